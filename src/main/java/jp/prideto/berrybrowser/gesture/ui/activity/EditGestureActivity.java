/*
 * Screen for redrawing a stored gesture. It shows the existing gesture as a faint bitmap behind a
 * gesture overlay, and it hands the overlay's touch and gesture-performed events to listener
 * objects. The WebGesture being edited arrives as an intent extra that is read lazily, so it is
 * first read in onCreate, after the layout is bound.
 */
package jp.prideto.berrybrowser.gesture.ui.activity;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.prideto.berrybrowser.R;

import jp.prideto.berrybrowser.gesture.model.WebGesture;
import kotlin.jvm.internal.Ref;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.ItemBinding;
import unnamed.e71;
import unnamed.f71;
import unnamed.CompanionGroup;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.tr;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.color.MaterialColors;

public final class EditGestureActivity extends tr {
    public static final CompanionGroup Companion = new CompanionGroup(null, 29);
    public ItemBinding binding;
    public final Lazy gestureItem;

    public EditGestureActivity() {
        // Lazy accessor for the WebGesture extra under the key EditGestureContract.extra.ITEM,
        // obtained from the Koin-provided ExtrasAccessor; nothing is read from the intent until
        // getValue is called.
        this.gestureItem = (Lazy) ((ExtrasAccessor) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ExtrasProvider.class), null, null))
                .lazyExtra(this, Reflection.getOrCreateKotlinClass(WebGesture.class), "EditGestureContract.extra.ITEM", null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_edit_gesture, null, false);
        // i holds the id of the view currently being looked up, so the exception at the end names
        // whichever view was missing.
        int i = R.id.preview;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.preview);
        if (imageView != null) {
            i = R.id.gestures_overlay;
            GestureOverlayView gestureOverlayView = (GestureOverlayView) ViewBindings.findChildViewById(inflate, R.id.gestures_overlay);
            if (gestureOverlayView != null) {
                this.binding = new ItemBinding((ConstraintLayout) inflate, imageView, gestureOverlayView, (byte) 1);
                setContentView(this.binding.getRoot());
                // The stored item may have no gesture; in that case no preview is drawn and the
                // overlay starts empty.
                Gesture gesture = ((WebGesture) this.gestureItem.getValue()).gesture;
                if (gesture != null) {
                    // The bitmap is sized to the gesture's bounding box, truncated to whole pixels
                    // (120.7 by 48.2 becomes 120 by 48), with zero inset. It is stroked in a theme
                    // color whose alpha is set to 64 of 255, about a quarter opaque.
                    Bitmap bitmap = gesture.toBitmap((int) gesture.getBoundingBox().width(), (int) gesture.getBoundingBox().height(), 0, ColorUtils.setAlphaComponent(MaterialColors.getColor(this, 2130968830, 0), 64));
                    ItemBinding currentBinding = this.binding;
                    if (currentBinding != null) {
                        ((ImageView) currentBinding.firstView).setImageBitmap(bitmap);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ItemBinding touchBinding = this.binding;
                if (touchBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((GestureOverlayView) touchBinding.secondView).setOnTouchListener(new f71(this, 0));
                // A fresh holder is created on each onCreate, with its element null at first, and
                // is shared with the gesture-performed listener.
                final Ref.ObjectRef holder = new Ref.ObjectRef();
                ItemBinding gestureBinding = this.binding;
                if (gestureBinding != null) {
                    ((GestureOverlayView) gestureBinding.secondView).addOnGesturePerformedListener(new e71(holder, this, 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
