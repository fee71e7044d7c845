package com.quavaria.enquetes_nature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavaria.enquetes_nature.wdgen.GWDPEnquetes_nature;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RequetesTest extends Demarrage
{
	/** Runs the registered query and gives each row's items, joined by "|". */
	private static List<String> lignes(String requete)
	{
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(requete)).getBoolean());
		List<String> lignes = new ArrayList<>();
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent(requete), null, true);
		while (parcours.testParcours())
			lignes.add(WDAPIHF.hEnregistrementVersChaine(WDAPIHF.getRequeteSansCasseNiAccent(requete), "|", "").getString());
		return lignes;
	}

	@Test
	public void req_terDonneLesTerritoiresActifsParOrdre()
	{
		demarre();
		assertEquals(List.of("TER02|Plateau des Mille Sources|0||2", "TER01|Vallée de la Loue|1||10"), lignes("req_ter"));
	}

	@Test
	public void req_espSansSonParametreDonneLesEnquetesActivesDeTousLesTerritoiresParOrdre()
	{
		demarre();
		assertEquals(List.of("3|1|TER02|2|Hirondelle|Hirondelle rustique|||", "2|1|TER01|10|Crapaud|Crapaud commun|||", "1|2|TER01|10|Hirondelle|Hirondelle rustique|||"), lignes("req_esp"));
	}

	@Test
	public void req_obsDonneLesObservationsEnAttenteAvecLeursVingtRubriques()
	{
		demarre();
		long attente = ajouteObservation("47.1", "6.0", 1);
		ajouteObservation("47.2", "6.1", 9);
		List<String> lignes = lignes("req_obs");
		assertEquals(1, lignes.size());
		assertEquals(attente + "||Hirondelle rustique|47.1|6.0|||Évillers||3||||||||||1", lignes.get(0));
		assertEquals(20, lignes.get(0).split("\\|", -1).length);
	}

	@Test
	public void enregistrerSansEnregistrementEnCoursAfficheLErreurHFSQL()
	{
		demarre();
		GWDPEnquetes_nature.getInstance().mWD_fi_carte.fWD_getcoordjs_loc(new WDChaineU("{\"lat\":\"47.1\",\"lon\":\"6.0\",\"address\":{}}"));
		String message = message();
		assertTrue(message, message.matches("Erreur HFSQL : .+"));
		assertEquals(0, WDAPIHF.hNbEnr(fichier("donnees")).getInt());
	}
}
