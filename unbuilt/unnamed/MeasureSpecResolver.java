/*
 * Turns Android measure specs into a size by taking each spec's size part and ignoring its mode.
 */
package unnamed;

import android.view.View;

public class MeasureSpecResolver implements Cache {
    @Override
    public Cache.Size measure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        return new Cache.Size(width, height);
    }
}
