/*
 * Fragment that shows per-site settings in a RecyclerView, with a search field, an add-site dialog
 * and a delete-all confirmation in its options menu. onCreate starts a one-time IO task on the
 * SiteViewModel. onViewCreated installs insets listeners, builds the adapter from the repository
 * and starts two coroutines in the view lifecycle scope. Tapping a row opens that site's
 * permission dialog through showDialog. The back-pressed callback is enabled only while the search
 * view is expanded with a non-blank query.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.activity.OnBackPressedDispatcherKt;
import jp.prideto.berrybrowser.R;
import androidx.appcompat.app.AlertDialog;

import androidx.activity.OnBackPressedCallback;
import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.MenuProvider;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Ref;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class SiteFragment extends Fragment implements MenuProvider, DialogHost, ItemActionListener, SiteSettingsListener {
    /**
     * Index 0 is the property handed to bindingProperty.getValue by getBinding.
     */
    public static final KProperty[] PROPERTIES = {
            new BindingProperty(SiteFragment.class, "binding", "getBinding()Ljp/acmesoft/berrybrowser/site_impl/databinding/FragmentSiteBinding;")
    };
    /** The same properties under the name SearchFocusListener2 reads. */
    public static final KProperty[] bindingProperties = PROPERTIES;
    /**
     * Assigned in onViewCreated; updateBackPressedCallback throws if it runs before that.
     */
    public OnBackPressedCallback backPressedCallback;
    /**
     * searchMenuItem and searchView are assigned in onCreateMenu once the search item and its
     * SearchView are found.
     */
    public MenuItem searchMenuItem;
    public SearchView searchView;
    public boolean searchExpanded;
    /**
     * Assigned in onViewCreated before it is attached to the recycler view.
     */
    public BrowserListAdapter adapter;

    /**
     * Holds the binding that onCreateView stores; getBinding reads it back.
     */
    public final ViewBindingDelegate bindingProperty = PreferenceFactory.create(this);

    /**
     * Each of these three is created lazily by LazyFactory, chosen by its byte kind; repository is
     * read as a ShortcutRepository for the adapter, and dialogFactory as a UrlGroupViewModel in
     * the add-site action.
     */
    public final LazyValue repository = ViewUtils.createDataStoreDelegate(1, new LazyFactory(this, (byte) 0));
    public final LazyValue dialogFactory = ViewUtils.createDataStoreDelegate(1, new LazyFactory(this, (byte) 1));
    public final LazyValue navigator = ViewUtils.createDataStoreDelegate(1, new LazyFactory(this, (byte) 2));
    /**
     * Resolved through ViewModelFactory with a DetailScopeProvider; getViewModel casts it to
     * SiteViewModel.
     */
    public final LazyValue viewModel = ViewUtils.createDataStoreDelegate(3, new ViewModelFactory(this, new DetailScopeProvider(this), (byte) 0x17));
    public final EmitterWrapper disposables = new EmitterWrapper();
    // Named only by HandleUrlAction.resetList (SiteCoroutine kind 0, no creator): a signal that no file completes.
    public final kotlinx.coroutines.CompletableDeferred<kotlin.Unit> loadSignal = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    /**
     * Valid only after onCreateView has stored the binding.
     */
    public final SiteBinding getBinding() {
        return (SiteBinding) bindingProperty.getValue(this, PROPERTIES[0]);
    }

    public final SiteViewModel getViewModel() {
        return (SiteViewModel) viewModel.getValue();
    }

    /**
     * The callback is enabled only if a search view exists, is expanded (not iconified) and holds
     * a non-blank query; e.g. a query of only spaces leaves it disabled.
     */
    public final void updateBackPressedCallback() {
        OnBackPressedCallback callback = backPressedCallback;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
        SearchView searchView = this.searchView;
        boolean z = false;
        if (searchView != null && !searchView.isIconified()) {
            CharSequence query = searchView.getQuery();
            if (query != null && !StringExtensions.isBlank(query)) {
                z = true;
            }
        }
        callback.setEnabled(z);
    }

    @Override
    public final void showDialog(int requestCode, Object args) {
        // requestCode is not used; args must be a SiteSettings, or the cast throws.
        SiteSettingsPermissionDialog dialog = new SiteSettingsPermissionDialog((SiteSettings) args);
        dialog.show(getChildFragmentManager(), null);
    }

    // ItemActionListener's click on a site row (no file shows its body): the row's permission dialog, as showDialog opens it;
    // a SiteSettingsEntry row (ListSubmitter viewType 3's) is mapped to the dialog's SiteSettings by SiteSettings.of.
    @Override
    public final void onItemClick(int position, Object item) {
        // The position is passed as the request code, which showDialog ignores.
        showDialog(position, item instanceof SiteSettingsEntry ? SiteSettings.of((SiteSettingsEntry) item) : item);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SiteViewModel model = (SiteViewModel) this.viewModel.getValue();
        // The flag is kept on the view model, so the IO task runs once per view model instance
        // even if the fragment is created again.
        if (!model.initialized) {
            model.initialized = true;
            Utils2.startCoroutineWithDefaults(
                    ViewModelKt.getViewModelScope(model),
                    IoDispatcher.INSTANCE,
                    0,
                    new CoroutineTask((byte) 0x1a, null, model),
                    2
            );
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.site_list_options, menu);
        // If the item is missing, or its action view is not a SearchView, requireFailed is called
        // instead.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            this.searchMenuItem = searchItem;
            View actionView = searchItem.getActionView();
            SearchView searchView = actionView instanceof SearchView ? (SearchView) actionView : null;
            if (searchView != null) {
                this.searchView = searchView;
                searchView.setSubmitButtonEnabled(false);
                searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener2(searchView, searchItem, this, (byte) 3));
                // A non-empty saved query is restored by expanding the item and setting the text
                // without submitting; clearing focus keeps the restored field from holding input
                // focus.
                if (getViewModel().searchQuery.length() > 0) {
                    searchItem.expandActionView();
                    searchView.setQuery(getViewModel().searchQuery, false);
                    searchView.clearFocus();
                }
                // The query listener is attached after the restore, so setting the saved query
                // above does not reach it.
                searchView.setOnQueryTextListener(new DispatchWrapper(this, searchView, (byte) 0x1c, false));
            } else {
                Checks.requireFailed("Required value was null.");
            }
        } else {
            Checks.requireFailed("Required value was null.");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view lifecycle owner, so the menu provider is removed when the view is
        // destroyed.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
        SiteBinding binding = SiteBinding.inflate(inflater, container);
        ViewBindingDelegate wsh = this.bindingProperty;
        KProperty property = PROPERTIES[0];
        wsh.getClass();
        // Stores the binding straight into the delegate so later getBinding calls return it.
        wsh.binding = binding;
        return getBinding().root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Window window = requireActivity().getWindow();
        View decorView = window.getDecorView();
        // Removes the decor-view insets listener set in onViewCreated; it refers to this fragment,
        // and the decor view belongs to the activity and outlives the fragment's view.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int i = menuItem.getItemId();
        // Add site: a one-field URL dialog whose OK button goes to DialogClickListener2, while
        // TaskDispatcher2 watches the input and also goes, with the shared holder, to
        // ButtonShowListener when the dialog shows.
        if (i == R.id.action_add) {
            UrlGroupViewModel factory = (UrlGroupViewModel) this.dialogFactory.getValue();
            Context context = requireContext();
            TextInputLayout[] fields = new TextInputLayout[1];
            EditTextBinding inputView = new EditTextBinding(context);
            fields[0] = (TextInputLayout) inputView.inputLayout;
            ((TextInputLayout) inputView.inputLayout).setHint(R.string.url);
            TextInputEditText textInputEditText = (TextInputEditText) inputView.editText;
            textInputEditText.addTextChangedListener(new TextChangeListener2(inputView, this, (byte) 6));
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
            ConstraintLayout constraintLayout = (ConstraintLayout) inputView.root;
            materialAlertDialogBuilder.setView(constraintLayout);
            materialAlertDialogBuilder.setTitle(R.string.add_site);
            materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener2(inputView, this, (byte) 0xa));
            materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
            AlertDialog alertDialog = materialAlertDialogBuilder.create();
            // A mutable cell shared by the watcher and the show listener, so a value one of them
            // stores is visible to the other.
            Ref.ObjectRef actionHolder = new Ref.ObjectRef();
            TaskDispatcher2 validationWatcher = new TaskDispatcher2(fields, actionHolder, (byte) 0);
            // getEditText can return null, so the watcher is attached only when the layout has an
            // edit text.
            EditText editText = fields[0].getEditText();
            if (editText != null) {
                FileUtils2.attachWatcher(validationWatcher, editText);
            }
            alertDialog.setOnShowListener(new ButtonShowListener(actionHolder, alertDialog, validationWatcher));
            alertDialog.show();
            return true;
        }
        // Other items are left unconsumed so other menu handlers can act on them.
        if (i != R.id.action_delete_all) {
            return false;
        }
        // Delete all: a confirmation in the destructive dialog style whose OK goes to
        // DialogActionListener2 kind 28.
        MaterialAlertDialogBuilder materialAlertDialogBuilder2 = new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog_Destructive);
        materialAlertDialogBuilder2.setTitle(R.string.site_delete_all_dialog_title);
        materialAlertDialogBuilder2.setMessage(R.string.site_delete_all_dialog_message);
        materialAlertDialogBuilder2.setPositiveButton(android.R.string.ok, new DialogActionListener2(28, this));
        FileUtils2.showWithNegativeButton(materialAlertDialogBuilder2, android.R.string.cancel, null);
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Window window = requireActivity().getWindow();
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, window.getDecorView());
        // The callback starts disabled and is bound to the view lifecycle;
        // updateBackPressedCallback turns it on and off.
        this.backPressedCallback = OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), false, new ActionCallback2(5, this, windowInsetsControllerCompat));
        View decorView = window.getDecorView();
        CallbackDispatcher insetsListener = new CallbackDispatcher(8, this);
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
        // The recycler view gets its own insets listener, apart from the decor view's.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().recyclerView, new ReportSubmitHandler((byte) 11));
        this.adapter = new BrowserListAdapter.SettingsAdapter(this, (ShortcutRepository) repository.getValue(), AppHelpers.lifecycleScopeOf(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        DividerDecoration itemSpacingDecoration = new DividerDecoration(requireContext(), layoutManager.getOrientation());
        Resources resources = getResources();
        // The same horizontal spacing is used as both the start and the end inset of each divider.
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.site_list_item_spacing_horizontal);
        itemSpacingDecoration.setDividerInsetStart(dimensionPixelSize);
        Resources resources2 = getResources();
        int dimensionPixelSize2 = resources2.getDimensionPixelSize(R.dimen.site_list_item_spacing_horizontal);
        itemSpacingDecoration.setDividerInsetEnd(dimensionPixelSize2);
        getBinding().recyclerView.addItemDecoration(itemSpacingDecoration);
        // Declares that item changes do not change the recycler view's own size.
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding().recyclerView;
        BrowserListAdapter siteListAdapter = this.adapter;
        if (siteListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(siteListAdapter);
        // Both coroutines run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(getViewLifecycleOwner()), null, 0, new ObserveStateLambda(this, null, (byte) 1), 3);
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(getViewLifecycleOwner()), null, 0, new ObserveStateLambda(this, null, (byte) 2), 3);
    }

    // Named only by DialogConfirmListener (the site permission dialog's delete and all-default save).
    /** Takes the site off the list at once and deletes its stored row on the IO dispatcher (SiteViewModel.remove). */
    public final void deleteEntry(SiteSettingsEntry entry) {
        getViewModel().remove(entry);
    }
}
