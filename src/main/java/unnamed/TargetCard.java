/*
 * An abstract story card that adds nothing to ThemedPanel; its constructor hands the assets,
 * localization and target straight to it.
 */
package unnamed;

/**
 * A storyline card of the story select screen: the story's name and description, and a row
 * with the action the story allows (ThemedPanel: main while locked, alt once open).
 */
public abstract class TargetCard extends ThemedPanel {
    public TargetCard(AtlasTextures assets, Localization lang, Target target) {
        super(assets, lang, target);
    }
}
