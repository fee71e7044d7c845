// Stand-in of the wdjava runtime: a field's frame only styles it, so it keeps nothing.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(int type, int couleur, int couleurSurvol, int couleurFond, int arrondiX, int arrondiY, int epaisseur, int options)
	{
		return null;
	}
}
