package unnamed;

import android.view.MotionEvent;

/** What ContentLayout asks before its own touch handling; true consumes the event. */
public interface TouchInterceptor {
    boolean intercept(MotionEvent event);

    boolean handleTouch(MotionEvent event);
}
