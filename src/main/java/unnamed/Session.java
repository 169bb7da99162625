/*
 * Builds one JSON request to the game server and applies the reply to shared game state. Callers
 * chain with-methods that set bits in flags and store codes, then call execute, which builds the
 * request on the calling thread and sends it on a new thread over TLS. sendRequest dispatches the
 * known top-level reply fields to the daily, alert, referral and score holders; on any failure it
 * marks the requested referral operations failed and flags a network error. reset clears flags,
 * codes and callback so the same instance can start a new request.
 */
package unnamed;
import com.badlogic.gdx.Gdx;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import ru.zennetor.hackersimulator.game.settings.ObservableSettings;

public class Session {
    /**
     * Bit set of requested commands: 1 date, 2 alert, 4 referral counts, 8 reset of new-referral
     * count, 16 add referral, 32 promo, 64 statistics, 128 referral code, 256 personal alert, 512
     * tasks; buildRequest reads it to pick commands and the failure path reads it to pick referral
     * statuses.
     */
    private int flags;
    private String addRefCode;
    private String promoCode;
    private Callback callback;
    private String callbackTag;
    /**
     * Time of the last send start; with minIntervalMs it spaces sends at least 2000 ms apart, see
     * sendRequest.
     */
    private long lastRequestTime = 0;
    private long minIntervalMs = 2000;
    private String version;
    private ObservableSettings settings;
    private LevelState dailyState;
    private ScoreSource alertState;
    private ScoreSource personalAlertState;
    private StageSettings referralState;
    private Localization strings;
    private PeerHostnameVerifier verifier = new PeerHostnameVerifier();

    /**
     * Each has-method tests one bit: OR-ing the bit in leaves flags unchanged only when it is
     * already set, e.g. flags 18 (16 | 2) makes hasAddRef and hasGetAlert true and hasGetDate
     * false.
     */
    private boolean hasAddRef() {
        return (flags | 16) == flags;
    }

    private boolean hasGetAlert() {
        return (flags | 2) == flags;
    }

    private boolean hasGetDate() {
        return (flags | 1) == flags;
    }

    private boolean hasGetNumOfRef() {
        return (flags | 4) == flags;
    }

    private boolean hasGetPersonalAlert() {
        return (flags | 256) == flags;
    }

    private boolean hasPromo() {
        return (flags | 32) == flags;
    }

    private boolean hasGetRefCode() {
        return (flags | 128) == flags;
    }

    private boolean hasResetNumOfNewRef() {
        return (flags | 8) == flags;
    }

    private boolean hasStatistics() {
        return (flags | 64) == flags;
    }

    private boolean hasGetTasks() {
        return (flags | 512) == flags;
    }

    public Session(LevelState dailyState, ScoreSource alertState, ScoreSource personalAlertState, StageSettings referralState, String version, ObservableSettings settings, Localization strings) {
        this.dailyState = dailyState;
        this.alertState = alertState;
        this.personalAlertState = personalAlertState;
        this.referralState = referralState;
        this.version = version;
        this.settings = settings;
        this.strings = strings;
    }

    /**
     * A later call replaces the stored code; the bit is simply set again.
     */
    public Session withAddRef(String referralCode) {
        addRefCode = referralCode;
        flags |= 16;
        return this;
    }

    /**
     * Clears every request bit, the stored codes and the callback so nothing from the previous
     * request is sent again; a send already in flight reads flags and callback when it finishes,
     * so it sees the cleared values.
     */
    public Session reset() {
        flags = 0;
        addRefCode = "";
        promoCode = "";
        callback = null;
        callbackTag = "";
        return this;
    }

    public Session withGetAlert() {
        flags |= 2;
        return this;
    }

    public Session withGetDate() {
        flags |= 1;
        return this;
    }

    public Session withGetNumOfRef() {
        flags |= 4;
        return this;
    }

    public Session withGetPersonalAlert() {
        flags |= 256;
        return this;
    }

