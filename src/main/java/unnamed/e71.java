package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;

import jp.prideto.berrybrowser.gesture.model.WebGesture;
import jp.prideto.berrybrowser.gesture.ui.activity.EditGestureActivity;
import kotlin.jvm.internal.Ref;

/**
 * EditGestureActivity's gesture callback: the drawn gesture is kept in the shared holder, becomes
 * the edited item's gesture, and the item is the screen's result under EditGestureContract's key.
 */
public final class e71 implements GestureOverlayView.OnGesturePerformedListener {
    public final Ref.ObjectRef holder;
    public final EditGestureActivity activity;

    public e71(Ref.ObjectRef holder, EditGestureActivity activity, int variant) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
        holder.element = gesture;
        WebGesture item = (WebGesture) activity.gestureItem.getValue();
        item.gesture = (Gesture) holder.element;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("EditGestureContract.extra.ITEM", item));
    }
}
