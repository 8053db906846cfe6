package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

/**
 * What ContentLayout asks before its own touch handling; true consumes the event. It is also the tab's touch callback
 * form (a function of the event), which is how SpeedDialView.applyInsets hands one to ContentLayoutAdapter's
 * bindTouchInterceptor: as a function it answers what intercept answers.
 */
public interface TouchInterceptor extends Function1<MotionEvent, Boolean> {
    boolean intercept(MotionEvent event);

    boolean handleTouch(MotionEvent event);

    @Override
    default Boolean invoke(MotionEvent event) {
        return intercept(event);
    }
}
