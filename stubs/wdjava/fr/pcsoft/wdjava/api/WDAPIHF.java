// Stand-in of the wdjava runtime: the HFSQL functions, handed on to Android's SQLite. The analysis
// is one database file named after it in fRepDonnees(); its schema is the asset <analysis>.sql.
package fr.pcsoft.wdjava.api;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorBackgroundTask;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

public class WDAPIHF
{
	/** A data file or a query: its record buffer and its current record. */
	public static class Source
	{
		final String m_nom;
		final WDDescRequeteWDR m_requete;
		final Map<String, String> m_types = new LinkedHashMap<>();
		final Map<String, WDObjet> m_rubriques = new LinkedHashMap<>();
		String m_cle;
		long m_courant = -1;
		boolean m_trouve;
		Cursor m_resultat;

		Source(String nom, WDDescRequeteWDR requete)
		{
			m_nom = nom;
			m_requete = requete;
		}

		/** The same source with its own buffer and no current record. */
		Source copie()
		{
			Source copie = new Source(m_nom, m_requete);
			copie.m_types.putAll(m_types);
			copie.m_cle = m_cle;
			copie.raz();
			return copie;
		}

		/** The item of that name in the buffer. */
		public WDObjet getRubriqueSansCasseNiAccent(String nom)
		{
			return m_rubriques.get(cle(nom));
		}

		/** Empties the buffer: texts "", numbers 0, memos empty. */
		void raz()
		{
			for (Map.Entry<String, String> type : m_types.entrySet())
			{
				WDObjet rubrique = type.getValue().equals("INTEGER") ? new WDEntier8() : type.getValue().equals("BLOB") ? new WDObjet() : new WDChaineU();
				if (type.getValue().equals("BLOB"))
					rubrique.setValeur(new byte[0]);
				m_rubriques.put(type.getKey(), rubrique);
			}
		}

		/** Puts the cursor's row in the buffer, from its column debut on. */
		void remplir(Cursor c, int debut)
		{
			for (int i = debut; i < c.getColumnCount(); i++)
			{
				int type = c.getType(i);
				Object v = type == Cursor.FIELD_TYPE_INTEGER ? c.getLong(i) : type == Cursor.FIELD_TYPE_FLOAT ? c.getDouble(i) : type == Cursor.FIELD_TYPE_BLOB ? c.getBlob(i) : c.getString(i);
				m_rubriques.computeIfAbsent(cle(c.getColumnName(i)), k -> new WDObjet()).setValeur(v);
			}
		}

		ContentValues valeurs()
		{
			ContentValues valeurs = new ContentValues();
			for (Map.Entry<String, WDObjet> rubrique : m_rubriques.entrySet())
			{
				if (rubrique.getKey().equals(m_cle))
					continue;
				Object v = rubrique.getValue().getValeur();
				if (v instanceof byte[])
					valeurs.put(rubrique.getKey(), (byte[]) v);
				else if (v instanceof Long)
					valeurs.put(rubrique.getKey(), (Long) v);
				else
					valeurs.put(rubrique.getKey(), WDObjet.texte(v));
			}
			return valeurs;
		}
	}

	private static WDProjet ms_projet;
	private static SQLiteDatabase ms_base;
	private static Map<String, Source> ms_sources;
	private static final Map<String, Source> ms_sourcesTache = new HashMap<>();
	private static String ms_erreur = "";

	static String cle(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
	}

