// Stand-in of the wdjava runtime: the project, which keeps what its constructor registers.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet ms_projet;
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final List<String> m_fenetresInternes = new ArrayList<>();
	private final List<WDDescRequeteWDR> m_requetes = new ArrayList<>();
	private final List<WDCollProcAndroid> m_collections = new ArrayList<>();
	private final Map<String, WDObjet> m_variables = new HashMap<>();
	private final Map<String, Integer> m_fichiersAssocies = new HashMap<>();
	private int[] m_langues, m_palette;

	protected WDProjet()
	{
		ms_projet = this;
	}

	/** The project made last. */
	public static WDProjet getProjetCourant()
	{
		return ms_projet;
	}

	public abstract String getNomAnalyse();

	public abstract boolean isCreationAutoFichierDonnees();

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void trtInitProjet();

	public abstract void runAutoProc();

	public abstract void terminaisonCollections();

	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean bAnsi)
	{
		m_langues = langues;
	}

	protected void setPaletteCouleurGabarit(int[] palette)
	{
		m_palette = palette;
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		m_collections.add(collection);
	}

	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom, fenetre);
	}

	protected void ajouterFenetreInterne(String nom)
	{
		m_fenetresInternes.add(nom);
	}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		m_requetes.add(requete);
	}

	protected void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		m_variables.put(nom, variable);
	}

	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		m_fichiersAssocies.put(chemin, idRessource);
	}

	public List<WDDescRequeteWDR> getRequetes()
	{
		return m_requetes;
	}

	public List<WDCollProcAndroid> getCollections()
	{
		return m_collections;
	}

	/** The first window registered, which the launcher opens. */
	public WDFenetre getPremiereFenetre()
	{
		return m_fenetres.values().iterator().next();
	}
}
