package com.quavaria.enquetes_nature;

import static org.junit.Assert.assertEquals;

import com.quavaria.enquetes_nature.wdgen.GWDPEnquetes_nature;

import fr.pcsoft.wdjava.api.WDAPIHF;

import org.junit.Test;

public class DemarrageTest extends Demarrage
{
	@Test
	public void leLanceurOuvreF_mainEtAfficheFi_accueilUneFoisLesDonneesRecues()
	{
		demarre();
		assertEquals("https://www.survey.example/appli_enquetb.php", GWDPEnquetes_nature.vWD_g_url.getString());
		assertEquals("f_main", ((android.view.ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0).getTag());
		assertEquals("fi_accueil", fenetreDans("fi_main"));
		WDAPIHF.hLitPremier(fichier("accueil"));
		assertEquals("2026.12.1", fichier("accueil").getRubriqueSansCasseNiAccent("acc_ver").getString());
	}
}
