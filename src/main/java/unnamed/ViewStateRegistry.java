/*
 * Keeps a global map from views to registry entries, keyed weakly so collected views drop out.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class ViewStateRegistry {
   public static final WeakHashMap<View, ViewStateRegistry> viewStates = new WeakHashMap<>();
}
