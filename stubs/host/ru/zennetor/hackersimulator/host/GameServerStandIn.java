package ru.zennetor.hackersimulator.host;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the game server on this machine's loopback, speaking TLS 1.2 with its own
 * certificate (for the name "localhost"). It answers the JSON requests of Session (date, alerts,
 * hacker-group codes and counts, GB tasks, promo codes, statistics) and of BillingManager (ping,
 * purchase validation) from the request and the state it keeps. Only purchase tokens a test has
 * accepted validate; every other token is reported fake.
 *
 * A run points the game at it with {@link #setSystemProperties()} before the game classes load,
 * and lets the default SSL context trust it with {@link #trustByDefault()}.
 */
public final class GameServerStandIn implements AutoCloseable {
    private static final char[] PASSWORD = "standin".toCharArray();
    // PKCS12 store with the stand-in's EC key and self-signed certificate (CN and DNS name
    // localhost), made with keytool.
    private static final String KEY_STORE =
            "MIIEGAIBAzCCA8IGCSqGSIb3DQEHAaCCA7MEggOvMIIDqzCCATIGCSqGSIb3DQEHAaCCASMEggEfMIIBGzCCARcGCyqGSIb3" +
            "DQEMCgECoIG9MIG6MGYGCSqGSIb3DQEFDTBZMDgGCSqGSIb3DQEFDDArBBRcWgxfCf6e3aeagfdnHsVMbrQbTQICJxACASAw" +
            "DAYIKoZIhvcNAgkFADAdBglghkgBZQMEASoEEPP9zyRdXgCKXHKAu9v7rwgEUBuytq1kNI0k4EmoZa+vtguFKMorgElunuhI" +
            "WVmgpHnHGdTx8PtSXVdkEp+RcQTcdlTw1DIHEP9vc1RYuA69PJ7cAv8HMKZTBWiblWZV8teqMUgwIwYJKoZIhvcNAQkUMRYe" +
            "FABnAGEAbQBlAHMAZQByAHYAZQByMCEGCSqGSIb3DQEJFTEUBBJUaW1lIDE3OTcyMjI5Njk1MTQwggJxBgkqhkiG9w0BBwag" +
            "ggJiMIICXgIBADCCAlcGCSqGSIb3DQEHATBmBgkqhkiG9w0BBQ0wWTA4BgkqhkiG9w0BBQwwKwQUHoyAARhrSmgWOHXlF1g3" +
            "ENWSBr4CAicQAgEgMAwGCCqGSIb3DQIJBQAwHQYJYIZIAWUDBAEqBBBTSf8RvzbdJka6kx4zt9AJgIIB4Nna0WTrlT0UxzPX" +
            "K6xyZeNf1UCZqz6D9G7rEil8J9H4yDAOpQvB09aUI+rFOhcN+dTm+zMO3zDthS1qqOYsvWJKERe8CAqP6b+jvTZYgGpZfSGf" +
            "Od2FNJ/jfArPToODpR5jGEdOZHrSCLgvIAA60em9RMdgfvnWijfeljhccFBP+KBKLxX3aygrno1u3GDLbD+3wuCAa9TyPyU2" +
            "Pr2iAiY7hvgQ/rofz6mcERUjWxHY20D8Ow9dfevee2N8qMoR/k6HBYt8BaupkrS5Yi9B2Yo2Ow2yfGo2NVjvyBLRWghCFEXx" +
            "MSdpO2b7o6f/W1UmBa4UAqhuJ3relwopWsGmZ78ghlZfPtyziikdo42ph2Y2b8IzSPNKLDyBIrxX0AXeErxRECBvyD67PN3q" +
            "Js43quM+g3FJ9imuQGi+pIkHFaCTZnr4dFVMmI9SON8lCu7l35Fr9KjRRN6unwCEEoxOVc4PQChcX2d2G17dxmEwxNJ2n2iB" +
            "tNl8cAGpgZlj9FzLl3f85xbw7Me5Y7eRX4aL2AjdXOyeJBlpBUJZbrnh1N2qwrPsrecgowIdRZMcDL++lpnDSh2WTOXiHB70" +
            "Kt2KwWmHtcdq8wEhwOOW7bLrDVVCViq/H+DJ6+sVSAGtbXfy2DBNMDEwDQYJYIZIAWUDBAIBBQAEINQbv6QY8HbkXTdMlyfO" +
            "zoRxMUeg7SUNCqwuUsmmE6UYBBQ3Q9RnbpLOdwM+dyUMKQYxn4hE/gICJxA=";

    private final SSLServerSocket serverSocket;
    // Seeded, so a run's referral codes repeat and a script can enter one printed in an earlier run.
    private final Random random = new Random(1);
    private final Map<Integer, Player> players = new HashMap<>();
    private final Map<String, Integer> codes = new HashMap<>();
    private final Map<String, Integer> promos = new HashMap<>();
    private final Set<String> genuineTokens = new HashSet<>();
    private final List<String> requests = new ArrayList<>();
    private int nextUid = 1000;
    private long dayOffset;
    private Alert alert;

    private static final class Alert {
        final String text;
        final String button;
        final String url;

        Alert(String text, String button, String url) {
            this.text = text;
            this.button = button;
            this.url = url;
        }
    }

    private static final class Player {
        final int uid;
        final String refCode;
        final List<Integer> members = new ArrayList<>();
        final Set<String> usedPromos = new HashSet<>();
        int newMembers;
        String joinedCode;
        Alert personalAlert;
        int gbToAdd;
        int gbToRemove;
        String statistics;

        Player(int uid, String refCode) {
            this.uid = uid;
            this.refCode = refCode;
        }
    }

    private GameServerStandIn(SSLServerSocket serverSocket) {
        this.serverSocket = serverSocket;
    }

    /** Opens the server on a free loopback port and starts answering. */
    public static GameServerStandIn start() throws IOException {
        try {
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore(), PASSWORD);
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            context.init(keys.getKeyManagers(), null, null);
            SSLServerSocket socket = (SSLServerSocket) context.getServerSocketFactory()
                    .createServerSocket(0, 50, InetAddress.getLoopbackAddress());
            socket.setEnabledProtocols(new String[]{"TLSv1.2"});
            GameServerStandIn server = new GameServerStandIn(socket);
            Thread acceptor = new Thread(server::acceptLoop, "game-server-stand-in");
            acceptor.setDaemon(true);
            acceptor.start();
            return server;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static KeyStore keyStore() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new ByteArrayInputStream(Base64.getDecoder().decode(KEY_STORE)), PASSWORD);
        return store;
    }

    /**
     * Makes the default SSL context trust the stand-in's certificate besides the JDK's own
     * authorities (a run may name another server), and gives HttpsURLConnection
     * the default host name check Android has (the name must be one the certificate names), which
     * the JVM's default verifier lacks. Call it before the game makes its first request.
     */
    public static void trustByDefault() throws Exception {
        KeyStore store = keyStore();
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream authorities = Files.newInputStream(Paths.get(System.getProperty("java.home"),
                "lib", "security", "cacerts"))) {
            trusted.load(authorities, null);
        }
        trusted.setCertificateEntry("game-server-stand-in", store.getCertificate(store.aliases().nextElement()));
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        context.init(null, trust.getTrustManagers(), null);
        SSLContext.setDefault(context);
        // Unlike Android's default verifier, this one compares only DNS entries (type 2) of the
        // first certificate, exactly and ignoring case. It matches neither wildcard names nor
        // IP-address entries, so the certificate must list the host name itself.
        HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> {
            try {
                Certificate[] chain = session.getPeerCertificates();
                Collection<List<?>> names = ((X509Certificate) chain[0]).getSubjectAlternativeNames();
                if (names == null) {
                    return false;
                }
                for (List<?> name : names) {
                    if (((Integer) name.get(0)) == 2 && hostname.equalsIgnoreCase((String) name.get(1))) {
                        return true;
                    }
                }
                return false;
            } catch (Exception e) {
                return false;
            }
        });
    }

    public String getHost() {
        return serverSocket.getInetAddress().getHostName();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /**
     * Sets the properties GameSettings reads for the game server and the billing server, so a run
     * whose game classes load afterwards talks to this stand-in.
     */
    public void setSystemProperties() {
        System.setProperty("gameserver.host", getHost());
        System.setProperty("gameserver.port", String.valueOf(getPort()));
        System.setProperty("billingserver.host", getHost());
        System.setProperty("billingserver.port", String.valueOf(getPort()));
    }

    @Override
    public void close() throws IOException {
        serverSocket.close();
    }

    // ---- state a run or a test can set and read ----

    /** The server's day number: today's epoch day, moved by advanceDays. */
    public synchronized long today() {
        return LocalDate.now().toEpochDay() + dayOffset;
    }

    public synchronized void advanceDays(int days) {
        dayOffset += days;
    }

    /** Sets the alert every getAlert request receives; a null text removes it. */
    public synchronized void setAlert(String text, String button, String url) {
        alert = text == null ? null : new Alert(text, button, url);
    }

    /** Sets an alert for one player; it is handed out once. */
    public synchronized void setPersonalAlert(int uid, String text, String button, String url) {
        player(uid).personalAlert = new Alert(text, button, url);
    }

    /** Queues golden bitcoins to add to (or remove from) a player with the next getTasks. */
    public synchronized void giveGoldenBitcoins(int uid, int amount) {
        player(uid).gbToAdd += amount;
    }

    public synchronized void takeGoldenBitcoins(int uid, int amount) {
        player(uid).gbToRemove += amount;
    }

    /** A promo code worth golden bitcoins, once per player. */
    public synchronized void addPromo(String code, int goldenBitcoins) {
        promos.put(code, goldenBitcoins);
    }

    /** A purchase token the store really issued; validation answers "ok" for it. */
    public synchronized void acceptPurchase(String token) {
        genuineTokens.add(token);
    }

    /** Creates a player, as another install would, and returns its uid. */
    public synchronized int newPlayer() {
        return createPlayer().uid;
    }

    public synchronized String refCodeOf(int uid) {
        return player(uid).refCode;
    }

    /** Makes count new players enter the given referral code. */
    public synchronized void joinGroup(String refCode, int count) {
        for (int i = 0; i < count; i++) {
            addRef(createPlayer(), refCode);
        }
    }

    public synchronized int membersOf(int uid) {
        return player(uid).members.size();
    }

    /** The last statistics block the player sent, as JSON, or null. */
    public synchronized String statisticsOf(int uid) {
        return player(uid).statistics;
    }

    /** Every request received so far, in order. */
    public synchronized List<String> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    // ---- the protocol ----

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> serve(socket), "game-server-stand-in-client");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                // closed
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            client.setSoTimeout(10000);
            String request = readRequest(client.getInputStream());
            if (request == null) {
                return;
            }
            String reply = answer(request);
            OutputStream out = client.getOutputStream();
            out.write(reply.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            // the client went away
        }
    }

    /** Reads until the bytes hold one whole JSON object (the client sends no length and no end). */
    private static String readRequest(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) {
            bytes.write(buf, 0, n);
            String text = bytes.toString(StandardCharsets.UTF_8);
            if (isWholeObject(text)) {
                return text;
            }
        }
        return null;
    }

    private static boolean isWholeObject(String text) {
        int depth = 0;
        boolean inString = false;
        boolean started = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                depth++;
                started = true;
            } else if (c == '}') {
                depth--;
            }
        }
        return started && depth == 0;
    }

    synchronized String answer(String request) {
        requests.add(request);
        JsonValue json = new JsonReader().parse(request);
        if (json.has("ping")) {
            return "{\"ping\":\"pong\"}";
        }
        if (json.has("productId")) {
            String answer = genuineTokens.contains(json.getString("token", "")) ? "ok" : "fake";
            return "{\"answer\":\"" + answer + "\"}";
        }
        List<String> reply = new ArrayList<>();
        Player player = players.get(json.getInt("uid", -1));
        if (player == null) {
            player = createPlayer();
            reply.add(field("uid", player.uid));
        }
        JsonValue commands = json.get("commands");
        if (commands != null) {
            for (JsonValue command : commands) {
                String name = command.isString() ? command.asString() : command.child.name;
                String value = command.isString() ? null : command.child.asString();
                switch (name) {
                    case "getDate":
                        reply.add(field("date", today()));
                        break;
                    case "getAlert":
                        if (alert != null) {
                            reply.add(field("alert", alertJson(alert)));
                        }
                        break;
                    case "getNumOfRef":
                        reply.add(field("numOfRef", player.members.size()));
                        break;
                    case "getNumOfNewRef":
                        reply.add(field("numOfNewRef", player.newMembers));
                        break;
                    case "promo":
                        Integer gb = promos.get(value);
                        if (gb != null && player.usedPromos.add(value)) {
                            player.gbToAdd += gb;
                        }
                        break;
                    case "addRef":
                        reply.add(field("addRef", quote(addRef(player, value))));
                        break;
                    case "resetNumOfNewRef":
                        player.newMembers = 0;
                        reply.add(field("resetNumOfNewRef", quote("successful")));
                        break;
                    case "getRefCode":
                        reply.add(field("refCode", quote(player.refCode)));
                        break;
                    case "getPersonalAlert":
                        if (player.personalAlert != null) {
                            reply.add(field("personalAlert", alertJson(player.personalAlert)));
                            player.personalAlert = null;
                        }
                        break;
                    case "getTasks":
                        if (player.gbToAdd != 0 || player.gbToRemove != 0) {
                            List<String> tasks = new ArrayList<>();
                            if (player.gbToAdd != 0) {
                                tasks.add(field("addGBTC", player.gbToAdd));
                            }
                            if (player.gbToRemove != 0) {
                                tasks.add(field("rmGBTC", player.gbToRemove));
                            }
                            reply.add(field("tasks", "{" + String.join(",", tasks) + "}"));
                            player.gbToAdd = 0;
                            player.gbToRemove = 0;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        if (json.has("statistics")) {
            player.statistics = json.get("statistics").toJson(JsonWriter.OutputType.json);
        }
        return "{" + String.join(",", reply) + "}";
    }

    private String addRef(Player player, String code) {
        Integer owner = code == null ? null : codes.get(code.trim().toUpperCase());
        if (owner == null) {
            return "There is no hacker group with this code";
        }
        if (owner == player.uid) {
            return "This is your own code";
        }
        if (player.joinedCode != null) {
            return "You are already in a hacker group";
        }
        player.joinedCode = code.trim().toUpperCase();
        Player group = players.get(owner);
        group.members.add(player.uid);
        group.newMembers++;
        return "successful";
    }

    private Player createPlayer() {
        String code;
        do {
            code = randomCode();
        } while (codes.containsKey(code));
        Player player = new Player(nextUid++, code);
        players.put(player.uid, player);
        codes.put(code, player.uid);
        return player;
    }

    private Player player(int uid) {
        Player player = players.get(uid);
        if (player == null) {
            throw new IllegalArgumentException("no player " + uid);
        }
        return player;
    }

    private String randomCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            code.append(letters.charAt(random.nextInt(letters.length())));
        }
        return code.toString();
    }

    private static String alertJson(Alert alert) {
        String json = "{" + field("textAlert", quote(alert.text)) + "," + field("textButton", quote(alert.button));
        if (alert.url != null) {
            json += "," + field("url", quote(alert.url));
        }
        return json + "}";
    }

    private static String field(String name, Object value) {
        return quote(name) + ":" + value;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
