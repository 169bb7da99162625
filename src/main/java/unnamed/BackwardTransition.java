package unnamed;

/**
 * Tab switch to a tab on the left: the new screen comes in from the left while the old one slides
 * out to the right (the CooldownMeter slide).
 */
public class BackwardTransition extends CooldownMeter {
}
