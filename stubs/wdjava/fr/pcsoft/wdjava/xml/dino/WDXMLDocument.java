// Stand-in of the wdjava runtime: an XML document; get(name) is its root element when it has that name.
package fr.pcsoft.wdjava.xml.dino;

import org.w3c.dom.Document;

import java.util.ArrayList;
import java.util.Collections;

public class WDXMLDocument extends WDXMLNoeud
{
	private final Document m_document;

	public WDXMLDocument()
	{
		this(null);
	}

	public WDXMLDocument(Document document)
	{
		m_document = document;
	}

	public WDXMLNoeud get(String nom)
	{
		boolean racine = m_document != null && m_document.getDocumentElement().getNodeName().equals(nom);
		return new WDXMLNoeud(racine ? Collections.singletonList(m_document.getDocumentElement()) : new ArrayList<>());
	}
}
