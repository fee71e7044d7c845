/*
 * Describes the query req_esp, which returns nine columns from ENQUETES, TERRITOIRES and ESPECES.
 * Rows are joined on territory code and species name, limited to surveys whose ENQ_ACTIF is 'Oui'
 * and whose territory equals the parameter ParamENQ_TER, and sorted by TER_ORD then ENQ_ORD.
 * initArbre builds this query as a tree of Select, From, Where and OrderBy clauses.
 * getCodeSQLOriginal returns the same query as SQL text, so the two must describe the same
 * columns, filter and order. The index-based name methods cover the three files, in From-clause
 * order.
 */
package com.quavaria.enquetes_nature.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("all")
public class GWDRreq_esp extends WDDescRequeteWDR
{
	public GWDRreq_esp()
	{
		super();
	}

	/**
	 * Index 0 is TERRITOIRES, 1 is ESPECES and 2 is ENQUETES, matching the order in which
	 * initArbre adds the files to From. Any other index gives null.
	 */
	public String getAliasFichier(int nIndex)
	{
		switch(nIndex)
		{
			case 0:
				return "TERRITOIRES";
			case 1:
				return "ESPECES";
			case 2:
				return "ENQUETES";
		}
		return null;
	}

	/**
	 * Returns the same three strings as getAliasFichier because every file's alias equals its
	 * name, so the two switches have to change together.
	 */
	public String getNomFichier(int nIndex)
	{
		switch(nIndex)
		{
			case 0:
				return "TERRITOIRES";
			case 1:
				return "ESPECES";
			case 2:
				return "ENQUETES";
		}
		return null;
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		// Select
		Select vSelect;
		// Each selected column records its name and alias together with its file's name and alias.
		// Their insertion order fixes the column positions: ENQ_ID 0, ENQ_ORD 1, TER_CODE 2,
		// TER_ORD 3, and so on up to ESP_IMG3 at 8.
		vSelect=new Select();
		vSelect.setType(1);
		Rubrique vRubrique;
		vRubrique=new Rubrique();
		vRubrique.setNom("ENQ_ID");
		vRubrique.setAlias("ENQ_ID");
		vRubrique.setNomFichier("ENQUETES");
		vRubrique.setAliasFichier("ENQUETES");
		vSelect.ajouterElement(vRubrique);
			vRubrique=new Rubrique();
			vRubrique.setNom("ENQ_ORD");
			vRubrique.setAlias("ENQ_ORD");
			vRubrique.setNomFichier("ENQUETES");
			vRubrique.setAliasFichier("ENQUETES");
			vSelect.ajouterElement(vRubrique);
			vRubrique=new Rubrique();
			vRubrique.setNom("TER_CODE");
			vRubrique.setAlias("TER_CODE");
			vRubrique.setNomFichier("TERRITOIRES");
			vRubrique.setAliasFichier("TERRITOIRES");
			vSelect.ajouterElement(vRubrique);
			vRubrique=new Rubrique();
			vRubrique.setNom("TER_ORD");
			vRubrique.setAlias("TER_ORD");
			vRubrique.setNomFichier("TERRITOIRES");
			vRubrique.setAliasFichier("TERRITOIRES");
			vSelect.ajouterElement(vRubrique);
			vRubrique=new Rubrique();
			vRubrique.setNom("ESP_NOV");
			vRubrique.setAlias("ESP_NOV");
			vRubrique.setNomFichier("ESPECES");
			vRubrique.setAliasFichier("ESPECES");
			vSelect.ajouterElement(vRubrique);
			vRubrique=new Rubrique();
			vRubrique.setNom("ESP_NOM");
			vRubrique.setAlias("ESP_NOM");
			vRubrique.setNomFichier("ESPECES");
			vRubrique.setAliasFichier("ESPECES");
			vSelect.ajouterElement(vRubrique);
			vRubrique=new Rubrique();
			vRubrique.setNom("ESP_IMG1");
			vRubrique.setAlias("ESP_IMG1");
			vRubrique.setNomFichier("ESPECES");
			vRubrique.setAliasFichier("ESPECES");
			vSelect.ajouterElement(vRubrique);
			vRubrique=new Rubrique();
			vRubrique.setNom("ESP_IMG2");
			vRubrique.setAlias("ESP_IMG2");
			vRubrique.setNomFichier("ESPECES");
			vRubrique.setAliasFichier("ESPECES");
			vSelect.ajouterElement(vRubrique);
			vRubrique=new Rubrique();
			vRubrique.setNom("ESP_IMG3");
			vRubrique.setAlias("ESP_IMG3");
			vRubrique.setNomFichier("ESPECES");
			vRubrique.setAliasFichier("ESPECES");
			vSelect.ajouterElement(vRubrique);

		// From
		From vFrom;
		// The files are added in the same order the alias and name switches use.
		vFrom=new From();
		Fichier vFichier;
		vFichier=new Fichier();
		vFichier.setNom("TERRITOIRES");
		vFichier.setAlias("TERRITOIRES");
		vFrom.ajouterElement(vFichier);
			vFichier=new Fichier();
			vFichier.setNom("ESPECES");
			vFichier.setAlias("ESPECES");
			vFrom.ajouterElement(vFichier);
			vFichier=new Fichier();
			vFichier.setNom("ENQUETES");
			vFichier.setAlias("ENQUETES");
			vFrom.ajouterElement(vFichier);

		// Requete
		Requete vWDP;
		vWDP=new Requete(1);
		vWDP.ajouterClause(vSelect);
		vWDP.ajouterClause(vFrom);
		Expression vExp;
		// The top-level AND holds the complete condition text and takes two children: the join
		// conditions and the parenthesised filter.
		vExp=new Expression(24,"AND","TERRITOIRES.TER_CODE = ENQUETES.ENQ_TER\r\n\tAND\t\tESPECES.ESP_NOM = ENQUETES.ENQ_ESP\r\n\tAND\r\n\t(\r\n\t\tENQUETES.ENQ_ACTIF = 'Oui'\r\n\t\tAND\tENQUETES.ENQ_TER = {ParamENQ_TER}\r\n\t)");
		Expression vExp2;
		vExp2=new Expression(24,"AND","TERRITOIRES.TER_CODE = ENQUETES.ENQ_TER\r\n\tAND\t\tESPECES.ESP_NOM = ENQUETES.ENQ_ESP");
		Expression vExp3;
		vExp3=new Expression(9,"=","TERRITOIRES.TER_CODE = ENQUETES.ENQ_TER");
		Rubrique vRub;
		vRub=new Rubrique();
		vRub.setNom("TERRITOIRES.TER_CODE");
		vRub.setAlias("TER_CODE");
		vRub.setNomFichier("TERRITOIRES");
		vRub.setAliasFichier("TERRITOIRES");
		vExp3.ajouterElement(vRub);
		vRub=new Rubrique();
		vRub.setNom("ENQUETES.ENQ_TER");
		vRub.setAlias("ENQ_TER");
		vRub.setNomFichier("ENQUETES");
		vRub.setAliasFichier("ENQUETES");
		vExp3.ajouterElement(vRub);
		// vExp3 and vExp2 are reused. Each node has to be attached to its parent before the
		// variable is reassigned, or that node is lost from the tree.
		vExp2.ajouterElement(vExp3);
			vExp3=new Expression(9,"=","ESPECES.ESP_NOM = ENQUETES.ENQ_ESP");
			vRub=new Rubrique();
			vRub.setNom("ESPECES.ESP_NOM");
			vRub.setAlias("ESP_NOM");
			vRub.setNomFichier("ESPECES");
			vRub.setAliasFichier("ESPECES");
			vExp3.ajouterElement(vRub);
			vRub=new Rubrique();
			vRub.setNom("ENQUETES.ENQ_ESP");
			vRub.setAlias("ENQ_ESP");
			vRub.setNomFichier("ENQUETES");
			vRub.setAliasFichier("ENQUETES");
			vExp3.ajouterElement(vRub);
			vExp2.ajouterElement(vExp3);

		vExp.ajouterElement(vExp2);
			vExp2=new Expression(24,"AND","ENQUETES.ENQ_ACTIF = 'Oui'\r\n\t\tAND\tENQUETES.ENQ_TER = {ParamENQ_TER}");
			vExp3=new Expression(9,"=","ENQUETES.ENQ_ACTIF = 'Oui'");
			vRub=new Rubrique();
			vRub.setNom("ENQUETES.ENQ_ACTIF");
			vRub.setAlias("ENQ_ACTIF");
			vRub.setNomFichier("ENQUETES");
			vRub.setAliasFichier("ENQUETES");
			vExp3.ajouterElement(vRub);
			Literal vLit;
			vLit=new Literal();
			// The value is compared as the exact string 'Oui', as in the SQL text.
			vLit.setValeur("Oui");
			vLit.setTypeWL(19);
			vExp3.ajouterElement(vLit);
			vExp2.ajouterElement(vExp3);
				vExp3=new Expression(9,"=","ENQUETES.ENQ_TER = {ParamENQ_TER}");
				vRub=new Rubrique();
				vRub.setNom("ENQUETES.ENQ_TER");
				vRub.setAlias("ENQ_TER");
				vRub.setNomFichier("ENQUETES");
				vRub.setAliasFichier("ENQUETES");
				vExp3.ajouterElement(vRub);
				// The parameter name must match the {ParamENQ_TER} placeholder in the expression
				// text. The caller supplies the territory value before execution.
				Parametre vParam;
				vParam=new Parametre();
				vParam.setNom("ParamENQ_TER");
				vExp3.ajouterElement(vParam);
				vExp2.ajouterElement(vExp3);

			vExp.ajouterElement(vExp2);

		Where vWhere;
		vWhere=new Where();
		vWhere.ajouterElement(vExp);
		vWDP.ajouterClause(vWhere);
		OrderBy vOrderBy;
		vOrderBy=new OrderBy();
		vRub=new Rubrique();
		vRub.setNom("TER_ORD");
		vRub.setAlias("TER_ORD");
		vRub.setNomFichier("TERRITOIRES");
		vRub.setAliasFichier("TERRITOIRES");
		vRub.ajouterOption(EWDOptionRequete.TRI,"0");
		// INDEX_RUB points at the column's position in the Select list. TER_ORD was added fourth,
		// giving index 3.
		vRub.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
		vOrderBy.ajouterElement(vRub);
		vRub=new Rubrique();
		vRub.setNom("ENQ_ORD");
		vRub.setAlias("ENQ_ORD");
		vRub.setNomFichier("ENQUETES");
		vRub.setAliasFichier("ENQUETES");
		vRub.ajouterOption(EWDOptionRequete.TRI,"0");
		// ENQ_ORD was the second selected column, giving index 1. In the SQL text both sort keys
		// are ascending.
		vRub.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		vOrderBy.ajouterElement(vRub);
		vWDP.ajouterClause(vOrderBy);

		return vWDP;
	}

