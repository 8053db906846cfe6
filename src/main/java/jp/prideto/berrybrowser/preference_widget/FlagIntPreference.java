/*
 * Dialog preference that lets the user tick several entries and stores the choice as one int bit
 * mask, where each entry's value is the bit position it sets. checkedItems holds the state.
 * onSetInitialValue fills it from the persisted int. The dialog edits a copy, and the positive
 * button copies that copy back and persists the mask built by getFlagValue.
 */
package jp.prideto.berrybrowser.preference_widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import jp.prideto.berrybrowser.R;

import java.util.Arrays;

import unnamed.AlertDialogBuilder;
import unnamed.kj1;
import kotlin.jvm.internal.Intrinsics;

public final class FlagIntPreference extends CustomDialogPreference {
    public final String[] entries;
    public final boolean[] checkedItems;
    /**
     * Bit positions that run parallel to entries. The array needs at least as many items as
     * entries, and each value should lie in 0..31, because Java uses only the low five bits of a
     * shift count, so 33 would act like 1.
     */
    public final int[] entryValues;

    public FlagIntPreference(Context context) {
        this(context, null, 2, null);
    }

    /**
     * Kotlin default-argument bridge: when the mask has bit value 2 set, the attribute set was
     * omitted, so null is passed instead.
     */
    public /* synthetic */ FlagIntPreference(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaults) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public FlagIntPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FlagIntPreference);
        Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr…leable.FlagIntPreference)");
        // Styleable index 0 holds the entries string-array resource and index 1 the int array of
        // bit positions; both must be set, since resource id 0 cannot be loaded.
        int resourceId = typedArray.getResourceId(0, 0);
        int resourceId2 = typedArray.getResourceId(1, 0);
        String[] stringArray = context.getResources().getStringArray(resourceId);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(entriesRes)");
        this.entries = stringArray;
        int[] intArray = context.getResources().getIntArray(resourceId2);
        Intrinsics.checkNotNullExpressionValue(intArray, "context.resources.getIntArray(entryValuesRes)");
        this.entryValues = intArray;
        this.checkedItems = new boolean[this.entries.length];
        typedArray.recycle();
    }

    // Copies the dialog's selection back and persists the resulting flags.
    public static void onPositiveButtonClicked(boolean[] currentCheckedArray, FlagIntPreference preference) {
        Intrinsics.checkNotNullParameter(currentCheckedArray, "$currentCheckedArray");
        Intrinsics.checkNotNullParameter(preference, "this$0");
        boolean[] checked = preference.checkedItems;
        int length = currentCheckedArray.length;
        Intrinsics.checkNotNullParameter(checked, "destination");
        System.arraycopy(currentCheckedArray, 0, checked, 0, length);
        preference.getFlagValue();
        preference.persistFlagValue(preference.getFlagValue());
    }

    @Override
    public AlertDialog createDialog(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AlertDialogBuilder builder = new AlertDialogBuilder(context, 2131886736);
        boolean[] checked = this.checkedItems;
        // The dialog works on a copy, so dismissing with the negative button leaves checkedItems
        // unchanged.
        boolean[] checkedCopy = Arrays.copyOf(checked, checked.length);
        Intrinsics.checkNotNullExpressionValue(checkedCopy, "copyOf(this, size)");
        builder.setTitle(getDialogTitle());
        builder.setMessage(getDialogMessage());
        builder.setIcon(getDialogIcon());
        kj1 listener = new kj1(checkedCopy);
        builder.setMultiChoiceItems(this.entries, checkedCopy, listener);
        builder.setPositiveButton(getPositiveButtonText(), (dialog, which) -> onPositiveButtonClicked(checkedCopy, this));
        builder.setNegativeButton(getNegativeButtonText(), null);
        return builder.create();
    }

    public final int getFlagValue() {
        boolean[] checked = this.checkedItems;
        int length = checked.length;
        int i = 0;
        // Example: entryValues {0, 2, 5} with checks {true, false, true} gives 1 | 32 = 33; no
        // checks gives 0.
        for (int i2 = 0; i2 < length; i2++) {
            if (checked[i2]) {
                i |= (1 << this.entryValues[i2]);
            }
        }
        return i;
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        // When the XML gives no default, this falls back to the mask of the current checks; at
        // inflation these are all unchecked, so the fallback is 0.
        return Integer.valueOf(a.getInt(index, getFlagValue()));
    }

    @Override
    public void onSetInitialValue(Object encodedString) {
        Integer encodedInt = encodedString instanceof Integer ? (Integer) encodedString : null;
        // Read order: the persisted int, else the supplied default if it is an Integer, else the
        // current mask.
        int flags = getPersistedInt(encodedInt != null ? encodedInt.intValue() : getFlagValue());
        int length = this.checkedItems.length;
        for (int i = 0; i < length; i++) {
            int i2 = 1 << this.entryValues[i];
            // Mask 33 with values {0, 2, 5} checks entries one and three and clears entry two; a
            // mask of 0 clears every entry.
            this.checkedItems[i] = flags != 0 && (flags & i2) == i2;
        }
    }

    @Override
    public boolean persistInt(int newValue) {
        return super.persistInt(newValue);
    }

    private boolean persistFlagValue(int value) {
        return super.persistInt(value);
    }
}
