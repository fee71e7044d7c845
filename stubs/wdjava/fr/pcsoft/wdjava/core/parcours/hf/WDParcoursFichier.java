// Stand-in of the wdjava runtime: browses a query's rows, each in turn its current record.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursFichier implements IWDParcours
{
	private final WDAPIHF.Source m_requete;

	private WDParcoursFichier(WDAPIHF.Source requete)
	{
		m_requete = requete;
	}

	public static IWDParcours pourTout(WDAPIHF.Source requete, WDObjet rubrique, boolean bAvant)
	{
		return new WDParcoursFichier(requete);
	}

	public boolean testParcours()
	{
		return WDAPIHF.lireSuivant(m_requete);
	}

	/** A browse of a data source has no variable. */
	public WDObjet getVariableParcours()
	{
		return null;
	}

	public void finParcours()
	{
	}
}
