/*
 * Sends each analytics event to logcat under the tag "statistics", as the event name followed by
 * the toString() of the parameter list.
 */
package ru.zennetor.hackersimulator;

import android.util.Log;

import java.util.List;

import unnamed.Field;
import unnamed.EventLogger;

/**
 * The analytics reporter: each event and its fields go to the log.
 */
public final class LogcatEventLogger implements EventLogger {
    @Override
    public void logEvent(String eventName, List<? extends Field> params) {
        Log.i("statistics", eventName + " " + params);
    }
}
