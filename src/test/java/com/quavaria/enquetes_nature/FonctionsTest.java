package com.quavaria.enquetes_nature;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.quavaria.enquetes_nature.wdgen.GWDCPProceduresGlobales;
import com.quavaria.enquetes_nature.wdgen.GWDPEnquetes_nature;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

public class FonctionsTest extends Demarrage
{
	@Test
	public void laSauvegardeCopieChaqueFichierDeDonneesSurLaCarteSousSesDixDerniersCaracteres() throws Exception
	{
		demarre();
		File[] donnees = new File(WDAPIFichier.fRepDonnees().getString()).listFiles();
		GWDCPProceduresGlobales.fWD_sauv_base();
		assertTrue(donnees.length > 0);
		for (File f : donnees)
		{
			String chemin = f.getPath();
			File copie = new File(Environment.getExternalStorageDirectory(), chemin.substring(chemin.length() - 10));
			assertArrayEquals(chemin, Files.readAllBytes(f.toPath()), Files.readAllBytes(copie.toPath()));
		}
	}

	/** Places the current observation from a reverse-geocoding answer, as the map page does. */
	private String place(long id, String adresse)
	{
		GWDPEnquetes_nature.getInstance().mWD_fi_carte.fWD_getcoordjs_loc(new WDChaineU("{\"lat\":\"47.13\",\"lon\":\"6.06\",\"address\":{" + adresse + "}}"));
		StringBuilder place = new StringBuilder();
		for (String rubrique : new String[] { "don_pays", "don_depcode", "don_deplib", "don_com", "don_lieu", "don_lat", "don_lon" })
			place.append(lit(id, rubrique)).append('|');
		return place.toString();
	}

	@Test
	@Config(qualifiers = "tr")
	public void placerUneObservationPrendLePremierNiveauPresentDeLAdresse()
	{
		demarre();
		long id = ajouteObservation("", "", 0);
		assertEquals("FR|25|Doubs|Ornans|12 rue de la Loue|47.13|6.06|", place(id, "\"country_code\":\"fr\",\"postcode\":\"25290\",\"county\":\"Doubs\",\"state\":\"BFC\",\"village\":\"Ornans\",\"town\":\"T\",\"house_number\":\"12\",\"road\":\"rue de la Loue\",\"square\":\"S\""));
		assertEquals("|25|Besançon|Besançon|4 place Granvelle|47.13|6.06|", place(id, "\"postcode\":\"25000\",\"state_district\":\"Besançon\",\"state\":\"BFC\",\"town\":\"Besançon\",\"city\":\"C\",\"house_number\":\"4\",\"square\":\"place Granvelle\",\"isolated_dwelling\":\"I\""));
		assertEquals("||Bretagne|Brest|rue de Siam|47.13|6.06|", place(id, "\"state\":\"Bretagne\",\"region\":\"R\",\"city\":\"Brest\",\"municipality\":\"M\",\"road\":\"rue de Siam\""));
		assertEquals("||Occitanie|Mende|Kerhuel|47.13|6.06|", place(id, "\"region\":\"Occitanie\",\"municipality\":\"Mende\",\"isolated_dwelling\":\"Kerhuel\",\"croft\":\"C\""));
		assertEquals("|||||47.13|6.06|", place(id, "\"croft\":\"\",\"hamlet\":\"H\""));
		assertEquals("||||Les Granges|47.13|6.06|", place(id, "\"hamlet\":\"Les Granges\""));
		assertEquals("IT|||||47.13|6.06|", place(id, "\"country_code\":\"it\""));
	}
}
