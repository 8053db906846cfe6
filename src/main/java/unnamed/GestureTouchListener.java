package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
	public final GestureDetector gestureDetector;
	public final boolean consumeTouch;

	public GestureTouchListener(TabSwitcherDialog2 tabRequestBuilder, boolean consumeTouch) {
		this.gestureDetector = new GestureDetector(tabRequestBuilder.getContext(), new GestureCallbacks(tabRequestBuilder, (byte) 2));
		this.consumeTouch = consumeTouch;
	}

	/**
	 * ExpandableSearchBar's form: the detector is built by the caller (kind 0 on the trailing button, 1 on the header).
	 * Both views also have click listeners, so touches are not consumed.
	 */
	public GestureTouchListener(GestureDetector gestureDetector, int kind) {
		this.gestureDetector = gestureDetector;
		this.consumeTouch = false;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		// Every event reaches the detector, but what it reports is ignored; consumeTouch alone
		// decides whether the event is consumed.
		this.gestureDetector.onTouchEvent(motionEvent);
		return this.consumeTouch;
	}
}
