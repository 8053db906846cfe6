/*
 * Opens the quick-search screen. The constructor binds a boolean "voice_input" extra, defaulting
 * to false, through the ExtrasProvider taken from the Koin scope. onCreate enables edge-to-edge
 * content, sets the layout and adds a SearchDialogFragment2 with that flag.
 */
package jp.prideto.berrybrowser.quicksearch.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import kotlin.reflect.KClass;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.ReflectionHelper;
import unnamed.SearchDialogFragment2;
import unnamed.ViewUtils;

/**
 * Hosts a SearchDialogFragment2 and forwards whether voice input was requested.
 */
public final class QuickSearchActivity extends BaseActivity {
   public static final int DEFAULT_VALUE = 0;
   public final ExtraProperty voiceInputEnabled;

   public QuickSearchActivity() {
      Boolean defaultValue = Boolean.FALSE;
      ExtrasProvider provider = (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
      KClass type = ReflectionHelper.createClass(Boolean.class);
      // The value is read from the property only in onCreate, after the activity has been given
      // its intent.
      this.voiceInputEnabled = ((ExtrasAccessor) provider).provideExtra(this, type, "voice_input", defaultValue);
      // Reset the local night mode and reapply it if the base context is already attached
      this.getDelegate().setLocalNightMode(-1);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppHelpers.setupEdgeToEdgeContent(this);
      this.setContentView(2131493313);
      // The fragment is only added on first creation. After recreation, savedInstanceState is
      // non-null, so this block is skipped and no second fragment is added on top of the one
      // already there.
      if (savedInstanceState == null) {
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         FragmentTransaction transaction = fragmentManager.beginTransaction();
         transaction.add(2131296564, new SearchDialogFragment2(((Boolean) this.voiceInputEnabled.getValue()).booleanValue()), null);
         transaction.commit();
      }

   }
}
