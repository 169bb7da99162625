/*
 * Implements the game's Gateway by writing one logcat line per call under the tag "gateway", so
 * nothing is sent anywhere and every method returns at once. Status and timeout values are logged
 * as numbers, and setEncrypted picks one of two fixed texts by its flag.
 */
package ru.zennetor.hackersimulator;

import android.util.Log;

import unnamed.Gateway;

/**
 * Writes what the game reports to the log.
 */
public final class AndroidGateway implements Gateway {
    private static final String TAG = "gateway";

    @Override
    public void sendStatus(int statusCode) {
        Log.i(TAG, "status " + statusCode);
    }

    @Override
    public void sendCommand(String command) {
        Log.w(TAG, command);
    }

    @Override
    public void setEncrypted(boolean encrypted) {
        Log.i(TAG, encrypted ? "rate dialog: rate" : "rate dialog: not now");
    }

    @Override
    public void setTimeout(int timeoutMillis) {
        Log.i(TAG, "timeout " + timeoutMillis);
    }

    @Override
    public void reconnect() {
        Log.i(TAG, "leaderboard opened");
    }

    @Override
    public void disconnect() {
        Log.i(TAG, "achievements opened");
    }

    @Override
    public void sync() {
        Log.i(TAG, "games sign-in started");
    }
}
