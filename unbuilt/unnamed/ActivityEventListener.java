/*
 * Combines input hosting, view touch, key and generic-motion listening, and activity lifecycle and
 * focus callbacks in one listener.
 */
package unnamed;

import android.view.View;

public interface ActivityEventListener extends InputHost, View.OnTouchListener, View.OnKeyListener, View.OnGenericMotionListener {
   void onDestroy();

   void onPause();

   void onResume();

   void onFocusChanged(boolean hasFocus);
}
