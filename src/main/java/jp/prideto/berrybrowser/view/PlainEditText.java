/*
 * An edit text that keeps inserted content plain. Content of PlainTextCallback's MIME types goes
 * through that callback, and the paste menu action is redirected to paste-as-plain-text.
 */
package jp.prideto.berrybrowser.view;

import android.content.Context;
import android.util.AttributeSet;

import timber.log.Timber;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import unnamed.PlainTextCallback;

public class PlainEditText extends AppCompatEditText {
    public PlainEditText(Context context) {
        this(context, null);
    }

    public PlainEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ViewCompat.setOnReceiveContentListener(this, PlainTextCallback.MIME_TYPES, new PlainTextCallback());
    }

    // Pastes are always inserted as plain text
    @Override
    public final boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            try {
                return super.onTextContextMenuItem(android.R.id.pasteAsPlainText);
            } catch (SecurityException e) {
                Timber.Forest.w(e);
            }
        }
        return super.onTextContextMenuItem(id);
    }
}
