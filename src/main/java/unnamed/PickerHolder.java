package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

/**
 * The content of an int slider dialog (MenuItemDialogClickListener kind 1: DetailsFragment's template edit): one
 * slider from min to max in steps of step, as FloatSeekBarDialog holds its float one.
 */
public final class PickerHolder {
    public final Slider picker;
    public final FloatSeekBarDialog.Binding binding;

    public PickerHolder(Context context, int min, int max, int step) {
        picker = new Slider(context);
        picker.setValueFrom(min);
        picker.setValueTo(max);
        picker.setStepSize(step);
        ConstraintLayout root = new ConstraintLayout(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, 0);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(picker, params);
        binding = new FloatSeekBarDialog.Binding(root);
    }
}
