/*
 * Lets the user choose how third-party cookies are handled and maintain a list of exception
 * entries. The constructor turns the stored int policy into a CookiePolicy state flow. onCreate
 * builds the view binding by hand, adds three policy rows and an add button
 * (CookieOptionClickListener selectors 0 to 3), and loads the adapter from the comma-separated
 * exception preference. It then starts two coroutines on the lifecycle scope, the second of which
 * is handed the three row bindings. onItemClick opens a validated text dialog for one entry, and
 * the options menu builds a confirmation dialog whose OK goes to ActionClickListener2.
 */
package jp.prideto.berrybrowser.settings_impl.ui.activity;

import androidx.core.view.ViewCompat;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.WeakHashMap;

import androidx.appcompat.app.ActionBar;
import unnamed.ActionClickListener2;
import unnamed.ActionViews;
import unnamed.ActivityBinding3;
import unnamed.RadioItemBinding;
import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.AppContainer;
import unnamed.PrivacyPrefs;
import unnamed.AppHelpers;
import unnamed.ArgumentProperty;
import unnamed.EditTextBinding;
import unnamed.BaseActivity;
import unnamed.BrowserListAdapter;
import unnamed.BrowserTaskCoroutine;
import unnamed.ButtonShowListener;
import unnamed.CollectionsKt2;
import unnamed.ShortcutRepository;
import unnamed.CookieOptionClickListener;
import unnamed.CookiePolicy;
import unnamed.CookieRules;
import unnamed.FileUtils2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemActionListener;
import unnamed.LazyValue;
import unnamed.ListAdapterBase;
import java.util.Iterator;
import unnamed.ListPickerClickListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ReportSubmitHandler;
import unnamed.SettingsStore;
import unnamed.StringExtensions;
import unnamed.TextChangeListener2;
import unnamed.ThirdPartyCookiesCoroutine;
import unnamed.ThirdPartyCookiesDependencies;
import unnamed.UrlGroupHolder;
import unnamed.UrlGroupViewModel;
import unnamed.Utils2;
import unnamed.TaskDispatcher2;
import unnamed.ViewBindingErrors;
import unnamed.ViewFinder;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Ref;

/**
 * サードパーティのCookieを扱う方法について設定
 */
public final class ThirdPartyCookiesActivity extends BaseActivity implements ItemActionListener {
    public static final int DEFAULT_FLAGS = 0;

   /**
    * Supplies the adapter's ShortcutRepository; the selector bytes 0 and 1 choose which dependency
    * ThirdPartyCookiesDependencies provides.
    */
   public final LazyValue lazyViewModel = ViewUtils.createDataStoreDelegate(1, new ThirdPartyCookiesDependencies(this, (byte) 0));
   /**
    * Resolved in onItemClick and cast to UrlGroupHolder and then UrlGroupViewModel; the dialog
    * form itself is built locally there.
    */
   public final LazyValue lazyDialogFactory = ViewUtils.createDataStoreDelegate(1, new ThirdPartyCookiesDependencies(this, (byte) 1));
   // The text-input dialog factory (Koin's ResourceUiState) the allowlist dialog (CookieOptionClickListener) builds its form with.
   public final LazyValue dialogBindingLazy = ViewUtils.createDataStoreDelegate(1, () -> ViewUtils.getKoinScope(this).get(unnamed.ReflectionHelper.createClass(unnamed.ResourceUiState.class), null, null));
   /**
    * adapter and binding are assigned in onCreate, and each later read re-checks them and throws
    * the uninitialized-property exception if onCreate has not set them.
    */
   public BrowserListAdapter adapter;
   public ActionViews binding;
   /**
    * Holds the CookiePolicy whose value equals the stored preference, or ALLOW when no entry
    * matches.
    */
   public final MutableStateFlow cookiePolicy;

