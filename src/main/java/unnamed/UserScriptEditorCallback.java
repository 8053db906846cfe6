/*
 * Callback tied to one editor activity; mode selects which of four reactions a call performs. Mode
 * 0 loads the script into the editor and titles the screen, or finishes the activity if the script
 * is too long. Mode 1 sets a success result, shows a toast and finishes if the modified flag is
 * set. Mode 2 sets a success result, and any other mode passes its boolean to the back-press
 * callback. Every path returns Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;
import kotlin.Unit;

public final class UserScriptEditorCallback implements yw1 {
    public final int mode;
    public final UserScriptEditorActivity activity;

    public UserScriptEditorCallback(UserScriptEditorActivity userScriptEditorActivity, int i) {
        this.mode = i;
        this.activity = userScriptEditorActivity;
    }

    @Override
    public final Object a(Object obj, Continuation continuation) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        UserScriptEditorActivity userScriptEditorActivity = this.activity;
        switch (i) {
            case 0:
                Unit it = (Unit) obj;
                int i2 = UserScriptEditorActivity.DEFAULT_VALUE;
                // Scripts longer than 262144 characters are not loaded into the editor; the
                // activity shows a toast and closes.
                if (userScriptEditorActivity.getViewModel().script.length() > 262144) {
                    ViewUtils.makeToastFromRes(userScriptEditorActivity, 2131886669).show();
                    userScriptEditorActivity.finish();
                } else {
                    Logger logger = StringSources.converterSmall;
                    // The title comes from the name parsed from the script; when that name is
                    // null, a string resource is used as the fallback.
                    String str = StringSources.textFlow(userScriptEditorActivity.getViewModel().script).name;
                    if (str == null) {
                        str = userScriptEditorActivity.getString(2131886429);
                        xi2.R(str, "getString(...)");
                    }
                    userScriptEditorActivity.setTitle(str);
                    EditorBinding editorBinding = userScriptEditorActivity.binding;
                    if (editorBinding != null) {
                        editorBinding.editor.setText(userScriptEditorActivity.getViewModel().script);
                        return unit;
                    }
                    // A null binding ends in a thrown exception after this call, so the editor is
                    // never filled.
                    xi2.y0("binding");
                    throw null;
                }
                return unit;
            case 1:
                Unit it2 = (Unit) obj;
                // -1 is Activity.RESULT_OK, so the caller sees success even when the activity
                // stays open.
                userScriptEditorActivity.setResult(-1);
                ViewUtils.makeToastFromRes(userScriptEditorActivity, 2131886721).show();
                if (userScriptEditorActivity.modified) {
                    userScriptEditorActivity.finish();
                }
                return unit;
            case 2:
                ((Boolean) obj).booleanValue();
                userScriptEditorActivity.setResult(-1);
                return unit;
            // Serves mode 3 and any other mode; the boolean argument is forwarded to the
            // back-press callback.
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ld3 callback = userScriptEditorActivity.onBackPressedCallback;
                if (callback != null) {
                    callback.e(booleanValue);
                    return unit;
                }
                // A back-press callback not yet assigned ends in a thrown exception rather than a
                // silent skip.
                xi2.y0("onBackPressedCallback");
                throw null;
        }
    }
}
