/*
 * Keeps a static stack of scissor entries around GL_SCISSOR_TEST. A push rounds the entry, clips
 * it against the current top, enables the test on the first entry and applies the result through
 * f.a. A pop reapplies the new top, or disables the test once h reads zero. transformBounds maps
 * an entry's two corners through a matrix and a BoundsTransformer into another entry.
 */
package unnamed;

import com.badlogic.gdx.math.Matrix4;

public class ScissorStack {
	private static com.badlogic.gdx.utils.b<com.badlogic.gdx.math.g> scissorStack = new com.badlogic.gdx.utils.b<>();
	/**
	 * Static scratch object shared by every transformBounds call.
	 */
	static com.badlogic.gdx.math.i tmpVector = new com.badlogic.gdx.math.i();

	public static void transformBounds(BoundsTransformer t, float x, float y,
			float width, float height, final Matrix4 transformMatrix,
			com.badlogic.gdx.math.g rect0, com.badlogic.gdx.math.g rect1) {

		tmpVector.n(rect0.g, rect0.h, 0);
		tmpVector.j(transformMatrix);
		t.transform(tmpVector, x, y, width, height);
		rect1.g = tmpVector.g;
		rect1.h = tmpVector.h;
		tmpVector.n(rect0.g + rect0.i, rect0.h + rect0.j, 0);
		tmpVector.j(transformMatrix);
		t.transform(tmpVector, x, y, width, height);
		// The second corner minus the first gives rect1's i and j.
		rect1.i = tmpVector.g - rect1.g;
		rect1.j = tmpVector.h - rect1.h;
	}

	private static void roundRect(com.badlogic.gdx.math.g rect0) {
		rect0.g = Math.round(rect0.g);
		rect0.h = Math.round(rect0.h);
		rect0.i = Math.round(rect0.i);
		rect0.j = Math.round(rect0.j);
		// A negative i or j is flipped positive and g or h is moved back by it, e.g. g=10, i=-4
		// becomes g=6, i=4, covering the same span.
		if (rect0.i < 0) {
			rect0.i = -rect0.i;
			rect0.g -= rect0.i;
		}
		if (rect0.j < 0) {
			rect0.j = -rect0.j;
			rect0.h -= rect0.j;
		}
	}

	public static com.badlogic.gdx.math.g popScissor() {
		com.badlogic.gdx.math.g scissor = scissorStack.n();
		// Reads h after the removal, so the test is disabled only when the popped entry was the
		// last one.
		if (scissorStack.h == 0) {
			// GL_SCISSOR_TEST
			Analytics.gl.disable(3089);
		} else {
			final com.badlogic.gdx.math.g top = scissorStack.m();
			com.badlogic.gdx.graphics.glutils.f.a((int) top.g, (int) top.h, (int) top.i, (int) top.j);
		}
		return scissor;
	}

	public static boolean pushScissor(com.badlogic.gdx.math.g scissor) {
		// The caller's object is rounded, and below it clipped, in place, so the pushed entry is
		// the caller's own instance.
		roundRect(scissor);
		if (scissorStack.h == 0){
			// The first entry is refused if i or j is under 1, and a refused push leaves the stack
			// unchanged, so the caller must not pop for it.
			if ((scissor.i < 1) || (scissor.j < 1)) {
				return false;
			}
			// GL_SCISSOR_TEST
			Analytics.gl.enable(3089);
		} else {
			final com.badlogic.gdx.math.g parent = scissorStack.get(scissorStack.h - 1);

			// Overlap with the parent per axis, e.g. parent g=0, i=100 and scissor g=80, i=50 give
			// x1=80, x2=100, so the pushed i is 20.
			float x1 = Math.max(parent.g, scissor.g);
			float x2 = Math.min(parent.g + parent.i, scissor.g + scissor.i);
			if (x2 - x1 < 1){
				return false;
			}
			float y1 = Math.max(parent.h, scissor.h);
			float y2 = Math.min(parent.h + parent.j, scissor.h + scissor.j);
			if (y2 - y1 < 1) {
				return false;
			}

			scissor.g = x1;
			scissor.h = y1;
			scissor.i = x2 - x1;
			scissor.j = Math.max(1, y2 - y1);
		}
		scissorStack.b(scissor);
		com.badlogic.gdx.graphics.glutils.f.a((int) scissor.g, (int) scissor.h, (int) scissor.i, (int) scissor.j);
		return true;
	}
}
