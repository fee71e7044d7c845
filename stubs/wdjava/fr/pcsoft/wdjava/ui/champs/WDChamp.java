// Stand-in of the wdjava runtime: the base of windows and fields. The setters that only lay out or
// style keep nothing; the name, the label and the internal window count.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDChamp extends WDObjet
{
	protected String m_nom = "", m_libelle = "";
	protected WDFenetreInterne m_fenetreInterne;
	protected View m_vue;

	public String getNom()
	{
		return m_nom;
	}

	public void setNom(String nom)
	{
		m_nom = nom;
	}

	public void setLibelle(String libelle)
	{
		m_libelle = libelle;
	}

	public void setFenetreInterne(WDFenetreInterne fenetre)
	{
		m_fenetreInterne = fenetre;
	}

	/** Makes the field's Android view, tagged with its name. */
	public View getVue(Context contexte)
	{
		m_vue = creerVue(contexte);
		m_vue.setTag(m_nom);
		return m_vue;
	}

	protected View creerVue(Context contexte)
	{
		return new View(contexte);
	}

	public void initialiserObjet() {}
	public void terminerInitialisation() {}
	public Object creerPolice_GEN(String nom, int taille, int style) { return null; }
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setBulle(String bulle) {}
	public void setNote(String note, String noteUtilisateur) {}
	public void setMenuContextuel(Object menu) {}
	public void setMenuContextuelSysteme() {}
	public void setNavigable(boolean navigable) {}
	public void setEtatInitial(int etat) {}
	public void setPositionInitiale(int x, int y) {}
	public void setTailleInitiale(int largeur, int hauteur) {}
	public void setTailleMin(int largeur, int hauteur) {}
	public void setTailleMax(int largeur, int hauteur) {}
	public void setValeurInitiale(String valeur) {}
	public void setPlan(int plan) {}
	public void setVisibleInitial(boolean visible) {}
	public void setAltitude(int altitude) {}
	public void setAncrageInitial(int ancrage, int x, int y, int largeur, int hauteur, int options) {}
	public void setTauxParallaxe(int x, int y) {}
	public void setPresenceLibelle(boolean presence) {}
	public void setStyleLibelle(int options, Object police, int couleur, int couleurFond, int couleurOmbre) {}
	public void setCadreExterieur(Object cadre, int gauche, int haut, int droite, int bas) {}
	public void setCouleurFond(int couleur) {}
	public void setParamSecurite(boolean javascript, boolean fichiers) {}
	public void setParamZoom(boolean zoom) {}
	public void setCurseurSouris(int curseur) {}
	public void setImageEtat(int etat) {}
	public void setImageFondEtat(int etat) {}
	public void setNumTab(int numero) {}
	public void setLettreAppel(int lettre) {}
	public void setTypeBouton(int type) {}
	public void setTypeActionPredefinie(int action) {}
	public void setBoutonOnOff(boolean onOff) {}
	public void setLibelleVAlign(int alignement) {}
	public void setLibelleHAlign(int alignement) {}
	public void setImage(String image, int mode, int etats, int options, Object a, Object b, Object c) {}
	public void setStyleLibelleRepos(int couleur, Object police, int options, int couleurFond) {}
	public void setStyleLibelleSurvol(int couleur, Object police, int options, int couleurFond) {}
	public void setStyleLibelleEnfonce(int couleur, Object police, int options, int couleurFond) {}
	public void setCadreRepos(Object cadre) {}
	public void setCadreSurvol(Object cadre) {}
	public void setCadreEnfonce(Object cadre) {}
	public void setImageFond9Images(int[] modes, int gauche, int haut, int droite, int bas) {}
	public void setImageFond(String image, int mode, int options, int etats, int x) {}
	public void setParamAnimationChamp(int evenement, int animation, int duree) {}
}
