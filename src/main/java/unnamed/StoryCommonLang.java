/*
 * Wraps the shared storyline bundle in plain getters, each reading one fixed key, with the course
 * name substituted into the formatted ones.
 */
package unnamed;

import com.badlogic.gdx.utils.I18NBundle;

/**
 * Texts every storyline shares (lang/story/story_common).
 */
public class StoryCommonLang {
    private final I18NBundle bundle;

    public StoryCommonLang(I18NBundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Shown in place of a step once its storyline is over.
     */
    public String getBlockedText() {
        return bundle.get("blocked_text");
    }

    public String getProgressLabel() {
        return bundle.get("progress_label");
    }

    /**
     * I18NBundle.format puts courseName into the key's first argument placeholder;
     * getRequirementLine and getDescription below work the same way.
     */
    public String formatLocked(String courseName) {
        return bundle.format("locked", courseName);
    }

    public String getRequirementLine(String courseName) {
        return bundle.format("requirement_line", courseName);
    }

    public String getDescription(String courseName) {
        return bundle.format("course_required", courseName);
    }
}
