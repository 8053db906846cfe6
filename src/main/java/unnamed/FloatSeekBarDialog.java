package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

/**
 * The content of a float slider dialog: one slider from min to max in steps of step
 * (FloatSeekBarPreference; DetailsFragment's gesture-level dialog). In the reset state the slider
 * shows currentValue, the default that applies while no own value is set.
 */
public final class FloatSeekBarDialog {
    public final Slider slider;
    public final Content content;
    /** The same content under the name DetailsFragment reads its root by. */
    public final Binding binding;
    /** The default value shown in the reset state. */
    public float currentValue;
    public boolean isReset;

    public FloatSeekBarDialog(Context context, float min, float max, float step) {
        slider = new Slider(context);
        slider.setValueFrom(min);
        slider.setValueTo(max);
        slider.setStepSize(step);
        ConstraintLayout root = new ConstraintLayout(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, 0);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(slider, params);
        content = new Content(root);
        binding = new Binding(root);
        currentValue = min;
        // Moving the slider leaves the reset state.
        slider.addOnChangeListener((s, value, fromUser) -> {
            if (fromUser) {
                isReset = false;
            }
        });
    }

    /** Shows currentValue on the slider while in the reset state. */
    public final void updateLayout() {
        if (isReset) {
            SliderValues.setSnappedFloatValue(slider, currentValue);
        }
    }

    /** Enters (true) or leaves the reset state. */
    public final void reset(boolean reset) {
        isReset = reset;
        updateLayout();
    }

    public static final class Content {
        public final View view;

        public Content(View view) {
            this.view = view;
        }
    }

    public static final class Binding {
        public final ConstraintLayout root;

        public Binding(ConstraintLayout root) {
            this.root = root;
        }
    }
}