	/**
	 * The text form writes the parameter as {ParamENQ_TER#0}. Edits to the tree in initArbre must
	 * be mirrored here.
	 */
	public String getCodeSQLOriginal()
	{
		String vString;
		vString=" SELECT  ENQUETES.ENQ_ID AS ENQ_ID,\t ";
		vString+="ENQUETES.ENQ_ORD AS ENQ_ORD,\t ";
		vString+="TERRITOIRES.TER_CODE AS TER_CODE,\t ";
		vString+="TERRITOIRES.TER_ORD AS TER_ORD,\t ";
		vString+="ESPECES.ESP_NOV AS ESP_NOV,\t ";
		vString+="ESPECES.ESP_NOM AS ESP_NOM,\t ";
		vString+="ESPECES.ESP_IMG1 AS ESP_IMG1,\t ";
		vString+="ESPECES.ESP_IMG2 AS ESP_IMG2,\t ";
		vString+="ESPECES.ESP_IMG3 AS ESP_IMG3  ";
		vString+="FROM  TERRITOIRES,\t ";
		vString+="ESPECES,\t ";
		vString+="ENQUETES  ";
		vString+="WHERE   TERRITOIRES.TER_CODE = ENQUETES.ENQ_TER AND  ";
		vString+="ESPECES.ESP_NOM = ENQUETES.ENQ_ESP  AND  ";
		vString+="( ENQUETES.ENQ_ACTIF = 'Oui' AND\t";
		vString+="ENQUETES.ENQ_TER = {ParamENQ_TER#0} )  ";
		vString+="ORDER BY  TER_ORD ASC,\t ";
		vString+="ENQ_ORD ASC";
		return vString;
	}

	public String getNomLogique()
	{
		return "req_esp";
	}

	/**
	 * Points to the raw resource req_esp, the same name getNomLogique and getNomFichierWDR return.
	 */
	public int getIdWDR()
	{
		return com.quavaria.enquetes_nature.R.raw.req_esp;
	}

	public String getNomFichierWDR()
	{
		return "req_esp";
	}
}
