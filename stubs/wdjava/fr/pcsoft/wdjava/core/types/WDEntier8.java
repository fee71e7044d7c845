// Stand-in of the wdjava runtime: a whole number, 0 at first.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet
{
	public WDEntier8()
	{
		m_valeur = 0L;
	}

	protected Object convertir(Object v)
	{
		Double n = nombre(v);
		if (n == null)
		{
			try
			{
				n = Double.valueOf(texte(v).trim());
			}
			catch (NumberFormatException e)
			{
				n = 0.0;
			}
		}
		return n.longValue();
	}
}
