// Stand-in of the wdjava runtime: text functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.Charset;
import java.util.Locale;

public class WDAPIChaine
{
	private static final Charset ANSI = Charset.forName("windows-1252");

	public static WDObjet majuscule(WDObjet x)
	{
		return new WDChaineU(x.getString().toUpperCase(Locale.ROOT));
	}

	public static WDObjet gauche(WDObjet x, int n)
	{
		String s = x.getString();
		return new WDChaineU(s.substring(0, Math.min(n, s.length())));
	}

	public static WDObjet droite(WDObjet x, int n)
	{
		String s = x.getString();
		return new WDChaineU(s.substring(Math.max(0, s.length() - n)));
	}

	/** The buffer of the text in Windows-1252. */
	public static WDObjet UnicodeVersAnsi(WDObjet x)
	{
		WDObjet r = new WDObjet();
		r.setValeur(x.getString().getBytes(ANSI));
		return r;
	}

	/** The text of a buffer's bytes read as Windows-1252. */
	public static WDObjet ansiVersUnicode(WDObjet x)
	{
		Object v = x.getValeur();
		return new WDChaineU(v instanceof byte[] ? new String((byte[]) v, ANSI) : x.getString());
	}
}
