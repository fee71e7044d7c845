/*
 * Shows an embedded map for choosing the location of the current donnees record, then lets the
 * user keep the change or put the old values back. declarerGlobale creates seven string holders,
 * and init fills them from the record's fields don_pays through don_lon and builds an HTML page
 * centred on the record's coordinates. A click in the page sends a reverse-lookup reply as JSON to
 * fWD_getcoordjs_loc. Validate leaves the record as it stands. Cancel first writes the saved
 * values back, then runs the main window's btn_abandon handler only if hModifie succeeds, whereas
 * validate runs that handler directly. creerChamps must run before initialiserObjet and init, and
 * declarerGlobale before init.
 */
package com.quavaria.enquetes_nature.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

public class GWDFIfi_carte extends WDFenetreInterne
    {
    /**
     * Snapshot of the record as it was when the window opened, one holder per field, read back
     * only by the cancel button. Each holder stays the unallocated reference until declarerGlobale
     * replaces it, so init would fail if it ran first.
     */
    public WDObjet vWD_opays = WDVarNonAllouee.ref ;
    public WDObjet vWD_odepcl = WDVarNonAllouee.ref ;
    public WDObjet vWD_odepco = WDVarNonAllouee.ref ;
    public WDObjet vWD_ocom = WDVarNonAllouee.ref ;
    public WDObjet vWD_oloc = WDVarNonAllouee.ref ;
    public WDObjet vWD_olat = WDVarNonAllouee.ref ;
    public WDObjet vWD_olon = WDVarNonAllouee.ref ;
    /**
     * Child controls, null until creerChamps builds them; initialiserObjet and init dereference
     * them without checks.
     */
    public GWDhtml_carte mWD_html_carte ;
    public GWDbtn_cartevalid mWD_btn_cartevalid ;
    public GWDbtn_carteannul mWD_btn_carteannul ;

    /**
     * Target of the page's WL.Execute("getcoordjs_loc", ...) call, which passes a JSON string. The
     * string is turned into a variant and handed to the global procedure. The finally block makes
     * finExecProcLocale run even if that procedure throws, so the initExecProcLocale bracket is
     * always closed.
     */
    public void fWD_getcoordjs_loc(WDObjet pParamJS)
        {
        initExecProcLocale("getcoordjs_loc") ;
        try {
              GWDCPProceduresGlobales.fWD_getcoordjs_gen(WDAPIVariant.jsonVersVariant(pParamJS)) ;
            }
        finally {
                finExecProcLocale() ;
                }
        }

    /**
     * The parent declaration runs first, then each holder is replaced by a fresh string object and
     * registered, so the names resolve to the same objects that init fills and cancel reads.
     */
    public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet [] tv)
        {
        super.declarerGlobale(tv,0,0) ;

        // Each saved value gets its own string object, registered under the names "opays" through
        // "olon".
        vWD_opays = new WDChaineU() ;
        super.ajouterVariableGlobale("opays",vWD_opays) ;
        vWD_odepcl = new WDChaineU() ;
        super.ajouterVariableGlobale("odepcl",vWD_odepcl) ;
        vWD_odepco = new WDChaineU() ;
        super.ajouterVariableGlobale("odepco",vWD_odepco) ;
        vWD_ocom = new WDChaineU() ;
        super.ajouterVariableGlobale("ocom",vWD_ocom) ;
        vWD_oloc = new WDChaineU() ;
        super.ajouterVariableGlobale("oloc",vWD_oloc) ;
        vWD_olat = new WDChaineU() ;
        super.ajouterVariableGlobale("olat",vWD_olat) ;
        vWD_olon = new WDChaineU() ;
        super.ajouterVariableGlobale("olon",vWD_olon) ;
        }

    /**
     * The parent init runs before anything here. The snapshot is taken next, before the page
     * exists and before any click can change the record, so the saved values are the ones from
     * opening time.
     */
    public void init()
        {
        super.init() ;
        
        // Local buffer for the page markup, built up by repeated opPlus concatenation and then
        // handed to the HTML control.
        WDObjet vWD_v=new WDChaineU() ;
        
        // Each setValeur copies the field's current value into its holder. The field name is
        // resolved ignoring case and accents, as in every lookup of donnees in this class.
        vWD_opays.setValeur(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_pays")) ;
        vWD_odepcl.setValeur(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_deplib")) ;
        vWD_odepco.setValeur(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_depcode")) ;
        vWD_ocom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_com")) ;
        vWD_oloc.setValeur(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lieu")) ;
        vWD_olat.setValeur(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lat")) ;
        vWD_olon.setValeur(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lon")) ;
        // Latitude and longitude of the current record are spliced in as text twice, once as the
        // map centre at zoom 10 and once as the marker. For example, with don_lat 45.5 and don_lon
        // 4.8 the script reads setView([45.5,4.8], 10) and L.marker([45.5,4.8]). Tiles come from
        // OpenStreetMap, limited to zoom 1 through 20. A click moves the marker, asks Nominatim
        // for a jsonv2 reverse lookup, and passes the stringified reply to getcoordjs_loc, its lat
        // and lon set to the clicked point (Nominatim's are those of the place it found).
        vWD_v.setValeur(new WDChaineU("<html><head><link rel=\"stylesheet\" href=\"https://unpkg.com/leaflet@1.3.4/dist/leaflet.css\"/><link rel=\"stylesheet\" href=\"https://unpkg.com/leaflet-routing-machine@latest/dist/leaflet-routing-machine.css\" /><script src=\"https://unpkg.com/leaflet@1.3.4/dist/leaflet.js\"></script><script src=\"https://unpkg.com/leaflet-routing-machine@latest/dist/leaflet-routing-machine.js\"></script><script src=\"https://unpkg.com/jquery@3.6.0/dist/jquery.js\"></script></head><body><div id=\"mapid\" style=\"width:100%;height:100%;\"></div><script>var mymap = L.map('mapid').setView([").opPlus(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lat")).opPlus(",").opPlus(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lon")).opPlus("], 10);").opPlus("L.tileLayer('https://{s}.tile.openstreetmap.org/{z}/{x}/{y}.png', {").opPlus("attribution: '&copy; <a href=\"http://www.openstreetmap.org/copyright\">OpenStreetMap</a>',").opPlus("minZoom: 1, maxZoom: 20 }).addTo(mymap);").opPlus("var marker = L.marker([").opPlus(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lat")).opPlus(",").opPlus(WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lon")).opPlus("]).addTo(mymap);").opPlus("function onMapClick(e) { marker.setLatLng(e.latlng); ").opPlus("$.get('https://nominatim.openstreetmap.org/reverse?format=jsonv2&lat=' + e.latlng.lat + '&lon=' + e.latlng.lng, function(data)").opPlus("{ data.lat = String(e.latlng.lat); data.lon = String(e.latlng.lng); WL.Execute(\"getcoordjs_loc\",JSON.stringify(data)); }); }").opPlus("mymap.on('click', onMapClick);").opPlus("</script>").opPlus("</body>").opPlus("</html>")) ;
        
        // Loading the page into the control is the last step, after the markup string is complete.
        mWD_html_carte.setValeur(vWD_v) ;
        }

    /**
     * Builds the three child objects only. Their configuration happens later in initialiserObjet,
     * which would fail on null fields if this had not run.
     */
    protected void creerChamps()
        {
        mWD_html_carte = new GWDhtml_carte() ;
        mWD_btn_cartevalid = new GWDbtn_cartevalid() ;
        mWD_btn_carteannul = new GWDbtn_carteannul() ;
        }

    /**
     * Configures the window, then initialises and registers each child under its name, and calls
     * terminerInitialisation last. The window is 360 by 575: the map fills 360 by 525 from the
     * top, and the buttons sit at y 533 with height 30, ending at 563. Horizontally the buttons
     * span 33 to 158 and 203 to 328.
     */
    public void initialiserObjet()
        {
        super.initialiserObjet() ;
        super.setQuid(2729256703679446241L) ;
        super.setChecksum("696990308") ;
        super.setNom("fi_carte") ;
        super.setMenuContextuelSysteme() ;
        super.setNote("","") ;
        super.setTailleInitiale(360,575) ;
        super.setTailleMin(0, 0) ;
        super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE) ;
        super.setCouleurFond(-1) ;
        activerEcoute() ;
        mWD_html_carte.initialiserObjet() ;
        super.ajouter("html_carte", mWD_html_carte) ;
        mWD_btn_cartevalid.initialiserObjet() ;
        super.ajouter("btn_cartevalid", mWD_btn_cartevalid) ;
        mWD_btn_carteannul.initialiserObjet() ;
        super.ajouter("btn_carteannul", mWD_btn_carteannul) ;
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

    /**
     * Empty here and in the HTML control. The two button versions register the click listener
     * instead.
     */
    public void activerEcoute()
        {
        }

    public int getModeContexteHF()
        {
        return 1 ;
        }

    public boolean isUniteAffichageLogique()
        {
        return false ;
        }

    /**
     * Map control. Its two pairs of methods name a callback and then implement it, and each
     * callback accepts what it is given.
     */
    class GWDhtml_carte extends WDChampHTML
        {
        public void initialiserObjet()
            {
            super.initialiserObjet() ;
            // Ties the control to the enclosing window instance through the outer this.
            super.setFenetreInterne(GWDFIfi_carte.this.getWDFenetreInterneThis()) ;
            super.setQuid(2729256914133416799L) ;
            super.setChecksum("697559307") ;
            super.setNom("html_carte") ;
            super.setType(23) ;
            super.setBulle("") ;
            super.setLibelle("HTML") ;
            super.setMenuContextuel(null) ;
            super.setNote("","") ;
            super.setNavigable(true) ;
            super.setEtatInitial(0) ;
            super.setPositionInitiale(0, 0) ;
            super.setTailleInitiale(360,525) ;
            super.setValeurInitiale("") ;
            super.setPlan(0) ;
            super.setTailleMin(0, 0) ;
            super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE) ;
            super.setVisibleInitial(true) ;
            super.setAltitude(1) ;
            super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0) ;
            super.setParamSecurite(false, true) ;
            super.setParamZoom(false) ;
            super.setTauxParallaxe(0, 0) ;
            super.setPresenceLibelle(false) ;
            super.setStyleLibelle(0, creerPolice_GEN("Caveat", -7, 0), -1, 0, 0x808080) ;
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2, 2, 1, 1), 0, 0, 0, 0) ;
            activerEcoute() ;
            super.terminerInitialisation() ;
            }

        /**
         * Registers the callback by its method name and returns a placeholder carrying that same
         * name. The name must match the method declared below.
         */
        public WDObjet trtChangementPageHTML()
            {
            setCallbackPCodeChangementPage("fWD_trtChangementPageHTML") ;
            return new WDVoid("fWD_trtChangementPageHTML") ;
            }

        /**
         * Checks the address parameter and returns true for every address, so no page change is
         * refused here.
         */
        public WDObjet fWD_trtChangementPageHTML(WDObjet adresse)
            {
            WDParametre.traiterParametre(adresse,1,false,16) ;return new WDBooleen(true) ;
            }

        public WDObjet trtChargementRessourceHTML()
            {
            // Same registration pattern as for page changes, pointing at the resource callback
            // below.
            setCallbackPCodeChargementRessourceHTML("fWD_trtChargementRessourceHTML") ;
            return new WDVoid("fWD_trtChargementRessourceHTML") ;
            }

        /**
         * Both parameters are checked, and the result is true for every resource. This covers the
         * remote stylesheets, scripts and map tiles the page requests.
         */
        public WDObjet fWD_trtChargementRessourceHTML(WDObjet adresse, WDObjet type)
            {
            WDParametre.traiterParametre(adresse,1,false,16) ;
            WDParametre.traiterParametre(type,2,false,8) ;return new WDBooleen(true) ;
            }

        public void activerEcoute()
            {
            }

        }

    /**
     * Validate button, which keeps whatever the record fields hold at the time of the click.
     */
    class GWDbtn_cartevalid extends WDBouton
        {
        public void initialiserObjet()
            {
            super.initialiserObjet() ;
            super.setFenetreInterne(GWDFIfi_carte.this.getWDFenetreInterneThis()) ;
            super.setQuid(2729256927018452603L) ;
            super.setChecksum("697684562") ;
            super.setNom("btn_cartevalid") ;
            super.setType(4) ;
            super.setBulle("") ;
            super.setLibelle("Valider") ;
            super.setMenuContextuelSysteme() ;
            super.setNote("","") ;
            super.setCurseurSouris(0) ;
            super.setNavigable(true) ;
            super.setEtatInitial(0) ;
            super.setPositionInitiale(33, 533) ;
            super.setTailleInitiale(125,30) ;
            super.setPlan(0) ;
            super.setImageEtat(1) ;
            super.setImageFondEtat(5) ;
            super.setTailleMin(0, 0) ;
            super.setTailleMax(134217727, 134217727) ;
            super.setVisibleInitial(true) ;
            super.setAltitude(2) ;
            super.setAncrageInitial(5, 0, 1000, 500, 1000, 0) ;
            super.setNumTab(1) ;
            super.setLettreAppel(0xffff) ;
            super.setTypeBouton(0) ;
            super.setTypeActionPredefinie(0) ;
            super.setBoutonOnOff(false) ;
            super.setTauxParallaxe(0, 0) ;
            super.setLibelleVAlign(1) ;
            super.setLibelleHAlign(1) ;
            super.setPresenceLibelle(true) ;
            super.setImage("", 0, 1, 1, null, null, null) ;
            super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Verdana", -8, 0), 0, 0xffffff) ;
            super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Verdana", -8, 0), 0, 0xffffff) ;
            super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Verdana", -8, 0), 0, 0xffffff) ;
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xffffffff, 0xffffffff, 0xffffffff, 2, 2, 0, 1)) ;
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xffffffff, 0xffffffff, 0xffffffff, 2, 2, 0, 1)) ;
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xffffffff, 0xffffffff, 0xffffffff, 2, 2, 0, 1)) ;
            super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10, 10, 10, 10) ;
            super.setImageFond("E:\\travail\\wdm\\enquetes_nature\\Phoenix_Btn_Menu@dpi1_5x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1) ;
            super.setParamAnimationChamp(41, 32, 300) ;
            super.setParamAnimationChamp(42, 1, 200) ;
            activerEcoute() ;
            super.terminerInitialisation() ;
            }

        /**
         * Writes nothing to the record. It only runs handler 18 of btn_abandon in the main window,
         * the same call the cancel button makes after a successful restore.
         */
        public void clicSurBoutonGauche()
            {
            super.clicSurBoutonGauche() ;
            WDAPIVM.executeTraitement(GWDPEnquetes_nature.getInstance().getf_main().mWD_btn_abandon,18) ;
            }

        public void activerEcoute()
            {
            // Without this registration the click override would not be wired to the control.
            super.activerEcouteurClic() ;
            }

        }

    /**
     * Cancel button, which undoes any field changes made while the window was open by writing the
     * snapshot back.
     */
    class GWDbtn_carteannul extends WDBouton
        {
        public void initialiserObjet()
            {
            super.initialiserObjet() ;
            super.setFenetreInterne(GWDFIfi_carte.this.getWDFenetreInterneThis()) ;
            super.setQuid(2729256927018583675L) ;
            super.setChecksum("697815634") ;
            super.setNom("btn_carteannul") ;
            super.setType(4) ;
            super.setBulle("") ;
            super.setLibelle("Annuler") ;
            super.setMenuContextuelSysteme() ;
            super.setNote("","") ;
            super.setCurseurSouris(0) ;
            super.setNavigable(true) ;
            super.setEtatInitial(0) ;
            super.setPositionInitiale(203, 533) ;
            super.setTailleInitiale(125,30) ;
            super.setPlan(0) ;
            super.setImageEtat(1) ;
            super.setImageFondEtat(5) ;
            super.setTailleMin(0, 0) ;
            super.setTailleMax(134217727, 134217727) ;
            super.setVisibleInitial(true) ;
            super.setAltitude(3) ;
            super.setAncrageInitial(5, 0, 1000, 500, 1000, 0) ;
            super.setNumTab(2) ;
            super.setLettreAppel(0xffff) ;
            super.setTypeBouton(0) ;
            super.setTypeActionPredefinie(0) ;
            super.setBoutonOnOff(false) ;
            super.setTauxParallaxe(0, 0) ;
            super.setLibelleVAlign(1) ;
            super.setLibelleHAlign(1) ;
            super.setPresenceLibelle(true) ;
            super.setImage("", 0, 1, 1, null, null, null) ;
            super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Verdana", -8, 0), 0, 0xffffff) ;
            super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Verdana", -8, 0), 0, 0xffffff) ;
            super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Verdana", -8, 0), 0, 0xffffff) ;
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xffffffff, 0xffffffff, 0xffffffff, 2, 2, 0, 1)) ;
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xffffffff, 0xffffffff, 0xffffffff, 2, 2, 0, 1)) ;
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xffffffff, 0xffffffff, 0xffffffff, 2, 2, 0, 1)) ;
            super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10, 10, 10, 10) ;
            super.setImageFond("E:\\travail\\wdm\\enquetes_nature\\Phoenix_Btn_Menu@dpi1_5x.png?E5_3NP_10_10_10_10", 1, 0, 1, 1) ;
            super.setParamAnimationChamp(41, 32, 300) ;
            super.setParamAnimationChamp(42, 1, 200) ;
            activerEcoute() ;
            super.terminerInitialisation() ;
            }

        /**
         * All seven fields are written back before the check, so hModifie sees the restored
         * values.
         */
        public void clicSurBoutonGauche()
            {
            super.clicSurBoutonGauche() ;
            // Restore the values saved when the window was opened
            WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_pays").setValeur(vWD_opays) ;
            WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_deplib").setValeur(vWD_odepcl) ;
            WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_depcode").setValeur(vWD_odepco) ;
            WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_com").setValeur(vWD_ocom) ;
            WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lieu").setValeur(vWD_oloc) ;
            WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lat").setValeur(vWD_olat) ;
            WDAPIHF.getFichierSansCasseNiAccent("donnees").getRubriqueSansCasseNiAccent("don_lon").setValeur(vWD_olon) ;
            // On failure an error dialog shows "Erreur HFSQL : " followed by hErreurInfo, and the
            // main-window handler is skipped. The restored values then remain in the record's
            // fields as written above.
            if(!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("donnees")).getBoolean())
                {
                WDAPIDialogue.erreur(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString()) ;
                }
            else
                {
                // Reached only when hModifie succeeds, and runs the same handler as the validate
                // button.
                WDAPIVM.executeTraitement(GWDPEnquetes_nature.getInstance().getf_main().mWD_btn_abandon,18) ;
                }
            }

        public void activerEcoute()
            {
            super.activerEcouteurClic() ;
            }

        }

    }
