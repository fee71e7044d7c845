// Stand-in of the wdjava runtime: a Unicode text, "" at first.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	public WDChaineU()
	{
		m_valeur = "";
	}

	public WDChaineU(String s)
	{
		m_valeur = s;
	}

	protected Object convertir(Object v)
	{
		return texte(v);
	}
}
