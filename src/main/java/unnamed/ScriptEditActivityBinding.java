package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import jp.prideto.berrybrowser.view.PlainEditText;

/**
 * Binding of layout script_edit_activity (0x7f0c0035): the ScrollView root, which is also the
 * scrolling view that takes the insets, and the script's edit text. kind is the caller's variant.
 */
public final class ScriptEditActivityBinding implements ViewBinding {
    public final ScrollView root;
    public final PlainEditText editText;
    public final ScrollView secondaryScrollView;
    public final byte kind;

    public ScriptEditActivityBinding(ScrollView root, PlainEditText editText, ScrollView secondaryScrollView, byte kind) {
        this.root = root;
        this.editText = editText;
        this.secondaryScrollView = secondaryScrollView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
