/*
 * A builder that produces a StateHolder and can merge in another state, raw bytes, or bytes with a
 * registry.
 */
package unnamed;

public interface MessageBuilder2 extends Cloneable, Buildable {
    StateHolder build2();

    MessageBuilder2 mergeFrom(StateHolder secondaryState);

    MessageBuilder2 mergeFrom(byte[] data, Registry registry);

    MessageBuilder2 mergeFrom(byte[] data);
}