	/** The sources of the running project, its database opened (and its files created) at first;
	 * a background task gets sources of its own, as a thread of the runtime gets its own context. */
	private static Map<String, Source> sources()
	{
		WDProjet projet = WDProjet.getProjetCourant();
		if (projet == ms_projet && WDProcExecutorBackgroundTask.getInstance().isEnCours())
		{
			if (ms_sourcesTache.isEmpty())
				ms_sources.forEach((nom, source) -> ms_sourcesTache.put(nom, source.copie()));
			return ms_sourcesTache;
		}
		if (projet == ms_projet)
			return ms_sources;
		if (ms_base != null)
			ms_base.close();
		ms_projet = projet;
		ms_base = SQLiteDatabase.openOrCreateDatabase(new File(WDAPIFichier.fRepDonnees().getString(), projet.getNomAnalyse() + ".db"), null);
		if (projet.isCreationAutoFichierDonnees())
		{
			try (InputStream schema = WDAbstractLanceur.getActivite().getAssets().open(projet.getNomAnalyse() + ".sql"))
			{
				for (String ordre : new String(schema.readAllBytes(), StandardCharsets.UTF_8).split(";"))
					if (!ordre.isBlank())
						ms_base.execSQL(ordre);
			}
			catch (IOException e)
			{
				throw new IllegalStateException(e);
			}
		}
		ms_sources = new HashMap<>();
		ms_sourcesTache.clear();
		try (Cursor fichiers = ms_base.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null))
		{
			while (fichiers.moveToNext())
			{
				Source fichier = new Source(fichiers.getString(0), null);
				try (Cursor rubriques = ms_base.rawQuery("PRAGMA table_info(" + fichier.m_nom + ")", null))
				{
					while (rubriques.moveToNext())
					{
						fichier.m_types.put(cle(rubriques.getString(1)), rubriques.getString(2));
						if (rubriques.getInt(5) == 1)
							fichier.m_cle = cle(rubriques.getString(1));
					}
				}
				fichier.raz();
				ms_sources.put(cle(fichier.m_nom), fichier);
			}
		}
		for (WDDescRequeteWDR requete : projet.getRequetes())
			ms_sources.put(cle(requete.getNomLogique()), new Source(requete.getNomLogique(), requete));
		return sources();
	}

	private static WDObjet echec(Exception e)
	{
		ms_erreur = e.getMessage();
		return new WDBooleen(false);
	}

	public static Source getFichierSansCasseNiAccent(String nom)
	{
		return sources().get(cle(nom));
	}

	public static Source getRequeteSansCasseNiAccent(String nom)
	{
		return getFichierSansCasseNiAccent(nom);
	}

	/** An item named for a key or memo argument. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	/** Gives the cursor a window that holds a record with big memos (Android's own holds 2 MB). */
	private static void grandeFenetre(Cursor c)
	{
		((SQLiteCursor) c).setWindow(new CursorWindow(null, 64L << 20));
	}

	/** Reads the first record matching the condition, or empties the buffer when there is none. */
	private static WDObjet lit(Source fichier, String condition, String... arguments)
	{
		try (Cursor c = ms_base.rawQuery("SELECT rowid, * FROM " + fichier.m_nom + " WHERE " + condition + " ORDER BY rowid LIMIT 1", arguments))
		{
			grandeFenetre(c);
			fichier.m_trouve = c.moveToFirst();
			fichier.m_courant = fichier.m_trouve ? c.getLong(0) : -1;
			if (fichier.m_trouve)
				fichier.remplir(c, 1);
			else
				fichier.raz();
			return new WDBooleen(fichier.m_trouve);
		}
		catch (SQLException e)
		{
			return echec(e);
		}
	}

	public static WDObjet hLitPremier(Source fichier)
	{
		return lit(fichier, "1 = 1");
	}

	public static WDObjet hLitRecherchePremier(Source fichier, WDObjet rubrique, WDObjet valeur)
	{
		String nom = cle(rubrique.getString());
		if (!fichier.m_types.containsKey(nom))
			return echec(new IllegalArgumentException("Rubrique inconnue : " + rubrique));
		return lit(fichier, nom + " = ?", valeur.getString());
	}

	public static WDObjet hTrouve(Source fichier)
	{
		return new WDBooleen(fichier.m_trouve);
	}

	/** Adds the buffer as a new record (its automatic identifier given by the database), made current. */
	public static WDObjet hAjoute(Source fichier)
	{
		try
		{
			return lit(fichier, "rowid = ?", String.valueOf(ms_base.insertOrThrow(fichier.m_nom, null, fichier.valeurs())));
		}
		catch (SQLException e)
		{
			return echec(e);
		}
	}

	/** Writes the buffer over the current record. */
	public static WDObjet hModifie(Source fichier)
	{
		if (fichier.m_courant < 0)
			return echec(new IllegalStateException("Aucun enregistrement en cours dans le fichier " + fichier.m_nom));
		try
		{
			ms_base.update(fichier.m_nom, fichier.valeurs(), "rowid = ?", new String[] { String.valueOf(fichier.m_courant) });
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			return echec(e);
		}
	}

	public static WDObjet hRaz(Source fichier)
	{
		fichier.raz();
		return new WDBooleen(true);
	}

	public static WDObjet hSupprimeTout(Source fichier)
	{
		ms_base.delete(fichier.m_nom, null, null);
		fichier.m_courant = -1;
		return new WDBooleen(true);
	}

	/** A file's count of records, or the count of rows of a query's last run. */
	public static WDObjet hNbEnr(Source source)
	{
		WDObjet n = new WDEntier8();
		n.setValeur(source.m_requete != null ? source.m_resultat.getCount() : DatabaseUtils.queryNumEntries(ms_base, source.m_nom));
		return n;
	}

	/** Runs the query's SQL text; a {Name#n} parameter that was never given drops its comparison. */
	public static WDObjet hExecuteRequete(Source requete)
	{
		String sql = requete.m_requete.getCodeSQLOriginal().replaceAll("[\\w.]+\\s*(=|<>|<=|>=|<|>|LIKE)\\s*\\{[^}]*\\}", "1 = 1");
		try
		{
			if (requete.m_resultat != null)
				requete.m_resultat.close();
			requete.m_resultat = ms_base.rawQuery(sql, null);
			grandeFenetre(requete.m_resultat);
			// The cursor runs the SQL when first counted: a fault in it is met here.
			requete.m_resultat.getCount();
			return new WDBooleen(true);
		}
		catch (SQLException e)
		{
			return echec(e);
		}
	}

	/** Moves a query to its next row, made its current record. */
	public static boolean lireSuivant(Source requete)
	{
		if (!requete.m_resultat.moveToNext())
			return false;
		requete.remplir(requete.m_resultat, 0);
		return true;
	}

	/** The current record's items joined with the separator; a binary memo gives "". */
	public static WDObjet hEnregistrementVersChaine(Source source, String separateur, String fin)
	{
		StringJoiner texte = new StringJoiner(separateur, "", fin);
		for (WDObjet rubrique : source.m_rubriques.values())
			texte.add(rubrique.getValeur() instanceof byte[] ? "" : rubrique.getString());
		return new WDChaineU(texte.toString());
	}

	/** Writes the memo's bytes to the file. */
	public static WDObjet hExtraitMemo(Source source, WDObjet rubrique, String chemin)
	{
		Object memo = source.getRubriqueSansCasseNiAccent(rubrique.getString()).getValeur();
		try (FileOutputStream sortie = new FileOutputStream(WDAPIFichier.fichier(chemin)))
		{
			sortie.write(memo instanceof byte[] ? (byte[]) memo : new byte[0]);
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return echec(e);
		}
	}

	public static WDObjet hErreurInfo()
	{
		return new WDChaineU(ms_erreur);
	}

	public static WDObjet hErreurInfo(int information)
	{
		return hErreurInfo();
	}
}
