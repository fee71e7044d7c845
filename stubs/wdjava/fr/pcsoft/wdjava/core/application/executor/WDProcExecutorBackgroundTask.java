// Stand-in of the wdjava runtime: runs an automatic procedure as a background task on the main looper.
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.lang.reflect.Method;

public class WDProcExecutorBackgroundTask
{
	private static final WDProcExecutorBackgroundTask ms_instance = new WDProcExecutorBackgroundTask();
	private boolean m_enCours;
	private Handler m_handler;
	private Runnable m_tache;

	public static WDProcExecutorBackgroundTask getInstance()
	{
		return ms_instance;
	}

	/** True while a background task runs. */
	public boolean isEnCours()
	{
		return m_enCours;
	}

	/** Runs fWD_<name>_autoWX of the project's collections every ms milliseconds, first after ms,
	 * in place of the task started before. */
	public void initExecAutoProcedure_GEN(String nom, int options, long ms, int nbExec, int delai)
	{
		arrete();
		Handler handler = m_handler = new Handler(Looper.getMainLooper());
		handler.postDelayed(m_tache = new Runnable()
		{
			public void run()
			{
				m_enCours = true;
				try
				{
					for (WDCollProcAndroid collection : WDProjet.getProjetCourant().getCollections())
						for (Method procedure : collection.getClass().getMethods())
							if (procedure.getName().equals("fWD_" + nom + "_autoWX"))
								procedure.invoke(null);
				}
				catch (ReflectiveOperationException e)
				{
					throw new IllegalStateException(e);
				}
				finally
				{
					m_enCours = false;
				}
				handler.postDelayed(this, ms);
			}
		}, ms);
	}

	/** Stops the task. */
	public void arrete()
	{
		if (m_handler != null)
			m_handler.removeCallbacks(m_tache);
	}
}
