/*
 * Runs the game from its launcher against the configured servers, then replays the script steps
 * one by one and reports the screen after the start and after each step. Servers given as system
 * properties are read before server() runs, because server() writes its own address into those
 * properties. A restart step hands back a new host that replaces the old one. The static note and
 * the counts of logs and toasts already printed are shared across reports, so each report shows
 * only what is new.
 */
package ru.zennetor.hackersimulator.host;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.GameSettings;

/**
 * The start command (see README): runs the launcher activity against the game-server stand-in and
 * plays a script of steps, one per line or separated by ';':
 *   tap X Y | drag X1 Y1 X2 Y2 | back | wait SECONDS | frames N | type TEXT | signin [NAME] | restart
 *   | server WHAT ARGS
 * (wait lets the time pass on the wall clock too, so the game's server replies land in it.)
 * (signin ends the open sign-in screen: signed in as NAME, or cancelled without one.)
 * (restart starts the game again on its saved files, as a player does after closing it.)
 * (server does the game server operator's part on the stand-in: see operate.)
 * After the start and after each step it prints the current screen's class, the pop-up screen's
 * class if one is open, the texts drawn in the last frame with their positions, and what the game
 * did on the Android side meanwhile: its log lines, the activities it started for a result
 * (sign-in, leaderboard, achievements) and its toasts.
 * The script comes from -Dscript=FILE or -Dsteps="wait 4;tap 360 500"; -Dadfill=false makes every
 * ad load fail (no fill). -Dgameserver.host/port and -Dbillingserver.host/port point the game and
 * the billing validation at another server; the stand-in answers for those not given.
 */
public class HostStart extends HostTest {
    @Test
    public void run() throws Exception {
        List<String> steps = steps();
        // -Dadfill=false: no ad loads (the ads stand-in answers "no fill").
        AdRequest.fill = !"false".equals(System.getProperty("adfill"));
        // The servers given on the command line, read before the stand-in sets its own address there.
        String gameHost = System.getProperty("gameserver.host");
        Integer gamePort = Integer.getInteger("gameserver.port");
        String billingHost = System.getProperty("billingserver.host");
        Integer billingPort = Integer.getInteger("billingserver.port");
        GameServerStandIn server = server();
        GameSettings.host = gameHost != null ? gameHost : server.getHost();
        GameSettings.port = gamePort != null ? gamePort : server.getPort();
        GameSettings.billingHost = billingHost != null ? billingHost : server.getHost();
        GameSettings.billingPort = billingPort != null ? billingPort : server.getPort();
        GameHost host = startLauncher();
        report(host, "start");
        for (String step : steps) {
            host = play(host, step);
            report(host, step);
        }
    }

