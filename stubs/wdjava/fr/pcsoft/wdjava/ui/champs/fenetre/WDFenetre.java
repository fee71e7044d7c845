// Stand-in of the wdjava runtime: a window, shown in an activity.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public abstract class WDFenetre extends WDFenetreInterne
{
	private Activity m_activite;

	public void afficher(Activity activite)
	{
		m_activite = activite;
		activite.setContentView(ouvrir(activite));
	}

	/** Closes the window: finishes its activity. */
	public void ferme()
	{
		m_activite.finish();
	}
}
