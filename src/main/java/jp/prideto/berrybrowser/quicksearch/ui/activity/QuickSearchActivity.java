package jp.prideto.berrybrowser.quicksearch.ui.activity;

import android.os.Bundle;

import unnamed.ActivityDelegate;
import unnamed.AppHelpers;
import unnamed.BaseActivity;
import kotlin.jvm.internal.ClassReference;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.FragmentRegistry;
import unnamed.PendingTransaction;
import unnamed.ReflectionHelper;
import unnamed.SearchDialogFragment;
import unnamed.ViewUtils;

/**
 * Hosts a SearchDialogFragment and forwards whether voice input was requested.
 */
public final class QuickSearchActivity extends BaseActivity {
   public static final int DEFAULT_VALUE = 0;
   public final ExtraProperty voiceInputEnabled;

   public QuickSearchActivity() {
      Boolean defaultValue = Boolean.FALSE;
      ExtrasProvider provider = (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.getOrCreateKotlinClass(ExtrasProvider.class), null, null);
      ClassReference type = ReflectionHelper.getOrCreateKotlinClass(Boolean.class);
      // Reads the extra keyed "voice_input" and falls back to false when it is absent.
      this.voiceInputEnabled = ((ExtrasAccessor) provider).provideExtra(this, type, "voice_input", defaultValue);
      // Reset the local night mode and reapply it if the base context is already attached
      ActivityDelegate delegate = (ActivityDelegate) this.getDelegate();
      if (delegate.localNightMode != -1) {
         delegate.localNightMode = -1;
         if (delegate.baseContextAttached) {
            delegate.applyDayNight(true, true);
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppHelpers.setupEdgeToEdgeContent(this);
      this.setContentView(2131493313);
      // Added only on first creation. After recreation the fragment manager restores the existing
      // fragment, and adding again would stack a second copy.
      if (savedInstanceState == null) {
         FragmentRegistry fragmentManager = this.getSupportFragmentManager();
         PendingTransaction transaction = new PendingTransaction(fragmentManager);
         transaction.add(2131296564, new SearchDialogFragment(((Boolean) this.voiceInputEnabled.getValue()).booleanValue()), null);
         transaction.commit();
      }

   }
}
