// Stand-in of the wdjava runtime: network functions, handed on to Android's ConnectivityManager.
package fr.pcsoft.wdjava.api;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPINet
{
	public static WDObjet internetConnecte()
	{
		NetworkInfo reseau = WDAbstractLanceur.getActivite().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		return new WDBooleen(reseau != null && reseau.isConnected());
	}
}
