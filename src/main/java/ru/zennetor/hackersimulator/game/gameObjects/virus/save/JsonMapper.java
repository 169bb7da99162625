/*
 * Declares a generic two-way conversion between a model type M and a JSON form J.
 */
package ru.zennetor.hackersimulator.game.gameObjects.virus.save;

public interface JsonMapper<M, J> {
    J mapToJson(M model);
    M mapToModel(J json);
}