   /**
    * コンストラクタ
    */
   public ThirdPartyCookiesActivity() {
      super();
      int policyVal = AppContainer.INSTANCE.getPrivacyPrefs().getThirdPartyCookies();
      // Linear search of CookiePolicy.ENTRIES for the first entry whose value equals the stored
      // int. When none matches, the loop exits with policy null, so a stored value outside the
      // known entries falls back to ALLOW.
      Iterator entries = CookiePolicy.ENTRIES.iterator();
      Object policy;
      do {
         if (!entries.hasNext()) {
            policy = null;
            break;
         }
         policy = entries.next();
      } while (((CookiePolicy) policy).value != policyVal);

      CookiePolicy resolvedPolicy = (CookiePolicy) policy;
      if (resolvedPolicy == null) {
         resolvedPolicy = CookiePolicy.ALLOW;
      }
      this.cookiePolicy = StateFlowKt.MutableStateFlow(resolvedPolicy);
   }

   @Override
   public final void onItemClick(int requestCode, Object item) {
      String initialValue = (String) item;
      UrlGroupHolder dialogFactory = (UrlGroupHolder) this.lazyDialogFactory.getValue();
      ((UrlGroupViewModel) dialogFactory).getClass();
      EditTextBinding fieldHolder = new EditTextBinding(this);
      TextInputLayout inputLayout = (TextInputLayout) fieldHolder.inputLayout;
      inputLayout.setHint(2131886425);
      TextInputEditText inputField = (TextInputEditText) fieldHolder.input;
      inputField.setText(initialValue);
      // The text-change listener gets the field holder and this activity, so it sees every edit
      // made in the input field.
      TextChangeListener2 validationListener = new TextChangeListener2(fieldHolder, this, (byte) 9);
      inputField.addTextChangedListener(validationListener);

      AlertDialogBuilder builder = new AlertDialogBuilder(this, 2131952558);
      // An empty start value picks one title and an existing entry another, so the same dialog
      // serves both adding and editing.
      int titleRes = (initialValue.length() == 0) ? 2131886235 : 2131886438;
      builder.setTitle(titleRes);
      ConstraintLayout dialogContent = (ConstraintLayout) fieldHolder.root;
      DialogParams params = builder.params;
      // The form is placed as the dialog's custom view by writing the builder params directly.
      params.customView = dialogContent;
      // The OK listener receives the request code, the field holder and this activity; Cancel has
      // no listener and only dismisses.
      ListPickerClickListener positiveList = new ListPickerClickListener((byte) 1, requestCode, fieldHolder, this);
      builder.setPositiveButton(android.R.string.ok, positiveList);
      builder.setNegativeButton(android.R.string.cancel, null);
      AlertDialog dialog = builder.create();

      TextInputLayout[] layoutListOuter = new TextInputLayout[] { inputLayout };
      Ref.ObjectRef validHolder = new Ref.ObjectRef();
      // The watcher covers the single input layout and shares validHolder with the show listener
      // below; both must be given the same holder object.
      TaskDispatcher2 watcher = new TaskDispatcher2(layoutListOuter, validHolder, (byte) 0);

      TextInputLayout inputLayout2 = layoutListOuter[0];
      EditText editText = inputLayout2.getEditText();
      // getEditText returns null when the layout has no edit text child, and then no validation
      // watcher is attached.
      if (editText != null) {
         FileUtils2.addValidationWatcher(watcher, editText);
      }

      // The show listener is set before show() so that it runs once the dialog is on screen,
      // receiving the dialog, the shared holder and the watcher.
      ButtonShowListener showListener = new ButtonShowListener(validHolder, dialog, watcher);
      dialog.setOnShowListener(showListener);
      dialog.show();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final void onCreate(Bundle savedInstanceState)
   {
      // Each required view is looked up in turn, and missingId is advanced before each lookup, so
      // that on failure it names the first view that was not found. The divider and text view are
      // only checked and are not kept in the binding.
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(2131492921, null, false);
      int missingId = 2131296332;
      MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, 2131296332);
      if (button != null) {
         missingId = 2131296647;
         if ((MaterialDivider) ViewFinder.findChildViewById(view, 2131296647) != null) {
            missingId = 2131296689;
            Group group = (Group) ViewFinder.findChildViewById(view, 2131296689);
            if (group != null) {
               missingId = 2131296690;
               if ((TextView) ViewFinder.findChildViewById(view, 2131296690) != null) {
                  missingId = 2131297357;
                  LinearLayout itemsLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131297357);
                  if (itemsLayout != null) {
                     missingId = 2131297610;
                     RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131297610);
                     if (recyclerView != null) {
                        this.binding = new ActionViews((ConstraintLayout) view, button, group, itemsLayout, recyclerView, (byte) 2);
                        AppHelpers.applyInsetsToActivity(this);
                        ActionBar actionBar = this.getSupportActionBar();
                        if (actionBar != null) {
                           actionBar.setDisplayHomeAsUpEnabled(true);
                        }
                        // Every read of binding repeats the initialized check, even though it was
                        // assigned just above.
                        if (this.binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        this.setContentView((ConstraintLayout) this.binding.root);

                        if (this.binding == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        RecyclerView listView = (RecyclerView) this.binding.recyclerView;
                        ReportSubmitHandler insetsListener = new ReportSubmitHandler((byte) 28);
                        // The insets listener is attached only to the list, so system-bar padding
                        // lands there and not on the policy rows.
                        ViewCompat.setOnApplyWindowInsetsListener(listView, insetsListener);

                        // Each policy row is its own inflated RadioItemBinding with a title and
                        // summary. Its listener selector (0, 1, 2) matches the row's position, and
                        // the addView order below fixes the on-screen order.
                        RadioItemBinding inflateResult1 = RadioItemBinding.inflate(this.getLayoutInflater());
                        View btnAllowRoot = (ConstraintLayout) inflateResult1.root;
                        ((TextView) inflateResult1.titleView).setText(2131886255);
                        ((TextView) inflateResult1.summaryView).setText(2131887087);
                        btnAllowRoot.setOnClickListener(new CookieOptionClickListener(this, (byte) 0));

                        RadioItemBinding inflateResult2 = RadioItemBinding.inflate(this.getLayoutInflater());
                        View btnFirstDomainRoot = (ConstraintLayout) inflateResult2.root;
                        ((TextView) inflateResult2.titleView).setText(2131886289);
                        ((TextView) inflateResult2.summaryView).setText(2131887089);
                        btnFirstDomainRoot.setOnClickListener(new CookieOptionClickListener(this, (byte) 1));

                        RadioItemBinding inflateResult3 = RadioItemBinding.inflate(this.getLayoutInflater());
                        View btnDenyRoot = (ConstraintLayout) inflateResult3.root;
                        ((TextView) inflateResult3.titleView).setText(2131886288);
                        ((TextView) inflateResult3.summaryView).setText(2131887088);
                        btnDenyRoot.setOnClickListener(new CookieOptionClickListener(this, (byte) 2));

                        ActionViews actionViews2 = this.binding;
                        if (actionViews2 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        MaterialButton addButton = (MaterialButton) actionViews2.button;
                        // Selector 3 is the add button; the three rows use 0 to 2.
                        addButton.setOnClickListener(new CookieOptionClickListener(this, (byte) 3));

                        ActionViews actionViews3 = this.binding;
                        if (actionViews3 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ((LinearLayout) actionViews3.itemsLayout).addView(btnAllowRoot);

                        ActionViews actionViews4 = this.binding;
                        if (actionViews4 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ((LinearLayout) actionViews4.itemsLayout).addView(btnFirstDomainRoot);

                        ActionViews actionViews5 = this.binding;
                        if (actionViews5 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ((LinearLayout) actionViews5.itemsLayout).addView(btnDenyRoot);

                        // The adapter is given this activity as listener, the repository, and the
                        // lifecycle scope, so work it starts is tied to this screen's lifecycle.
                        BrowserListAdapter newAdapter = new BrowserListAdapter.ThirdPartyCookieAdapter(
                              this,
                              (ShortcutRepository) this.lazyViewModel.getValue(),
                              AppHelpers.lifecycleScopeOf(this)
                        );
                        this.adapter = newAdapter;

                        ActionViews actionViews6 = this.binding;
                        if (actionViews6 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        ((RecyclerView) actionViews6.recyclerView).setHasFixedSize(true);

                        ActionViews actionViews7 = this.binding;
                        if (actionViews7 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        RecyclerView rv1 = (RecyclerView) actionViews7.recyclerView;
                        BrowserListAdapter cookieAdapter = this.adapter;
                        if (cookieAdapter == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        }
                        rv1.setAdapter(cookieAdapter);

                        ActionViews actionViews8 = this.binding;
                        if (actionViews8 == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                        LinearLayoutManager llManager = new LinearLayoutManager(this, 1, false); // VERTICAL
                        ((RecyclerView) actionViews8.recyclerView).setLayoutManager(llManager);

                        AppContainer container = AppContainer.INSTANCE;
                        PrivacyPrefs settings = container.getPrivacyPrefs();
                        // Reads the exception preference (PROPERTIES[9]) as one string, splits it
                        // on commas, parses each piece with CookieRules.PARSER, and filters the
                        // result into a list. For "a.com,b.com" the two pieces are parsed
                        // separately.
                        String rawValue = (String) settings.thirdPartyCookieExceptions.getPreferenceValue(settings, PrivacyPrefs.PROPERTIES[9]);
                        List cookieList = CollectionsKt2.toList(CollectionsKt2.filterEntries(CollectionsKt2.mapToCookie(
                              StringExtensions.split(rawValue, new char[]{','}), CookieRules.PARSER)));

                        BrowserListAdapter listAdapter = this.adapter;
                        if (listAdapter == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        }
                        // The adapter gets this list once at creation; later changes go through
                        // code outside onCreate.
                        listAdapter.submitList(cookieList);

                        // Both coroutines run in the lifecycle scope and end with it. The second
                        // receives the three row bindings so it can act on them after onCreate
                        // returns.
                        Utils2.startCoroutineWithDefaults(
                              AppHelpers.lifecycleScopeOf(this),
                              null,
                              0,
                              new BrowserTaskCoroutine((byte) 10, null, this),
                              3
                        );

                        Utils2.startCoroutineWithDefaults(
                              AppHelpers.lifecycleScopeOf(this),
                              null,
                              0,
                              new ThirdPartyCookiesCoroutine(this, inflateResult1, inflateResult2, inflateResult3, null, (byte) 1),
                              3
                        );
                        return;
                     }
                  }
               }
            }
         }
      }
      // Reached only when a required view is missing; the message carries the resource name of
      // missingId.
      ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
       super.onCreateOptionsMenu(menu);
       android.view.MenuInflater inflater = this.getMenuInflater();
       inflater.inflate(2131623984, menu);
       return true;
    }

    @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
       int itemId = item.getItemId();
       if (itemId == android.R.id.home) {
          // Up simply finishes, since this screen has no internal back stack.
          this.finish();
          return true;
       }
       else if (itemId == 2131297621) {
          android.content.Context ctx = this;
          int cstyle = 2131952557;
          MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(ctx, cstyle);
          int titleId = 2131886759;
          builder.setTitle(titleId);
          int messageId = 2131886730;
          builder.setMessage(messageId);
          ActionClickListener2 positiveList = new ActionClickListener2(this, (byte) 9);
          builder.setPositiveButton(android.R.string.ok, positiveList);
          FileUtils2.setNegativeButtonRes(builder, android.R.string.cancel, null);
          return true;
       }
       else {
          return super.onOptionsItemSelected(item);
       }
    }
}
