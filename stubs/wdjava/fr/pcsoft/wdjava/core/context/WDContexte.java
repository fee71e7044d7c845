// Stand-in of the wdjava runtime: the call context, the elements whose code is running, innermost first.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.util.ArrayDeque;
import java.util.Deque;

public class WDContexte
{
	private final Deque<Object> m_elements = new ArrayDeque<>();

	public void debutExec(Object element)
	{
		m_elements.push(element);
	}

	public void finExec()
	{
		m_elements.pop();
	}

	/** The innermost internal window of that name whose code is running, else null. */
	public WDFenetreInterne getFenetreInterne(String nom)
	{
		for (Object element : m_elements)
			if (element instanceof WDFenetreInterne && ((WDFenetreInterne) element).getNom().equals(nom))
				return (WDFenetreInterne) element;
		return null;
	}
}
