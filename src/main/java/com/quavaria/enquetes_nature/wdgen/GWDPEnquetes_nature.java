/*
 * Describes the application to its runtime: it registers one main window, five internal windows,
 * three queries and a global procedure collection, and answers configuration questions through
 * fixed return values. The constructor stores itself in ms_instance, so getInstance returns null
 * until an instance has been built and afterwards returns the most recently built one.
 * trtInitProjet allocates the four globals and registers them by name. The internal-window getters
 * ask the current call context for the window by name and fall back to the instance held in the
 * matching field.
 */
package com.quavaria.enquetes_nature.wdgen;

import com.quavaria.enquetes_nature.R;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;

@SuppressWarnings("all")
public class GWDPEnquetes_nature extends WDProjet
{
	/**
	 * Written only by the constructor; if more than one project object is built, the last one
	 * replaces the earlier reference.
	 */
	private static GWDPEnquetes_nature ms_instance;

	public static GWDPEnquetes_nature getInstance()
	{
		return ms_instance;
	}

	/**
	 * Until trtInitProjet runs, all four globals share the WDVarNonAllouee.ref marker, so reading
	 * them earlier yields that marker rather than a typed value.
	 */
	public static WDObjet vWD_g_obs=WDVarNonAllouee.ref;
	public static WDObjet vWD_g_esp=WDVarNonAllouee.ref;
	public static WDObjet vWD_g_ter=WDVarNonAllouee.ref;
	public static WDObjet vWD_g_url=WDVarNonAllouee.ref;

	public GWDFf_main mWD_f_main=new GWDFf_main();
	public GWDFIfi_especes mWD_fi_especes=new GWDFIfi_especes();
	public GWDFIfi_observation mWD_fi_observation=new GWDFIfi_observation();
	public GWDFIfi_carte mWD_fi_carte=new GWDFIfi_carte();
	public GWDFIfi_territoires mWD_fi_territoires=new GWDFIfi_territoires();
	public GWDFIfi_accueil mWD_fi_accueil=new GWDFIfi_accueil();

	/**
	 * Unlike the internal-window getters, the main window is always the field instance, and
	 * checkOuverture is run on it before each return.
	 */
	public GWDFf_main getf_main()
	{
		mWD_f_main.checkOuverture();
		return mWD_f_main;
	}

	/**
	 * The lookup string must equal the name registered in the constructor. When the current
	 * context reports no such internal window, the default object created with the project is
	 * returned, so the result is never null from this method itself. The four getters below follow
	 * the same pattern with their own names.
	 */
	public GWDFIfi_especes getfi_especes()
	{
		WDContexte fenContexte;
		fenContexte= WDAppelContexte.getContexte();
		GWDFIfi_especes fenInterne;
		fenInterne=(GWDFIfi_especes)fenContexte.getFenetreInterne("fi_especes");
		return fenInterne==null?this.mWD_fi_especes:fenInterne;
	}

	public GWDFIfi_observation getfi_observation()
	{
		WDContexte fenContexte;
		fenContexte= WDAppelContexte.getContexte();
		GWDFIfi_observation fenInterne;
		fenInterne=(GWDFIfi_observation)fenContexte.getFenetreInterne("fi_observation");
		return fenInterne==null?this.mWD_fi_observation:fenInterne;
	}

	public GWDFIfi_carte getfi_carte()
	{
		WDContexte fenContexte;
		fenContexte= WDAppelContexte.getContexte();
		GWDFIfi_carte fenInterne;
		fenInterne=(GWDFIfi_carte)fenContexte.getFenetreInterne("fi_carte");
		return fenInterne==null?this.mWD_fi_carte:fenInterne;
	}

	public GWDFIfi_territoires getfi_territoires()
	{
		WDContexte fenContexte;
		fenContexte= WDAppelContexte.getContexte();
		GWDFIfi_territoires fenInterne;
		fenInterne=(GWDFIfi_territoires)fenContexte.getFenetreInterne("fi_territoires");
		return fenInterne==null?this.mWD_fi_territoires:fenInterne;
	}

