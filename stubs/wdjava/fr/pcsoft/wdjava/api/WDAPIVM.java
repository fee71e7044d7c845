// Stand-in of the wdjava runtime: functions of the runtime itself.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorBackgroundTask;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

public class WDAPIVM
{
	private static final int TRT_CLIC = 18;

	/** The text of the last error that a function met. */
	static String ms_erreur = "";

	public static WDObjet enModeArrierePlan()
	{
		return new WDBooleen(WDProcExecutorBackgroundTask.getInstance().isEnCours());
	}

	public static WDObjet erreurInfo(short info)
	{
		return new WDChaineU(ms_erreur);
	}

	public static void executeTraitement(WDBouton champ, int traitement)
	{
		if (traitement == TRT_CLIC)
			champ.clicSurBoutonGauche();
	}
}
