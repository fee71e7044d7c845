// Stand-in of the wdjava runtime: an internal window. Opening it makes its fields, declares its
// globals, initialises it, builds an Android view of its fields, then runs its init.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class WDFenetreInterne extends WDChamp
{
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_variables = new HashMap<>();
	private boolean m_ouverte;

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected void creerChamps()
	{
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
	}

	public void declarerGlobale(WDObjet[] parametres, int debut, int options)
	{
	}

	protected void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		m_variables.put(nom, variable);
	}

	public void initialiserObjet()
	{
		m_champs.clear();
	}

	protected void ajouter(String nom, WDChamp champ)
	{
		m_champs.put(nom, champ);
	}

	public void init()
	{
	}

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	public void checkOuverture()
	{
		if (!m_ouverte)
			throw new IllegalStateException("La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte");
	}

	protected void initExecProcLocale(String nomProcedure)
	{
		WDAppelContexte.getContexte().debutExec(this);
	}

	protected void finExecProcLocale()
	{
		WDAppelContexte.getContexte().finExec();
	}

	public View ouvrir(Context contexte)
	{
		creerChamps();
		declarerGlobale(null);
		initialiserObjet();
		LinearLayout vue = new LinearLayout(contexte);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setTag(m_nom);
		for (WDChamp champ : m_champs.values())
			vue.addView(champ.getVue(contexte));
		m_ouverte = true;
		initExecProcLocale("init");
		try
		{
			init();
		}
		finally
		{
			finExecProcLocale();
		}
		return vue;
	}
}
