/*
 * Declares a record type with a single own member, "t", an array object, and resolves that member
 * for reflective access. A name lookup returns it only for the exact string "t" and otherwise asks
 * the parent structure. A position lookup reports it at index 0 and passes any other index, minus
 * one, to the parent, so inherited members come after it. Property lookups are passed straight
 * through.
 */
package com.quavaria.enquetes_nature.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCstr_imgter extends WDStructure
    {
    public WDObjet mWD_t = new WDTableauSimple(1,new int[] {0},0,16) ;

    public GWDCstr_imgter()
        {
        }

    public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
        {
        return GWDPEnquetes_nature.getInstance() ;
        }

    public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
        {
        return GWDPEnquetes_nature.getInstance() ;
        }

    /**
     * The match is case-sensitive: any other spelling is resolved, or not, by the parent.
     */
    protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nomMembre)
        {
        if(nomMembre.equals("t"))
            {
            return mWD_t ;
            }

        return super.getMembreByName(nomMembre) ;
        }

    /**
     * Returns true after filling the descriptor for index 0. Index 1 becomes the parent's index 0,
     * index 5 its index 4, and so on, with the parent's answer returned unchanged.
     */
    protected boolean getMembreByIndex(int nIndex, fr.pcsoft.wdjava.core.poo.WDClasse.Membre memberReturn)
        {
        if(nIndex != 0)
            {
            return (super.getMembreByIndex(nIndex - 1, memberReturn)) ;
            }

        memberReturn.m_refMembre = mWD_t ;
        memberReturn.m_strNomMembre = "mWD_t" ;
        memberReturn.m_bStatique = false ;
        // This is the name that the name lookup matches, as distinct from the Java field name set
        // above.
        memberReturn.m_strNomMembreWL = "t" ;
        memberReturn.m_bSerialisable = true ;
        memberReturn.m_strNomSerialisation = null ;
        memberReturn.m_strMapping = null ;
        memberReturn.m_nOptCopie = 0 ;
        memberReturn.m_nOptCopieEltTableau = 0 ;
        memberReturn.m_bAssocie = false ;

        return true ;
        }

    protected WDPropriete getProprieteByName(String nomPropriete)
        {
        return super.getProprieteByName(nomPropriete); 
        }

    protected WDPropriete getProprieteByIndex(int nIndex)
        {
        return super.getProprieteByIndex(nIndex); 
        }
    
    public int getModeContexteHF()
        {
        return 1 ;
        }
    
    }
