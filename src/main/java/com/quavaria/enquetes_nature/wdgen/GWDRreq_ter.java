/*
 * Describes a fixed query over TERRITOIRES that returns five columns for rows whose TER_ACTIF is
 * 'Oui', sorted by TER_ORD ascending. It follows the same pattern as req_obs: a resource id,
 * matching names, a single-file index map, the SQL text and a clause tree from initArbre. The tree
 * adds SELECT, FROM, WHERE and ORDER BY in that order.
 */
package com.quavaria.enquetes_nature.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Query: REQ_TER
 */
public class GWDRreq_ter extends WDDescRequeteWDR {	
	
	public int getIdWDR() {
		return com.quavaria.enquetes_nature.R.raw.req_ter;
	}
	public String getNomFichierWDR() {
		return "req_ter";
	}
	public String getNomLogique() {
		return "req_ter";
	}
	/**
	 * Only index 0 resolves, to TERRITOIRES. Every other index returns null.
	 */
	public String getNomFichier(int p_nIdxFichier) {
		switch (p_nIdxFichier) {
		case 0: return "TERRITOIRES";
		}
		return null;
	}		
	public String getAliasFichier(int p_nIdxFichier) {
		switch (p_nIdxFichier) {
		case 0: return "TERRITOIRES";
		}
		return null;
	}
	/**
	 * The WHERE clause compares against a quoted string literal, and ORDER BY names the column
	 * alias TER_ORD rather than the qualified field.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  TERRITOIRES.TER_CODE AS TER_CODE,\t TERRITOIRES.TER_NOM AS TER_NOM,\t TERRITOIRES.TER_MOD AS TER_MOD,\t TERRITOIRES.TER_IMG AS TER_IMG,\t TERRITOIRES.TER_ORD AS TER_ORD  FROM  TERRITOIRES  WHERE   TERRITOIRES.TER_ACTIF = 'Oui'  ORDER BY  TER_ORD ASC";
	}
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Requete requete = null;
		WDDescRequeteWDR.Select select = null;
		WDDescRequeteWDR.Rubrique rubriqueTmp = null;
		WDDescRequeteWDR.From from = null;
		WDDescRequeteWDR.Fichier fichier = null;
		WDDescRequeteWDR.Where where = null;
		WDDescRequeteWDR.Expression expression = null;
		WDDescRequeteWDR.Literal literal = null;
		WDDescRequeteWDR.OrderBy orderBy = null;
		requete = new WDDescRequeteWDR.Requete(1);
		select = new WDDescRequeteWDR.Select();
		select.setType(1);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("TER_CODE");
		rubriqueTmp.setAlias("TER_CODE");
		rubriqueTmp.setNomFichier("TERRITOIRES");
		rubriqueTmp.setAliasFichier("TERRITOIRES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("TER_NOM");
		rubriqueTmp.setAlias("TER_NOM");
		rubriqueTmp.setNomFichier("TERRITOIRES");
		rubriqueTmp.setAliasFichier("TERRITOIRES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("TER_MOD");
		rubriqueTmp.setAlias("TER_MOD");
		rubriqueTmp.setNomFichier("TERRITOIRES");
		rubriqueTmp.setAliasFichier("TERRITOIRES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("TER_IMG");
		rubriqueTmp.setAlias("TER_IMG");
		rubriqueTmp.setNomFichier("TERRITOIRES");
		rubriqueTmp.setAliasFichier("TERRITOIRES");
		select.ajouterElement(rubriqueTmp);
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("TER_ORD");
		rubriqueTmp.setAlias("TER_ORD");
		rubriqueTmp.setNomFichier("TERRITOIRES");
		rubriqueTmp.setAliasFichier("TERRITOIRES");
		select.ajouterElement(rubriqueTmp);
		requete.ajouterClause(select);
		from = new WDDescRequeteWDR.From();
		fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("TERRITOIRES");
		fichier.setAlias("TERRITOIRES");
		from.ajouterElement(fichier);
		requete.ajouterClause(from);
		where = new WDDescRequeteWDR.Where();
		// The operands are added after the expression is built: the field first, then the literal,
		// as in TER_ACTIF = 'Oui'.
		expression = new WDDescRequeteWDR.Expression(9,"=","TERRITOIRES.TER_ACTIF = 'Oui'");
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		// TER_ACTIF is not in the select list. It appears only in this filter, so rows are
		// filtered on a column the result does not return.
		rubriqueTmp.setNom("TERRITOIRES.TER_ACTIF");
		rubriqueTmp.setAlias("TER_ACTIF");
		rubriqueTmp.setNomFichier("TERRITOIRES");
		rubriqueTmp.setAliasFichier("TERRITOIRES");
		expression.ajouterElement(rubriqueTmp);
		literal = new WDDescRequeteWDR.Literal();
		// The value is stored without the quotes that surround it in the SQL text, and its type
		// code is set separately.
		literal.setValeur("Oui");
		literal.setTypeWL(19);
		expression.ajouterElement(literal);
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		orderBy = new WDDescRequeteWDR.OrderBy();
		// This is a new Rubrique for TER_ORD, separate from the one in the select list, carrying
		// the sort options.
		rubriqueTmp = new WDDescRequeteWDR.Rubrique();
		rubriqueTmp.setNom("TER_ORD");
		rubriqueTmp.setAlias("TER_ORD");
		rubriqueTmp.setNomFichier("TERRITOIRES");
		rubriqueTmp.setAliasFichier("TERRITOIRES");
		rubriqueTmp.ajouterOption(EWDOptionRequete.TRI,"0");
		// The INDEX_RUB value equals TER_ORD's zero-based position in the select list (TER_CODE 0,
		// TER_NOM 1, TER_MOD 2, TER_IMG 3, TER_ORD 4). Reordering the SELECT columns would leave
		// this value out of step.
		rubriqueTmp.ajouterOption(EWDOptionRequete.INDEX_RUB,"4");
		orderBy.ajouterElement(rubriqueTmp);
		requete.ajouterClause(orderBy);
		return requete;
	}
}
