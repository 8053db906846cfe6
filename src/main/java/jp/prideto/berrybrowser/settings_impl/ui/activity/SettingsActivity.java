package jp.prideto.berrybrowser.settings_impl.ui.activity;
import androidx.core.view.ViewCompat;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import java.util.Iterator;
import java.util.WeakHashMap;

import jp.prideto.berrybrowser.actions_impl.ui.activity.ActionListActivity;
import jp.prideto.berrybrowser.actions_impl.ui.activity.SwipeActionActivity;
import jp.prideto.berrybrowser.actions_impl.ui.activity.SwipeActionListActivity;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BasePreferenceFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment;

import timber.log.Timber;

import unnamed.Action;
import unnamed.Failures;
import unnamed.ActionHost;
import unnamed.ActionDescriber;
import unnamed.PreferenceSearchFragmentContainer;
import androidx.appcompat.app.ActionBar;
import unnamed.HolderPair;
import unnamed.ActionDialogFragment;
import unnamed.ActionEntry;
import unnamed.ActionEntry2;
import unnamed.ActionListEntry;
import unnamed.ActionPreferenceInfo;
import unnamed.ActivityContext;
import unnamed.CallbackDispatcher;
import unnamed.AndroidUtils;
import unnamed.AppHelpers;
import unnamed.BackStackListener;
import unnamed.BaseActivity;
import unnamed.ClipboardExtensionsKt;
import unnamed.DispatchWrapper;
import unnamed.ExtraProperty;
import unnamed.ExtrasAccessor;
import unnamed.ExtrasProvider;
import unnamed.FileParams;
import unnamed.FileUtils2;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import unnamed.HelpLauncher;
import unnamed.HelpProvider;
import unnamed.HistoryEntry;
import unnamed.HighlightTarget;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LabeledAction;
import unnamed.LazyValue;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ActionCallback2;
import unnamed.BackDelegate;
import androidx.core.view.WindowInsetsCompat;
import unnamed.Preconditions;
import unnamed.PreferenceExport;
import androidx.preference.PreferenceFragmentCompat;
import unnamed.ReflectionHelper;
import unnamed.ReportSubmitHandler;
import unnamed.RootHolder;
import unnamed.RootProvider;
import unnamed.SearchHost;
import unnamed.SelectionInfo;
import unnamed.SettingsFocusListener;
import unnamed.SettingsHomeFragment;
import unnamed.SettingsHost;
import unnamed.SettingsLazyInit;
import unnamed.SettingsNavigator;
import unnamed.SettingsNode;
import unnamed.SettingsRootGroup;
import unnamed.SettingsScreenTracker;
import unnamed.SwipeAction;
import unnamed.SwipeActionEntry;
import unnamed.SwipeActionList;
import unnamed.SwitchProvider;
import unnamed.ViewUtilsKt;
import unnamed.ViewUtils;
import unnamed.VisibilityRule;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.window.layout.WindowMetricsCalculator;

/**
 * 設定
 */
