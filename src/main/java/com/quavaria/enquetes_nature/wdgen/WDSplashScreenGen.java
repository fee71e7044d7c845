/*
 * Supplies fixed splash-screen settings through IWDSplashScreen getters. It returns 0 for the
 * version, message, image and logo ids, null for the gradient, false for the loading animation,
 * constant int colours, and the splashscreen_title string resource as the app name.
 */
package com.quavaria.enquetes_nature.wdgen;

import com.quavaria.enquetes_nature.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen {
	public int getIdInfoVersion() {
		return 0;
	}
	public int getIdMessageChargement() {
		return 0;
	}
	public int getModeAffichageImageFond() {
		return 0;
	}
	public boolean isAvecAnimationChargement() {
		return false;
	}
	public IWDDegrade getFondDegrade() {
		return null;
	}
	public int getCouleurFond() {
		return 6381921;
	}
	public int getIdImageFond() {
		return 0;
	}
	public int getIdLogo() {
		return 0;
	}
	public int getIdNomApplication() {
		return R.string.splashscreen_title;
	}
	public int getCouleurLibelle() {
		return 16777215;
	}
}
