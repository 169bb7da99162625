/*
 * Turns Android hover and scroll motion events into pooled events on a shared InputQueue, adding
 * them while holding the queue's lock.
 */
package unnamed;

import android.view.MotionEvent;

public class PointerEventHandler {
  /**
   * Last hover position enqueued; it starts at 0,0, so a first hover exactly at 0,0 is dropped.
   */
  private int lastX = 0;
  private int lastY = 0;

  private void enqueueEvent(
      InputQueue queue, int type, int x, int y, int sx, int sy, long time) {
    InputQueue.InputEvent event = queue.eventPool.obtain();
    event.timestamp = time;
    event.x = x;
    event.y = y;
    event.type = type;
    event.scrollX = sx;
    event.scrollY = sy;
    queue.events.add(event);
  }

  public boolean handleHoverEvent(MotionEvent evt, InputQueue queue) {
    // 2 is InputDevice.SOURCE_CLASS_POINTER
    if ((evt.getSource() & 2) == 0) {
      return false;
    }

    int action = evt.getAction() & 0xFF;
    long timestamp = java.lang.System.nanoTime();

    synchronized (queue) {
      // Other actions enqueue nothing but still reach the flush and return true.
      switch (action) {
        case MotionEvent.ACTION_HOVER_MOVE:
          int x = (int) evt.getX(), y = (int) evt.getY();
          if (x == lastX && y == lastY) {
            break;
          }
          enqueueEvent(queue, 4, x, y, 0, 0, timestamp);
          lastX = x;
          lastY = y;
          break;

        case MotionEvent.ACTION_SCROLL:
          // Only the sign survives and is negated: an axis value of 2.5 gives -1 and 0 gives 0, so
          // scroll amounts collapse to -1, 0 or 1.
          int scrollX = (int) -Math.signum(evt.getAxisValue(MotionEvent.AXIS_HSCROLL));
          int scrollY = (int) -Math.signum(evt.getAxisValue(MotionEvent.AXIS_VSCROLL));
          enqueueEvent(queue, 3, 0, 0, scrollX, scrollY, timestamp);
          break;
      }
    }
    Analytics.instance.getTracker().flush();
    return true;
  }
}
