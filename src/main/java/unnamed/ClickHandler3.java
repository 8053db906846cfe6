/*
 * Click listener whose kind picks one of two actions on a search dialog's bottom sheet. Kind 0
 * builds a popup anchored to the clicked view with one entry per search engine from the fragment's
 * SearchEngineModel, wires each entry to an EngineSelectListener, and shows the popup. Any other
 * kind empties the URL input when it holds text; otherwise it starts the fragment's
 * activityResultLauncher and shows a toast if that launch throws.
 */
package unnamed;

import kotlin.Unit;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import timber.log.Timber;

public final class ClickHandler3 implements View.OnClickListener {
    public final byte kind;
    public final BottomSheetHolder owner;
    public final SearchDialogFragment host;

    public ClickHandler3(BottomSheetHolder bottomSheetHolder, SearchDialogFragment searchDialogFragment, byte kind) {
        this.kind = kind;
        this.owner = bottomSheetHolder;
        this.host = searchDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchDialogFragment searchDialogFragment = this.host;
        BottomSheetHolder holder = this.owner;
        switch (this.kind) {
            case 0: {
                // Popup listing the search engines with their icons
                Context context = holder.context;
                // The popup uses the holder's context wrapped in a ThemedContext, and prepare runs
                // before any entry is added to the menu.
                AnchoredPopup popup = new AnchoredPopup(new ThemedContext(context, 2131952627), view, 0);
                MenuModel menu = (MenuModel) popup.menu;
                popup.prepare();
                for (SearchEngineEntry engine : (List<SearchEngineEntry>) searchDialogFragment.getSearchEngineModel().engines) {
                    SearchEngineModel model = searchDialogFragment.getSearchEngineModel();
                    int engineId = engine.id;
                    // An engine's icon is looked up in the model's icons by the engine's id; a
                    // missing bitmap makes the entry use the tinted fallback drawable below.
                    Bitmap bitmap = (Bitmap) model.icons.get(engineId);
                    MenuEntry entry = menu.addItem(0, 0, 0, engine.title);
                    entry.clickListener = new EngineSelectListener(searchDialogFragment, engine, holder, (byte) 1);
                    if (bitmap != null) {
                        Resources resources = searchDialogFragment.getResources();
                        entry.setIcon(new BitmapDrawable(resources, bitmap));
                        continue;
                    }
                    Drawable drawable = GlanceWidgetUtils.getDrawable(context, 2131231079, null);
                    // mutate gives this entry's drawable its own state before tinting, so the tint
                    // does not reach other users of the same drawable.
                    drawable.mutate().setTint(context.getColor(2131099810));
                    entry.setIcon(drawable);
                }
                // Inset the icons and pad the titles of the entries that have an icon
                for (int i = 0; i < menu.items.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    // A null item calls Errors.indexOutOfBounds and returns, so the popup is never
                    // shown.
                    if (item == null) {
                        Errors.indexOutOfBounds();
                        return;
                    }
                    if (item.getIcon() != null) {
                        // Each icon gets a 4 dp inset on the left and a 2 dp inset on the right,
                        // and its title gains a trailing space; entries without an icon are left
                        // unchanged. A null title becomes the text "null ".
                        item.setIcon(new InsetDrawable(item.getIcon(), ViewUtils.dpToPx(4), 0, ViewUtils.dpToPx(2), 0));
                        CharSequence title = item.getTitle();
                        item.setTitle((title != null ? title.toString() : null) + " ");
                    }
                }
                popup.show();
                return;
            }
            default: {
                // Clears the input, or starts the launcher when it is already empty
                AddressBarBinding binding = holder.binding;
                // Only a non-empty input is cleared. After setText(null) the input is empty, so
                // the next click goes to the launcher.
                CharSequence text = binding.urlInput.getText();
                if (text != null && text.length() != 0) {
                    binding.urlInput.setText(null);
                    return;
                }
                try {
                    searchDialogFragment.activityResultLauncher.launch(Unit.INSTANCE);
                    return;
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    Toast toast = ViewUtils.makeToast(searchDialogFragment, 2131886744);
                    if (toast == null) return;
                    toast.show();
                    return;
                }
                catch (SecurityException securityException) {
                    Timber.Forest.w(securityException);
                    Toast toast = ViewUtils.makeToast(searchDialogFragment, 2131886744);
                    if (toast == null) return;
                    toast.show();
                    return;
                }
            }
        }
    }
}
