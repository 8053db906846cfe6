/*
 * Flow collector for the user script editor screen, where kind selects the reaction to each
 * emitted value. Kind 0 loads the view model's script into the editor, kind 1 reports a save, and
 * kind 2 only sets the result. Any other kind takes a Boolean that toggles the back-press callback
 * and the save icon. Every branch returns Unit, and only the last reads the emitted value.
 */
package unnamed;

import jp.prideto.berrybrowser.R;

import androidx.activity.OnBackPressedCallback;
import android.view.MenuItem;
import android.widget.Toast;

import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserScriptEditorCollector implements FlowCollector {
    public final byte kind;
    public final UserScriptEditorActivity activity;

    public UserScriptEditorCollector(UserScriptEditorActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                UserScriptEditorActivity editor = this.activity;
                // Scripts longer than 262144 characters (256 × 1024) are not shown; the editor
                // shows a toast and closes instead.
                if (editor.getViewModel().script.length() > 262144) {
                    Toast.makeText(editor, R.string.reached_the_size_limit, 0).show();
                    editor.finish();
                } else {
                    LazyMatrix converter = ConverterHolder.stringConverter;
                    // The title comes from the name parsed out of the script. A null name falls
                    // back to the metadata_none string resource.
                    String title = ConverterHolder.createFlow(editor.getViewModel().script).name;
                    if (title == null) {
                        title = editor.getString(R.string.metadata_none);
                    }
                    editor.setTitle(title);
                    SearchPanelBinding binding = editor.binding;
                    // An unset binding throws through throwUninitialized instead of loading the
                    // text.
                    if (binding == null) {
                        ErrorUtils.throwUninitialized("binding");
                        throw null;
                    }
                    binding.editText.setText(editor.getViewModel().script);
                }
                return Unit.INSTANCE;
            case 1:
                UserScriptEditorActivity savedEditor = this.activity;
                // -1 is Activity.RESULT_OK.
                savedEditor.setResult(-1);
                Toast.makeText(savedEditor, R.string.userscript_edit_saved, 0).show();
                // The editor finishes only when isDirty is set; otherwise it stays open after the
                // toast.
                if (savedEditor.isDirty) {
                    savedEditor.finish();
                }
                return Unit.INSTANCE;
            case 2:
                this.activity.setResult(-1);
                return Unit.INSTANCE;
            default:
                // true enables back-press interception and shows the active save icon; false
                // disables it and shows the disabled icon.
                boolean enabled = ((Boolean) value).booleanValue();
                UserScriptEditorActivity editorActivity = this.activity;
                OnBackPressedCallback backPressedCallback = editorActivity.onBackPressedCallback;
                if (backPressedCallback == null) {
                    ErrorUtils.throwUninitialized("onBackPressedCallback");
                    throw null;
                }
                backPressedCallback.setEnabled(enabled);
                MenuItem menuItem = editorActivity.saveMenuItem;
                // A null saveMenuItem skips only the icon change; the callback above is still
                // updated.
                if (menuItem != null) {
                    menuItem.setIcon(enabled ? ClipboardUtils.getDrawableOrThrow(editorActivity, R.drawable.ic_save, null) : ClipboardUtils.getDrawableOrThrow(editorActivity, R.drawable.ic_save_disabled, null));
                }
                return Unit.INSTANCE;
        }
    }
}
