// Stand-in of the wdjava runtime: a variable that holds an object (an XML document or node).
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	/** Puts another object in place of the one held. */
	public void setValeur(Object x)
	{
		m_objet = (WDObjet) x;
	}

	public Object getValeur()
	{
		return m_objet.getValeur();
	}

	public WDObjet get(String nom)
	{
		return m_objet.get(nom);
	}

	public WDObjet get(WDObjet indice)
	{
		return m_objet.get(indice);
	}

	public WDObjet getProp(EWDPropriete prop)
	{
		return m_objet.getProp(prop);
	}
}