    private static List<String> steps() throws Exception {
        String file = System.getProperty("script");
        String text = file != null ? new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)
                : System.getProperty("steps", "");
        List<String> steps = new ArrayList<>();
        for (String step : text.split("[;\n]")) {
            if (!step.trim().isEmpty() && !step.trim().startsWith("#")) {
                steps.add(step.trim());
            }
        }
        return steps;
    }

    private static GameHost play(GameHost host, String step) throws Exception {
        String[] words = step.split("\\s+", 2);
        String[] args = words.length > 1 ? words[1].trim().split("\\s+") : new String[0];
        switch (words[0]) {
            case "tap":
                host.tap(Float.parseFloat(args[0]), Float.parseFloat(args[1]));
                break;
            case "back":
                host.back();
                break;
            case "wait":
                host.waitRealSeconds(Double.parseDouble(args[0]));
                break;
            case "drag":
                host.drag(Float.parseFloat(args[0]), Float.parseFloat(args[1]), Float.parseFloat(args[2]),
                        Float.parseFloat(args[3]));
                break;
            case "frames":
                host.frames(Integer.parseInt(args[0]));
                break;
            case "signin":
                // The sign-in screen (request 1000) ends: signed in as NAME, or cancelled.
                if (!host.answerActivity(1000, args.length > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                        args.length > 0 ? GoogleSignIn.signInResult(args[0]) : new Intent())) {
                    throw new IllegalStateException("No sign-in screen is open");
                }
                break;
            case "type":
                host.type(words.length > 1 ? words[1].trim() : "");
                break;
            case "restart":
                return startLauncher();
            case "server":
                operate(words.length > 1 ? words[1].trim() : "");
                break;
            default:
                throw new IllegalArgumentException("Unknown step: " + step + " (steps: " + Arrays.asList(
                        "tap X Y", "drag X1 Y1 X2 Y2", "back", "wait SECONDS", "frames N", "type TEXT", "signin [NAME]",
                        "restart", "server WHAT ARGS") + ")");
        }
        return host;
    }

    /** What a step has to say beyond the screen, printed with its report. */
    private static String note;

    /**
     * The game server operator's part, on the stand-in's state (the game reads alerts and GB
     * corrections when it starts, the date when it asks for it, the group's count on refresh):
     *   alert [TEXT | BUTTON [| ADDRESS]]  the alert every start receives (without TEXT: none)
     *   personal TEXT | BUTTON [| ADDRESS] an alert for this player, handed out once
     *   player                             another player; its referral code is printed
     *   join [N]                           N other players (1) enter this player's code
     *   days N                             the server's date moves on N days
     *   gb N                               N golden bitcoins for this player (taken if N is negative)
     */
    private static void operate(String command) throws Exception {
        String[] words = command.split("\\s+", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        GameServerStandIn server = server();
        int uid = GameSettings.getUid();
        switch (words[0]) {
            case "alert":
            case "personal":
                String[] parts = rest.split("\\s*\\|\\s*");
                if (!rest.isEmpty() && parts.length < 2) {
                    throw new IllegalArgumentException("server " + words[0] + " TEXT | BUTTON [| ADDRESS]");
                }
                String text = rest.isEmpty() ? null : parts[0];
                String button = rest.isEmpty() ? null : parts[1];
                String url = parts.length > 2 ? parts[2] : null;
                if (words[0].equals("alert")) {
                    server.setAlert(text, button, url);
                } else {
                    server.setPersonalAlert(uid, text, button, url);
                }
                break;
            case "player":
                int player = server.newPlayer();
                note = "server: player " + player + ", referral code " + server.refCodeOf(player);
                break;
            case "join":
                server.joinGroup(server.refCodeOf(uid), rest.isEmpty() ? 1 : Integer.parseInt(rest));
                break;
            case "days":
                server.advanceDays(Integer.parseInt(rest));
                break;
            case "gb":
                int gb = Integer.parseInt(rest);
                if (gb >= 0) {
                    server.giveGoldenBitcoins(uid, gb);
                } else {
                    server.takeGoldenBitcoins(uid, -gb);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown server step: " + command + " (" + Arrays.asList(
                        "alert [TEXT | BUTTON [| ADDRESS]]", "personal TEXT | BUTTON [| ADDRESS]", "player", "join [N]",
                        "days N", "gb N") + ")");
        }
    }

    /** Log tags of Android and libGDX themselves; the game's own lines are printed. */
    private static final List<String> FRAMEWORK_TAGS = Arrays.asList("OverlayConfig", "LifecycleMonitor",
            "AndroidInput", "AndroidGraphics");
    private static int printedLogs;
    private static int printedToasts;

    private static void report(GameHost host, String step) {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(step).append('\n');
        if (note != null) {
            out.append(note).append('\n');
            note = null;
        }
        out.append("screen: ").append(name(host.currentScreen())).append('\n');
        Object pending = host.pendingScreen();
        if (pending != null) {
            out.append("pop-up: ").append(name(pending)).append('\n');
        }
        for (DrawnTexts.Text text : host.texts()) {
            out.append("  ").append(text).append('\n');
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; printedLogs < logs.size(); printedLogs++) {
            ShadowLog.LogItem log = logs.get(printedLogs);
            if (!FRAMEWORK_TAGS.contains(log.tag)) {
                out.append("log: ").append(log.tag).append(": ").append(log.msg).append('\n');
            }
        }
        for (ShadowActivity.IntentForResult started : host.startedForResult()) {
            out.append("activity: ").append(started.intent.getAction())
                    .append(started.intent.getData() == null ? "" : " " + started.intent.getData()).append(" (request ")
                    .append(started.requestCode).append(")\n");
        }
        if (ShadowToast.shownToastCount() > printedToasts) {
            printedToasts = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(out);
        System.out.flush();
    }

    /** The screen's class; for a DSL screen wrapped in a layer screen, the wrapped one's too. */
    private static String name(Object screen) {
        if (screen == null) {
            return "-";
        }
        String name = screen.getClass().getName();
        try {
            java.lang.reflect.Field wrapped = screen.getClass().getDeclaredField("gameScreen");
            wrapped.setAccessible(true);
            Object inner = wrapped.get(screen);
            return inner == null ? name : name + " (" + inner.getClass().getName() + ")";
        } catch (NoSuchFieldException e) {
            return name;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
