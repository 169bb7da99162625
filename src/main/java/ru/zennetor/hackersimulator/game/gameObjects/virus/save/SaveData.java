/*
 * Holds one virus-mode run in memory. The malware type and difficulty are fixed at creation, while
 * the bitcoin count can change. SaveManager converts it to and from its JSON form.
 */
package ru.zennetor.hackersimulator.game.gameObjects.virus.save;

import unnamed.Difficulty;
import unnamed.ThreatType;

/**
 * The saved run of virus mode: its malware, its difficulty and the bitcoins the player holds.
 */
public final class SaveData {
    private final ThreatType threatType;
    private final Difficulty difficulty;
    /**
     * Not bounds-checked: whatever value is set is written out as is.
     */
    private int bitcoins;

    public SaveData(ThreatType threatType, Difficulty difficulty, int bitcoins) {
        this.threatType = threatType;
        this.difficulty = difficulty;
        this.bitcoins = bitcoins;
    }

    public final ThreatType getThreatType() {
        return threatType;
    }

    public final Difficulty getDifficulty() {
        return difficulty;
    }

    public final int getBitcoins() {
        return bitcoins;
    }

    public final void setBitcoins(int bitcoins) {
        this.bitcoins = bitcoins;
    }
}
