// Stand-in of the wdjava runtime: an Android Toast.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

public class WDAPIToast
{
	public static void toastAffiche(WDObjet message)
	{
		Toast.makeText(WDAbstractLanceur.getActivite(), message.getString(), Toast.LENGTH_LONG).show();
	}
}
