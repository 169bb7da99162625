package unnamed;

/**
 * Tab switch to a tab on the right: the old screen slides out to the left while the new one comes
 * in from the right (the FlingAnimation slide).
 */
public class ForwardTransition extends FlingAnimation {
}
