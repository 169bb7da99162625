/*
 * Declares the calls a game loop exposes for level, score, lives, pause state and start and stop.
 */
package unnamed;

public interface GameController {
    public BaseScreen getButton();

    public boolean isPaused();

    public int getLevel();

    public void setLevel(int level);

    public String getLabel();

    public int getScore();

    public int getLives();

    public void start();

    public void stop();
}
