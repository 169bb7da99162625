package ru.zennetor.hackersimulator.host;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start command (see README): runs the launcher activity against the game-server stand-in and
 * plays a script of steps, one per line or separated by ';':
 *   tap X Y | back | wait SECONDS | frames N | type TEXT
 * After the start and after each step it prints the current screen's class, the pop-up screen's
 * class if one is open, and the texts drawn in the last frame with their positions.
 * The script comes from -Dscript=FILE or -Dsteps="wait 4;tap 360 500".
 */
public class HostStart extends HostTest {
    private static final String LAUNCHER = "ru.zennetor.hackersimulator.AndroidLauncher";

    @Test
    public void run() throws Exception {
        List<String> steps = steps();
        GameServerStandIn server = GameServerStandIn.start();
        GameServerStandIn.trustByDefault();
        server.setSystemProperties();
        Class<?> launcher = Class.forName(LAUNCHER, true, HostStart.class.getClassLoader());
        GameHost host = GameHost.start(launcher.asSubclass(android.app.Activity.class));
        host.frame();
        report(host, "start");
        for (String step : steps) {
            play(host, step);
            report(host, step);
        }
        server.close();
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

    private static void play(GameHost host, String step) {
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
                host.waitSeconds(Double.parseDouble(args[0]));
                break;
            case "frames":
                host.frames(Integer.parseInt(args[0]));
                break;
            case "type":
                host.type(words.length > 1 ? words[1].trim() : "");
                break;
            default:
                throw new IllegalArgumentException("Unknown step: " + step + " (steps: " + Arrays.asList(
                        "tap X Y", "back", "wait SECONDS", "frames N", "type TEXT") + ")");
        }
    }

    private static void report(GameHost host, String step) {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(step).append('\n');
        out.append("screen: ").append(name(host.currentScreen())).append('\n');
        Object pending = host.pendingScreen();
        if (pending != null) {
            out.append("pop-up: ").append(name(pending)).append('\n');
        }
        for (DrawnTexts.Text text : host.texts()) {
            out.append("  ").append(text).append('\n');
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
