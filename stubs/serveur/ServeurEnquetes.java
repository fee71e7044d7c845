// Stand-in of the survey server: the real one (appli_enquetb.php) can't be had.
// Serves on 127.0.0.1 only, from its own XML data file (re-read at each request).
// Start: java stubs/serveur/ServeurEnquetes.java <port> <data.xml> <folder>
// GET  ?act=srv_envoi_maj&vers_appli=V, ?act=srv_envoi_{accueil,acteurs,enquetes,especes,partenariats,territoires}
// POST multipart/form-data act=srv_recep, parts obs_infos_<id> (20 items joined by ';') and obs_img_<id> (JPEG)
// Every answer is ISO-8859-1 XML ending exactly with </document>.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class ServeurEnquetes {
    static final Charset LATIN1 = Charset.forName("ISO-8859-1"), CP1252 = Charset.forName("windows-1252");
    static final Map<String, String> LISTES = Map.of("srv_envoi_accueil", "accueil", "srv_envoi_acteurs", "acteur",
            "srv_envoi_enquetes", "enquete", "srv_envoi_especes", "espece",
            "srv_envoi_partenariats", "partenariat", "srv_envoi_territoires", "territoire");
    static final Pattern NOM = Pattern.compile("name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    static final Pattern LIMITE = Pattern.compile("boundary=(\"?)([^\";]+)\\1", Pattern.CASE_INSENSITIVE);

    public static void main(String[] args) throws Exception {
        if (args.length != 3) {
            System.err.println("usage: java ServeurEnquetes.java <port> <data.xml> <folder>");
            System.exit(2);
        }
        HttpServer s = demarre(Integer.parseInt(args[0]), Path.of(args[1]), Path.of(args[2]));
        System.out.println("Listening on http://127.0.0.1:" + s.getAddress().getPort() + "/appli_enquetb.php");
    }

    public static HttpServer demarre(int port, Path donnees, Path dossier) throws java.io.IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", ex -> {
            String rep;
            int code = 200;
            try {
                rep = traite(ex, donnees, dossier);
            } catch (Exception e) {
                code = 500;
                rep = "<mess>Erreur : " + esc(String.valueOf(e)) + "</mess>";
            }
            byte[] b = ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><document>" + rep + "</document>").getBytes(LATIN1);
            ex.getResponseHeaders().set("Content-Type", "text/xml; charset=ISO-8859-1");
            ex.sendResponseHeaders(code, b.length);
            try (var o = ex.getResponseBody()) {
                o.write(b);
            }
        });
        s.start();
        return s;
    }

    static String traite(HttpExchange ex, Path donnees, Path dossier) throws Exception {
        Map<String, String> p = new LinkedHashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null)
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), LATIN1),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), LATIN1));
            }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equalsIgnoreCase(ex.getRequestMethod()) && ct != null && ct.toLowerCase().startsWith("multipart/"))
            p.putAll(multipart(new String(ex.getRequestBody().readAllBytes(), LATIN1), ct));
        String act = p.getOrDefault("act", "");
        if (act.equals("srv_recep"))
            return recoit(p, dossier);
        if (act.equals("srv_envoi_maj")) {
            NodeList v = lit(donnees).getElementsByTagName("accver");
            String ver = v.getLength() > 0 ? v.item(0).getTextContent().trim() : null;
            return "<mess>" + (p.getOrDefault("vers_appli", "").trim().equals(ver) ? "NOMAJ" : "MAJ") + "</mess>";
        }
        if (!LISTES.containsKey(act))
            return "<mess>Action inconnue</mess>";
        NodeList l = lit(donnees).getElementsByTagName(LISTES.get(act));
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        t.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1"); // chars outside Latin-1 become &#N;
        StringWriter w = new StringWriter();
        for (int i = 0; i < l.getLength(); i++)
            t.transform(new DOMSource(l.item(i)), new StreamResult(w));
        return w.toString();
    }

    static Document lit(Path donnees) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(donnees.toFile());
    }

    /** Parts by name; values kept as ISO-8859-1 text, so getBytes(LATIN1) gives back the raw bytes. */
    static Map<String, String> multipart(String corps, String ct) {
        Map<String, String> parts = new LinkedHashMap<>();
        Matcher m = LIMITE.matcher(ct);
        if (!m.find())
            return parts;
        for (String seg : corps.split(Pattern.quote("--" + m.group(2)))) {
            if (seg.startsWith("--"))
                break; // closing delimiter
            if (seg.startsWith("\r\n"))
                seg = seg.substring(2);
            int fin = seg.indexOf("\r\n\r\n");
            if (fin < 0)
                continue; // preamble
            Matcher n = NOM.matcher(seg.substring(0, fin));
            String val = seg.substring(fin + 4);
            if (val.endsWith("\r\n"))
                val = val.substring(0, val.length() - 2);
            if (n.find())
                parts.put(n.group(1), val);
        }
        return parts;
    }

    static String recoit(Map<String, String> p, Path dossier) throws Exception {
        StringBuilder r = new StringBuilder();
        for (var e : p.entrySet()) {
            if (!e.getKey().startsWith("obs_infos_"))
                continue;
            String id = e.getKey().substring("obs_infos_".length());
            byte[] infos = e.getValue().getBytes(LATIN1);
            int n = new String(infos, CP1252).split(";", -1).length;
            String mess = "OK";
            if (n == 20) {
                Files.createDirectories(dossier);
                String f = "obs_" + id.replaceAll("[^\\w-]", "_");
                Files.write(dossier.resolve(f + ".txt"), infos);
                Files.write(dossier.resolve(f + ".jpeg"), p.getOrDefault("obs_img_" + id, "").getBytes(LATIN1));
            } else
                mess = "Observation refus\u00e9e : " + n + " champs";
            r.append("<obs><obsid>").append(esc(id)).append("</obsid><obsmess>").append(esc(mess)).append("</obsmess></obs>");
        }
        return r.toString();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
