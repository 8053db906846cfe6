/*
 * Gives a Preference a long-press menu with one entry that copies the text from the preference's
 * h() to the clipboard. onCreateContextMenu registers this same object as that entry's click
 * listener, so onMenuItemClick runs only after such a menu was built.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

public final class PreferenceContextMenu implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
    public final Preference preference;

    public PreferenceContextMenu(Preference preference) {
        this.preference = preference;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view,
                                    ContextMenu.ContextMenuInfo contextMenuInfo) {
        CharSequence h = preference.h();
        // No header or entry is added unless N is set and the text is non-empty, so otherwise the
        // menu is left unchanged.
        if (preference.N && !TextUtils.isEmpty(h)) {
            contextMenu.setHeaderTitle(h);
            contextMenu.add(0, 0, 0, 2131886366)
                    .setOnMenuItemClickListener(this);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ClipboardManager clipboard = (ClipboardManager) preference.m.getSystemService("clipboard");
        CharSequence title = preference.h();
        clipboard.setPrimaryClip(ClipData.newPlainText("Preference", title));
        Context context = preference.m;
        // Duration 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(2131886896, title), 0)
                .show();
        // Returning true marks the click as handled.
        return true;
    }
}
