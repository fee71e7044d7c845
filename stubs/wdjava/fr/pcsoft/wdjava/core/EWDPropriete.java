// Stand-in of the wdjava runtime: the properties that the project reads.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_EXISTE, PROP_OCCURRENCE
}
