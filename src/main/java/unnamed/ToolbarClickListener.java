/*
 * Handles two toolbar buttons of a search dialog, picked by a mode byte. Mode 0 builds and shows a
 * popup menu listing the view model's search engines, each with its cached icon or a tinted
 * default and its own selection listener. Any other mode acts as clear or voice: with text in the
 * address input it clears the text, and with no text it launches voice input, showing a toast when
 * that cannot start.
 */
package unnamed;

import android.view.Menu;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.MenuItem;
import jp.prideto.berrybrowser.search.model.SearchEngine;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import timber.log.Timber;

public final class ToolbarClickListener implements View.OnClickListener {

    public final byte mode;
    public final OmniboxController controller;
    public final SearchDialogFragment2 fragment;

    public ToolbarClickListener(OmniboxController omniboxController,
    SearchDialogFragment2 searchDialogFragment2, byte b) {
        mode = b;
        controller = omniboxController;
        fragment = searchDialogFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
        case 0: {
            Context context = controller.context;
            PopupMenuBuilder menuBuilder = new PopupMenuBuilder(context, view, 0);
            Menu menu2 = (Menu) menuBuilder.menu;
            menuBuilder.prepare();

            KProperty[] delegates = SearchDialogFragment2.delegates;

            for (SearchEngine engine : (List<SearchEngine>) fragment.getOmniboxViewModel().items) {
                // Icons are looked up by engine ID in the view model's cached state; a missing
                // bitmap falls back to the default drawable.
                Bitmap bitmapOrNull = (Bitmap) fragment.getOmniboxViewModel().currentState.get(engine.getId());
                final MenuItem menuItemHost = menu2.add(0, 0, 0, engine.getName());
                menuItemHost.setOnMenuItemClickListener(new EngineClickListener(fragment, engine, controller, (byte) 0));
                if (bitmapOrNull == null) {
                    Drawable drawableOrThrow =
                    GlanceWidgetUtils.getDrawableOrThrow(context, 2131231079, null);
                    // mutate() gives this item its own drawable state, so the tint does not spread
                    // to other users of the same drawable.
                    drawableOrThrow.mutate().setTint(context.getColor(2131099810));
                    menuItemHost.setIcon(drawableOrThrow);
                } else {
                    Resources resources = fragment.getResources();
                    menuItemHost.setIcon(new BitmapDrawable(resources, bitmapOrNull));
                }
            }

            // A second pass insets every icon by 4dp on the left and 2dp on the right and appends
            // a space to that item's title.
            for (int i = 0; i < menu2.size(); i++) {
                MenuItem menuItemOrNull = menu2.getItem(i);
                // A null item goes to throwIndexOutOfBounds, and the method returns without
                // showing the menu.
                if (menuItemOrNull == null) {
                    InsetsHandler.throwIndexOutOfBounds();
                    return;
                }
                if (menuItemOrNull.getIcon() != null) {
                    InsetDrawable insetDrawable = new InsetDrawable(menuItemOrNull.getIcon(),
                    ViewUtils.dpToPx(4),
                    0,
                    ViewUtils.dpToPx(2),
                    0);
                    menuItemOrNull.setIcon(insetDrawable);
                    String valueOf = String.valueOf(menuItemOrNull.getTitle());
                    menuItemOrNull.setTitle(valueOf + " ");
                }
            }
            menuBuilder.show();
            break;
        }
        default: {
            AddressBarBinding addressBarBinding = controller.binding;
            CharSequence text = addressBarBinding.urlInput.getText();
            // Null and empty text both count as empty, so voice input is offered only when there
            // is nothing to clear.
            if (text == null || text.length() == 0) {
                try {
                    SearchDialogFragment2 searchDialogFragment2 = fragment;
                    searchDialogFragment2.voiceInputLauncher.launch(Unit.INSTANCE);
                } catch (ActivityNotFoundException unused) {
                    Timber.Forest.getClass();
                    SearchDialogFragment2 searchDialogFragment2 = fragment;
                    Toast toastMakeToast = ViewUtils.makeToast(searchDialogFragment2, 2131886744);
                    if (toastMakeToast != null) {
                        toastMakeToast.show();
                    }
                } catch (SecurityException e) {
                    Timber.Forest.w(e);
                    SearchDialogFragment2 searchDialogFragment2 = fragment;
                    Toast toastMakeToast2 = ViewUtils.makeToast(searchDialogFragment2, 2131886744);
                    if (toastMakeToast2 != null) {
                        toastMakeToast2.show();
                    }
                }
                return;
            }
            addressBarBinding.urlInput.setText(null);
            break;
        }
        }
    }
}
