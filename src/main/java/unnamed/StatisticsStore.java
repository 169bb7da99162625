package unnamed;

/**
 * The player's hacker-group (referral) state that GameApp holds: StageSettings, whose members
 * keep the referral code, the added-code and goal flags, the member counts from the server and
 * the status and answer of each referral request.
 */
public class StatisticsStore extends StageSettings {
}
