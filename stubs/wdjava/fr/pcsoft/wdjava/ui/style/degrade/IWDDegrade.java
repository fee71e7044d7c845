// Stand-in of the wdjava runtime: a gradient (the project's splash screen has none).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade
{
}