public final class SettingsActivity extends BaseActivity implements
      SettingsHost, PreferenceFragmentCompat.OnPreferenceStartFragmentCallback, SettingsNavigator, SearchHost, ActionHost, ActionDescriber, PreferenceSearchFragmentContainer {
   public static final int DEFAULT_VALUE = 0;

   /**
    * Each lazy slot passes this activity and a different selector byte (0 to 4) to
    * SettingsLazyInit. lazyTertiary (2) is also published under the two names below, so those
    * three fields are one and the same value.
    */
   public final LazyValue lazyPrimary = ViewUtils.createDataStoreDelegate(1, new SettingsLazyInit(this, (byte) 0));
   /**
    * Resolved only when the help menu item is picked; its value is cast to HelpLauncher and then
    * HelpProvider and launched with this activity.
    */
   public final LazyValue helpAction = ViewUtils.createDataStoreDelegate(1, new SettingsLazyInit(this, (byte) 1));
   public final LazyValue lazyTertiary = ViewUtils.createDataStoreDelegate(1, new SettingsLazyInit(this, (byte) 2));
   public final LazyValue lazySecondary = ViewUtils.createDataStoreDelegate(1, new SettingsLazyInit(this, (byte) 3));
   /**
    * Read only in onCreate when a URL extra is present. The tree walk itself then starts from
    * SettingsRootGroup.ROOT, not from this value.
    */
   public final LazyValue lazyPreferenceRoot = ViewUtils.createDataStoreDelegate(1, new SettingsLazyInit(this, (byte) 4));
   /** The screen observer (SettingsScreenTracker reads it under this name). */
   public final LazyValue lazyScreenObserver = lazyTertiary;
   /** The same screen observer under the name SettingsFocusListener reads. */
   public final LazyValue pageProvider = lazyTertiary;
   /** The settings tree of the screen shown last (single pane); the search page looks preferences up in it. */
   public HistoryEntry currentScreen;
   /**
    * True while the container holds SettingsHomeFragment. It is saved under "TWO_PANE_LAYOUT", and
    * it decides which back stack the up button pops.
    */
   public boolean twoPaneLayout;
   public VisibilityRule selectedNode;
   public String lastQuery;
   /**
    * The "SettingsActivity.extra.URL" string extra; it is null when the activity was started
    * without it, and then the width-based root page is shown.
    */
   public final ExtraProperty urlArgument;
   public final ExtraProperty actionContext;
   /**
    * Starts as the empty string; nothing in this class emits on it.
    */
   public final MutableStateFlow statusText;
   @Nullable
   public MenuItem searchMenuItem;
   @Nullable
   public SearchView searchView;
   public boolean searchExpanded;

   /**
    * コンストラクタ
    */
   public SettingsActivity() {
      super();
      // The extras accessor comes from the Koin scope and is bound in the constructor because
      // urlArgument is final. Only the property is created here; reading it happens later, in
      // onCreate.
      ExtrasProvider provider = (ExtrasProvider) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(ExtrasProvider.class), null, null);
      this.urlArgument = ((ExtrasAccessor) provider).getExtra(this, ReflectionHelper.createClass(String.class), "SettingsActivity.extra.URL");
      // The actionContext value is a HolderPair whose first is the activity context and whose
      // second is the action registry, which describeAction and openActionEditor read.
      SwitchProvider initializer = new SwitchProvider(this, (byte) 17);
      this.actionContext = new ExtraProperty(initializer);
      this.statusText = StateFlowKt.MutableStateFlow("");
   }

   /**
    * Builds the summary text for an action preference by looking up the entry for actionSet.id in
    * the registry. A single action gives its label, and a list gives a formatted count. A disabled
    * single action gets a bracketed marker first, so a disabled action titled "Back" yields "[" +
    * marker + "] Back". When the registry has no entry for the id, the result is null.
    */
   public final String describeAction(FileParams actionSet) {
      HolderPair helper = (HolderPair) this.actionContext.getValue();
      byte value = actionSet.id;
      Context context = helper.first;
      ActionEntry2 action = helper.second.getEntry(value);
      if (action instanceof ActionEntry) {
         StringBuilder sb2 = new StringBuilder();
         Action data = ((ActionEntry) action).value;
         // The marker prefix is built from the same string resource for ActionEntry and
         // SwipeActionEntry, so both kinds mark disabled items the same way.
         if (data.isDisabled()) {
            sb2.append('[');
            sb2.append(context.getString(2131886419));
            sb2.append("] ");
         }
         Resources resources = context.getResources();
         CharSequence labelText = data.getTitle(resources);
         // When the action has no title for the current resources, the shared fallback string is
         // used, so the summary is never empty.
         if (labelText == null) {
            labelText = context.getString(2131886423);
         }
         sb2.append(labelText);
         return sb2.toString();
      }
      if (action instanceof ActionListEntry) {
         // Lists share one format string with their size as the argument; a list of 3 actions
         // passes 3.
         return context.getString(2131886865, Integer.valueOf(((ActionListEntry) action).values.size()));
      }
      if (action instanceof SwipeActionEntry) {
         StringBuilder sb = new StringBuilder();
         SwipeAction swipeAction = ((SwipeActionEntry) action).value;
         if (swipeAction.disabled) {
            sb.append('[');
            sb.append(context.getString(2131886419));
            sb.append("] ");
         }
         Resources resources2 = context.getResources();
         // The swipe label is tried in order: the explicit name, then the press action's own
         // label, then the shared fallback string.
         CharSequence labelText2 = swipeAction.name;
         if (labelText2 == null) {
            labelText2 = ((LabeledAction) swipeAction.press).getLabel(resources2);
         }
         if (labelText2 == null) {
            labelText2 = context.getString(2131886423);
         }
         sb.append(labelText2);
         return sb.toString();
      }
      if (action instanceof SwipeActionList) {
         return context.getString(2131886865, Integer.valueOf(((SwipeActionList) action).value.size()));
      }
      if (action == null) {
         return null;
      }
      // Any other entry subtype reaches noWhenBranchMatched rather than returning a description.
      Failures.noWhenBranchMatched();
      return null;
   }

   /**
    * Finds the FileParams in FileParams.ALL whose id equals info.actionSet and opens the editor
    * that its kind calls for. If no id matches, the loop ends and throwNoSuchElement is reached,
    * so callers must pass a known action-set id.
    */
   public final void openActionEditor(ActionPreferenceInfo info) {
      ActivityContext activity = ((HolderPair) this.actionContext.getValue()).first;
      String actionTitle = info.actionTitle;
      int actionSet = info.actionSet;
      for (FileParams params : (Iterable<FileParams>) FileParams.ALL) {
         byte id = params.id;
         if (id == actionSet) {
            SelectionInfo selectionInfo = new SelectionInfo(info.extraActions);
            // Kind ordinal 0 shows an ActionDialogFragment on the activity's fragment manager, and
            // ordinals 1 to 3 start a separate editor activity. Only the list editor also receives
            // the SelectionInfo built from info.extraActions.
            switch (FileUtils2.ordinalOf(params.getKind())) {
               case 0:
                  ActionDialogFragment dialog = new ActionDialogFragment(params, selectionInfo, info.actionTitle, info.helperText, info.noDisable);
                  dialog.show(activity.getSupportFragmentManager(), null);
                  return;
               case 1: {
                  Intent intent = new Intent(activity, ActionListActivity.class);
                  // The byte id is widened to int, so putExtra stores an int extra that receivers
                  // must read as an int. An id of 5 is stored as int 5.
                  intent.putExtra("ActionListActivity.extra.ACTION_SET_ID", (int) id);
                  intent.putExtra("ActionListActivity.extra.SELECTION_INFO", selectionInfo);
                  intent.putExtra("android.intent.extra.TITLE", actionTitle);
                  activity.startActivity(intent);
                  return;
               }
               case 2: {
                  Intent intent = new Intent(activity, SwipeActionActivity.class);
                  intent.putExtra("SwipeActionActivity.extra.ACTION_SET_ID", (int) id);
                  intent.putExtra("android.intent.extra.TITLE", actionTitle);
                  activity.startActivity(intent);
                  return;
               }
               case 3: {
                  Intent intent = new Intent(activity, SwipeActionListActivity.class);
                  intent.putExtra("SwipeActionListActivity.extra.ACTION_SET_ID", (int) id);
                  intent.putExtra("android.intent.extra.TITLE", actionTitle);
                  activity.startActivity(intent);
                  return;
               }
               default:
                  Failures.noWhenBranchMatched();
                  return;
            }
         }
      }
      ReportSubmitHandler.throwNoSuchElement("Collection contains no element matching the predicate.");
   }

   /** updateBackCallback under the name ActionCallback2 calls. */
   public final void updateBackPressedCallback() {
       updateBackCallback();
   }

   /**
    * Enables the back callback only while a search view exists and is expanded (not iconified), so
    * back is intercepted only during a search. Otherwise the dispatcher falls through to default
    * back handling. It must not run before onCreate assigns onBackPressedCallback, or it throws
    * the uninitialized-property exception.
    */
   public final void updateBackCallback() {
      OnBackPressedCallback callback = this.onBackPressedCallback;
      if (callback == null) {
         Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
      }
      SearchView sv = this.searchView;
      callback.setEnabled(sv != null && !sv.isIconified());
   }

   /**
    * Assigned once in onCreate and registered disabled; updateBackCallback is the only place shown
    * that toggles it.
    */
   public OnBackPressedCallback onBackPressedCallback;

   /** Rebuilds the options menu (search and export depend on the screen shown). */
   public final void refreshMenu() {
      invalidateOptionsMenu();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AppHelpers.applyInsetsToActivity(this);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }
      this.setContentView(2131493313);
      Window window = this.getWindow();
      View peekDecorView = this.getWindow().getDecorView();
      WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, peekDecorView);
      // Registered with this activity as lifecycle owner, so it is removed when the activity is
      // destroyed. It starts disabled so back behaves normally until a search is expanded.
      this.onBackPressedCallback = androidx.activity.OnBackPressedDispatcherKt.addCallback(
            getOnBackPressedDispatcher(), this, false, new ActionCallback2(3, this, insetsController)
      );
      View decorView = this.getWindow().getDecorView();
      CallbackDispatcher insetsListener = new CallbackDispatcher(6, this);
      ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      SettingsScreenTracker screenTracker = new SettingsScreenTracker(this);
      // Registered non-recursively, so only fragments owned directly by the activity's manager are
      // reported, not the child fragments inside the two-pane home page.
      fragmentManager.registerFragmentLifecycleCallbacks(screenTracker, false);
      FragmentManager fragmentManager2 = this.getSupportFragmentManager();
      BackStackListener backStackListener = new BackStackListener(this, (byte) 1);
      fragmentManager2.addOnBackStackChangedListener(backStackListener);
      // Only on first creation: after recreation the FragmentManager restores the container
      // itself, and onRestoreInstanceState handles a changed pane mode.
      if (savedInstanceState == null) {
         Fragment fragment = null;
         String url = (String) this.urlArgument.getValue();
         if (url != null) {
            RootHolder rootHolder = (RootHolder) this.lazyPreferenceRoot.getValue();
            ((RootProvider) rootHolder).getClass();
            VisibilityRule settingNode = SettingsRootGroup.ROOT;
            String uriString = (String) this.urlArgument.getValue();
            if (uriString == null) {
               Preconditions.requireNonNullMessage("Required value was null.");
               return;
            }
            Uri uri = Uri.parse(uriString);
            HighlightTarget target = null;
            if (uri.isHierarchical() && Intrinsics.areEqual(uri.getScheme(), "berry") && Intrinsics.areEqual(uri.getAuthority(), "settings")) {
               // Walk the path segments down the settings tree; a missing segment means no target.
               boolean matched = true;
               for (String key : uri.getPathSegments()) {
                  // A linear search of the current node's children for the first one whose key
                  // equals the segment. When none matches, child is left null without evaluating
                  // the loop condition.
                  Iterator iterator = settingNode.getChildren().iterator();
                  Object child;
                  do {
                     if (!iterator.hasNext()) {
                        child = null;
                        break;
                     }
                     child = iterator.next();
                  } while (!((SettingsNode) (VisibilityRule) child).key.equals(key));
                  settingNode = (VisibilityRule) child;
                  if (settingNode == null) {
                     matched = false;
                     break;
                  }
               }
               if (matched) {
                  target = new HighlightTarget(settingNode, uri.getQueryParameter("key"));
               }
            }
            // The target node's fragment class name is instantiated through the manager's
            // FragmentFactory. If instantiation fails, fragment stays null and the default root
            // page is used instead.
            if (target != null) {
               try {
                  FragmentManager manager = this.getSupportFragmentManager();
                  FragmentFactory factory = manager.getFragmentFactory();
                  ClassLoader classLoader = this.getClassLoader();
                  fragment = factory.instantiate(classLoader, ((SettingsNode) target.node).fragmentClassName);
               } catch (Fragment.InstantiationException fragInstEx) {
                  Timber.Forest.getClass();
                  fragment = null;
               }
               // The highlight key is null when the URI has no "key" query parameter. Fragments
               // that are not BasePreferenceFragment open without a highlight.
               if (fragment instanceof BasePreferenceFragment) {
                  BasePreferenceFragment basePrefFrag = (BasePreferenceFragment) fragment;
                  basePrefFrag.setHighlightKey(target.key);
               }
            }
         }
         // The window width in dp is mapped to 3 for at least 840, 2 for at least 600, and 1 below
         // that, then passed through ordinalOf. A result of 2 picks two panes and 0 or 1 picks
         // one. The same mapping is repeated in onRestoreInstanceState, so both must change
         // together.
         if (fragment == null) {
            WindowMetricsCalculator calculator = WindowMetricsCalculator.Companion.getOrCreate();
            float widthDp = ViewUtilsKt.pxToDp(
                  calculator.computeCurrentWindowMetrics(this).getBounds().width(),
                  this.getResources().getDisplayMetrics());
            int mode = FileUtils2.ordinalOf(widthDp >= 840.0F ? 3 : widthDp >= 600.0F ? 2 : 1);
            switch (mode) {
               case 2:
                  this.twoPaneLayout = true;
                  fragment = new SettingsHomeFragment();
                  break;
               case 0:
               case 1:
                  this.twoPaneLayout = false;
                  fragment = new MainSettingsFragment(false);
                  break;
               default:
                  Failures.noWhenBranchMatched();
                  return;
            }
         }
         FragmentManager manager2 = this.getSupportFragmentManager();
         FragmentTransaction transaction = manager2.beginTransaction();
         // The first page is not added to the back stack, so an empty stack means the user is on
         // the entry page and up finishes the activity.
         transaction.replace(2131296564, fragment, null);
         transaction.commit();
      }
   }

   /**
    * Wires the search action view with submit off, the query listener and the focus listener, and
    * returns true. If the search item or its SearchView action view is missing,
    * requireNonNullMessage is reached and false is returned.
    */
   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
       super.onCreateOptionsMenu(menu);
       android.view.MenuInflater inflater = this.getMenuInflater();
       inflater.inflate(2131623962, menu);
       MenuItem mi = menu.findItem(2131297662);
       if (mi != null) {
          this.searchMenuItem = mi;
          View view = mi.getActionView();
          SearchView searchView;
          if (view instanceof SearchView) {
             searchView = (SearchView) view;
          } else {
             searchView = null;
          }
          if (searchView != null) {
             this.searchView = searchView;
             searchView.setSubmitButtonEnabled(false);
             DispatchWrapper queryListener = new DispatchWrapper(this, searchView, (byte) 23, false);
             searchView.setOnQueryTextListener(queryListener);
             SettingsFocusListener focusListener = new SettingsFocusListener(this, mi);
             searchView.setOnQueryTextFocusChangeListener(focusListener);
             return true;
          }
          Preconditions.requireNonNullMessage("Required value was null.");
          return false;
       }
       Preconditions.requireNonNullMessage("Required value was null.");
       return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
       int itemId = item.getItemId();
       // In two-pane mode, navigation happens inside the container fragment, so its child back
       // stack is popped. In single-pane mode, the activity's own stack is popped. In either case
       // an empty stack finishes the activity.
       if (itemId == android.R.id.home) {
          if (this.twoPaneLayout) {
             FragmentManager manager = this.getSupportFragmentManager();
             Fragment fragment = manager.findFragmentById(2131296564);
             if (fragment != null) {
                FragmentManager childManager = fragment.getChildFragmentManager();
                int count = childManager.getBackStackEntryCount();
                if (count > 0) {
                   FragmentManager fragmentManager = this.getSupportFragmentManager();
                   childManager.popBackStack();
                   return true;
                }
                this.finish();
                return true;
             }
             this.finish();
             return true;
          }
          else {
             FragmentManager manager0 = this.getSupportFragmentManager();
             int count0 = manager0.getBackStackEntryCount();
             if (count0 <= 0) {
                this.finish();
                return true;
             }
             FragmentManager fragmentManager = this.getSupportFragmentManager();
             fragmentManager.popBackStack();
             return true;
          }
       }
       if (itemId == 2131297618) {
          HelpProvider helpProvider = (HelpProvider) (HelpLauncher) this.helpAction.getValue();
          helpProvider.launch(this);
          return true;
       }
       // Copies a PreferenceExport of the shown page's preference tree to the clipboard. The toast
       // appears only below API 33 because Android 13 and later shows its own clipboard
       // confirmation. A page that is not a BasePreferenceFragment shows a different toast and
       // copies nothing.
       if (itemId == 2131296574) {
          FragmentManager manager3 = this.getSupportFragmentManager();
          Fragment fragment2 = manager3.findFragmentById(2131296564);
          if (fragment2 instanceof BasePreferenceFragment) {
             BasePreferenceFragment basePrefFrag = (BasePreferenceFragment) fragment2;
             ClipboardExtensionsKt.copyToClipboard(this, PreferenceExport.of(new HighlightTarget(basePrefFrag.getPreferenceTree(), null)));
             if (Build.VERSION.SDK_INT < 33) {
                Toast.makeText(this, 2131886668, 0).show();
             }
          }
          else {
             Toast.makeText(this, 2131886749, 0).show();
          }
          return true;
       }
       return super.onOptionsItemSelected(item);
    }

    @Override
   public final void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      this.twoPaneLayout = savedInstanceState.getBoolean("TWO_PANE_LAYOUT");
      if ((String) this.urlArgument.getValue() == null) {
         WindowMetricsCalculator calculator = WindowMetricsCalculator.Companion.getOrCreate();
         float widthDp = ViewUtilsKt.pxToDp(
               calculator.computeCurrentWindowMetrics(this).getBounds().width(),
               this.getResources().getDisplayMetrics());
         int mode = FileUtils2.ordinalOf(widthDp >= 840.0F ? 3 : widthDp >= 600.0F ? 2 : 1);

         boolean newTwoPane;
         switch (mode) {
            case 2:
               newTwoPane = true;
               break;
            case 0:
            case 1:
               newTwoPane = false;
               break;
            default:
               Failures.noWhenBranchMatched();
               return;
         }
         if (this.twoPaneLayout != newTwoPane) {
            this.twoPaneLayout = newTwoPane;
            Fragment newFrag;
            if (newTwoPane) {
               newFrag = new SettingsHomeFragment();
            } else {
               newFrag = new MainSettingsFragment(false);
            }
            FragmentManager manager = this.getSupportFragmentManager();
            int backStackCount = manager.getBackStackEntryCount();
            // The entry count is read once and one pop is queued per entry; popBackStack is
            // asynchronous, so re-reading the count inside the loop would not shrink it.
            for (int i = 0; i < backStackCount; i++) {
               FragmentManager fragmentManager = this.getSupportFragmentManager();
               fragmentManager.popBackStack();
            }
            FragmentManager manager2 = this.getSupportFragmentManager();
            FragmentTransaction transaction = manager2.beginTransaction();
            transaction.replace(2131296564, newFrag, null);
            transaction.commit();
         }
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Written here and read back in onRestoreInstanceState, so the two sides must use the same
      // "TWO_PANE_LAYOUT" key.
      outState.putBoolean("TWO_PANE_LAYOUT", this.twoPaneLayout);
   }

   @Override
   public final boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference pref) {
      FragmentManager manager = this.getSupportFragmentManager();
      FragmentFactory factory = manager.getFragmentFactory();
      ClassLoader classLoader = this.getClassLoader();
      // pref.getFragment() holds the fragment class name and pref.getExtras() its arguments. A
      // preference without a fragment name fails the null check and returns false.
      String frag = pref.getFragment();
      if (frag != null) {
         Fragment fragment = factory.instantiate(classLoader, frag);
         Bundle extras = pref.getExtras();
         fragment.setArguments(extras);

         FragmentManager manager2 = this.getSupportFragmentManager();
         FragmentTransaction transaction = manager2.beginTransaction();
         transaction.replace(2131296564, fragment, null);
         transaction.addToBackStack(null);
         transaction.commit();
         return true;
      }
      Preconditions.requireNonNullMessage("Required value was null.");
      return false;
   }

   // Named only by CoroutineTask4 kind 23 (a settings page collecting its host's events; no file creates it).
   /** The settings screen's event stream the pages collect; no file emits on it or sets it (null: nothing to collect). */
   public kotlinx.coroutines.flow.SharedFlow settingsEvents;

   // PreferenceSearchFragment's result click (the container it casts to this activity): members from those calls.
   /** The key of the picked preference on the screen already shown, set before the search page is popped; no file reads it. */
   public String pendingHighlightKey;

   /** Ends the search before the picked screen is shown: the query is cleared and the search view loses focus. */
   public final void closeSearch() {
      // setQuery with submit false clears the text without firing a query submission; when the
      // menu was never created, there is nothing to clear.
      SearchView sv = this.searchView;
      if (sv != null) {
         sv.setQuery("", false);
         sv.clearFocus();
      }
   }
}
