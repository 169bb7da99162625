package unnamed;

/**
 * The daily login bonus state that GameApp holds: LevelState, whose members take the server's
 * day number, pay the bonus of a new day and tell the calendar window what to show.
 */
public class Progress extends LevelState {
}
