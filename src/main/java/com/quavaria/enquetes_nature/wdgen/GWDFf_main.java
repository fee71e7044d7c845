package com.quavaria.enquetes_nature.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetreInterne;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDChampFenetreInterne;

/**
 * Main window. Its internal window field fi_main shows the internal windows; its init receives
 * the reference data, which ends by showing fi_accueil in fi_main. A click on btn_abandon
 * (treatment 18, which fi_carte's buttons run) shows fi_accueil in fi_main again.
 */
public class GWDFf_main extends WDFenetre
    {
    public GWDfi_main mWD_fi_main ;
    public GWDbtn_abandon mWD_btn_abandon ;

    public void init()
        {
        super.init() ;
        GWDCPProceduresGlobales.fWD_sync_recep() ;
        }

    protected void creerChamps()
        {
        mWD_fi_main = new GWDfi_main() ;
        mWD_btn_abandon = new GWDbtn_abandon() ;
        }

    public void initialiserObjet()
        {
        super.initialiserObjet() ;
        super.setNom("f_main") ;
        mWD_fi_main.initialiserObjet() ;
        super.ajouter("fi_main", mWD_fi_main) ;
        mWD_btn_abandon.initialiserObjet() ;
        super.ajouter("btn_abandon", mWD_btn_abandon) ;
        super.terminerInitialisation() ;
        }

    public WDProjet getProjet()
        {
        return GWDPEnquetes_nature.getInstance() ;
        }

    public IWDEnsembleElement getEnsemble()
        {
        return GWDPEnquetes_nature.getInstance() ;
        }

    class GWDfi_main extends WDChampFenetreInterne
        {
        public void initialiserObjet()
            {
            super.initialiserObjet() ;
            super.setNom("fi_main") ;
            super.terminerInitialisation() ;
            }
        }

    class GWDbtn_abandon extends WDBouton
        {
        public void initialiserObjet()
            {
            super.initialiserObjet() ;
            super.setNom("btn_abandon") ;
            activerEcoute() ;
            super.terminerInitialisation() ;
            }

        public void clicSurBoutonGauche()
            {
            super.clicSurBoutonGauche() ;
            WDAPIFenetreInterne.changeFenetreSource(mWD_fi_main, GWDPEnquetes_nature.getInstance().mWD_fi_accueil) ;
            }

        public void activerEcoute()
            {
            super.activerEcouteurClic() ;
            }
        }
    }