	public GWDFIfi_accueil getfi_accueil()
	{
		WDContexte fenContexte;
		fenContexte= WDAppelContexte.getContexte();
		GWDFIfi_accueil fenInterne;
		fenInterne=(GWDFIfi_accueil)fenContexte.getFenetreInterne("fi_accueil");
		return fenInterne==null?this.mWD_fi_accueil:fenInterne;
	}

	/**
	 * Each global gets a fresh object and is registered under the name the project code uses. Only
	 * g_url receives an initial value; g_obs, g_esp and g_ter start at their type's default.
	 */
	public void trtInitProjet()
	{
		vWD_g_obs=new WDEntier8();
		super.ajouterVariableGlobale("g_obs",vWD_g_obs);
		vWD_g_esp=new WDChaineU();
		super.ajouterVariableGlobale("g_esp",vWD_g_esp);
		vWD_g_ter=new WDChaineU();
		super.ajouterVariableGlobale("g_ter",vWD_g_ter);
		vWD_g_url=new WDChaineU();
		vWD_g_url.setValeur("https://www.survey.example/appli_enquetb.php");
		super.ajouterVariableGlobale("g_url",vWD_g_url);
		
	}

	/**
	 * ms_instance is assigned before any registration call below.
	 */
	public GWDPEnquetes_nature()
	{
		ms_instance=this;

		setLangueProjet(new int[]{ 1 },new int[]{ 0 },1,false);
		ajouterCollectionProcedures(GWDCPProceduresGlobales.getInstance());

		setPaletteCouleurGabarit(new int[]{ 16024898 , 3227602 , 42738 , 5214221 , 11099384 , 12084626 , 12012126 , 10855829 , 6639172 , 3684408 , 0 });

		// Only f_main is registered together with an object. The internal windows are registered
		// by name alone, and those names are the keys the getters pass to getFenetreInterne.
		ajouterFenetre("f_main",mWD_f_main);
		ajouterFenetreInterne("fi_especes");
		ajouterFenetreInterne("fi_observation");
		ajouterFenetreInterne("fi_carte");
		ajouterFenetreInterne("fi_territoires");
		ajouterFenetreInterne("fi_accueil");


		// One descriptor object per query is created here, so each query class is instantiated
		// once per project object.
		ajouterRequeteWDR(new GWDRreq_esp());
		ajouterRequeteWDR(new GWDRreq_ter());
		ajouterRequeteWDR(new GWDRreq_obs());

	}

	/**
	 * Gives the launcher base class the project class to work with, through getClasseProjet.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@SuppressWarnings("unchecked")
		public Class<? extends WDProjet> getClasseProjet()
		{
			return GWDPEnquetes_nature.class;
		}
	}

	public String getPackageRacine()
	{
		return "com.quavaria.enquetes_nature";
	}

	public String getVersionApplication()
	{
		return "1.0.9.0";
	}

	public boolean isModeAnsi()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	public boolean isAffectationTableauParCopie()
	{
		return true;
	}


	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}


	public String getNomProjet()
	{
		return "Enquetes_nature";
	}

	public String getNomConfiguration()
	{
		return "Application Android";
	}

	public String getNomSociete()
	{
		return "Acme-Studio";
	}

	public String getAdresseEmail()
	{
		return "";
	}

	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	public String getNomAPK()
	{
		return "Enquetes_nature";
	}

	public String getNomAnalyse()
	{
		return "enquetes_nature";
	}

	public String getMotDePasseAnalyse()
	{
		return "";
	}

	public int getIdIconeApplication()
	{
		return R.drawable.logo_appli_2;
	}

	public String getFichierWDM()
	{
		return null;
	}

	/**
	 * Design-time screen metrics. For example, a screen of 360 by 650 at 160 dpi has a 56-high
	 * action bar and title and system bars of 25 each. Any other EWDInfoPlateforme value falls
	 * through to 0, the same value HAUTEUR_BARRE_BAS returns explicitly.
	 */
	public int getInfoPlateforme(EWDInfoPlateforme nInfo)
	{
		switch(nInfo)
		{
			case DPI_ECRAN:
			{
				return 160;
			}
			case LARGEUR_ECRAN:
			{
				return 360;
			}
			case HAUTEUR_ECRAN:
			{
				return 650;
			}
			case HAUTEUR_BARRE_TITRE:
			{
				return 25;
			}
			case HAUTEUR_BARRE_SYSTEME:
			{
				return 25;
			}
			case HAUTEUR_ACTION_BAR:
			{
				return 56;
			}
			case HAUTEUR_BARRE_BAS:
			{
				return 0;
			}
		}
		return 0;
	}

