package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Keeps only the owner, plus a map that starts empty.
 * <p>
 * Its other role is the settings classes' preference delegate (built by CursorUtil): first is
 * the PreferenceStore, second the key and third the default, and kind picks the stored type as in
 * TextViews: 26 Boolean, 27 Float, 28 Int, 29 Long, and 0 String (as ComponentHolder's kind 0);
 * 30 is an Int stored and exposed as a Float (GradientTintHolder's preference role).
 */
public final class ComponentHolder2 implements ReadWriteProperty<Object, Object>, PreferenceDelegate {
   public final HashMap entries = new HashMap<>();
   public final ComponentOwner owner;
   public int kind;
   public Object first;
   public Object second;
   public Object third;

   public ComponentHolder2(Context context, ComponentOwner owner) {
      this.owner = owner;
   }

   public ComponentHolder2(PreferenceStore store, String key, Object defaultValue, int kind) {
      this.owner = null;
      this.kind = kind;
      this.first = store;
      this.second = key;
      this.third = defaultValue;
   }

   // Its views-holder role (the action editor's two-view rows, the search bar's header): the layout
   // root and two child views, also under the names their readers use (extra is the second view).
   public ConstraintLayout root;
   public View headerContainer;
   public View headerLogo;
   public View extra;
   /** The root under the name UrlNavigationHandler reads it by (the app dialog's row). */
   public ConstraintLayout primary;

   /** UrlNavigationHandler's app dialog row: app_list_item, its icon first and its name second. */
   public static ComponentHolder2 inflateItem(android.view.LayoutInflater inflater) {
      ConstraintLayout row = (ConstraintLayout) inflater.inflate(jp.prideto.berrybrowser.R.layout.app_list_item, null, false);
      return new ComponentHolder2(row, row.findViewById(jp.prideto.berrybrowser.R.id.favicon), row.findViewById(jp.prideto.berrybrowser.R.id.appName), 0);
   }

   public ComponentHolder2(ConstraintLayout root, View firstView, View secondView, int kind) {
      this.owner = null;
      this.kind = kind;
      this.root = root;
      this.primary = root;
      this.first = firstView;
      this.second = secondView;
      this.headerContainer = firstView;
      this.headerLogo = secondView;
      this.extra = secondView;
   }

   /**
    * Falls back to the default when the key is absent.
    */
   @Override
   public Object getValue(Object thisRef, KProperty property) {
      SharedPreferences preferences = ((PreferenceStore) first).preferences;
      String key = (String) second;
      switch (kind) {
         case 26:
            return preferences.getBoolean(key, (Boolean) third);
         case 27:
            return preferences.getFloat(key, (Float) third);
         case 28:
            return preferences.getInt(key, (Integer) third);
         case 29:
            return preferences.getLong(key, (Long) third);
         case 30:
            return (float) preferences.getInt(key, (Integer) third);
         default:
            String value = preferences.getString(key, (String) third);
            return value != null ? value : third;
      }
   }

   /**
    * Writes only when the key is absent or its stored value differs, so unchanged values cause no
    * write. With an open editor the change is batched and the store marked pending; otherwise it
    * is applied at once.
    */
   @Override
   public void setValue(Object thisRef, KProperty property, Object value) {
      PreferenceStore store = (PreferenceStore) first;
      SharedPreferences preferences = store.preferences;
      String key = (String) second;
      if (preferences.contains(key) && getValue(thisRef, property).equals(value)) {
         return;
      }
      SharedPreferences.Editor editor = store.editor != null ? store.editor : preferences.edit();
      switch (kind) {
         case 26:
            editor.putBoolean(key, (Boolean) value);
            break;
         case 27:
            editor.putFloat(key, ((Number) value).floatValue());
            break;
         case 28:
         case 30:
            editor.putInt(key, ((Number) value).intValue());
            break;
         case 29:
            editor.putLong(key, ((Number) value).longValue());
            break;
         default:
            editor.putString(key, (String) value);
      }
      if (store.editor != null) {
         store.pending = true;
      } else {
         editor.apply();
      }
   }

   public Object getPreferenceValue(Object thisRef, KProperty property) {
      return getValue(thisRef, property);
   }

   public void setPreferenceValue(Object thisRef, KProperty property, Object value) {
      setValue(thisRef, property, value);
   }

   /** setValue under the renamed name its Kotlin callers use. */
   public void d(Object thisRef, KProperty property, Object value) {
      setValue(thisRef, property, value);
   }
}
