// Stand-in of the wdjava runtime: a browse of a "FOR ALL" loop.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false once there is none. */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
