// Stand-in of the wdjava runtime: XML functions, handed on to the JDK's DOM parser.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

import org.xml.sax.InputSource;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

public class WDAPIXmlDINO
{
	/** Parses an XML text or buffer, reading no external entity; an unreadable one gives an empty document. */
	public static WDXMLDocument xmlOuvre(WDObjet source, int options)
	{
		Object v = source.getValeur();
		InputSource entree = v instanceof byte[] ? new InputSource(new ByteArrayInputStream((byte[]) v)) : new InputSource(new StringReader(source.getString()));
		try
		{
			DocumentBuilder analyseur = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			analyseur.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
			return new WDXMLDocument(analyseur.parse(entree));
		}
		catch (Exception e)
		{
			WDAPIVM.ms_erreur = e.toString();
			return new WDXMLDocument();
		}
	}
}
