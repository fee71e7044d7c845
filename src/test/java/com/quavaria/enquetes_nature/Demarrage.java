package com.quavaria.enquetes_nature;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quavaria.enquetes_nature.wdgen.GWDPEnquetes_nature;
import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Path;
import java.nio.file.Paths;

/** Starts the survey server stand-in on its sample data, then the app's launcher as a device does. */
@RunWith(RobolectricTestRunner.class)
public abstract class Demarrage
{
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	protected Path dossier;
	protected HttpServer serveur;
	protected Activity activite;

	@Before
	public void demarreServeur() throws Exception
	{
		dossier = temp.newFolder().toPath();
		serveur = (HttpServer) Class.forName("ServeurEnquetes").getMethod("demarre", int.class, Path.class, Path.class).invoke(null, 0, Paths.get("stubs/serveur/donnees.xml"), dossier);
		System.setProperty("wdjava.http.redirection", "https://www.survey.example=http://127.0.0.1:" + serveur.getAddress().getPort());
	}

	@After
	public void arreteServeur()
	{
		serveur.stop(0);
	}

	protected void demarre()
	{
		activite = Robolectric.buildActivity(GWDPEnquetes_nature.WDLanceur.class).setup().get();
	}

	/** The view of the window or field of that name. */
	protected View vue(String nom)
	{
		return activite.getWindow().getDecorView().findViewWithTag(nom);
	}

	/** The name of the internal window shown in an internal window field. */
	protected String fenetreDans(String champ)
	{
		return (String) ((ViewGroup) vue(champ)).getChildAt(0).getTag();
	}

	protected static WDAPIHF.Source fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/** The message of the last dialog shown, or null. */
	protected static String message()
	{
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null : String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/** An item of the observation of that identifier, read from the database. */
	protected static String lit(long id, String rubrique)
	{
		WDAPIHF.hLitRecherchePremier(fichier("donnees"), WDAPIHF.getRubriqueSansCasseNiAccent("don_id"), new WDChaineU(String.valueOf(id)));
		return fichier("donnees").getRubriqueSansCasseNiAccent(rubrique).getString();
	}

	/** Adds an observation at that place with that status, as fi_observation would; it stays current. */
	protected static long ajouteObservation(String lat, String lon, int statut)
	{
		WDAPIHF.hRaz(fichier("donnees"));
		fichier("donnees").getRubriqueSansCasseNiAccent("don_esp").setValeur("Hirondelle rustique");
		fichier("donnees").getRubriqueSansCasseNiAccent("don_lat").setValeur(lat);
		fichier("donnees").getRubriqueSansCasseNiAccent("don_lon").setValeur(lon);
		fichier("donnees").getRubriqueSansCasseNiAccent("don_com").setValeur("Évillers");
		fichier("donnees").getRubriqueSansCasseNiAccent("don_nbr").setValeur(3);
		fichier("donnees").getRubriqueSansCasseNiAccent("don_img").setValeur(new byte[] { (byte) 0xFF, (byte) 0xD8, 1, 2 });
		fichier("donnees").getRubriqueSansCasseNiAccent("don_statut").setValeur(statut);
		WDAPIHF.hAjoute(fichier("donnees"));
		return Long.parseLong(fichier("donnees").getRubriqueSansCasseNiAccent("don_id").getString());
	}
}
