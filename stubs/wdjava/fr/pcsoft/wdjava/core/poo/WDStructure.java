// Stand-in of the wdjava runtime: the base of the project's structures; a member is reached by its name.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;

public abstract class WDStructure extends WDObjet
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public abstract int getModeContexteHF();

	public WDObjet get(String nom)
	{
		return getMembreByName(nom);
	}

	protected WDObjet getMembreByName(String nomMembre)
	{
		throw new IllegalArgumentException(nomMembre);
	}

	protected boolean getMembreByIndex(int nIndex, WDClasse.Membre memberReturn)
	{
		return false;
	}

	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex(int nIndex)
	{
		return null;
	}
}
