// Named only by ColorCodePreference's colour dialog (the picker button's listener); members from that call and
// HexColorTextWatcher, which takes the same four arguments.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Ref;

/**
 * Opens hue, saturation and value sliders at the dialog's current colour (white when the code field holds
 * none), as the HSV colour preference's dialog does. OK writes the picked colour's code into the code field,
 * whose HexColorTextWatcher then updates the swatch, the colour and the edited code.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final DispatchCallback2 listener;
    public final ActivityBinding3 binding;
    public final Ref.ObjectRef colorState;
    public final Context context;

    public PickerClickListener(DispatchCallback2 listener, ActivityBinding3 binding, Ref.ObjectRef colorState, Context context) {
        this.listener = listener;
        this.binding = binding;
        this.colorState = colorState;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Integer current = (Integer) this.colorState.element;
        int color = current != null ? current : Color.WHITE;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        LinearLayout layout = new LinearLayout(this.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Slider[] sliders = new Slider[3];
        for (int i = 0; i < 3; i++) {
            Slider slider = new Slider(this.context);
            slider.setValueTo(i == 0 ? 360f : 1f);
            slider.setValue(Math.max(0f, Math.min(hsv[i], slider.getValueTo())));
            sliders[i] = slider;
            layout.addView(slider);
        }
        new AlertDialog.Builder(this.context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    float[] picked = {sliders[0].getValue(), sliders[1].getValue(), sliders[2].getValue()};
                    // The colour's alpha is kept; the sliders give its hue, saturation and value.
                    int result = (color & 0xFF000000) | (Color.HSVToColor(picked) & 0x00FFFFFF);
                    ((EditText) this.binding.input).setText(AppLabelUtils.formatColor(result));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
