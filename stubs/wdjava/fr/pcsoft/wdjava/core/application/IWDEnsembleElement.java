// Stand-in of the wdjava runtime: what holds the project's elements (the project itself).
package fr.pcsoft.wdjava.core.application;

public interface IWDEnsembleElement
{
}
