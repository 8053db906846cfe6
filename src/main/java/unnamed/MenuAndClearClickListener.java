/*
 * Click listener for the search bar whose behaviour depends on which constructor built it: the
 * fragment-first constructor sets kind 0 and the holder-first one sets kind 1. Kind 0 shows a
 * popup, anchored at the clicked view, that lists each search engine from the fragment's view
 * model. Each entry shows its cached favicon or a tinted fallback icon, and every icon gets an
 * inset. Kind 1 clears a non-empty query. Otherwise it launches voice input and shows a toast if
 * no activity handles it or the launch is refused.
 */
package unnamed;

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
import java.util.Map;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.view.PlainEditText;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class MenuAndClearClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchBarHolder holder;
    public final SearchDialogFragment fragment;

    /**
     * Argument order alone selects kind 0 here; passing holder first selects the clear and voice
     * behaviour.
     */
    public MenuAndClearClickListener(SearchDialogFragment fragment, SearchBarHolder holder) {
        kind = 0;
        this.fragment = fragment;
        this.holder = holder;
    }

    public MenuAndClearClickListener(SearchBarHolder holder, SearchDialogFragment fragment) {
        kind = 1;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Popup listing the search engines, each with its favicon or a tinted placeholder icon
                SearchDialogFragment searchDialogFragment = fragment;
                DialogCheckViews searchEngineMenu = new DialogCheckViews(searchDialogFragment.requireContext(), view, 0);
                PopupMenuBuilder menu = (PopupMenuBuilder) searchEngineMenu.menu;
                // Forces icons to be drawn for the items added below.
                searchEngineMenu.forceShowIcon();
                List<SearchEngineEntry> engines = (List<SearchEngineEntry>) searchDialogFragment.getSearchViewModel().entries;
                for (SearchEngineEntry engine : engines) {
                    SearchViewModel searchViewModel = searchDialogFragment.getSearchViewModel();
                    int id = engine.id;
                    // Favicons are looked up by engine id; an engine with no cached bitmap falls
                    // through to the placeholder branch.
                    Bitmap favicon = (Bitmap) ((Map) searchViewModel.icons).get(id);
                    HoverableItem engineItem = menu.addItem(0, 0, 0, engine.name);
                    // Each item gets its own handler, bound to that engine and to this menu.
                    engineItem.clickListener = new MenuClickHandler(searchDialogFragment, engine, searchEngineMenu, 0);
                    if (favicon != null) {
                        Resources resources = searchDialogFragment.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                        engineItem.setIcon(new BitmapDrawable(resources, favicon));
                    } else {
                        Context requireContext = searchDialogFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        Drawable placeholder = PageLookup.getThemedDrawable(requireContext, R.drawable.ic_language, null);
                        // Mutating before tinting keeps the tint from reaching other drawables
                        // that share this resource's state.
                        Drawable mutate = placeholder.mutate();
                        Context requireContext2 = searchDialogFragment.requireContext();
                        mutate.setTint(requireContext2.getColor(R.color.icon));
                        engineItem.setIcon(placeholder);
                    }
                }
                Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                int i = 0;
                // A second pass over all items adds a 4 dp left and 2 dp right inset to each icon,
                // favicon or placeholder alike.
                while (i < menu.items.size()) {
                    int next = i + 1;
                    MenuItem item = menu.getItem(i);
                    // A null item at an index below the item count is treated as out of bounds.
                    if (item == null) {
                        throw new IndexOutOfBoundsException();
                    } else if (item.getIcon() != null) {
                        item.setIcon(new InsetDrawable(item.getIcon(), DimensionUtils.dpIntToPx(4), 0, DimensionUtils.dpIntToPx(2), 0));
                    }
                    i = next;
                }
                searchEngineMenu.show();
                return;
            }
            default: {
                // Clears the query, or starts voice input when it is already empty
                SearchDialogFragment searchDialogFragment = fragment;
                SearchBarBinding searchBar = holder.binding;
                CharSequence charSequence = ((PlainEditText) searchBar.editText).getText();
                // Null or zero-length text counts as empty and starts voice input instead of
                // clearing.
                if (charSequence == null || charSequence.length() == 0) {
                    try {
                        searchDialogFragment.voiceInputLauncher.launch(EmptyInput.INSTANCE);
                    } catch (ActivityNotFoundException activity) {
                        Timber.Forest.i(activity);
                        Toast createToast = ToastHelper.createToast(searchDialogFragment, R.string.msg_activity_notfound);
                        if (createToast != null) {
                            createToast.show();
                        }
                    } catch (SecurityException e) {
                        Timber.Forest.w(e);
                        Toast createToast2 = ToastHelper.createToast(searchDialogFragment, R.string.msg_activity_notfound);
                        if (createToast2 != null) {
                            createToast2.show();
                        }
                    }
                } else {
                    ((PlainEditText) searchBar.editText).setText(null);
                }
                return;
            }
        }
    }
}
