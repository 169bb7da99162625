package ru.zennetor.hackersimulator.host;

import com.badlogic.gdx.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** The texts drawn in the current frame, with the positions they were drawn at. */
public final class DrawnTexts {
    public static final class Text {
        public final String text;
        public final float x;
        public final float y;
        /** The font's colour when the text was laid out. */
        public final Color color;

        Text(String text, float x, float y, Color color) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.color = color;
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
    static synchronized void add(String text, float x, float y, Color color) {
        if (!text.isEmpty()) {
            frame.add(new Text(text, x, y, color));
        }
    }

    static synchronized void clear() {
        frame.clear();
    }

    public static synchronized List<Text> lastFrame() {
        return new ArrayList<>(frame);
    }
}
