// Stand-in of the wdjava runtime: the check of a procedure's parameter (the project's parameters need none).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDParametre
{
	public static void traiterParametre(WDObjet parametre, int rang, boolean local, int type)
	{
	}
}