    public Session withGetRefCode() {
        flags |= 128;
        return this;
    }

    public Session withResetNumOfNewRef() {
        flags |= 8;
        return this;
    }

    public Session withStatistics() {
        flags |= 64;
        return this;
    }

    public Session withGetTasks() {
        flags |= 512;
        return this;
    }

    // The start-up request of the splash screen under the names it builds it by: clearTasks
    // starts an empty request, the others add the alert, statistics, referral counts, personal
    // alert, date, GB tasks and referral code, and commit sends it.
    public Session clearTasks() {
        return reset();
    }

    public Session clearMessages() {
        return withGetAlert();
    }

    public Session clearStatistics() {
        return withStatistics();
    }

    public Session clearProfile() {
        return withGetNumOfRef();
    }

    public Session clearSettings() {
        return withGetPersonalAlert();
    }

    public Session clearFlags() {
        return withGetDate();
    }

    public Session clearSaves() {
        return withGetTasks();
    }

    public Session clearRefCode() {
        return withGetRefCode();
    }

    public void commit() {
        execute();
    }

    public void execute() {
        // The request text is fixed now, on the calling thread, and buildRequest also sets pending
        // statuses and clears the date marks here; callback, callbackTag and flags are read again
        // by the background thread when the reply or failure arrives, so changing them before then
        // changes what it reports.
        String request = buildRequest();
        // There is no queue: each call starts its own thread.
        new Thread(() -> sendRequest(request)).start();
    }

    /**
     * The callback receives 3 with the tag after a reply has been applied, or 2 with the tag after
     * any failure.
     */
    public Session withCallback(Callback callback, String callbackTag) {
        this.callback = callback;
        this.callbackTag = callbackTag;
        return this;
    }

    public void setStrings(Localization strings) {
        this.strings = strings;
    }

    public void setLocalization(Localization strings) {
        setStrings(strings);
    }

