/*
 * Two-way converter between a model type M and its stored type J.
 */
package unnamed;

/**
 * Converts a model to its stored form and back.
 */
public interface Codec<M, J> {
    J encode(M model);

    M decode(J json);
}
