// Stand-in of the wdjava runtime: an HTML field, an Android WebView; its page reaches the window
// through the JavaScript interface WL.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampHTML extends WDChamp
{
	public class WL
	{
		/** Runs the window's procedure fWD_<name> with param as text. */
		@JavascriptInterface
		public void Execute(String nom, String param) throws ReflectiveOperationException
		{
			m_fenetreInterne.getClass().getMethod("fWD_" + nom, WDObjet.class).invoke(m_fenetreInterne, new WDChaineU(param));
		}
	}

	/** The value is the page, loaded at once. */
	public void setValeur(Object page)
	{
		super.setValeur(page);
		((WebView) m_vue).loadDataWithBaseURL(null, getString(), "text/html", "UTF-8", null);
	}

	protected View creerVue(Context contexte)
	{
		WebView page = new WebView(contexte);
		page.getSettings().setJavaScriptEnabled(true);
		page.addJavascriptInterface(new WL(), "WL");
		return page;
	}

	protected void setCallbackPCodeChangementPage(String procedure)
	{
	}

	protected void setCallbackPCodeChargementRessourceHTML(String procedure)
	{
	}
}
