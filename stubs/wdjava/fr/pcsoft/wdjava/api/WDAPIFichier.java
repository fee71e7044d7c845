// Stand-in of the wdjava runtime: file functions, on the app's folders; "\" separates paths too.
package fr.pcsoft.wdjava.api;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

public class WDAPIFichier
{
	static File fichier(String chemin)
	{
		return new File(chemin.replace('\\', '/'));
	}

	/** The folder of the data files. */
	public static WDObjet fRepDonnees()
	{
		return new WDChaineU(WDAbstractLanceur.getActivite().getDir("donnees", Context.MODE_PRIVATE).getPath());
	}

	public static WDObjet fRepEnCours()
	{
		return new WDChaineU(WDAbstractLanceur.getActivite().getFilesDir().getPath());
	}

	/** The full paths of the files matching "folder\pattern", one a line. */
	public static WDObjet fListeFichier(String filtre)
	{
		File f = fichier(filtre);
		String motif = f.getName().replace(".", "\\.").replace("?", ".").replace("*", ".*");
		File[] fichiers = f.getParentFile().listFiles(x -> x.isFile() && x.getName().matches(motif));
		StringBuilder liste = new StringBuilder();
		if (fichiers != null)
		{
			Arrays.sort(fichiers);
			for (File x : fichiers)
				liste.append(liste.length() == 0 ? "" : "\r\n").append(x.getPath());
		}
		return new WDChaineU(liste.toString());
	}

	public static WDObjet fCopieFichier(String source, String destination)
	{
		try
		{
			Files.copy(fichier(source).toPath(), fichier(destination).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDAPIVM.ms_erreur = e.toString();
			return new WDBooleen(false);
		}
	}
}
