// Stand-in of the wdjava runtime: internal window functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDAPIFenetreInterne
{
	/** Opens the internal window inside the field, in place of the one shown before. */
	public static void changeFenetreSource(WDChampFenetreInterne champ, WDFenetreInterne fenetre)
	{
		champ.afficher(fenetre);
	}
}
