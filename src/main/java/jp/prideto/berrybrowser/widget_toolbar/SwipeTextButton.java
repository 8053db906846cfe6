/*
 * Toolbar button that feeds every touch event to a SwipeHelper before normal button handling. As
 * StateListener3 it receives swipe, long-press and double-tap callbacks and forwards them to an
 * optional SwipeListener. With no listener set, each gesture callback is dropped. The helper holds
 * ten times the swipe distance set here, so the getter and setter scale by 10.
 */
package jp.prideto.berrybrowser.widget_toolbar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.ActionModeCallback2;
import unnamed.SelectionState;
import unnamed.StateListener3;
import unnamed.SwipeListener;
import unnamed.SwipeHelper;
import unnamed.ButtonView;
import kotlin.jvm.internal.Intrinsics;
public final class SwipeTextButton extends ButtonView implements StateListener3 {
	public final SwipeHelper swipeHelper;
	public SwipeListener listener;


	public SwipeTextButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		swipeHelper = new SwipeHelper(context, this);		
		setCustomInsertionActionModeCallback(new ActionModeCallback2());
		setCustomSelectionActionModeCallback(new ActionModeCallback2());


		if (Build.VERSION.SDK_INT >= 28) {
			setFallbackLineSpacing(false);
		}
	}


	@Override
	public void onStateChanged(SelectionState state) {
		Intrinsics.checkNotNullParameter(state, "state");
	}

	@Override
	public void onSwipeUp() {
		if (listener != null) {
			listener.onSwipeUp();
		}
	}

	@Override
	public void onSwipeDown() {
		if (listener != null) {
			listener.onSwipeDown();
		}
	}

	@Override
	public void onSwipeLeft() {
		if (listener != null) {
			listener.onSwipeLeft();
		}
	}

	@Override
	public void onSwipeRight() {
		if (listener != null) {
			listener.onSwipeRight();
		}
	}

	@Override
	public void onLongPress() {
		if (listener != null) {
			listener.onLongPress();
		}
	}


	public SwipeListener getListener() {
		return listener;
	}

	public int getSwipeDistance() {
		// Integer division: a helper distance of 57 assigned directly reads back as 5, while
		// values set through setSwipeDistance round-trip exactly.
		return swipeHelper.distance / 10;
	}

	@Override
	public void onDoubleTap() {
		if (listener != null) {
			listener.onDoubleTap();
		}
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");		
		swipeHelper.handleTouch(event);
		// The helper sees the event first, but the return value comes from the superclass, so
		// gesture detection does not by itself consume the touch.
		return super.onTouchEvent(event);
	}


 	public void setListener(SwipeListener listener) {
		this.listener = listener;
	}

	public void setSwipeDistance(int swipeDistance) {
		swipeHelper.distance = swipeDistance * 10;
	}
}
