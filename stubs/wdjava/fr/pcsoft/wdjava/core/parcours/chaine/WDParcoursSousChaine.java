// Stand-in of the wdjava runtime: browses the parts of a text between separators.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

import java.util.regex.Pattern;

public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final String[] m_parties;
	private int m_position = -1;

	private WDParcoursSousChaine(WDObjet variable, String texte, String separateur)
	{
		m_variable = variable;
		m_parties = texte.isEmpty() ? new String[0] : texte.split(Pattern.quote(separateur), -1);
	}

	public static IWDParcours pourTout(WDObjet variable, WDObjet indice, WDObjet sousElement, WDObjet texte, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, texte.getString(), separateur);
	}

	public boolean testParcours()
	{
		if (++m_position >= m_parties.length)
			return false;
		m_variable.setValeur(m_parties[m_position]);
		return true;
	}

	public WDObjet getVariableParcours()
	{
		return m_variable;
	}

	public void finParcours()
	{
	}
}
