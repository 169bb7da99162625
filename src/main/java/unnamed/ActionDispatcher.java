package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Dispatches a typed action to a view; the nested final classes only mark the action kind.
 */
public interface ActionDispatcher {
  final class ClickAction extends ActionCallback {}

  final class LongClickAction extends ActionCallback {}

  final class DragAction extends ActionCallback {}

  final class SwipeAction extends ActionCallback {}

  final class ScrollAction extends ActionCallback {}

  final class HoverAction extends ActionCallback {}

  final class TapAction extends ActionCallback {}

  /** Base of the action arguments; extra data can be handed over as a {@link Bundle}. */
  public abstract class ActionCallback {

    /**
     * Does nothing by default; subclasses may override it to read their arguments back from the
     * bundle.
     */
    public void restoreState(Bundle state) {}
  }

  boolean dispatchAction(View targetedView, ActionCallback actionCallback);
}
