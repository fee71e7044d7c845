// Stand-in of the wdjava runtime: a query of the project. hExecuteRequete runs its SQL text, so
// the nodes of the tree that initArbre builds keep nothing.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique();

	public abstract String getCodeSQLOriginal();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	public static class Noeud
	{
		public void ajouterElement(Noeud element) {}
		public void setNom(String nom) {}
		public void setAlias(String alias) {}
	}

	public static class Requete extends Noeud
	{
		public Requete(int type) {}
		public void ajouterClause(Noeud clause) {}
	}

	public static class Select extends Noeud
	{
		public void setType(int type) {}
	}

	public static class From extends Noeud {}

	public static class Where extends Noeud {}

	public static class OrderBy extends Noeud {}

	public static class Fichier extends Noeud {}

	public static class Parametre extends Noeud {}

	public static class Rubrique extends Noeud
	{
		public void setNomFichier(String nom) {}
		public void setAliasFichier(String alias) {}
		public void ajouterOption(EWDOptionRequete option, String valeur) {}
	}

	public static class Expression extends Noeud
	{
		public Expression(int type, String operateur, String texte) {}
	}

	public static class Literal extends Noeud
	{
		public void setValeur(String valeur) {}
		public void setTypeWL(int type) {}
	}
}
