// Stand-in of the wdjava runtime: one value (text, whole or real number, boolean, buffer or nothing).
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

public class WDObjet
{
	protected Object m_valeur;

	public Object getValeur()
	{
		return m_valeur;
	}

	/** Typed kinds turn what they are given into their own type. */
	protected Object convertir(Object v)
	{
		return v;
	}

	public void setValeur(Object x)
	{
		Object v = x instanceof WDObjet ? ((WDObjet) x).getValeur() : x;
		m_valeur = convertir(v instanceof Integer || v instanceof Short ? Long.valueOf(((Number) v).longValue()) : v);
	}

	public static String texte(Object v)
	{
		if (v instanceof WDObjet)
			v = ((WDObjet) v).getValeur();
		if (v == null)
			return "";
		if (v instanceof byte[])
			return new String((byte[]) v, StandardCharsets.ISO_8859_1);
		if (v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite())
			return String.valueOf(((Double) v).longValue());
		if (v instanceof Boolean)
			return (Boolean) v ? "1" : "0";
		return v.toString();
	}

	/** The number that a value holds, or null when it is not a number. */
	public static Double nombre(Object v)
	{
		if (v instanceof WDObjet)
			v = ((WDObjet) v).getValeur();
		if (v instanceof Boolean)
			return (Boolean) v ? 1.0 : 0.0;
		return v instanceof Number ? ((Number) v).doubleValue() : null;
	}

	public String getString()
	{
		return texte(this);
	}

	public boolean getBoolean()
	{
		Double n = nombre(this);
		return n != null ? n != 0 : !getString().isEmpty() && !getString().equals("0");
	}

	public int getInt()
	{
		Double n = nombre(this);
		return n != null ? n.intValue() : Integer.parseInt(getString().trim());
	}

	private int compare(Object x)
	{
		Double a = nombre(this), b = nombre(x);
		return a != null && b != null ? Double.compare(a, b) : getString().compareTo(texte(x));
	}

	public WDObjet opPlus(Object x)
	{
		WDObjet r = new WDObjet();
		Double a = nombre(this), b = nombre(x);
		r.setValeur(a != null && b != null ? (Object) (a + b) : getString() + texte(x));
		return r;
	}

	public boolean opEgal(Object x, int opt)
	{
		return compare(x) == 0;
	}

	public boolean opDiff(Object x)
	{
		return compare(x) != 0;
	}

	public boolean opSup(Object x)
	{
		return compare(x) > 0;
	}

	public boolean opInfEgal(Object x)
	{
		return compare(x) <= 0;
	}

	public void opInc()
	{
		setValeur(opPlus(1));
	}

	public WDObjet get(String nom)
	{
		throw new UnsupportedOperationException(nom);
	}

	public WDObjet get(WDObjet indice)
	{
		return get(indice.getString());
	}

	public WDObjet getProp(EWDPropriete prop)
	{
		throw new UnsupportedOperationException(prop.name());
	}

	public String toString()
	{
		return getString();
	}
}
