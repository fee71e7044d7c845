package com.quavaria.enquetes_nature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.quavaria.enquetes_nature.wdgen.GWDCPProceduresGlobales;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Files;

public class SynchronisationTest extends Demarrage
{
	private static String compte()
	{
		StringBuilder compte = new StringBuilder();
		for (String f : new String[] { "accueil", "acteurs", "enquetes", "especes", "partenariats", "territoires" })
			compte.append(WDAPIHF.hNbEnr(fichier(f)).getString());
		return compte.toString();
	}

	private static void ajouteActeur()
	{
		WDAPIHF.hRaz(fichier("acteurs"));
		fichier("acteurs").getRubriqueSansCasseNiAccent("act_code").setValeur("LOCAL");
		WDAPIHF.hAjoute(fichier("acteurs"));
	}

	private static void deconnecte()
	{
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	/** A server of the test's own, at the app's URL, answering as traitement says. */
	private static HttpServer autreServeur(HttpHandler traitement) throws IOException
	{
		HttpServer autre = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		autre.createContext("/", traitement);
		autre.start();
		System.setProperty("wdjava.http.redirection", "https://www.survey.example=http://127.0.0.1:" + autre.getAddress().getPort());
		return autre;
	}

	private static void repond(HttpExchange echange, int statut, byte[] corps) throws IOException
	{
		echange.sendResponseHeaders(statut, corps.length == 0 ? -1 : corps.length);
		echange.getResponseBody().write(corps);
		echange.close();
	}

	@Test
	public void uneAutreVersionDuServeurRemplaceLesDonneesDeReference()
	{
		demarre();
		assertEquals("124323", compte());
		WDAPIHF.hLitRecherchePremier(fichier("territoires"), WDAPIHF.getRubriqueSansCasseNiAccent("ter_code"), new WDChaineU("TER01"));
		assertEquals("Vallée de la Loue", fichier("territoires").getRubriqueSansCasseNiAccent("ter_nom").getString());
		byte[] image = (byte[]) fichier("territoires").getRubriqueSansCasseNiAccent("ter_img").getValeur();
		assertEquals("PNG", new String(image, 1, 3));
		ajouteActeur();
		WDAPIHF.hLitPremier(fichier("accueil"));
		fichier("accueil").getRubriqueSansCasseNiAccent("acc_ver").setValeur("2025.1");
		WDAPIHF.hModifie(fichier("accueil"));
		GWDCPProceduresGlobales.fWD_sync_recep();
		assertEquals("124323", compte());
		assertNull(message());
		assertEquals("fi_accueil", fenetreDans("fi_main"));
	}

	@Test
	public void laMemeVersionNeChangeRien()
	{
		demarre();
		ajouteActeur();
		GWDCPProceduresGlobales.fWD_sync_recep();
		assertEquals("134323", compte());
		assertNull(message());
	}

	@Test
	public void unAutreMessageDuServeurEstAfficheEnErreur() throws Exception
	{
		HttpServer autre = autreServeur(echange -> repond(echange, 200, "<document><mess>Serveur en maintenance</mess></document>".getBytes()));
		demarre();
		autre.stop(0);
		assertEquals("Serveur en maintenance", message());
		assertEquals("000000", compte());
		assertEquals("fi_accueil", fenetreDans("fi_main"));
	}

	@Test
	public void sansServeurOuSansReponseLaReceptionEchoueAvecUnMessage() throws Exception
	{
		serveur.stop(0);
		demarre();
		assertTrue(message(), message().startsWith("Synchronisation serveur échouée : java.net.ConnectException"));
		assertEquals("000000", compte());
		assertEquals("fi_accueil", fenetreDans("fi_main"));
		try (ServerSocket muet = new ServerSocket(0, 1, InetAddress.getLoopbackAddress()))
		{
			System.setProperty("wdjava.http.redirection", "https://www.survey.example=http://127.0.0.1:" + muet.getLocalPort());
			GWDCPProceduresGlobales.fWD_sync_recep();
			assertTrue(message(), message().startsWith("Synchronisation serveur échouée : java.net.SocketTimeoutException"));
		}
		HttpServer portail = autreServeur(echange -> repond(echange, 200, "<html>Connexion au Wi-Fi</html>\n".getBytes()));
		GWDCPProceduresGlobales.fWD_sync_recep();
		portail.stop(0);
		assertEquals("Synchronisation serveur échouée : ", message());
	}

	@Test
	public void uneReceptionInterrompueEstRepriseEntiereAuDemarrageSuivant() throws Exception
	{
		HttpServer panne = autreServeur(echange -> {
			String requete = echange.getRequestURI().getRawQuery();
			boolean especes = requete.contains("srv_envoi_especes");
			repond(echange, especes ? 503 : 200, especes ? new byte[0] : new URL("http://127.0.0.1:" + serveur.getAddress().getPort() + "/?" + requete).openStream().readAllBytes());
		});
		demarre();
		panne.stop(0);
		assertTrue(message(), message().endsWith("HTTP response code: 503 for URL: http://127.0.0.1:" + panne.getAddress().getPort() + "/appli_enquetb.php?act=srv_envoi_especes"));
		assertEquals("124000", compte());
		System.setProperty("wdjava.http.redirection", "https://www.survey.example=http://127.0.0.1:" + serveur.getAddress().getPort());
		GWDCPProceduresGlobales.fWD_sync_recep();
		assertEquals("124323", compte());
	}

	@Test
	public void sansConnexionAuPremierDemarrageF_mainSeFerme()
	{
		deconnecte();
		demarre();
		assertEquals("Connexion internet requise lors du premier démarrage de l'application", message());
		assertTrue(activite.isFinishing());
		assertEquals("fi_accueil", fenetreDans("fi_main"));
	}

	@Test
	public void lesObservationsEnAttenteSontEnvoyeesUneFois() throws Exception
	{
		demarre();
		long premiere = ajouteObservation("47.1", "6.0", 1);
		byte[] photo = new byte[3 << 20];
		photo[0] = (byte) 0xFF;
		fichier("donnees").getRubriqueSansCasseNiAccent("don_img").setValeur(photo);
		WDAPIHF.hModifie(fichier("donnees"));
		long envoyee = ajouteObservation("47.2", "6.1", 9);
		long refusee = ajouteObservation("47.3", "6.2", 1);
		fichier("donnees").getRubriqueSansCasseNiAccent("don_rem").setValeur("mâle; femelle");
		WDAPIHF.hModifie(fichier("donnees"));
		GWDCPProceduresGlobales.fWD_sync_emis();
		String infos = new String(Files.readAllBytes(dossier.resolve("obs_" + premiere + ".txt")), Charset.forName("windows-1252"));
		assertEquals(premiere + ";;Hirondelle rustique;47.1;6.0;;;Évillers;;3;;;;;;;;;;1", infos);
		assertArrayEquals(photo, Files.readAllBytes(dossier.resolve("obs_" + premiere + ".jpeg")));
		assertEquals(2, dossier.toFile().list().length);
		assertEquals("9", lit(premiere, "don_statut"));
		assertEquals("9", lit(envoyee, "don_statut"));
		assertEquals("1", lit(refusee, "don_statut"));
		assertEquals(0, ShadowToast.shownToastCount());
		for (File f : dossier.toFile().listFiles())
			f.delete();
		GWDCPProceduresGlobales.fWD_sync_emis();
		assertFalse(new File(dossier.toFile(), "obs_" + premiere + ".txt").exists());
	}

	@Test
	public void sansConnexionOuSiLEnvoiEchoueUnToastLeDit() throws Exception
	{
		demarre();
		long id = ajouteObservation("47.1", "6.0", 1);
		serveur.stop(0);
		GWDCPProceduresGlobales.fWD_sync_emis();
		Thread.sleep(20);
		GWDCPProceduresGlobales.fWD_sync_emis();
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Erreur envoi formulaire synchro : java.net.ConnectException"));
		assertEquals(1, new File(WDAPIFichier.fRepEnCours().getString()).list((d, nom) -> nom.endsWith(".jpeg")).length);
		deconnecte();
		GWDCPProceduresGlobales.fWD_sync_emis();
		assertEquals("Synchronisation serveur échouée : non connecté à internet", ShadowToast.getTextOfLatestToast());
		assertEquals("1", lit(id, "don_statut"));
	}
}
