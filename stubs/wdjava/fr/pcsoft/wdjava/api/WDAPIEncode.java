// Stand-in of the wdjava runtime: encoding functions (the project decodes Base64 only).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Base64;

public class WDAPIEncode
{
	public static WDObjet decode(WDObjet x, int format)
	{
		WDObjet r = new WDObjet();
		r.setValeur(Base64.getMimeDecoder().decode(x.getString()));
		return r;
	}
}
