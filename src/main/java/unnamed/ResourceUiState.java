// The Koin type of the text-input dialog view factory (AppModuleDefinitions binds DialogBindingFactory): dialogs get their input view from it.
package unnamed;

import android.content.Context;

public interface ResourceUiState {
    /** A new text-input view, made with the given context. */
    EditTextBinding create(Context context);

    /** The same view under the name ActionClickListener calls. */
    default EditTextBinding inflateBinding(Context context) {
        return create(context);
    }
}
