// Stand-in of the wdjava runtime: a property of a class or structure (the project's structures have none).
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete
{
}
