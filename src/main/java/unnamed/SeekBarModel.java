package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/**
 * The content of IntSeekBarPreference's dialog: a label and one slider from min to max in steps of
 * step. The label shows the title and the slider's value, or the entry that entries/entryValues
 * (pair) give for it. In the reset state (isDisabled) no value is picked until the slider moves.
 */
public final class SeekBarModel {
    public final Slider slider;
    /** The slider under the name the dialog's OK (ClickHandler's default kind) reads it by. */
    public final Slider rawValue;
    public final Binding binding;
    public final TextView label;
    public String title = "";
    public ValuePair pair = new ValuePair(new String[0], new int[0]);
    public boolean isDisabled;

    public SeekBarModel(Context context, int min, int max, int step) {
        slider = new Slider(context);
        slider.setValueFrom(min);
        slider.setValueTo(max);
        slider.setStepSize(step);
        rawValue = slider;
        label = new TextView(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, 0);
        root.addView(label);
        root.addView(slider);
        binding = new Binding(root);
        // Moving the slider leaves the reset state.
        slider.addOnChangeListener((s, value, fromUser) -> {
            if (fromUser) {
                isDisabled = false;
            }
            updateModel(fromUser);
        });
        updateModel(false);
    }

    /** Shows the reset state (disabled) or leaves it. */
    public final void resetState(boolean disabled) {
        isDisabled = disabled;
        updateModel(false);
    }

    /** Refreshes the label from the title, the pair and the slider's value; the flag tells a user change. */
    public final void updateModel(boolean fromUser) {
        StringBuilder text = new StringBuilder(title);
        if (!isDisabled) {
            int value = Math.round(slider.getValue());
            String entry = String.valueOf(value);
            String[] entries = (String[]) pair.first;
            int[] values = (int[]) pair.second;
            for (int i = 0; i < values.length && i < entries.length; i++) {
                if (values[i] == value) {
                    entry = entries[i];
                    break;
                }
            }
            if (text.length() > 0) {
                text.append(": ");
            }
            text.append(entry);
        }
        label.setText(text);
    }

    public static final class Binding {
        public final View root;

        public Binding(View root) {
            this.root = root;
        }
    }
}
