// Stand-in of the wdjava runtime: what the launcher reads of the generated splash screen.
package fr.pcsoft.wdjava.core.application;

public interface IWDSplashScreen
{
	/** Colours are 0x00BBGGRR. */
	int getCouleurFond();

	int getIdNomApplication();

	int getCouleurLibelle();
}
