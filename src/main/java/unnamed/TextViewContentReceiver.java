/*
 * Content receiver for a TextView that inserts clip data into its Editable. A payload from source
 * 2 is handed back untouched. Otherwise each clip item is coerced to plain or styled text
 * according to flag bit 1 and written at the selection, and null is returned.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class TextViewContentReceiver implements WindowInsetsListener {
    @Override
    public final ContentPayload onApplyWindowInsets(View v, ContentPayload payload) {
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + payload);
        }
        ContentInfoData info = payload.wrapper;
        // Returning the payload unchanged leaves it for the caller to handle.
        if (info.getSource() == 2) {
            return payload;
        }
        ClipData clip = info.getClip();
        int flags = info.getFlags();
        TextView textView = (TextView) v;
        Editable editable = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean replaced = false;
        for (int i = 0; i < clip.getItemCount(); i++) {
            ClipData.Item itemAt = clip.getItemAt(i);
            CharSequence sequence;
            // Bit 1 asks for plain text, so any spans are dropped by converting to String.
            if ((flags & 1) != 0) {
                sequence = itemAt.coerceToText(context);
                if (sequence instanceof Spanned) {
                    sequence = sequence.toString();
                }
            } else {
                sequence = itemAt.coerceToStyledText(context);
            }
            // Items that coerce to null are skipped and do not count as the first item.
            if (sequence != null) {
                if (!replaced) {
                    // The first item replaces the selection, later ones are appended on new lines
                    int iMax = Math.max(0, Math.min(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
                    // Start and end are ordered and clamped to 0, so a backward selection or a
                    // missing one (-1) still gives a valid range; for example, start 5 and end 2
                    // replaces 2..5.
                    int iMax2 = Math.max(0, Math.max(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable)));
                    Selection.setSelection(editable, iMax2);
                    editable.replace(iMax, iMax2, sequence);
                    replaced = true;
                } else {
                    editable.insert(Selection.getSelectionEnd(editable), "\n");
                    editable.insert(Selection.getSelectionEnd(editable), sequence);
                }
            }
        }
        return null;
    }
}
