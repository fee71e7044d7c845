// Stand-in of the wdjava runtime: a group of XML elements of one name (a node is a group of one).
package fr.pcsoft.wdjava.xml.dino;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;

public class WDXMLNoeud extends WDObjet
{
	protected final List<Element> m_elements = new ArrayList<>();

	public WDXMLNoeud()
	{
	}

	WDXMLNoeud(List<Element> elements)
	{
		m_elements.addAll(elements);
	}

	/** The text of the first element, "" for an empty group. */
	public Object getValeur()
	{
		return m_elements.isEmpty() ? "" : m_elements.get(0).getTextContent();
	}

	/** The child elements of that name of the first element. */
	public WDXMLNoeud get(String nom)
	{
		List<Element> enfants = new ArrayList<>();
		if (!m_elements.isEmpty())
			for (Node n = m_elements.get(0).getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element && n.getNodeName().equals(nom))
					enfants.add((Element) n);
		return new WDXMLNoeud(enfants);
	}

	/** The i-th element of the group, from 1. */
	public WDXMLNoeud get(WDObjet indice)
	{
		int i = indice.getInt();
		List<Element> un = new ArrayList<>();
		if (i >= 1 && i <= m_elements.size())
			un.add(m_elements.get(i - 1));
		return new WDXMLNoeud(un);
	}

	public WDObjet getProp(EWDPropriete prop)
	{
		return prop == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(m_elements.size()) : new WDBooleen(!m_elements.isEmpty());
	}
}
