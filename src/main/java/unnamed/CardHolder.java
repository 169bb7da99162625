/*
 * Forwards every Batch call to whatever card it holds at call time, so after setCard the next
 * draw, size query or input lookup reaches the new card.
 */
package unnamed;

/**
 * A place in a list that shows one card and lets it be swapped for another in place; drawing,
 * size and input are the current card's.
 */
public class CardHolder<T extends Batch> implements Batch {
    /**
     * Must be non-null before any Batch method is called, since every one dereferences it.
     */
    private T card;

    public CardHolder(T card) {
        this.card = card;
    }

    public T getCard() {
        return this.card;
    }

    public void setCard(T card) {
        // Replaces the card without cancelling the old card's input. getInputHandler returns the
        // current card's handler itself, so a caller that kept an earlier handler keeps reaching
        // the earlier card.
        this.card = card;
    }

    @Override
    public void draw(float x, float y, RenderHelper display, float delta) {
        this.card.draw(x, y, display, delta);
    }

    @Override
    public int getWidth() {
        return this.card.getWidth();
    }

    @Override
    public int getHeight() {
        return this.card.getHeight();
    }

    @Override
    public boolean isVisible() {
        return this.card.isVisible();
    }

    @Override
    public void show() {
        this.card.show();
    }

    @Override
    public void hide() {
        this.card.hide();
    }

    @Override
    public InputHandler getInputHandler() {
        return this.card.getInputHandler();
    }
}
