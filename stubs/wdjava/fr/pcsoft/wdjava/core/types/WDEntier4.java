// Stand-in of the wdjava runtime: a whole number on 4 bytes.
package fr.pcsoft.wdjava.core.types;

public class WDEntier4 extends WDEntier8
{
	public WDEntier4(int n)
	{
		m_valeur = (long) n;
	}
}
