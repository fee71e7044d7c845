// The device's part (a stand-in of a phone): starts the app's launcher under Robolectric, prints
// what the screen shows, every dialog and toast, and runs the device's clock for the seconds given
// (java Appareil <seconds>), so that the background task runs; then ends.
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.quavaria.enquetes_nature.wdgen.GWDPEnquetes_nature;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class Appareil
{
	private static int ms_dialogues, ms_toasts;

	@RunWith(RobolectricTestRunner.class)
	public static class Session
	{
		@Test
		public void demarre()
		{
			int secondes = Integer.getInteger("appareil.secondes", 0);
			Activity activite = Robolectric.buildActivity(GWDPEnquetes_nature.WDLanceur.class).setup().get();
			System.out.println("Écran :");
			ecran(activite.findViewById(android.R.id.content), "  ");
			messages(0);
			for (int s = 1; s <= secondes; s++)
			{
				ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
				messages(s);
			}
			System.out.println(activite.isFinishing() ? "Fenêtre fermée." : "Fin, après " + secondes + " s.");
		}
	}

	/** Prints each view named by the app (a window or a field), with its label. */
	private static void ecran(View vue, String retrait)
	{
		if (vue.getTag() != null)
			System.out.println(retrait + vue.getTag() + (vue instanceof Button ? " [" + ((Button) vue).getText() + "]" : vue instanceof WebView ? " (page HTML)" : ""));
		if (vue instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
				ecran(((ViewGroup) vue).getChildAt(i), vue.getTag() != null ? retrait + "  " : retrait);
	}

	/** Prints the dialogs and toasts shown since the last call. */
	private static void messages(int seconde)
	{
		List<Dialog> dialogues = ShadowDialog.getShownDialogs();
		for (; ms_dialogues < dialogues.size(); ms_dialogues++)
			System.out.println("[" + seconde + " s] Dialogue : " + shadowOf((AlertDialog) dialogues.get(ms_dialogues)).getMessage());
		if (ShadowToast.shownToastCount() > ms_toasts)
		{
			ms_toasts = ShadowToast.shownToastCount();
			System.out.println("[" + seconde + " s] Toast : " + ShadowToast.getTextOfLatestToast());
		}
	}

	public static void main(String[] arguments)
	{
		// Robolectric loads this class anew in its sandbox: the seconds go through a property.
		System.setProperty("appareil.secondes", arguments.length > 0 ? arguments[0] : "0");
		Result resultat = JUnitCore.runClasses(Session.class);
		resultat.getFailures().forEach(echec -> System.err.println(echec.getTrace()));
		System.exit(resultat.wasSuccessful() ? 0 : 1);
	}
}
