/*
 * print passes its text to HudLog's inherited append.
 */
package unnamed;

/** The career console (HudLog) under the name the exchange uses. */
public class MessageLog extends HudLog {
    public static void print(String text) { append(text); }
}
