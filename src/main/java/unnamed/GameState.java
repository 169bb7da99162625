/*
 * Static forwarders that give Navigator's mission calls the names save, finishStage, setStage and
 * getInstance. Nothing is kept here, and setStage passes its number to Navigator.open unchanged.
 */
package unnamed;

/**
 * The mission engine (Navigator) under the name some steps and the botnet job use.
 */
public final class GameState {
    private GameState() {
    }

    public static void save() {
        Navigator.refresh();
    }

    public static void finishStage() {
        Navigator.finish();
    }

    public static void setStage(int n) {
        Navigator.open(n);
    }

    /**
     * The storyline being played, or null without one.
     */
    public static Mission getInstance() {
        return Navigator.getPrevious();
    }
}
