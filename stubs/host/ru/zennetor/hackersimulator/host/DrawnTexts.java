package ru.zennetor.hackersimulator.host;

import java.util.ArrayList;
import java.util.List;

/** The texts drawn in the current frame, with the positions they were drawn at. */
public final class DrawnTexts {
    public static final class Text {
        public final String text;
        public final float x;
        public final float y;

        Text(String text, float x, float y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return "(" + Math.round(x) + "," + Math.round(y) + ") " + text;
        }
    }

    private static final List<Text> frame = new ArrayList<>();

    private DrawnTexts() {
    }

    /** Empty texts draw nothing and are left out. */
    static synchronized void add(String text, float x, float y) {
        if (!text.isEmpty()) {
            frame.add(new Text(text, x, y));
        }
    }

    static synchronized void clear() {
        frame.clear();
    }

    public static synchronized List<Text> lastFrame() {
        return new ArrayList<>(frame);
    }
}
