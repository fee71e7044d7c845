// Stand-in of the wdjava runtime: an array (only built by the project, never read).
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDTableauSimple extends WDObjet
{
	public WDTableauSimple(int nDimensions, int[] tailles, int nOptions, int nTypeElement)
	{
	}
}
