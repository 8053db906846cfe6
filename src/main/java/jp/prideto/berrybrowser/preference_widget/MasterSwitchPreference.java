/*
 * A preference row whose MaterialSwitch stores a boolean. setChecked is the single path that
 * changes the state: it persists the value, and when the value really changes it also informs
 * dependents and redraws. onBindViewHolder syncs the switch to checked and sends user toggles
 * through callChangeListener before they are applied. onSetInitialValue loads the stored or
 * default value through setChecked.
 */
package jp.prideto.berrybrowser.preference_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.google.android.material.materialswitch.MaterialSwitch;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MasterSwitchPreference extends Preference {
   /**
    * False until the first setChecked call. It lets the first value be persisted even when it
    * matches the field's starting false.
    */
   public boolean initialized;
   public boolean checked;

   public MasterSwitchPreference(Context context) {
      this(context, null, 2, null);
   }

   public MasterSwitchPreference(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs);
   }

   public MasterSwitchPreference(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setLayoutResource(2131493806);
   }

   public final void setChecked(boolean checked) {
      boolean changed;
      if (this.checked != checked) {
         changed = true;
      } else {
         changed = false;
      }

      // The first call always persists, even with no change. Later calls do nothing unless the
      // value differs. For example, a first setChecked(false) stores false but does not notify.
      if (changed || !this.initialized) {
         this.checked = checked;
         this.initialized = true;
         this.persistBoolean(checked);
         if (changed) {
            // Only a real change re-evaluates dependents and redraws the row.
            this.notifyDependencyChange(this.shouldDisableDependents());
            this.notifyChanged();
         }
      }

   }

   @Override
   public final void onBindViewHolder(PreferenceViewHolder holder) {
      super.onBindViewHolder(holder);
      View container = holder.findViewById(2131297954);
      View switchView = holder.findViewById(2131297781);
      if (switchView instanceof MaterialSwitch) {
         MaterialSwitch materialSwitch = (MaterialSwitch) switchView;
         // Tapping anywhere on the container toggles the switch, which goes through the listener
         // below.
         container.setOnClickListener(v -> materialSwitch.toggle());
         // The old listener is removed first, so setting the bound state during rebinding does not
         // count as a user toggle.
         materialSwitch.setOnCheckedChangeListener(null);
         materialSwitch.setChecked(this.checked);
         materialSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            // If the change listener rejects the toggle, checked is left as it was, and
            // notifyChanged rebinds the row so the switch shows the stored value again.
            if (this.callChangeListener(isChecked)) {
               this.setChecked(isChecked);
            } else {
               this.notifyChanged();
            }
         });
      } else {
         // The switch id must resolve to a MaterialSwitch, otherwise binding fails with
         // IllegalStateException.
         throw new IllegalStateException("Check failed.");
      }

   }

   @Override
   public final Object onGetDefaultValue(TypedArray array, int index) {
      return array.getBoolean(index, this.checked);
   }

   @Override
   public final void onSetInitialValue(Object defaultValue) {
      Boolean value;
      if (defaultValue instanceof Boolean) {
         value = (Boolean) defaultValue;
      } else {
         value = null;
      }

      boolean resolved;
      if (value != null) {
         resolved = value;
      } else {
         resolved = this.checked;
      }

      // A non-Boolean default falls back to the current checked field. The stored boolean, when
      // present, overrides either one.
      this.setChecked(this.getPersistedBoolean(resolved));
   }
}
