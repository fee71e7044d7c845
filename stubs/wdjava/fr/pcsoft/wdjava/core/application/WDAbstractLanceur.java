// Stand-in of the wdjava runtime: the launcher activity. It shows the splash screen, makes the
// project, initialises it, opens its first window in itself, then runs its automatic procedures,
// which it stops when it is destroyed.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorBackgroundTask;

public abstract class WDAbstractLanceur extends Activity
{
	private static Activity ms_activite;
	private WDProjet m_projet;

	public abstract Class<? extends WDProjet> getClasseProjet();

	/** The running activity. */
	public static Activity getActivite()
	{
		return ms_activite;
	}

	/** An Android colour from a 0x00BBGGRR one. */
	private static int couleur(int bgr)
	{
		return 0xFF000000 | (bgr & 0xFF) << 16 | bgr & 0xFF00 | bgr >> 16 & 0xFF;
	}

	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		ms_activite = this;
		try
		{
			IWDSplashScreen splash = (IWDSplashScreen) Class.forName(getClasseProjet().getPackage().getName() + ".WDSplashScreenGen").getConstructor().newInstance();
			TextView titre = new TextView(this);
			titre.setText(splash.getIdNomApplication());
			titre.setBackgroundColor(couleur(splash.getCouleurFond()));
			titre.setTextColor(couleur(splash.getCouleurLibelle()));
			setContentView(titre);
			m_projet = getClasseProjet().getConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		m_projet.declarerRessources();
		m_projet.initCollections();
		m_projet.trtInitProjet();
		m_projet.getPremiereFenetre().afficher(this);
		m_projet.runAutoProc();
	}

	protected void onDestroy()
	{
		WDProcExecutorBackgroundTask.getInstance().arrete();
		m_projet.terminaisonCollections();
		super.onDestroy();
	}
}
