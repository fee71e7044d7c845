package com.quavaria.enquetes_nature.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/**
 * Internal window fi_territoires, shown in f_main's fi_main.
 */
public class GWDFIfi_territoires extends WDFenetreInterne
    {
    public void initialiserObjet()
        {
        super.initialiserObjet() ;
        super.setNom("fi_territoires") ;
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
    }
