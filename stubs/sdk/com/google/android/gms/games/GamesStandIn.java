// Not part of Play Games: the stand-in's memory of what the game told the clients, per player.
package com.google.android.gms.games;

import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps unlocks, steps and scores by account display name, so two accounts sharing a name share
 * them, unlike Play Games, which keeps them per player.
 */
public final class GamesStandIn {
    private static final Map<String, Set<String>> unlocked = new HashMap<>();
    private static final Map<String, Map<String, Integer>> steps = new HashMap<>();
    private static final Map<String, Map<String, Long>> scores = new HashMap<>();
    static volatile View viewForPopups;

    private GamesStandIn() {
    }

    public static synchronized Set<String> unlocked(String player) {
        return new LinkedHashSet<>(unlocked.getOrDefault(player, new LinkedHashSet<>()));
    }

    public static synchronized Map<String, Integer> steps(String player) {
        return new HashMap<>(steps.getOrDefault(player, new HashMap<>()));
    }

    public static synchronized Map<String, Long> scores(String player) {
        return new HashMap<>(scores.getOrDefault(player, new HashMap<>()));
    }

    public static View viewForPopups() {
        return viewForPopups;
    }

    public static synchronized void reset() {
        unlocked.clear();
        steps.clear();
        scores.clear();
        viewForPopups = null;
    }

    static synchronized void unlock(GoogleSignInAccount account, String id) {
        unlocked.computeIfAbsent(account.getDisplayName(), k -> new LinkedHashSet<>()).add(id);
    }

    static synchronized void increment(GoogleSignInAccount account, String id, int numSteps) {
        steps.computeIfAbsent(account.getDisplayName(), k -> new HashMap<>()).merge(id, numSteps, Integer::sum);
    }

    static synchronized void submitScore(GoogleSignInAccount account, String leaderboardId, long score) {
        // A leaderboard keeps each player's best score.
        scores.computeIfAbsent(account.getDisplayName(), k -> new HashMap<>()).merge(leaderboardId, score, Math::max);
    }
}
