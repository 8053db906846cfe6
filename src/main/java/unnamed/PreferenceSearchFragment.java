/*
 * Shows preference search results in a list, opens the matching settings screen on tap and copies
 * a deep link on long press. The constructor creates two synchronized lazy values, a container
 * delegate obtained from the FragmentCreator in scope, and a view-binding delegate. onCreateView
 * stores the binding that getBinding reads, so getBinding only works after it has run.
 * onViewCreated then builds the adapter and list, then starts a coroutine in the fragment's
 * lifecycle scope. Taps go through the SettingsActivity container: a preference on the screen
 * already shown is reached by popping back, and any other preference by opening its fragment.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BasePreferenceFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;
import androidx.viewbinding.ViewBindings;

public final class PreferenceSearchFragment extends Fragment implements ItemActionListener {
   /**
    * Index 0 is the container property and index 1 is the binding property. The getters and
    * setters pass these entries to the matching delegates.
    */
   public static final KProperty[] $$delegatedProperties = new KProperty[]{
      new PropertyReference1Impl(PreferenceSearchFragment.class, "container", "getContainer()Ljp/prideto/berrybrowser/settings/PreferenceSearchFragmentContainer;", 0),
      new MutablePropertyReference1Impl(PreferenceSearchFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/settings_search/databinding/FragmentSearchBinding;", 0)
   };
   /**
    * Stays null until onViewCreated creates it.
    */
   public ItemAdapter adapter;
   public final Object lazyPrimary;
   public final Object lazySecondary;
   /** The title normalizer SwitchLambda kind 28 (no creator) reads as a kotlin.Lazy: no file sets it. */
   public Object lazyAdapter;
   public final PropertyDelegate containerDelegate;
   public final ViewBindingDelegate bindingDelegate;

   public PreferenceSearchFragment() {
      SearchInitializer initializer = new SearchInitializer(this, 0);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
      this.lazyPrimary = kotlin.LazyKt.lazy(mode, initializer);
      this.lazySecondary = kotlin.LazyKt.lazy(mode, new SearchInitializer(this, 1));
      // The object found in scope for FragmentCreator is cast to FragmentFactory, so a wrong type
      // fails while the fragment is being constructed.
      FragmentFactory factory = (FragmentFactory) CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
      KClass containerClass = Reflection.getOrCreateKotlinClass(PreferenceSearchFragmentContainer.class);
      this.containerDelegate = factory.createTabFragment(this, containerClass);
      this.bindingDelegate = new ViewBindingDelegate(this);
   }

   public final FragmentSearchBinding getBinding() {
      KProperty property = $$delegatedProperties[1];
      return (FragmentSearchBinding) this.bindingDelegate.getValue(this, property);
   }

   @Override
   public final void onItemClick(int position, Object item) {
      SearchResultItem result = (SearchResultItem) item;
      KProperty property = $$delegatedProperties[0];
      // With no container attached, a tap does nothing.
      PreferenceSearchFragmentContainer container = (PreferenceSearchFragmentContainer) this.containerDelegate.getValue(this, property);
      if (container != null) {
         SettingsActivity activity = (SettingsActivity) container;
         Preference preference = result.preference;
         String key = preference.getKey();
         HistoryEntry screen = activity.currentScreen;
         // The same-screen check runs only when the preference has a key and the activity has a
         // current screen.
         if (key != null && screen != null) {
            MultiRoleHolder loaded = ((LazyPreferenceHolder) screen).getInstance(activity);
            List preferences;
            if (loaded != null) {
               // The second element of the loaded pair holds the screen's preferences. A null pair
               // is treated as an empty list.
               preferences = (List) loaded.second;
            } else {
               preferences = null;
            }
            // The preference belongs to the screen that is already shown
            for (Iterator iterator = (preferences == null ? EmptyList.INSTANCE : preferences).iterator(); iterator.hasNext();) {
               Preference candidate = (Preference) iterator.next();
               if (Intrinsics.areEqual(candidate.getKey(), key)) {
                  // The activity records the key, and popping the back stack removes this search
                  // fragment so the current screen shows again.
                  activity.pendingHighlightKey = key;
                  activity.getSupportFragmentManager().popBackStack();
                  return;
               }
            }
         }
         androidx.fragment.app.FragmentFactory factory = activity.getSupportFragmentManager().getFragmentFactory();
         activity.getClassLoader();
         String fragmentName = preference.getFragment();
         // When the preference names no fragment class, the class name of the screen holding it is
         // used instead.
         Fragment fragment = factory.instantiate(activity.getClassLoader(), fragmentName == null ? ((LazyPreferenceHolder) result.screen).name : fragmentName);
         MenuItem searchItem = activity.searchMenuItem;
         // The search UI is collapsed and closed before the transaction, so the new screen is not
         // covered by search.
         if (searchItem != null) {
            searchItem.collapseActionView();
         }
         activity.closeSearch();
         FragmentManager manager = activity.getSupportFragmentManager();
         androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
         transaction.replace(2131296560, fragment);
         // Adding the transaction to the back stack lets Back return to the search results.
         transaction.addToBackStack(null);
         transaction.commit();
         // Scrolling needs a PreferenceFragmentCompat. Highlighting also needs the
         // BasePreferenceFragment subclass.
         if (key != null && fragment instanceof PreferenceFragmentCompat) {
            ((PreferenceFragmentCompat) fragment).scrollToPreference(key);
            if (fragment instanceof BasePreferenceFragment) {
               ((BasePreferenceFragment) fragment).setHighlightKey(key);
            }
         }
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      View view = inflater.inflate(2131493321, group, false);
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297095);
      // The layout must contain the list view. If it does not, the error names the missing
      // resource.
      if (recyclerView == null) {
         String resourceName = view.getResources().getResourceName(2131297095);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      FragmentSearchBinding binding = new FragmentSearchBinding((FrameLayout) view, recyclerView);
      KProperty property = $$delegatedProperties[1];
      this.bindingDelegate.setValue(this, property, binding);
      FrameLayout root = getBinding().root;
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      this.adapter = new ItemAdapter(this, 10);
      getContext();
      // Orientation 1 is LinearLayoutManager.VERTICAL, and items are not reversed.
      LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
      getBinding().recyclerView.setLayoutManager(manager);
      Context context = requireContext();
      int orientation = manager.getOrientation();
      DividerDecoration decoration = new DividerDecoration(context, orientation);
      // The same dimension insets each divider at both its start and its end.
      decoration.setDividerInsetStart(getResources().getDimensionPixelSize(2131166214));
      decoration.setDividerInsetEnd(getResources().getDimensionPixelSize(2131166214));
      getBinding().recyclerView.addItemDecoration(decoration);
      getBinding().recyclerView.setHasFixedSize(true);
      RecyclerView recyclerView = getBinding().recyclerView;
      recyclerView.setAdapter(this.adapter);
      // Disabling the item animator means list updates appear without change animations.
      getBinding().recyclerView.setItemAnimator(null);
      CoroutineUtils.launch(ViewUtils.lifecycleScopeOf(this), null, null, new FragmentCoroutineBlock(this, null, 1), 3);
   }

   @Override
   public final boolean onItemLongClick(int position, Object item, View view) {
      SearchResultItem result = (SearchResultItem) item;
      String fragmentClassName = ((LazyPreferenceHolder) result.screen).name;
      String key = result.preference.getKey();
      // The link's class parameter is the fragment class with the fixed fragment package prefix
      // removed, so a.b.FooFragment under that package becomes class=FooFragment. A key is
      // appended only when present, for example &key=k.
      Uri.Builder builder = new Uri.Builder().scheme("berry").authority("settings")
            .appendQueryParameter("class", StringUtils.removePrefix(fragmentClassName, "jp.prideto.berrybrowser.settings_impl.ui.fragment."));
      if (key != null) {
         builder.appendQueryParameter("key", key);
      }
      String link = builder.toString();
      Context context = getContext();
      if (context != null) {
         ClipboardUtils.copyText(context, link);
      }
      // Only below API 33 does the app show its own toast, because Android 13 and later show a
      // clipboard confirmation themselves.
      if (Build.VERSION.SDK_INT < 33) {
         Toast toast = ViewUtils.makeToast(this, 2131886636);
         if (toast != null) {
            toast.show();
         }
      }
      // The method returns true even when no context was available to copy the link, so the long
      // press is always consumed.
      return true;
   }
}
