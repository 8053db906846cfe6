package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Written from its caller, SwipeableImageView: turns the button's touch events into an ActionState that
 * it reports through onSelected (PRESS on touch, LONG_PRESS once held, UP/DOWN/LEFT/RIGHT once the finger
 * moves past swipeThreshold pixels; the view stores ten times its public swipe distance, zero or less turns
 * swipes off), and back to IDLE when the finger lifts. On lifting, the gesture that was reached is sent
 * once, in the order SwipeTextButton forwards its swipes: up, down, left, right, long press; a plain tap is
 * the sixth (the six gestures of the buttons' IconDispatcher, TypedHolder 4/8). (Which StateListener member
 * stands for which gesture shows in no file: that order is a guess.)
 */
public final class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {
    public final StateListener listener;
    public final GestureDetector detector;
    public int swipeThreshold;
    public ActionState state = ActionState.IDLE;
    private float startX;
    private float startY;

    public SwipeGestureDetector(Context context, StateListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, this);
    }

    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                startY = event.getRawY();
                setState(ActionState.PRESS);
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != ActionState.IDLE && swipeThreshold > 0) {
                    float dx = event.getRawX() - startX;
                    float dy = event.getRawY() - startY;
                    if (Math.abs(dy) >= Math.abs(dx) && Math.abs(dy) > swipeThreshold) {
                        setState(dy < 0 ? ActionState.UP : ActionState.DOWN);
                    } else if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > swipeThreshold) {
                        setState(dx < 0 ? ActionState.LEFT : ActionState.RIGHT);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                ActionState reached = state;
                setState(ActionState.IDLE);
                if (reached == ActionState.UP) {
                    listener.onOpened();
                } else if (reached == ActionState.DOWN) {
                    listener.onClosed();
                } else if (reached == ActionState.LEFT) {
                    listener.onError();
                } else if (reached == ActionState.RIGHT) {
                    listener.onLoading();
                } else if (reached == ActionState.LONG_PRESS) {
                    listener.onReady();
                } else if (reached == ActionState.PRESS) {
                    listener.onRefresh();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                setState(ActionState.IDLE);
                break;
            default:
                break;
        }
        return handled;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (state == ActionState.PRESS) {
            setState(ActionState.LONG_PRESS);
        }
    }

    private void setState(ActionState next) {
        if (state != next) {
            state = next;
            listener.onSelected(next);
        }
    }
}
