package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * ClickableSpan which sends accessibility action events.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {

  private final int action;
  private final SpanHost spanHost;
  private final int spanId;

  /**
   * Creates a new {@link AccessibilityClickableSpan} that handles an accessibility action.
   *
   * @param spanId ID of the span
   * @param spanHost the {@link SpanHost} handling the span events.
   * @param action the accessibility action passed to {@link SpanHost#performAction}
   */
  public AccessibilityClickableSpan(int spanId, SpanHost spanHost, int action) {
    this.spanId = spanId;
    this.spanHost = spanHost;
    this.action = action;
  }

  @Override
  public void onClick(View v) {
    Bundle arguments = new Bundle();
    // The handler identifies the clicked span by the id stored under this key.
    arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
    spanHost.performAction(action, arguments);
  }
}
