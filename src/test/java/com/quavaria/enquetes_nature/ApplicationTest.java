package com.quavaria.enquetes_nature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.quavaria.enquetes_nature.wdgen.GWDPEnquetes_nature;

import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

public class ApplicationTest extends Demarrage
{
	@Test
	@Config(qualifiers = "tr")
	public void leLanceurOuvreF_mainEtAfficheFi_accueilUneFoisLesDonneesRecues()
	{
		demarre();
		assertEquals("https://www.survey.example/appli_enquetb.php", GWDPEnquetes_nature.vWD_g_url.getString());
		assertEquals("f_main", ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0).getTag());
		assertEquals("fi_accueil", fenetreDans("fi_main"));
		WDAPIHF.hLitPremier(fichier("accueil"));
		assertEquals("2026.12.1", fichier("accueil").getRubriqueSansCasseNiAccent("acc_ver").getString());
	}

	@Test
	public void laTacheDeFondEnvoieLesObservationsToutesLes90SecondesSansToast()
	{
		demarre();
		long premiere = ajouteObservation("47.1", "6.0", 1);
		ShadowLooper.idleMainLooper(89, TimeUnit.SECONDS);
		assertEquals("1", lit(premiere, "don_statut"));
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("9", lit(premiere, "don_statut"));
		long seconde = ajouteObservation("47.2", "6.1", 1);
		ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
		assertEquals("9", lit(seconde, "don_statut"));
		serveur.stop(0);
		long troisieme = ajouteObservation("47.3", "6.2", 1);
		ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
		assertEquals("1", lit(troisieme, "don_statut"));
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void leLanceurDetruitArreteLaTacheDeFondEtRecreeLaRelance()
	{
		ActivityController<GWDPEnquetes_nature.WDLanceur> lanceur = Robolectric.buildActivity(GWDPEnquetes_nature.WDLanceur.class).setup().recreate();
		long premiere = ajouteObservation("47.1", "6.0", 1);
		ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
		assertEquals("9", lit(premiere, "don_statut"));
		lanceur.destroy();
		long seconde = ajouteObservation("47.2", "6.1", 1);
		ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
		assertEquals("1", lit(seconde, "don_statut"));
	}

	/** Shows fi_carte in fi_main and gives its page's WL interface. */
	private WDChampHTML.WL carte()
	{
		WDAPIFenetreInterne.changeFenetreSource(GWDPEnquetes_nature.getInstance().getf_main().mWD_fi_main, GWDPEnquetes_nature.getInstance().mWD_fi_carte);
		assertEquals("fi_carte", fenetreDans("fi_main"));
		return (WDChampHTML.WL) shadowOf((WebView) vue("html_carte")).getJavascriptInterface("WL");
	}

	private static String lieu(long id)
	{
		return lit(id, "don_pays") + " " + lit(id, "don_com") + " " + lit(id, "don_lat");
	}

	@Test
	public void laCartePlaceLObservationAnnulerRemetLeLieuValiderLeGarde() throws Exception
	{
		demarre();
		long envoyee = ajouteObservation("46.0", "5.0", 1);
		long id = ajouteObservation("47.25", "6.02", 0);
		WDChampHTML.WL wl = carte();
		String page = shadowOf((WebView) vue("html_carte")).getLastLoadDataWithBaseURL().data;
		assertTrue(page.contains("setView([47.25,6.02], 10)") && page.contains("L.marker([47.25,6.02])"));
		// The background task sends the other observation meanwhile, without moving the map's record.
		ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
		wl.Execute("getcoordjs_loc", "{\"lat\":\"47.3\",\"lon\":\"6.1\",\"address\":{\"country_code\":\"fr\",\"village\":\"Ornans\"}}");
		assertEquals("FR Ornans 47.3", lieu(id));
		vue("btn_carteannul").performClick();
		assertEquals(" Évillers 47.25", lieu(id));
		assertEquals("6.02", lit(id, "don_lon"));
		assertEquals("fi_accueil", fenetreDans("fi_main"));
		carte().Execute("getcoordjs_loc", "{\"lat\":\"47.4\",\"lon\":\"6.2\",\"address\":{\"country_code\":\"ch\",\"town\":\"Bâle\"}}");
		vue("btn_cartevalid").performClick();
		assertEquals("CH Bâle 47.4", lieu(id));
		assertEquals("fi_accueil", fenetreDans("fi_main"));
		assertEquals(" Évillers 46.0 9", lieu(envoyee) + " " + lit(envoyee, "don_statut"));
	}
}
