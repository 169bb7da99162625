/*
 * Relays nested-scroll events from one view to the ancestor that agreed to take them, keeping a
 * separate parent for type 0 (touch) and type 1 (non-touch). startNestedScroll finds and records
 * that parent, the dispatch methods forward scroll and fling deltas to it through
 * NestedParentCalls, and stopNestedScroll notifies the parent and clears it. A dispatch only
 * reaches a parent while nested scrolling is enabled and after a successful start for the same
 * type.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public class NestedScrollingHelper {
	
	private final View view;
	private ViewParent touchParent;
	private ViewParent nonTouchParent;
	private boolean nestedScrollingEnabled;
	/**
	 * A two-int buffer, created lazily and reused for consumed counts whenever the caller passes
	 * none.
	 */
	private int[] tempOffset;
	
	public NestedScrollingHelper(View view) {
		this.view = view;
	}
	
	private boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
		if(isNestedScrollingEnabled()) {
			ViewParent target = getParentForType(type);
			if(target == null)
				return false;
			else if(dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
				int startX = 0;
				int startY = 0;
				// The reported offset is the view's window position after the parent handled the
				// scroll minus its position before. For example, y of 100 before and 80 after
				// gives -20.
				if(offsetInWindow != null) {
					view.getLocationInWindow(offsetInWindow);
					startX = offsetInWindow[0];
					startY = offsetInWindow[1];
				}
				
				int[] consumed1 = consumed;
				// Only the internal buffer is zeroed. A caller-supplied consumed array reaches the
				// parent holding whatever values it already had.
				if(consumed == null) {
					consumed1 = getTempOffset();
					consumed1[0] = 0;
					consumed1[1] = 0;
				}
				
				NestedParentCalls.onNestedScroll(target, view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed1);
				if(offsetInWindow != null) {
					view.getLocationInWindow(offsetInWindow);
					offsetInWindow[0] -= startX;
					offsetInWindow[1] -= startY;
				}
				
				return true;
			} else {
				// When all four deltas are zero, nothing is sent and the offset is reported as no
				// movement.
				if(offsetInWindow != null)
					offsetInWindow[0] = offsetInWindow[1] = 0;
			}
		}
		
		return false;
	}
	
	private ViewParent getParentForType(int type) {
		switch(type) {
		case 0:
			return touchParent;
		case 1:
			return nonTouchParent;
		default:
			// Any type other than 0 and 1 has no parent, so dispatches for it return false.
			return null;
		}
	}
	
	private int[] getTempOffset() {
		if(tempOffset == null)
			tempOffset = new int[2];
		
		return tempOffset;
	}
	
	private void setParentForType(int type, ViewParent parent) {
		switch(type) {
		case 0:
			touchParent = parent;
			break;
		case 1:
			nonTouchParent = parent;
		}
	}
	
	public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
		if(isNestedScrollingEnabled()) {
			// Flings always go to the type-0 parent.
			ViewParent target = getParentForType(0);
			if(target != null)
				return NestedParentCalls.onNestedFling(target, view, velocityX, velocityY, consumed);
		}
		
		return false;
	}
	
	public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
		if(isNestedScrollingEnabled()) {
			ViewParent target = getParentForType(0);
			if(target != null)
				return NestedParentCalls.onNestedPreFling(target, view, velocityX, velocityY);
		}
		
		return false;
	}
	
	public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
		boolean consumedAny = false;
		if(isNestedScrollingEnabled()) {
			ViewParent target = getParentForType(type);
			if(target == null)
				return false;
			else if(dx != 0 || dy != 0) {
				int startX = 0;
				int startY = 0;
				if(offsetInWindow != null) {
					view.getLocationInWindow(offsetInWindow);
					startX = offsetInWindow[0];
					startY = offsetInWindow[1];
				}
				
				int[] consumed1 = consumed;
				if(consumed == null)
					consumed1 = getTempOffset();
				
				// The buffer is zeroed on every call, so the result below reflects only what this
				// parent consumed.
				consumed1[0] = 0;
				consumed1[1] = 0;
				NestedParentCalls.onNestedPreScroll(target, view, dx, dy, consumed1, type);
				
				if(offsetInWindow != null) {
					view.getLocationInWindow(offsetInWindow);
					offsetInWindow[0] -= startX;
					offsetInWindow[1] -= startY;
				}
				
				// True when the parent consumed any part of dx or dy.
				consumedAny = consumed1[0] != 0 || consumed1[1] != 0;
			} else {
				if(offsetInWindow != null)
					offsetInWindow[0] = offsetInWindow[1] = 0;
			}
		}
		
		return consumedAny;
	}
	
	public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
		dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
	}
	
	public boolean dispatchNestedScrollNoOffset(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
		// Uses type 0 and no consumed array, so the parent fills the internal buffer.
		return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
	}
	
	public boolean hasNestedScrollingParent(int type) {
		return getParentForType(type) != null;
	}
	
	public boolean isNestedScrollingEnabled() {
		return nestedScrollingEnabled;
	}
	
	public void setNestedScrollingEnabled(boolean enabled) {
		// If nested scrolling is currently enabled, any active nested scroll is stopped before the
		// flag changes, even when the new value is also true.
		if(nestedScrollingEnabled)
			ViewHelper.stopNestedScroll(view);
		
		nestedScrollingEnabled = enabled;
	}
	
	public boolean startNestedScroll(int axes, int type) {
		// Already having a parent for this type counts as success, and no ancestor is asked again.
		if(hasNestedScrollingParent(type))
			return true;
		else if(isNestedScrollingEnabled()) {
			ViewParent parent = view.getParent();
			View child = view;
			
			while(parent != null) {
				// child is the direct child of parent on the path up from view, so each ancestor
				// learns which of its children holds the scrolling view. A parent that is not a
				// View leaves child unchanged.
				if(NestedParentCalls.onStartNestedScroll(parent, child, view, axes, type)) {
					setParentForType(type, parent);
					NestedParentCalls.onNestedScrollAccepted(parent, child, view, axes, type);
					
					return true;
				}
				
				if(parent instanceof View)
					child = (View)parent;
				
				parent = parent.getParent();
			}
		}
		
		return false;
	}
	
	public void stopNestedScroll(int type) {
		ViewParent parent = getParentForType(type);
		if(parent != null) {
			NestedParentCalls.onStopNestedScroll(parent, view, type);
			// The parent is cleared after notifying it, so a later startNestedScroll for this type
			// searches the ancestors again.
			setParentForType(type, null);
		}
	}
}
