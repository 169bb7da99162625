/*
 * A plain holder with paired getters and setters; several of the methods are aliases for the same
 * field.
 */
package unnamed;

/**
 * One alert from the game server (the general alert or the personal one): its text, the text of
 * its button and an optional link. The session fills it and marks it pending; the main menu shows
 * a pending alert once and clears the mark.
 */
public class ScoreSource {
    /**
     * The fields start as empty strings, so hasUrl is false and the getters return non-null text
     * until a setter changes them.
     */
    private String text = "";
    private String buttonText = "";
    private String url = "";
    private boolean pending;

    public String getText() {
        return text;
    }

    /**
     * Returns the same text as getText; getScore below returns the button text.
     */
    public String getTitle() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getScore() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return !url.isEmpty();
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Does the same as setPending.
     */
    public void setActive(boolean active) {
        this.pending = active;
    }
}
