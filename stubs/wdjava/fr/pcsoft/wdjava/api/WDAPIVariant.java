// Stand-in of the wdjava runtime: variant functions, handed on to org.json.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class WDAPIVariant
{
	/** A JSON value; an absent member does not exist and reads as "". */
	public static class Variant extends WDObjet
	{
		private final boolean m_existe;

		Variant(Object json)
		{
			m_existe = json != null;
			m_valeur = json == null || json == JSONObject.NULL ? "" : json;
		}

		public WDObjet get(String nom)
		{
			return new Variant(m_valeur instanceof JSONObject ? ((JSONObject) m_valeur).opt(nom) : null);
		}

		public WDObjet getProp(EWDPropriete prop)
		{
			return new WDBooleen(m_existe);
		}
	}

	public static WDObjet jsonVersVariant(WDObjet json)
	{
		try
		{
			return new Variant(new JSONTokener(json.getString()).nextValue());
		}
		catch (JSONException e)
		{
			WDAPIVM.ms_erreur = e.getMessage();
			return new Variant(null);
		}
	}
}
