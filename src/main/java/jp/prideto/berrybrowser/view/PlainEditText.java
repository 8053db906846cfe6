package jp.prideto.berrybrowser.view;

import android.content.Context;
import android.util.AttributeSet;

import timber.log.Timber;

import unnamed.ContentCompat;
import unnamed.EditTextCompat;
import unnamed.PlainTextCallback;

public final class PlainEditText extends EditTextCompat {
    public PlainEditText(Context context) {
        this(context, null);
    }

    public PlainEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ContentCompat.setReceiveContentListeners(this, new PlainTextCallback(), new PlainTextCallback());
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
