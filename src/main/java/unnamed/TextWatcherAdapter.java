// The text watchers of the speed-dial explorer's form row (SpeedDialAdapter: (requester, 0) on its first text field,
// (requester, 1) on its second). What an edit changes shows in no file, so they do nothing.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextWatcherAdapter implements TextWatcher {
    public final SharedStateHolder requester;
    public final int kind;

    public TextWatcherAdapter(SharedStateHolder requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
