// Stand-in of the wdjava runtime: a collection of global procedures; a running procedure is in the call context.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

public abstract class WDCollProcAndroid
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	protected void initDeclarationCollection()
	{
	}

	protected static void finDeclarationCollection()
	{
	}

	protected void initTerminaisonCollection()
	{
	}

	protected static void finTerminaisonCollection()
	{
	}

	protected void initExecProcGlobale(String nomProcedure)
	{
		WDAppelContexte.getContexte().debutExec(this);
	}

	protected static void finExecProcGlobale()
	{
		WDAppelContexte.getContexte().finExec();
	}
}
