/*
 * Stores an integer picked on a slider inside a dialog. The constructor reads the range, step, an
 * optional "disabled" sentinel, a title and optional label/value arrays from the styleable.
 * createDialog copies these plus selectedValue into a SeekBarModel and puts its root view in a
 * DialogBuilder dialog. A ClickHandler holding both this preference and the model is wired to the
 * positive button, which has public access to setValue, refreshSummary and persistInt.
 * onSetInitialValue must run before the dialog opens so that the slider starts from the stored
 * value.
 */
package jp.prideto.berrybrowser.preference_widget;

import unnamed.ErrorUtils;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.Arrays;

import unnamed.ClickHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DialogBuilder;
import unnamed.DialogClickListener;
import androidx.fragment.app.Fragment;
import unnamed.DialogParams;
import unnamed.NeutralClickListener;
import unnamed.PreferenceStyleables;
import unnamed.ReflectionHelper;
import unnamed.SeekBarModel;
import unnamed.TaggedCallback;
import unnamed.UrlGroupViewModel;
import unnamed.ValuePair;
import unnamed.ViewUtils;

public final class IntSeekBarPreference extends CustomDialogPreference {
   /**
    * Integer.MIN_VALUE here means there is no disabled value, and createDialog then adds no
    * neutral button.
    */
   public final int disabledValue;
   public final String[] entries;
   public final int[] entryValues;
   public final int maxValue;
   public final int minValue;
   public final int step;
   public int selectedValue;
   public final String title;

   public IntSeekBarPreference(Context context) {
      this(context, null, 2, null);
   }

   /**
    * When bit 2 of mask is set, attrs is ignored and null is used. The one-argument constructor
    * passes 2.
    */
   public IntSeekBarPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   public IntSeekBarPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray array = context.obtainStyledAttributes(attrs, PreferenceStyleables.INT_SEEK_BAR_PREFERENCE);
      // Attributes that are absent give a range of 0 to 100 with step 1. The sentinel defaults to
      // Integer.MIN_VALUE and the title to "".
      this.minValue = array.getInt(3, 0);
      this.maxValue = array.getInt(2, 100);
      this.step = array.getInt(4, 1);
      this.disabledValue = array.getInt(5, Integer.MIN_VALUE);
      String string = array.getString(6);
      String resolvedTitle = string;
      if (string == null) {
         resolvedTitle = "";
      }

      this.title = resolvedTitle;
      // A resource id of 0 means the attribute is absent, so the matching array stays empty.
      int entriesId = array.getResourceId(0, 0);
      int entryValuesId = array.getResourceId(1, 0);
      String[] entries;
      if (entriesId != 0) {
         entries = context.getResources().getStringArray(entriesId);
      } else {
         entries = new String[0];
      }

      this.entries = entries;
      int[] entryValues;
      if (entryValuesId != 0) {
         entryValues = context.getResources().getIntArray(entryValuesId);
      } else {
         entryValues = new int[0];
      }

      this.entryValues = entryValues;
      array.recycle();
      // Starts at minValue so that onGetDefaultValue and onSetInitialValue have a fallback inside
      // the slider range.
      this.selectedValue = this.minValue;
      this.setSummaryProvider(new TaggedCallback(this, context, (byte) 13));
   }

   @Override
   public final AlertDialog createDialog(Fragment holder) {
      UrlGroupViewModel viewModel = (UrlGroupViewModel) ViewUtils.getKoinScope(holder).get(ReflectionHelper.createClass(UrlGroupViewModel.class), null, null);
      Context context = this.getContext();
      SeekBarModel seekBarModel = new SeekBarModel(context, this.minValue, this.maxValue, this.step);
      String title = this.title;
      // The title is only assigned, and the model only refreshed with updateModel(false), when it
      // differs from the model's current title.
      if (!ErrorUtils.areEqual(seekBarModel.title, title)) {
         seekBarModel.title = title;
         seekBarModel.updateModel(false);
      }

      // Places the slider at the current value before the label arrays are applied.
      ViewUtils.setSliderValue(seekBarModel.slider, this.selectedValue);
      String[] entries = this.entries;
      int[] entryValues = this.entryValues;
      ValuePair pair = new ValuePair(entries, entryValues);
      // The arrays are compared by content, so equal arrays held in different objects do not
      // trigger an extra updateModel. Any difference in either labels or values replaces the whole
      // pair.
      if (!Arrays.equals((Object[]) seekBarModel.pair.first, entries) || !Arrays.equals((int[]) seekBarModel.pair.second, entryValues)) {
         seekBarModel.pair = pair;
         seekBarModel.updateModel(false);
      }

      int disabledValue = this.disabledValue;
      // When the stored value equals the sentinel, the model is reset with resetState(true) before
      // it is shown. For example, with disabledValue 0 and a stored 0, the dialog opens in that
      // reset state.
      if (this.selectedValue == disabledValue) {
         seekBarModel.resetState(true);
      }

      DialogBuilder builder = new DialogBuilder(context, 0);
      DialogParams params = (DialogParams) builder.params;
      params.title = this.getDialogTitle();
      params.message = this.getDialogMessage();
      params.icon = this.getDialogIcon();
      params.view = seekBarModel.binding.root;
      ClickHandler clickHandler = new ClickHandler(this, seekBarModel, (byte) 29);
      builder.setPositiveButtonText(this.getPositiveButtonText(), clickHandler);
      builder.setNegativeButtonText(this.getNegativeButtonText());
      // The neutral button is added only when a sentinel was declared. It gets a
      // NeutralClickListener that holds this preference.
      if (disabledValue != Integer.MIN_VALUE) {
         builder.setNeutralButtonRes(2131886973, new NeutralClickListener(this, (byte) 21));
      }

      return builder.create();
   }

   @Override
   public final Object onGetDefaultValue(TypedArray array, int index) {
      // Falls back to the current selectedValue, which is minValue right after construction, when
      // the attribute has no int.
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

      // The stored int wins over resolved. A non-Integer default means minValue is the value used
      // when nothing is stored.
      this.selectedValue = this.getPersistedInt(resolved);
   }

   /** The picked value, as the dialog's OK (ClickHandler's default kind) hands it over. */
   public final void setValue(int value) {
      this.selectedValue = value;
   }

   /** Shows the summary again for the current value. */
   public final void refreshSummary() {
      notifyChanged();
   }

   /** Public, so the dialog's OK can store the value. */
   @Override
   public final boolean persistInt(int value) {
      return super.persistInt(value);
   }
}
