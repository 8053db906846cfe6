package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.slider.Slider;

/**
 * The content of FloatSeekBarPreference's dialog: one slider from min to max in steps of step.
 */
public final class FloatSeekBarDialog {
    public final Slider slider;
    public final Content content;

    public FloatSeekBarDialog(Context context, float min, float max, float step) {
        slider = new Slider(context);
        slider.setValueFrom(min);
        slider.setValueTo(max);
        slider.setStepSize(step);
        FrameLayout root = new FrameLayout(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, 0);
        root.addView(slider);
        content = new Content(root);
    }

    public static final class Content {
        public final View view;

        public Content(View view) {
            this.view = view;
        }
    }
}
