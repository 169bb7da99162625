package unnamed;

/** The botnet under the name the botnet job uses; see Clock. */
public class Botnet extends Clock {
}
