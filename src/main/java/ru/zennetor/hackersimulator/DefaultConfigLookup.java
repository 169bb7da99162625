/*
 * Answers every boolean and long lookup with null, meaning "not set", so callers fall back to
 * their own default values.
 */
package ru.zennetor.hackersimulator;

import unnamed.BooleanLongLookup;

/**
 * No remote config: every name is unknown, so the game's defaults (ConfigStore) apply.
 */
public final class DefaultConfigLookup implements BooleanLongLookup {
    @Override
    public Boolean getBoolean(String name) {
        return null;
    }

    @Override
    public Long getLong(String name) {
        return null;
    }
}
