// Stand-in of the wdjava runtime: an error dialog on the running activity.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

public class WDAPIDialogue
{
	public static void erreur(String message)
	{
		new AlertDialog.Builder(WDAbstractLanceur.getActivite()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}
