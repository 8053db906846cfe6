/*
 * Reprocesses an EditText once EmojiCompat finishes initializing: onInitialized posts this object
 * to the view's Handler, and run then calls processAndRestoreSelection on the field.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EditTextInitCallback extends EmojiCompat.InitCallback implements Runnable {
    /**
     * Held weakly, so a pending callback does not keep the EditText alive.
     */
    public final WeakReference editTextRef;

    public EditTextInitCallback(EditText editText) {
        this.editTextRef = new WeakReference<>(editText);
    }

    @Override // java.lang.Runnable
    public final void run() {
        EditTextWatcher.processAndRestoreSelection((EditText) this.editTextRef.get(), 1);
    }

    @Override
    public final void onInitialized() {
        View editText = (EditText) this.editTextRef.get();
        if (editText != null) {
            // getHandler returns null when the view is not attached to a window, and then nothing
            // is scheduled.
            Handler handler = editText.getHandler();
            if (handler != null) {
                handler.post(this);
                return;
            }
        }
    }
}
