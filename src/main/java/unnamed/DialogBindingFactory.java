// The text-input dialog view factory AppModuleDefinitions builds (kind 4) and callers cast ResourceUiState to: each call makes a new context-made EditTextBinding.
package unnamed;

import android.content.Context;

public class DialogBindingFactory implements ResourceUiState {
    @Override
    public EditTextBinding create(Context context) {
        return new EditTextBinding(context);
    }

    /** The same view, under the name SettingsMenuItemListener calls. */
    public EditTextBinding inflate(Context context) {
        return create(context);
    }
}
