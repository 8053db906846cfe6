/*
 * Shows a single-choice list of eleven theme names with a cancel button, and translates only the
 * DEFAULT entry, using a string resource. The click listener receives the untranslated list, so a
 * chosen position maps back to the raw name, not the label shown on screen.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePickerDialog extends BaseDialogFragment {
    public final Object themeList;

    public ThemePickerDialog() {
        ProviderFactory2 providerFactory2 = new ProviderFactory2(23, this);
        this.themeList = CursorUtil.D(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, providerFactory2);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Iterable iterable = CollectionsKt.listOf(new String[]{"DEFAULT", "Material", "Blue", "Yellow", "Red", "Purple", "Blue variant",
                "Cyan", "Green", "Orange", "Pink"});
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // The displayed list keeps the source order, so index i in both lists names the same
        // theme.
        for (String str : (Iterable<String>) iterable) {
            if (Intrinsics.areEqual(str, "DEFAULT")) {
                str = getString(2131886386);
            }
            arrayList.add(str);
        }
        Context context = requireContext();
        DialogBuilder builder = DialogUtils.createDialogBuilder(context, "requireContext(...)", context, 2131952402, 2131886259);
        builder.x((CharSequence[]) arrayList.toArray(new String[0]), new ClickActionListener(4, iterable, this));
        // The cancel button has no listener of its own.
        builder.B(android.R.string.cancel, null);
        Dialog dialog = builder.d();
        Window window = dialog.getWindow();
        // getWindow can return null; in that case the decor view step is skipped.
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.w(decorView);
            }
        }
        return dialog;
    }
}
