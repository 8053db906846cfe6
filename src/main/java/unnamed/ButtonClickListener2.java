/*
 * Handles a dialog button press according to the mode byte. Mode 0 sets the stored scale
 * preference to 0.0, and every other mode dismisses the dialog.
 */
package unnamed;

import kotlin.reflect.KProperty;

import android.content.DialogInterface;

public final class ButtonClickListener2 implements DialogInterface.OnClickListener {
    public final byte mode;

    public ButtonClickListener2(byte mode2) {
        mode = mode2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
            case 0:
                KProperty[] kPropertyArr = GestureFragmentHost.delegatedProperties;
                // Mode 0 writes 0.0 to the scale preference but does not call dismiss itself,
                // unlike the other modes.
                AppSettings.INSTANCE.getPreferences().setScale(0.0f);
                return;
        }
    }
}