	/**
	 * Maps each design-time image path to a packaged drawable. Any suffix after '?' stays part of
	 * the key string, and the third argument is empty in every entry.
	 */
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("E:\\TRAVAIL\\WDM\\MYOTIS\\ICO_MENU.PNG",R.drawable.ico_menu_11,"");
		super.ajouterFichierAssocie("E:\\TRAVAIL\\WDM\\MYOTIS\\GABARITS\\WM\\250 PHOENIX\\PHOENIX_BG_SHEET_SELECT.PNG?_3NP_10_10_10_10",R.drawable.phoenix_bg_sheet_select_10_np3_10_10_10_10,"");
		super.ajouterFichierAssocie("E:\\TRAVAIL\\WDM\\ENQUETES_NATURE\\ACCUEIL_10.JPG",R.drawable.accueil_10_9,"");
		super.ajouterFichierAssocie("E:\\TRAVAIL\\WDM\\ENQUETES_NATURE\\PHOENIX_EDT.PNG?E5_3NP_8_8_8_8",R.drawable.phoenix_edt_8_np3_8_8_8_8_selector,"");
		super.ajouterFichierAssocie("E:\\TRAVAIL\\WDM\\ENQUETES_NATURE\\PHOENIX_BG_SHEET_SELECT.PNG?_3NP_10_10_10_10",R.drawable.phoenix_bg_sheet_select_7_np3_10_10_10_10,"");
		super.ajouterFichierAssocie("E:\\TRAVAIL\\WDM\\ENQUETES_NATURE\\PDF.PNG",R.drawable.pdf_6,"");
		super.ajouterFichierAssocie("E:\\TRAVAIL\\WDM\\ENQUETES_NATURE\\GABARITS\\WM\\250 PHOENIX\\PHOENIX_CBOX.PNG?E12_8O",R.drawable.phoenix_cbox_5_selector,"");
		super.ajouterFichierAssocie("E:\\TRAVAIL\\WDM\\ENQUETES_NATURE\\PHOENIX_BREAK_PICT.PNG?E2_4O",R.drawable.phoenix_break_pict_4_selector,"");
		super.ajouterFichierAssocie("E:\\TRAVAIL\\WDM\\ENQUETES_NATURE\\PHOENIX_BTN_MENU.PNG?E5_3NP_10_10_10_10",R.drawable.phoenix_btn_menu_3_np3_10_10_10_10_selector,"");
	}

	/**
	 * Collection setup and teardown both go to the single global procedure collection, the same
	 * one the constructor registers.
	 */
	public void initCollections()
	{
		GWDCPProceduresGlobales.init();
	}

	public void terminaisonCollections()
	{
		GWDCPProceduresGlobales.term();
	}

	/**
	 * Runs the collection's fWD_tache_fond procedure each time the runtime calls runAutoProc.
	 */
	public void runAutoProc()
	{
		GWDCPProceduresGlobales.fWD_tache_fond();
	}
}
