/*
 * Stores a single integer chosen from a fixed list. The constructor loads a label array and an
 * integer value array from the IntListPreference styleable. createDialog then shows the labels as
 * single-choice items, with the row for the current value checked. The current value lives in
 * selectedValue, which onSetInitialValue fills from storage or from the declared default. The
 * IntListChoiceListener built with this preference receives the clicks, and persistInt notifies
 * before writing.
 */
package jp.prideto.berrybrowser.preference_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import jp.prideto.berrybrowser.R;

import unnamed.IntListChoiceListener;
import unnamed.PreferenceInitializer;

public final class IntListPreference extends CustomDialogPreference {
   /**
    * Matched by position with entryValues: label i is shown for value i, so both arrays need the
    * same order and length.
    */
   public final String[] entries;
   public final int[] entryValues;
   public int selectedValue;

   public IntListPreference(Context context) {
      this(context, null, 2, null);
   }

   public IntListPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IntListPreference);
      // Indices 0 and 1 hold array resource ids. A missing attribute leaves an empty array, which
      // gives a list with no rows.
      this.entries = array.hasValue(0) ? context.getResources().getStringArray(array.getResourceId(0, 0)) : new String[0];
      this.entryValues = array.hasValue(1) ? context.getResources().getIntArray(array.getResourceId(1, 0)) : new int[0];
      array.recycle();
      this.setSummaryProvider(new PreferenceInitializer(context, (byte) 1));
   }

   public IntListPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      // When bit 2 of mask is set, attrs is dropped and null is used. The one-argument constructor
      // passes mask 2, so it builds the preference with no attributes.
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   @Override
   public final AlertDialog createDialog(Fragment holder) {
      Context context = this.getContext();
      AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131952556);
      builder.setTitle(this.getDialogTitle());
      builder.setMessage(this.getDialogMessage());
      builder.setIcon(this.getDialogIcon());
      builder.setNegativeButton(this.getNegativeButtonText(), null);
      // indexOf returns -1 when selectedValue is not in entryValues, so no row is checked. With
      // values {10, 20, 30} and selectedValue 20, the second label is checked.
      builder.setSingleChoiceItems((CharSequence[]) this.entries, ArraysKt.indexOf(this.entryValues, this.selectedValue), new IntListChoiceListener(this, (byte) 20));
      return builder.create();
   }

   @Override
   public final Object onGetDefaultValue(TypedArray array, int index) {
      // If the attribute has no int, the current selectedValue is used, which is 0 before any
      // value is set.
      return array.getInt(index, this.selectedValue);
   }

   @Override
   public final void onSetInitialValue(Object defaultValue) {
      Integer value;
      if (defaultValue instanceof Integer) {
         value = (Integer) defaultValue;
      } else {
         value = null;
      }

      int resolved;
      if (value != null) {
         resolved = value;
      } else {
         resolved = this.selectedValue;
      }

      // getPersistedInt returns the stored int if there is one, otherwise resolved. A default of 5
      // with nothing stored gives 5, while a stored 8 wins. A default that is not an Integer falls
      // back to the current selectedValue.
      this.selectedValue = this.getPersistedInt(resolved);
   }

   @Override
   public final boolean persistInt(int value) {
      // Public for the dialog's listener; the summary is refreshed on each write.
      this.notifyChanged();
      return super.persistInt(value);
   }
}
