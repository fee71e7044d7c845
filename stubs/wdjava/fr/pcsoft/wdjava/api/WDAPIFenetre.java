// Stand-in of the wdjava runtime: window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre
{
	public static void ferme(WDFenetre fenetre)
	{
		fenetre.ferme();
	}
}
