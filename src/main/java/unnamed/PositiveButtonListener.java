// Stands for the SAM adapter Kotlin builds for a lambda passed to MaterialDatePicker.addOnPositiveButtonClickListener: forwards the selection to the Function1.
package unnamed;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class PositiveButtonListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 function;

    public PositiveButtonListener(Function1 function) {
        this.function = function;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        function.invoke(selection);
    }
}
