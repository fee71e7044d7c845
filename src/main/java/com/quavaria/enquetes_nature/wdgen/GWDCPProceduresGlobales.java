package com.quavaria.enquetes_nature.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIEncode;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorBackgroundTask;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;
import fr.pcsoft.wdjava.xml.dino.WDXMLNoeud;

@SuppressWarnings("all")
public class GWDCPProceduresGlobales extends WDCollProcAndroid {
	static private final GWDCPProceduresGlobales ms_instance = new GWDCPProceduresGlobales();

	@Override
	public WDProjet getProjet() {
		return GWDPEnquetes_nature.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPEnquetes_nature.getInstance();
	}

	static public final GWDCPProceduresGlobales getInstance() {
		return ms_instance;
	}
	public static void init() {
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term() {
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	public static void fWD_getcoordjs_gen(WDObjet pAD_geo) {
		ms_instance.initExecProcGlobale("getcoordjs_gen");
		try {
			WDObjet local_AD_lieu = new WDChaineU();
			WDObjet local_AD_commune = new WDChaineU();
			WDObjet local_AD_departement = new WDChaineU();
			
			
			if (pAD_geo.get("address").get("county").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
				local_AD_departement.setValeur(pAD_geo.get("address").get("county"));
			} else {
				if (pAD_geo.get("address").get("state_district").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
					local_AD_departement.setValeur(pAD_geo.get("address").get("state_district"));
				} else {
					if (pAD_geo.get("address").get("state").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
						local_AD_departement.setValeur(pAD_geo.get("address").get("state"));
					} else {
						local_AD_departement.setValeur(pAD_geo.get("address").get("region"));
					}
				}
			}
			
			if (pAD_geo.get("address").get("village").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
				local_AD_commune.setValeur(pAD_geo.get("address").get("village"));
			} else {
				if (pAD_geo.get("address").get("town").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
					local_AD_commune.setValeur(pAD_geo.get("address").get("town"));
				} else {
					if (pAD_geo.get("address").get("city").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
						local_AD_commune.setValeur(pAD_geo.get("address").get("city"));
					} else {
						local_AD_commune.setValeur(pAD_geo.get("address").get("municipality"));
					}
				}
			}
			
			if (pAD_geo.get("address").get("road").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
				if (pAD_geo.get("address").get("house_number").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
					local_AD_lieu.setValeur(pAD_geo.get("address").get("house_number").opPlus(" "));
				}
				local_AD_lieu.setValeur(local_AD_lieu.opPlus(pAD_geo.get("address").get("road")));
			} else {
				if (pAD_geo.get("address").get("square").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
					if (pAD_geo.get("address").get("house_number").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
						local_AD_lieu.setValeur(pAD_geo.get("address").get("house_number").opPlus(" "));
					}
					local_AD_lieu.setValeur(local_AD_lieu.opPlus(pAD_geo.get("address").get("square")));
				} else {
					if (pAD_geo.get("address").get("isolated_dwelling").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
						local_AD_lieu.setValeur(pAD_geo.get("address").get("isolated_dwelling"));
					} else {
						if (pAD_geo.get("address").get("croft").getProp(EWDPropriete.PROP_EXISTE).getBoolean()) {
							local_AD_lieu.setValeur(pAD_geo.get("address").get("croft"));
						} else {
							local_AD_lieu.setValeur(pAD_geo.get("address").get("hamlet"));
						}
					}
				}
			}
			
			WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_pays").setValeur(WDAPIChaine.majuscule(pAD_geo.get("address").get("country_code"))); 
			WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_deplib").setValeur(local_AD_departement);
			WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_depcode").setValeur(WDAPIChaine.gauche(pAD_geo.get("address").get("postcode"),2)); 
			WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_com").setValeur(local_AD_commune);
			WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lieu").setValeur(local_AD_lieu);
			WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lat").setValeur(pAD_geo.get("lat")); 
			WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lon").setValeur(pAD_geo.get("lon")); 
			
			
			if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("donnees")).getBoolean()) {
				WDAPIDialogue.erreur(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString());
			}
			
		} finally {
			finExecProcGlobale();
		}
	}
	public static void fWD_sauv_base() {
		ms_instance.initExecProcGlobale("sauv_base");
		try {
			WDChaineU local_AD_Fichier = new WDChaineU();
			WDObjet local_AD_liste_fichiers = new WDChaineU();
			
			
			local_AD_liste_fichiers.setValeur(WDAPIFichier.fListeFichier(WDAPIFichier.fRepDonnees().opPlus("\\*").getString())); // NOI18N
			
			{
				IWDParcours local_parcours1 = null;
				try {
					local_parcours1 = WDParcoursSousChaine.pourTout(local_AD_Fichier, null, null, local_AD_liste_fichiers, "\r\n", 2); // NOI18N
					while (local_parcours1.testParcours()) {
						WDAPIFichier.fCopieFichier(local_parcours1.getVariableParcours().getString(), 
												WDAPISys.sysRepCarteStockage().opPlus("/").opPlus( // NOI18N
												WDAPIChaine.droite(local_parcours1.getVariableParcours(),10)).getString());
						
					}
				} finally {
					if (local_parcours1!=null)
						local_parcours1.finParcours();
				}
			}
			
		} finally {
			finExecProcGlobale();
		}
	}
	public static void fWD_sync_emis() {
		ms_instance.initExecProcGlobale("sync_emis");
		try {
			GOTO_error :
			{
				WDObjet local_AD_chemin_image = new WDChaineU();
				WDObjet local_AD_doc = new WDInstance(new WDXMLDocument());
				WDObjet local_AD_xml = new WDInstance(new WDXMLNoeud());
				
				
				if (!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_obs")).getBoolean()) {
					if (!WDAPIVM.enModeArrierePlan().getBoolean()) {
						WDAPIToast.toastAffiche(WDAPIHF.hErreurInfo(1070));
					}
					break GOTO_error;
				}
				if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_obs")).opSup(0)) {
					
					if (WDAPINet.internetConnecte().getBoolean()) {
						
						WDAPIHttp.HTTPCreeFormulaire("fmsync_envoi"); // NOI18N
						WDAPIHttp.HTTPAjouteParametre("fmsync_envoi", "act", WDAPIChaine.UnicodeVersAnsi(new WDChaineU("srv_recep"))); // NOI18N
						
						{
							IWDParcours local_parcours1 = null;
							try {
								local_parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_obs"), null, true);
								while (local_parcours1.testParcours()) {
									WDAPIHttp.HTTPAjouteParametre("fmsync_envoi", new WDChaineU("obs_infos_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_obs").getRubriqueSansCasseNiAccent("don_id")).getString(), WDAPIChaine.UnicodeVersAnsi(WDAPIHF.hEnregistrementVersChaine(WDAPIHF.getRequeteSansCasseNiAccent("req_obs"), ";", ""))); // NOI18N
									
									
									
									local_AD_chemin_image.setValeur(WDAPIFichier.fRepEnCours().opPlus("/").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_obs").getRubriqueSansCasseNiAccent("don_id")).opPlus(".jpeg")); // NOI18N
									WDAPIHF.hExtraitMemo(WDAPIHF.getRequeteSansCasseNiAccent("req_obs"), WDAPIHF.getRubriqueSansCasseNiAccent("don_img"), local_AD_chemin_image.getString()); 
									WDAPIHttp.HTTPAjouteFichier("fmsync_envoi", new WDChaineU("obs_img_").opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_obs").getRubriqueSansCasseNiAccent("don_id")).getString(), local_AD_chemin_image.getString()); 
								}
							} finally {
								if (local_parcours1!=null)
									local_parcours1.finParcours();
							}
						}
						
						
						if (WDAPIHttp.HTTPEnvoieFormulaire("fmsync_envoi", GWDPEnquetes_nature.getInstance().vWD_g_url, 
															new WDEntier4(2)).opEgal(true, 0)) {
							
							local_AD_doc.setValeur(WDAPIXmlDINO.xmlOuvre(WDAPIHttp.HTTPDonneResultat(), 1));
							{
								WDObjet local_occurrence = new WDEntier4(1);
								while (local_occurrence.opInfEgal(local_AD_doc.get("document").get("obs").getProp(EWDPropriete.PROP_OCCURRENCE))) { // NOI18N
									local_AD_xml.setValeur(local_AD_doc.get("document").get("obs").get(local_occurrence)); // NOI18N
									
									if (local_AD_xml.get("obsmess").opEgal("OK",0)) {
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("donnees"), WDAPIHF.getRubriqueSansCasseNiAccent("don_id"), local_AD_xml.get("obsid")); // NOI18N
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("donnees")).getBoolean()) {
											WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_statut").setValeur(9); // NOI18N
											if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("donnees")).getBoolean()) {
												if (!WDAPIVM.enModeArrierePlan().getBoolean()) {
													WDAPIToast.toastAffiche(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo())); // NOI18N
												}
											}
										}
										
									}
									local_occurrence.opInc();
								}
							}
						} else {
							if (!WDAPIVM.enModeArrierePlan().getBoolean()) {
								WDAPIToast.toastAffiche(new WDChaineU("Erreur envoi formulaire synchro : ").opPlus(WDAPIVM.erreurInfo((short) 1))); // NOI18N
							}
							break GOTO_error;
						}
						
					} else {
						if (!WDAPIVM.enModeArrierePlan().getBoolean()) {
							WDAPIToast.toastAffiche(new WDChaineU("Synchronisation serveur échouée : non connecté à internet")); // NOI18N
						}
						break GOTO_error;
					}
				} else {
					break GOTO_error;
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}
	public static void fWD_sync_recep() {
		ms_instance.initExecProcGlobale("sync_recep");
		try {
			WDObjet local_AD_corps = new WDChaineU();
			WDObjet local_AD_doc = new WDInstance(new WDXMLDocument());
			WDObjet local_AD_xml = new WDInstance(new WDXMLNoeud());
			
			GOTO_error :
			if (WDAPINet.internetConnecte().getBoolean()) {
				
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("accueil"));
				
				local_AD_corps.setValeur(""); // NOI18N
				if (!WDAPIHttp.HTTPRequete(GWDPEnquetes_nature.getInstance().vWD_g_url.opPlus("?act=srv_envoi_maj&vers_appli=").opPlus(WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_ver")).getString()).getBoolean() || WDAPIChaine.droite(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)),11).opDiff("</document>")) {
					WDAPIDialogue.erreur(new WDChaineU("Synchronisation serveur échouée : ").opPlus(WDAPIVM.erreurInfo((short) 1)).getString()); // NOI18N
					break GOTO_error;
				}
				
				
				while (WDAPIChaine.droite(local_AD_corps,11).opDiff("</document>")) {
					local_AD_corps.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)));
				}
				local_AD_doc.setValeur(WDAPIXmlDINO.xmlOuvre(WDAPIHttp.HTTPDonneResultat(),1));
				if (local_AD_doc.get("document").get("mess").opEgal("MAJ",0)) {
					local_AD_corps.setValeur(""); // NOI18N
					if (!WDAPIHttp.HTTPRequete(GWDPEnquetes_nature.getInstance().vWD_g_url.opPlus("?act=srv_envoi_accueil").getString()).getBoolean() || WDAPIChaine.droite(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)),11).opDiff("</document>")) {
						WDAPIDialogue.erreur(new WDChaineU("Synchronisation serveur échouée : ").opPlus(WDAPIVM.erreurInfo((short) 1)).getString()); // NOI18N
						break GOTO_error;
					}
					while (WDAPIChaine.droite(local_AD_corps,11).opDiff("</document>")) {
						local_AD_corps.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)));
					}
					local_AD_doc.setValeur(WDAPIXmlDINO.xmlOuvre(WDAPIHttp.HTTPDonneResultat(),1));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("accueil"));
					local_AD_xml.setValeur(local_AD_doc.get("document").get("accueil")); // NOI18N
					WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_cou").setValeur(local_AD_xml.get("acccou")); // NOI18N
					WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_cou2").setValeur(local_AD_xml.get("acccou2")); // NOI18N
					WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_id").setValeur(local_AD_xml.get("accid")); // NOI18N
					WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_img").setValeur(WDAPIEncode.decode(local_AD_xml.get("accimg"), 2)); // NOI18N
					WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_ver").setValeur(local_AD_xml.get("accver")); // NOI18N
					if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accueil")).getBoolean()) {
						WDAPIDialogue.erreur(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString());
					}
					
					local_AD_corps.setValeur(""); // NOI18N
					if (!WDAPIHttp.HTTPRequete(GWDPEnquetes_nature.getInstance().vWD_g_url.opPlus("?act=srv_envoi_acteurs").getString()).getBoolean() || WDAPIChaine.droite(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)),11).opDiff("</document>")) {
						WDAPIDialogue.erreur(new WDChaineU("Synchronisation serveur échouée : ").opPlus(WDAPIVM.erreurInfo((short) 1)).getString()); // NOI18N
						WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_ver").setValeur(""); // NOI18N
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accueil"));
						break GOTO_error;
					}
					while (WDAPIChaine.droite(local_AD_corps,11).opDiff("</document>")) {
						local_AD_corps.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)));
					}
					local_AD_doc.setValeur(WDAPIXmlDINO.xmlOuvre(local_AD_corps,1));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("acteurs"));
					{
						WDObjet local_occurrence = new WDEntier4(1);
						while (local_occurrence.opInfEgal(local_AD_doc.get("document").get("acteur").getProp(EWDPropriete.PROP_OCCURRENCE))) { // NOI18N
							local_AD_xml.setValeur(local_AD_doc.get("document").get("acteur").get(local_occurrence)); // NOI18N
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("acteurs"));
							WDAPIHF.getFichierSansCasseNiAccent("acteurs").getRubriqueSansCasseNiAccent("act_code").setValeur(local_AD_xml.get("actcod")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("acteurs").getRubriqueSansCasseNiAccent("act_img").setValeur(WDAPIEncode.decode(local_AD_xml.get("actimg1"), 2)); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("acteurs").getRubriqueSansCasseNiAccent("act_nom").setValeur(local_AD_xml.get("actnom")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("acteurs").getRubriqueSansCasseNiAccent("act_type").setValeur(local_AD_xml.get("acttyp")); // NOI18N
							if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("acteurs")).getBoolean()) {
								WDAPIDialogue.erreur(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString());
							}
							local_occurrence.opInc();
						}
					}
					
					local_AD_corps.setValeur(""); // NOI18N
					if (!WDAPIHttp.HTTPRequete(GWDPEnquetes_nature.getInstance().vWD_g_url.opPlus("?act=srv_envoi_enquetes").getString()).getBoolean() || WDAPIChaine.droite(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)),11).opDiff("</document>")) {
						WDAPIDialogue.erreur(new WDChaineU("Synchronisation serveur échouée : ").opPlus(WDAPIVM.erreurInfo((short) 1)).getString()); // NOI18N
						WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_ver").setValeur(""); // NOI18N
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accueil"));
						break GOTO_error;
					}
					while (WDAPIChaine.droite(local_AD_corps,11).opDiff("</document>")) {
						local_AD_corps.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)));
					}
					local_AD_doc.setValeur(WDAPIXmlDINO.xmlOuvre(local_AD_corps,1));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("enquetes"));
					{
						WDObjet local_occurrence = new WDEntier4(1);
						while (local_occurrence.opInfEgal(local_AD_doc.get("document").get("enquete").getProp(EWDPropriete.PROP_OCCURRENCE))) { // NOI18N
							local_AD_xml.setValeur(local_AD_doc.get("document").get("enquete").get(local_occurrence)); // NOI18N
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("enquetes"));
							WDAPIHF.getFichierSansCasseNiAccent("enquetes").getRubriqueSansCasseNiAccent("enq_actif").setValeur(local_AD_xml.get("enqactif")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("enquetes").getRubriqueSansCasseNiAccent("enq_esp").setValeur(local_AD_xml.get("enqesp")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("enquetes").getRubriqueSansCasseNiAccent("enq_id").setValeur(local_AD_xml.get("enqid")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("enquetes").getRubriqueSansCasseNiAccent("enq_ord").setValeur(local_AD_xml.get("enqord")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("enquetes").getRubriqueSansCasseNiAccent("enq_ter").setValeur(local_AD_xml.get("enqter")); // NOI18N
							if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("enquetes")).getBoolean()) {
								WDAPIDialogue.erreur(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString());
							}
							local_occurrence.opInc();
						}
					}
					
					local_AD_corps.setValeur(""); // NOI18N
					if (!WDAPIHttp.HTTPRequete(GWDPEnquetes_nature.getInstance().vWD_g_url.opPlus("?act=srv_envoi_especes").getString()).getBoolean() || WDAPIChaine.droite(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)),11).opDiff("</document>")) {
						WDAPIDialogue.erreur(new WDChaineU("Synchronisation serveur échouée : ").opPlus(WDAPIVM.erreurInfo((short) 1)).getString()); // NOI18N
						WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_ver").setValeur(""); // NOI18N
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accueil"));
						break GOTO_error;
					}
					while (WDAPIChaine.droite(local_AD_corps,11).opDiff("</document>")) {
						local_AD_corps.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)));
					}
					local_AD_doc.setValeur(WDAPIXmlDINO.xmlOuvre(local_AD_corps,1));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("especes"));
					{
						WDObjet local_occurrence = new WDEntier4(1);
						while (local_occurrence.opInfEgal(local_AD_doc.get("document").get("espece").getProp(EWDPropriete.PROP_OCCURRENCE))) { // NOI18N
							local_AD_xml.setValeur(local_AD_doc.get("document").get("espece").get(local_occurrence)); // NOI18N
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("especes"));
							WDAPIHF.getFichierSansCasseNiAccent("especes").getRubriqueSansCasseNiAccent("esp_aff").setValeur(local_AD_xml.get("espaff")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("especes").getRubriqueSansCasseNiAccent("esp_fm").setValeur(local_AD_xml.get("espfm")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("especes").getRubriqueSansCasseNiAccent("esp_img1").setValeur(WDAPIEncode.decode(local_AD_xml.get("espimg1"), 2)); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("especes").getRubriqueSansCasseNiAccent("esp_img2").setValeur(WDAPIEncode.decode(local_AD_xml.get("espimg2"), 2)); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("especes").getRubriqueSansCasseNiAccent("esp_img3").setValeur(WDAPIEncode.decode(local_AD_xml.get("espimg3"), 2)); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("especes").getRubriqueSansCasseNiAccent("esp_nom").setValeur(local_AD_xml.get("espnom")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("especes").getRubriqueSansCasseNiAccent("esp_nos").setValeur(local_AD_xml.get("espnos")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("especes").getRubriqueSansCasseNiAccent("esp_nov").setValeur(local_AD_xml.get("espnov")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("especes").getRubriqueSansCasseNiAccent("esp_uni").setValeur(local_AD_xml.get("espuni")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("especes").getRubriqueSansCasseNiAccent("esp_fiche").setValeur(local_AD_xml.get("espfiche")); // NOI18N
							if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("especes")).getBoolean()) {
								WDAPIDialogue.erreur(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString());
							}
							local_occurrence.opInc();
						}
					}
					
					local_AD_corps.setValeur(""); // NOI18N
					if (!WDAPIHttp.HTTPRequete(GWDPEnquetes_nature.getInstance().vWD_g_url.opPlus("?act=srv_envoi_partenariats").getString()).getBoolean() || WDAPIChaine.droite(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)),11).opDiff("</document>")) {
						WDAPIDialogue.erreur(new WDChaineU("Synchronisation serveur échouée : ").opPlus(WDAPIVM.erreurInfo((short) 1)).getString()); // NOI18N
						WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_ver").setValeur(""); // NOI18N
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accueil"));
						break GOTO_error;
					}
					while (WDAPIChaine.droite(local_AD_corps,11).opDiff("</document>")) {
						local_AD_corps.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)));
					}
					local_AD_doc.setValeur(WDAPIXmlDINO.xmlOuvre(local_AD_corps,1));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("partenariats"));
					{
						WDObjet local_occurrence = new WDEntier4(1);
						while (local_occurrence.opInfEgal(local_AD_doc.get("document").get("partenariat").getProp(EWDPropriete.PROP_OCCURRENCE))) { // NOI18N
							local_AD_xml.setValeur(local_AD_doc.get("document").get("partenariat").get(local_occurrence)); // NOI18N
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("partenariats"));
							WDAPIHF.getFichierSansCasseNiAccent("partenariats").getRubriqueSansCasseNiAccent("par_act").setValeur(local_AD_xml.get("paract")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("partenariats").getRubriqueSansCasseNiAccent("par_id").setValeur(local_AD_xml.get("parid")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("partenariats").getRubriqueSansCasseNiAccent("par_ord").setValeur(local_AD_xml.get("parord")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("partenariats").getRubriqueSansCasseNiAccent("par_ter").setValeur(local_AD_xml.get("parter")); // NOI18N
							if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("partenariats")).getBoolean()) {
								WDAPIDialogue.erreur(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString());
							}
							local_occurrence.opInc();
						}
					}
					
					local_AD_corps.setValeur(""); // NOI18N
					if (!WDAPIHttp.HTTPRequete(GWDPEnquetes_nature.getInstance().vWD_g_url.opPlus("?act=srv_envoi_territoires").getString()).getBoolean() || WDAPIChaine.droite(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)),11).opDiff("</document>")) {
						WDAPIDialogue.erreur(new WDChaineU("Synchronisation serveur échouée : ").opPlus(WDAPIVM.erreurInfo((short) 1)).getString()); // NOI18N
						WDAPIHF.getFichierSansCasseNiAccent("accueil").getRubriqueSansCasseNiAccent("acc_ver").setValeur(""); // NOI18N
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("accueil"));
						break GOTO_error;
					}
					while (WDAPIChaine.droite(local_AD_corps,11).opDiff("</document>")) {
						local_AD_corps.setValeur(WDAPIChaine.ansiVersUnicode(WDAPIHttp.HTTPDonneResultat((short) 2)));
					}
					local_AD_doc.setValeur(WDAPIXmlDINO.xmlOuvre(local_AD_corps,1));
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("territoires"));
					{
						WDObjet local_occurrence = new WDEntier4(1);
						while (local_occurrence.opInfEgal(local_AD_doc.get("document").get("territoire").getProp(EWDPropriete.PROP_OCCURRENCE))) { // NOI18N
							local_AD_xml.setValeur(local_AD_doc.get("document").get("territoire").get(local_occurrence)); // NOI18N
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("territoires"));
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_actif").setValeur(local_AD_xml.get("teractif")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_code").setValeur(local_AD_xml.get("tercod")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_contactmail").setValeur(local_AD_xml.get("tercontactmail")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_contactnom").setValeur(local_AD_xml.get("tercontactnom")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_contacttel").setValeur(local_AD_xml.get("tercontacttel")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_identifiant").setValeur(local_AD_xml.get("teridentifiant")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_img").setValeur(WDAPIEncode.decode(local_AD_xml.get("terimg1"), 2)); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_lat").setValeur(local_AD_xml.get("terlat")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_lien").setValeur(local_AD_xml.get("terlien")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_lon").setValeur(local_AD_xml.get("terlon")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_mod").setValeur(local_AD_xml.get("termod")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_motdepasse").setValeur(local_AD_xml.get("termotdepasse")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_niv").setValeur(local_AD_xml.get("terniv")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_nom").setValeur(local_AD_xml.get("ternom")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_ord").setValeur(local_AD_xml.get("terord")); // NOI18N
							WDAPIHF.getFichierSansCasseNiAccent("territoires").getRubriqueSansCasseNiAccent("ter_version").setValeur(local_AD_xml.get("terversion")); // NOI18N
							if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("territoires")).getBoolean()) {
								WDAPIDialogue.erreur(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString());
							}
							local_occurrence.opInc();
						}
					}
					
				} else {
					
					if (local_AD_doc.get("document").get("mess").opDiff("NOMAJ")) {
						
						WDAPIDialogue.erreur(local_AD_doc.get("document").get("mess").getString()); // NOI18N
					}
				}
			} else {
				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("accueil")).opEgal(0,0)) {
					WDAPIDialogue.erreur("Connexion internet requise lors du premier démarrage de l'application"); // NOI18N
					WDAPIFenetre.ferme(GWDPEnquetes_nature.getInstance().mWD_f_main);
					
				}
			}
			WDAPIFenetreInterne.changeFenetreSource(GWDPEnquetes_nature.getInstance().getf_main().mWD_fi_main, GWDPEnquetes_nature.getInstance().mWD_fi_accueil);
		} finally {
			finExecProcGlobale();
		}
	}
	public static void fWD_tache_fond_autoWX() {
		ms_instance.initExecProcGlobale("tache_fond");
		try {
			GWDCPProceduresGlobales.fWD_sync_emis();
		} finally {
			finExecProcGlobale();
		}
	}
	public static void fWD_tache_fond() {
		WDProcExecutorBackgroundTask.getInstance().initExecAutoProcedure_GEN("tache_fond", 0, 90000L,0,0);
	}
	@Override
	protected String getNomCollection() {
		return "ProcéduresGlobales";
	}
}
