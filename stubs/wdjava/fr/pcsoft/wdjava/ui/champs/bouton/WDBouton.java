// Stand-in of the wdjava runtime: a button, an Android Button showing its label.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private boolean m_ecouteClic;

	public void clicSurBoutonGauche()
	{
	}

	/** From now on a click runs clicSurBoutonGauche. */
	public void activerEcouteurClic()
	{
		m_ecouteClic = true;
	}

	protected View creerVue(Context contexte)
	{
		Button bouton = new Button(contexte);
		bouton.setText(m_libelle);
		if (m_ecouteClic)
			bouton.setOnClickListener(v -> clicSurBoutonGauche());
		return bouton;
	}
}