    private void sendRequest(String json) {
        SSLSocket socket = null;
        try {
            // If the last send began less than minIntervalMs ago, sleep out the rest, e.g. 500 ms
            // after it the thread sleeps 1500 ms; the new stamp is taken after the sleep.
            if (System.currentTimeMillis() - lastRequestTime < minIntervalMs) {
                Thread.sleep(minIntervalMs - (System.currentTimeMillis() - lastRequestTime));
            }
            lastRequestTime = System.currentTimeMillis();
            SSLSocketFactory factory = (SSLSocketFactory) SSLSocketFactory.getDefault();
            socket = (SSLSocket) factory.createSocket();
            // Only TLS 1.2 is enabled, and the connect below times out after 5000 ms.
            socket.setEnabledProtocols(new String[]{"TLSv1.2"});
            socket.connect(new InetSocketAddress(GameSettings.host, GameSettings.port), 5000);
            // getSession completes the handshake; a peer that fails the host check is thrown as
            // SSLHandshakeException so the catch reports the SSL message rather than the
            // connection one.
            SSLSession session = socket.getSession();
            if(!verifier.verify(GameSettings.host, session))
                throw new SSLHandshakeException("Expected " + GameSettings.host + ", found" + session.getPeerPrincipal());
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            out.write(json.getBytes());
            out.flush();
            byte[] buf = new byte[4096];
            // The reply may come in several reads: it ends where the server closes the stream.
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            int size;
            while ((size = in.read(buf)) != -1) {
                reply.write(buf, 0, size);
            }
            String bufferString = reply.toString("UTF-8");
            JsonValue jsonObject = new JsonReader().parse(bufferString);
            // Walks the reply's top-level fields in order and matches each by name, reading its
            // value from the root by key; names not listed here are skipped.
            for (JsonValue command : jsonObject) {
                // The server-assigned uid is stored and saved at once so later requests carry it.
                if (command.name.equals("uid")) {
                    GameSettings.setUid(jsonObject.getInt("uid"));
                    GameSettings.saveTotalCount();
                } else if(command.name.equals("tasks")) {
                    JsonValue tasks = jsonObject.get("tasks");
                    // Each child of tasks is a score adjustment: addGBTC adds and rmGBTC subtracts
                    // its integer, saving after each, e.g. {"addGBTC":50,"rmGBTC":20} nets +30.
                    for (JsonValue task : tasks) {
                        if (task.name.equals("addGBTC")) {
                            ScoreKeeper.addScore(tasks.getInt("addGBTC"));
                            GameSettings.saveTotalCount();
                        } else if (task.name.equals("rmGBTC")) {
                            ScoreKeeper.subtractScore(tasks.getInt("rmGBTC"));
                            GameSettings.saveTotalCount();
                        }
                    }
                } else if (command.name.equals("personalAlert")) {
                    // Both alert kinds need textAlert and textButton; url is optional and left
                    // unchanged when absent, and the alert is activated only after its fields are
                    // set.
                    personalAlertState.setText(jsonObject.get("personalAlert").getString("textAlert"));
                    personalAlertState.setButtonText(jsonObject.get("personalAlert").getString("textButton"));
                    if (jsonObject.get("personalAlert").has("url")) {
                        personalAlertState.setUrl(jsonObject.get("personalAlert").getString("url"));
                    }
                    personalAlertState.setActive(true);
                } else if (command.name.equals("refCode")) {
                    referralState.setRefCode(jsonObject.getString("refCode"));
                    GameSettings.saveTotalCount();
                } else if (command.name.equals("date")) {
                    dailyState.setDate(jsonObject.getLong("date"));
                    dailyState.applyDate();
                } else if (command.name.equals("numOfRef")) {
                    // Status 3 is set for referral operations answered by this reply, against the
                    // 1 set in buildRequest and the 2 set on failure.
                    referralState.setNumOfRefStatus(3);
                    referralState.setNumOfRef(jsonObject.getLong("numOfRef"));
                } else if (command.name.equals("numOfNewRef")) {
                    referralState.setNumOfNewRef(jsonObject.getLong("numOfNewRef"));
                } else if (command.name.equals("addRef")) {
                    referralState.setAddRefStatus(3);
                    referralState.setAddRefMessage(jsonObject.getString("addRef"));
                } else if (command.name.equals("resetNumOfNewRef")) {
                    referralState.setResetStatus(3);
                    referralState.setResetMessage(jsonObject.getString("resetNumOfNewRef"));
                } else if (command.name.equals("alert")) {
                    alertState.setText(jsonObject.get("alert").getString("textAlert"));
                    alertState.setButtonText(jsonObject.get("alert").getString("textButton"));
                    if (jsonObject.get("alert").has("url")) {
                        alertState.setUrl(jsonObject.get("alert").getString("url"));
                    }
                    alertState.setActive(true);
                }
            }
            if (callback != null) {
                callback.onValue(3, callbackTag);
            }
        } catch (Throwable e) {
            // Any Throwable lands here, including an interrupted sleep or a reply that fails to
            // parse; updates already applied from the reply before the error stay in place.
            String error = "";
            if (e instanceof SSLHandshakeException) {
                error = strings.getSslErrorMessage();
            } else {
                error = strings.getConnectionErrorMessage();
            }
            // Only referral operations requested by the flags get status 2 and the error text;
            // date, alert and task requests report failure only through setNetworkError and the
            // callback.
            if (hasResetNumOfNewRef()) {
                referralState.setResetStatus(2);
                referralState.setResetMessage(error);
            }
            if (hasAddRef()) {
                referralState.setAddRefStatus(2);
                referralState.setAddRefMessage(error);
            }
            if (hasGetNumOfRef()) {
                referralState.setNumOfRefStatus(2);
                referralState.setNumOfRefMessage(error);
            }
            Gdx.app.error("error in NetworkManager", e.getMessage());
            e.printStackTrace();
            dailyState.setNetworkError(true);
            if (callback != null) {
                callback.onValue(2, callbackTag);
            }
        } finally {
            // Runs after success and failure alike; a close error is swallowed so it cannot change
            // the outcome already reported.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // Keeps user-supplied codes from breaking out of their JSON string.
    private static String escapeJson(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again: the input a"b becomes a\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    /**
     * Builds the JSON by concatenation: version, lang and uid always; a commands array in the
     * fixed order of the checks below, not the order the with-methods were called; and a
     * statistics object when bit 64 is set. E.g. flags 3 gives
     * {"version":"V","lang":"L","uid":U,"commands":["getDate","getAlert"]}.
     */
    private String buildRequest() {
        String command;
        String request = "";
        request += "{\"version\":\"" + version + "\",";
        request += "\"lang\":\"" + settings.getLanguage().getCode() + "\",";
        request += "\"uid\":" + GameSettings.getUid();
        List<String> commands = new ArrayList<>();
        if (hasGetDate()) {
            commands.add("\"getDate\"");
            // The received and checked marks are cleared before the reply sets the date again.
            dailyState.setDateReceived(false);
            dailyState.setDateChecked(false);
        }
        if (hasGetAlert()) {
            commands.add("\"getAlert\"");
        }
        if (hasGetNumOfRef()) {
            // Status 1 marks the operation as sent; the reply later sets 3 and a failure sets 2.
            referralState.setNumOfRefStatus(1);
            commands.add("\"getNumOfRef\"");
            // One flag asks for both the total and the new referral counts.
            commands.add("\"getNumOfNewRef\"");
        }
        if (hasPromo()) {
            commands.add("{\"promo\":\"" + escapeJson(promoCode) + "\"}");
        }
        if (hasAddRef()) {
            referralState.setAddRefStatus(1);
            commands.add("{\"addRef\":\"" + escapeJson(addRefCode) + "\"}");
        }
        if (hasResetNumOfNewRef()) {
            referralState.setResetStatus(1);
            commands.add("\"resetNumOfNewRef\"");
        }
        if (hasGetRefCode()) {
            commands.add("\"getRefCode\"");
        }
        if (hasGetPersonalAlert()) {
            commands.add("\"getPersonalAlert\"");
        }
        if (hasGetTasks()) {
            commands.add("\"getTasks\"");
        }
        // The commands key is left out entirely when no command bit is set, e.g. after reset
        // followed only by withStatistics.
        if (commands.size() != 0) {
            request += ",\"commands\":[";
            for (int i = 0; i < commands.size(); ++i) {
                // A comma goes before every element but the first.
                if (i == 0) {
                    command = "";
                } else {
                    command = ",";
                }
                command += commands.get(i);
                request += command;
            }
            request += "]";
        }
        if (hasStatistics()) {
            request += ",\"statistics\":{";
            request += "\"numOfGbtc\":" + ScoreKeeper.getScore() + ",";
            request += "\"numOfGames\":" + GameStats2.getCounter() + ",";
            request += "\"missions\":[";
            // Each mission is appended in its string form as one array element.
            for (int i = 0; i < Navigator.getMissions().size(); ++i) {
                if (i == 0) {
                    command = "";
                } else {
                    command = ",";
                }
                command += Navigator.getMissions().get(i);
                request += command;
            }
            request += "],";
            request += "\"startup\":[";
            request += StartupBonus.getFirstStage() + ",";
            request += StartupBonus.getSecondStage() + ",";
            request += StartupBonus.getThirdStage() + ",";
            request += StartupBonus.getFourthStage();
            request += "],";
            request += "\"bitcoinFarm\":" + BitcoinFarm.getLevel() + ",";
            request += "\"record\":" + GameStats2.getMinValue();
            request += "}";
        }
        // Closes the root object opened at the start.
        return request + "}";
    }
}
