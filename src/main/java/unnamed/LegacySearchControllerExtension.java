package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import jp.prideto.berrybrowser.userscript.ui.activity.UserScriptEditorActivity;

/**
 * The two items of UserscriptFragment's row popup, bound to one script: kind 0 opens the script in
 * the editor (as the add button does, with the row's id), kind 1 asks before removing it; its OK is
 * DialogClickListener2's default kind, which takes the row out of the list and hands it to the store.
 * Returning true consumes the click.
 */
public final class LegacySearchControllerExtension implements MenuItem.OnMenuItemClickListener {
    public final UserscriptFragment fragment;
    public final UserScriptEntity script;
    public final byte kind;

    public LegacySearchControllerExtension(UserscriptFragment fragment, UserScriptEntity script, byte kind) {
        this.fragment = fragment;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (this.kind == 0) {
            Intent intent = new Intent(this.fragment.requireContext(), UserScriptEditorActivity.class);
            intent.putExtra("EditScriptActivity.extra.ID", (int) this.script.id);
            this.fragment.permissionLauncher.launch(intent);
            return true;
        }
        new MaterialAlertDialogBuilder(this.fragment.requireContext())
            .setTitle(2131886406)
            .setMessage(jp.prideto.berrybrowser.R.string.confirm_message)
            .setPositiveButton(android.R.string.ok, new DialogClickListener2(this.fragment, this.script, (byte) 29))
            .setNegativeButton(android.R.string.cancel, null)
            .show();
        return true;
    }
}
