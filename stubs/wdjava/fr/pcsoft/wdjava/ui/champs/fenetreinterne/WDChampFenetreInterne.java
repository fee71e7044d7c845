// Stand-in of the wdjava runtime: an internal window field, an Android FrameLayout.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampFenetreInterne extends WDChamp
{
	protected View creerVue(Context contexte)
	{
		return new FrameLayout(contexte);
	}

	/** Opens the internal window inside the field, in place of the one shown before. */
	public void afficher(WDFenetreInterne fenetre)
	{
		FrameLayout cadre = (FrameLayout) m_vue;
		View vue = fenetre.ouvrir(cadre.getContext());
		cadre.removeAllViews();
		cadre.addView(vue);
	}
}
