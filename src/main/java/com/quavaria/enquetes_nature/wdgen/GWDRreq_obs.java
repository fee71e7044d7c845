/*
 * Describes one fixed query over the DONNEES file by supplying its resource id, its names, its SQL
 * text and a tree of clause objects built in initArbre. The SQL string and the tree must stay in
 * step. Every column in the SELECT text has a matching Rubrique in the same order, and the filter
 * DON_STATUT = 1 appears both as text and as an Expression holding a field and a literal. The file
 * lookups map only index 0, so the query reads from a single file, DONNEES.
 */
package com.quavaria.enquetes_nature.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Query: REQ_OBS
 */
public class GWDRreq_obs extends WDDescRequeteWDR {	
	
	/**
	 * Returns the raw resource constant named req_obs from the app's R class, which ties this
	 * description to the packaged resource of that name.
	 */
	public int getIdWDR() {
		return com.quavaria.enquetes_nature.R.raw.req_obs;
	}
	/**
	 * The file name and the logical name are the same string, "req_obs".
	 */
	public String getNomFichierWDR() {
		return "req_obs";
	}
	public String getNomLogique() {
		return "req_obs";
	}
	/**
	 * Only index 0 is mapped. Any other index, negative ones included, falls through to null,
	 * which matches the single file in the FROM clause.
	 */
	public String getNomFichier(int p_nIdxFichier) {
		switch (p_nIdxFichier) {
		case 0: return "DONNEES";
		}
		return null;
	}		
	/**
	 * The alias equals the file name because the SQL gives DONNEES no AS alias. It must agree with
	 * getNomFichier and with every setAliasFichier call in initArbre.
	 */
	public String getAliasFichier(int p_nIdxFichier) {
		switch (p_nIdxFichier) {
		case 0: return "DONNEES";
		}
		return null;
	}
	/**
	 * Selects twenty columns, each aliased to its own name and separated by tab escapes, and keeps
	 * only rows whose DON_STATUT equals 1.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  DONNEES.DON_ID AS DON_ID,\t DONNEES.DON_DATE AS DON_DATE,\t DONNEES.DON_ESP AS DON_ESP,\t DONNEES.DON_LAT AS DON_LAT,\t DONNEES.DON_LON AS DON_LON,\t DONNEES.DON_PAYS AS DON_PAYS,\t DONNEES.DON_DEPCODE AS DON_DEPCODE,\t DONNEES.DON_COM AS DON_COM,\t DONNEES.DON_LIEU AS DON_LIEU,\t DONNEES.DON_NBR AS DON_NBR,\t DONNEES.DON_VIE AS DON_VIE,\t DONNEES.DON_OBSNOM AS DON_OBSNOM,\t DONNEES.DON_OBSMAIL AS DON_OBSMAIL,\t DONNEES.DON_TER AS DON_TER,\t DONNEES.DON_DEPLIB AS DON_DEPLIB,\t DONNEES.DON_REM AS DON_REM,\t DONNEES.DON_IMA AS DON_IMA,\t DONNEES.DON_IMG AS DON_IMG,\t DONNEES.DON_ACC AS DON_ACC,\t DONNEES.DON_STATUT AS DON_STATUT  FROM  DONNEES  WHERE   DONNEES.DON_STATUT = 1";
	}
	/**
	 * Builds the SELECT, FROM and WHERE clauses and attaches each to requete through ajouterClause
	 * in the same order as the SQL text. The returned tree holds exactly those three clauses.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Requete requete = null;
		WDDescRequeteWDR.Select select = null;
		WDDescRequeteWDR.Rubrique rubriqueTmp = null;
		WDDescRequeteWDR.From from = null;
		WDDescRequeteWDR.Fichier fichier = null;
		WDDescRequeteWDR.Where where = null;
		WDDescRequeteWDR.Expression expression = null;
		WDDescRequeteWDR.Literal literal = null;
		requete = new WDDescRequeteWDR.Requete(1);
		select = new WDDescRequeteWDR.Select();
		select.setType(1);
		// Each column follows the same steps: set the name, alias, owning file and file alias,
		// then append it. rubriqueTmp is reassigned to a new object each time, so elements already
		// added to select are not changed by later setters.
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_ID");
		rubriqueTmp.setAlias("DON_ID");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_DATE");
		rubriqueTmp.setAlias("DON_DATE");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_ESP");
		rubriqueTmp.setAlias("DON_ESP");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_LAT");
		rubriqueTmp.setAlias("DON_LAT");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_LON");
		rubriqueTmp.setAlias("DON_LON");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_PAYS");
		rubriqueTmp.setAlias("DON_PAYS");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_DEPCODE");
		rubriqueTmp.setAlias("DON_DEPCODE");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_COM");
		rubriqueTmp.setAlias("DON_COM");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_LIEU");
		rubriqueTmp.setAlias("DON_LIEU");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_NBR");
		rubriqueTmp.setAlias("DON_NBR");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_VIE");
		rubriqueTmp.setAlias("DON_VIE");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_OBSNOM");
		rubriqueTmp.setAlias("DON_OBSNOM");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_OBSMAIL");
		rubriqueTmp.setAlias("DON_OBSMAIL");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_TER");
		rubriqueTmp.setAlias("DON_TER");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_DEPLIB");
		rubriqueTmp.setAlias("DON_DEPLIB");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_REM");
		rubriqueTmp.setAlias("DON_REM");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_IMA");
		rubriqueTmp.setAlias("DON_IMA");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_IMG");
		rubriqueTmp.setAlias("DON_IMG");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_ACC");
		rubriqueTmp.setAlias("DON_ACC");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		// DON_STATUT is both returned in the select list and tested in the WHERE clause.
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("DON_STATUT");
		rubriqueTmp.setAlias("DON_STATUT");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		select.ajouterElement(rubriqueTmp);
		// SELECT is attached before FROM and WHERE, mirroring the order of the SQL text.
		requete.ajouterClause(select);
		from = new WDDescRequeteWDR.From();
		fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("DONNEES");
		fichier.setAlias("DONNEES");
		from.ajouterElement(fichier);
		requete.ajouterClause(from);
		where = new WDDescRequeteWDR.Where();
		// The expression holds the operator "=" and its own source text. Its operands are added
		// afterwards, the field first and then the literal, matching the left and right sides of
		// DON_STATUT = 1.
		expression = new WDDescRequeteWDR.Expression(9,"=","DONNEES.DON_STATUT = 1");
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		// Unlike the select-list columns, the name here is qualified with the file, as written in
		// the WHERE text, while the alias stays unqualified.
		rubriqueTmp.setNom("DONNEES.DON_STATUT");
		rubriqueTmp.setAlias("DON_STATUT");
		rubriqueTmp.setNomFichier("DONNEES");
		rubriqueTmp.setAliasFichier("DONNEES");
		expression.ajouterElement(rubriqueTmp);
		literal = new WDDescRequeteWDR.Literal();
		// The literal keeps its value as the text "1", and setTypeWL supplies its type code
		// separately.
		literal.setValeur("1");
		literal.setTypeWL(8);
		expression.ajouterElement(literal);
		where.ajouterElement(expression);
		// WHERE is attached last, completing the three-clause tree.
		requete.ajouterClause(where);
		return requete;
	}
}
