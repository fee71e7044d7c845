// Stand-in of the wdjava runtime: HTTP functions, handed on to HttpURLConnection.
// The system property wdjava.http.redirection = "prefix=replacement" rewrites the start of every URL.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class WDAPIHttp
{
	private static final String LIMITE = "----wdjava-formulaire";
	/** How long a request waits to connect, then for each part of the answer (ms). */
	private static final int DELAI = 20000;
	private static final Map<String, ByteArrayOutputStream> ms_formulaires = new HashMap<>();
	private static byte[] ms_resultat = new byte[0];

	private static String redirige(String url)
	{
		String redirection = System.getProperty("wdjava.http.redirection", "");
		int egal = redirection.indexOf('=');
		return egal > 0 && url.startsWith(redirection.substring(0, egal)) ? redirection.substring(egal + 1) + url.substring(egal) : url;
	}

	/** Sends the request (a GET without a body) and keeps the answer's body; no error is left from before. */
	private static WDObjet envoie(String url, String type, byte[] corps)
	{
		ms_resultat = new byte[0];
		WDAPIVM.ms_erreur = "";
		try
		{
			HttpURLConnection connexion = (HttpURLConnection) new URL(redirige(url)).openConnection();
			connexion.setConnectTimeout(DELAI);
			connexion.setReadTimeout(DELAI);
			if (corps != null)
			{
				connexion.setDoOutput(true);
				connexion.setRequestProperty("Content-Type", type);
				try (OutputStream sortie = connexion.getOutputStream())
				{
					sortie.write(corps);
				}
			}
			try (InputStream entree = connexion.getInputStream())
			{
				ms_resultat = entree.readAllBytes();
			}
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDAPIVM.ms_erreur = e.toString();
			return new WDBooleen(false);
		}
	}

	public static WDObjet HTTPRequete(String url)
	{
		return envoie(url, null, null);
	}

	public static WDObjet HTTPDonneResultat()
	{
		WDObjet r = new WDObjet();
		r.setValeur(ms_resultat);
		return r;
	}

	public static WDObjet HTTPDonneResultat(short option)
	{
		return HTTPDonneResultat();
	}

	public static void HTTPCreeFormulaire(String formulaire)
	{
		ms_formulaires.put(formulaire, new ByteArrayOutputStream());
	}

	private static void ajoutePartie(String formulaire, String entete, byte[] contenu)
	{
		ByteArrayOutputStream f = ms_formulaires.get(formulaire);
		f.writeBytes(("--" + LIMITE + "\r\nContent-Disposition: form-data; " + entete + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
		f.writeBytes(contenu);
		f.writeBytes("\r\n".getBytes(StandardCharsets.UTF_8));
	}

	/** A value that is a buffer goes as its bytes, a text in UTF-8. */
	public static void HTTPAjouteParametre(String formulaire, String nom, WDObjet valeur)
	{
		Object v = valeur.getValeur();
		ajoutePartie(formulaire, "name=\"" + nom + "\"", v instanceof byte[] ? (byte[]) v : valeur.getString().getBytes(StandardCharsets.UTF_8));
	}

	/** The file's bytes are read now. */
	public static WDObjet HTTPAjouteFichier(String formulaire, String nom, String chemin)
	{
		File fichier = WDAPIFichier.fichier(chemin);
		try
		{
			ajoutePartie(formulaire, "name=\"" + nom + "\"; filename=\"" + fichier.getName() + "\"\r\nContent-Type: application/octet-stream", Files.readAllBytes(fichier.toPath()));
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDAPIVM.ms_erreur = e.toString();
			return new WDBooleen(false);
		}
	}

	/** Posts the form as multipart/form-data (the project asks for method 2, POST). */
	public static WDObjet HTTPEnvoieFormulaire(String formulaire, WDObjet url, WDObjet methode)
	{
		ByteArrayOutputStream f = ms_formulaires.get(formulaire);
		f.writeBytes(("--" + LIMITE + "--\r\n").getBytes(StandardCharsets.UTF_8));
		return envoie(url.getString(), "multipart/form-data; boundary=" + LIMITE, f.toByteArray());
	}
}
