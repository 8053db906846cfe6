/*
 * Lists per-site values for one setting kind, chosen by the SiteSettingsArgs argument, with a
 * switch for the matching privacy preference, a tab row and a search action in the menu.
 * onCreateView inflates the layout into binding. onViewCreated then wires the list, the adapter,
 * the tab and switch listeners, the back-press callback and the insets listeners, and starts two
 * lifecycle coroutines. Tapping a site opens a single-choice dialog for it, and the menu offers an
 * add dialog and a confirmation dialog. The back callback is enabled only while search is expanded
 * with a non-blank query, and updateBackPressedCallback recomputes this.
 */
package unnamed;
import androidx.core.view.MenuProvider;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.appcompat.app.AlertDialog;

import androidx.core.view.ViewCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Ref;

public final class SiteSettingsFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Holds one KProperty, for the argument property. Index 0 is the key that getSettingsArgs
     * reads through and that the argument constructor writes through.
     */
    public static final KProperty[] $$delegatedProperties = {new BindingProperty(SiteSettingsFragment.class, "type",
            "getType()Ljp/example/berrybrowser/site/SiteSettings$Type;")};
    /** The same properties under the name SearchFocusListener2 reads. */
    public static final KProperty[] properties = $$delegatedProperties;
    /**
     * Created on first getValue. onViewCreated casts its value to ShortcutRepository and passes it
     * to the list adapter.
     */
    public final LazyValue adapterDelegate;
    /**
     * Null until onViewCreated builds it. onViewCreated throws through throwUninitialized if it is
     * still unset when the list needs it.
     */
    public BrowserListAdapter adapter;
    public final ArgumentProperty argsDelegate;
    /**
     * Set by onCreateView. Every later use checks it and throws through throwUninitialized when it
     * is null, so code touching it must run after the view is inflated.
     */
    public DialogBinding2 binding;
    /**
     * Lazy value that the add action in onMenuItemSelected casts to UrlGroupHolder.
     */
    public final LazyValue settingsDelegate;
    /**
     * Set in onCreateMenu only when the search item's action view is a SearchView. It stays null
     * before the menu is built, and updateBackPressedCallback treats null as no active search.
     */
    public SearchView searchView;
    public MenuItem searchMenuItem;
    public boolean searchPending;
    /** True while the keyboard shows (CallbackDispatcher's insets kind writes it); while it is set, ActionCallback2's back press goes to the back delegate. */
    public boolean searchActive;
    /**
     * Built once on first getValue through ViewModelFactory. getViewModel casts the result to
     * ItemDispatcher.
     */
    public final LazyValue viewModelLazy;

    /**
     * Created in onViewCreated. updateBackPressedCallback throws through throwUninitialized if it
     * is called before that.
     */
    public OnBackPressedCallback onBackPressedCallback;

    public final EmitterWrapper siteListStore;
    public final LazyValue viewModelDelegate;

    /**
     * Android re-creates fragments through a public no-argument constructor. This one builds the
     * same lazy values as the argument constructor, with its own initializer tags, and writes no
     * argument. getSettingsArgs then depends on what argsDelegate already holds.
     */
    public SiteSettingsFragment() {
        this.adapterDelegate = ViewUtils.lazyOf(1, new FragmentInitializer(this, (byte) 0));
        this.settingsDelegate = ViewUtils.lazyOf(1, new FragmentInitializer(this, (byte) 1));
        this.viewModelDelegate = ViewUtils.lazyOf(1, new FragmentInitializer(this, (byte) 2));
        FragmentInitializer scopeInitializer = new FragmentInitializer(this, (byte) 6);
        this.viewModelLazy = ViewUtils.lazyOf(3, new ViewModelFactory(this, scopeInitializer, (byte) 24));
        this.siteListStore = new EmitterWrapper();
        Callback2 callback2 = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference argsClass = ReflectionHelper.createClass(SiteSettingsArgs.class);
        this.argsDelegate = new ArgumentProperty(this, argsClass, null, (byte) 1);
    }

    /**
     * Same wiring as the no-argument constructor, with different initializer tags. It then stores
     * the given arguments through argsDelegate under property 0, so getSettingsArgs returns them.
     */
    public SiteSettingsFragment(SiteSettingsArgs siteSettingsArgs) {
        this.adapterDelegate = ViewUtils.lazyOf(1, new FragmentInitializer(this, (byte) 3));
        this.settingsDelegate = ViewUtils.lazyOf(1, new FragmentInitializer(this, (byte) 4));
        this.viewModelDelegate = ViewUtils.lazyOf(1, new FragmentInitializer(this, (byte) 5));
        FragmentInitializer scopeInitializer = new FragmentInitializer(this, (byte) 7);
        this.viewModelLazy = ViewUtils.lazyOf(3, new ViewModelFactory(this, scopeInitializer, (byte) 25));
        this.siteListStore = new EmitterWrapper();
        Callback2 callback2 = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference argsClass = ReflectionHelper.createClass(SiteSettingsArgs.class);
        this.argsDelegate = new ArgumentProperty(this, argsClass, null, (byte) 1);
        this.argsDelegate.setValue(this, $$delegatedProperties[0], siteSettingsArgs);
    }

    public final SiteSettingsArgs getSettingsArgs() {
        KProperty propertyAccessor = $$delegatedProperties[0];
        return (SiteSettingsArgs) this.argsDelegate.getValue(this, propertyAccessor);
    }

    /**
     * The first call creates the view model through viewModelLazy. Later calls return the same
     * instance.
     */
    public final ItemDispatcher getViewModel() {
        return (ItemDispatcher) this.viewModelLazy.getValue();
    }

    /**
     * Opens a single-choice dialog for one site with two options. The preselected option matches
     * the site's current value for this fragment's setting kind, and the dialog title is the
     * site's host.
     */
    public final void showTypeDialog(SiteSettingsEntry siteSettings) {
        String[] stringArray = {getString(2131886287), getString(2131886250)};
        int settingOrdinal = FileUtils2.ordinalOf(siteSettings.settingFor(getSettingsArgs()));
        // The ordinal of the site's value picks the preselected row. Ordinal 0 gives -1 (no row
        // checked), 1 gives row 0 and 2 gives row 1. Any other ordinal ends through
        // noWhenBranchMatched without showing a dialog.
        int checkedItem = 0;
        if (settingOrdinal != 0) {
            if (settingOrdinal != 1) {
                if (settingOrdinal != 2) {
                    Failures.noWhenBranchMatched();
                    return;
                }
                checkedItem = 1;
            }
        } else {
            checkedItem = -1;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(requireContext(), 2131952556);
        ((DialogParams) dialogBuilder.params).title = siteSettings.host;
        dialogBuilder.setSingleChoiceItems((CharSequence[]) stringArray, checkedItem, new SingleChoiceListener(checkedItem, siteSettings, this));
        dialogBuilder.setNegativeButton(android.R.string.cancel, null);
        // The neutral button is offered only when the site's value for this kind is something
        // other than 1.
        if (siteSettings.settingFor(getSettingsArgs()) != 1) {
            dialogBuilder.setNeutralButton(2131886406, new DialogClickListener2(siteSettings, this, (byte) 14));
        }
        dialogBuilder.create().show();
    }

    /** updateBackPressedCallback under the name ActionCallback2 calls. */
    public final void updateOnBackPressedCallback() {
        updateBackPressedCallback();
    }

    /**
     * Recomputes whether this fragment takes back presses. It reads the live SearchView state, so
     * it must run again whenever the query or the expanded state changes. It also needs
     * onViewCreated to have run, because the callback is created there.
     */
    public final void updateBackPressedCallback() {
        OnBackPressedCallback backPressedCallback = this.onBackPressedCallback;
        if (backPressedCallback == null) {
            Checks.throwUninitialized("onBackPressedCallback");
            throw null;
        }
        SearchView searchView = this.searchView;
        CharSequence query;
        boolean enabled;
        // Back is handled here only while an expanded search holds a non-blank query.
        if (searchView != null && !searchView.isIconified() && (query = searchView.getQuery()) != null && !StringExtensions.isBlank(query)) {
            enabled = true;
        } else {
            enabled = false;
        }
        backPressedCallback.setEnabled(enabled);
    }

    @Override
    public final void onItemClick(int i, Object obj) {
        showTypeDialog((SiteSettingsEntry) obj);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ItemDispatcher viewModel = getViewModel();
        SiteSettingsArgs settingsArgs = getSettingsArgs();
        // The view model is set up only once.
        if (viewModel.active) {
            return;
        }
        viewModel.active = true;
        // The arguments are stored as the view model's listener before setSyncing(true) is called.
        viewModel.listener = settingsArgs;
        viewModel.setSyncing(true);
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623975, menu);
        MenuItem findItem = menu.findItem(2131297662);
        if (findItem != null) {
            this.searchMenuItem = findItem;
            View actionView = findItem.getActionView();
            SearchView searchView = actionView instanceof SearchView ? (SearchView) actionView : null;
            if (searchView != null) {
                this.searchView = searchView;
                searchView.setSubmitButtonEnabled(false);
                searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener2(searchView, findItem, this, (byte) 4));
                // A non-empty label in the view model means a query was kept. The item is
                // expanded, the text is restored without submitting, and focus is cleared so the
                // keyboard stays closed.
                if (getViewModel().label.length() > 0) {
                    findItem.expandActionView();
                    searchView.setQuery(getViewModel().label, false);
                    searchView.clearFocus();
                }
                // Registered only after the restore, so restoring the label does not reach this
                // listener as a text change.
                searchView.setOnQueryTextListener(new DispatchWrapper(this, searchView, (byte) 29, false));
                return;
            }
            Preconditions.throwIllegalState("Required value was null.");
            return;
        }
        Preconditions.throwIllegalState("Required value was null.");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Tying the menu provider to the view lifecycle owner removes it with the view, so
        // creating the view again does not stack menu entries.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
        View inflate = layoutInflater.inflate(2131493337, viewGroup, false);
        // i tracks the id being looked up, so the error below names the first view that was
        // missing.
        int i = 2131296595;
        MaterialSwitch materialSwitch = (MaterialSwitch) ViewFinder.findChildViewById(inflate, 2131296595);
        if (materialSwitch != null) {
            i = 2131297609;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, 2131297609);
            if (recyclerView != null) {
                i = 2131297785;
                TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, 2131297785);
                if (tabLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    // Binding slots: second is the switch, third is the list and fourth is the tab
                    // row. Later code casts them back by these positions.
                    this.binding = new DialogBinding2(root, materialSwitch, recyclerView, tabLayout, (byte) 16);
                    return root;
                }
            }
        }
        NullChecks.throwNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // The decor view belongs to the activity and outlives this view. The insets listener set
        // in onViewCreated is removed here so it no longer reaches this fragment once its view is
        // gone.
        super.onDestroyView();
        View decorView = requireActivity().getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Handles two menu ids and returns false for any other, leaving those to other menu
        // providers or the host.
        int itemId = menuItem.getItemId();
        if (itemId == 2131296334) {
            UrlGroupHolder urlGroupHolder = (UrlGroupHolder) this.settingsDelegate.getValue();
            // A one-element array lets the validation watcher built below reach the input layout.
            TextInputLayout[] inputLayouts = new TextInputLayout[1];
            Context context = requireContext();
            ((UrlGroupViewModelImpl) urlGroupHolder).getClass();
            EditTextBinding argumentProperty = new EditTextBinding(context);
            (inputLayouts[0] = (TextInputLayout) argumentProperty.layout).setHint(2131886425);
            ((TextInputEditText) argumentProperty.editText).addTextChangedListener(new TextChangeListener2(argumentProperty, this, (byte) 7));
            DialogBuilder dialogBuilder = new DialogBuilder(requireContext(), 0);
            ConstraintLayout root = (ConstraintLayout) argumentProperty.root;
            ((DialogParams) dialogBuilder.params).view = root;
            dialogBuilder.setTitle(2131886235);
            dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickListener2(argumentProperty, this, (byte) 13));
            dialogBuilder.setNegativeButton(android.R.string.cancel, null);
            AlertDialog dialog = dialogBuilder.create();
            // Empty holder shared by the validation watcher and the show listener.
            Ref.ObjectRef actionHolder = new Ref.ObjectRef();
            TaskDispatcher2 validationWatcher = new TaskDispatcher2(inputLayouts, actionHolder, (byte) 0);
            EditText editText = inputLayouts[0].getEditText();
            // The watcher is attached only when the input layout has an EditText.
            if (editText != null) {
                FileUtils2.attachTextWatcher(validationWatcher, editText);
            }
            // Runs once the dialog is visible, with access to the holder, the dialog and the
            // watcher.
            dialog.setOnShowListener(new DialogShowListener(actionHolder, dialog, validationWatcher));
            dialog.show();
            return true;
        }
        if (itemId == 2131296597) {
            // Second action: a confirmation dialog whose OK button runs ActionClickListener2 with
            // this fragment, while cancel only closes it.
            DialogBuilder dialogBuilder = new DialogBuilder(requireContext(), 2131952557);
            dialogBuilder.setTitle(2131886672);
            dialogBuilder.setMessage(2131886730);
            dialogBuilder.setPositiveButton(android.R.string.ok, new ActionClickListener2(this, (byte) 0));
            FileUtils2.setNegativeAndShow(dialogBuilder, android.R.string.cancel, null);
            return true;
        }
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Runs after onCreateView, so binding should be set. Each binding check below throws if it
        // is not.
        Window window = requireActivity().getWindow();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // The back callback starts disabled and is bound to the view lifecycle.
        // updateBackPressedCallback enables it while a search is active.
        this.onBackPressedCallback = OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), false, new ActionCallback2(7, this, insetsController));
        View decorView = window.getDecorView();
        // This decor view listener is removed again in onDestroyView.
        CallbackDispatcher insetsHandler = new CallbackDispatcher(9, this);
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsHandler);
        DialogBinding2 binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ViewCompat.setOnApplyWindowInsetsListener((RecyclerView) binding.third, new ReportSubmitHandler((byte) 12));
        // The fragment is passed as the adapter's first argument. It implements
        // ItemActionListener, whose onItemClick opens the site dialog.
        this.adapter = new BrowserListAdapter.SettingsAdapter(this, (ShortcutRepository) this.adapterDelegate.getValue(), AppHelpers.lifecycleScopeOf(this));
        // 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) binding.third).setLayoutManager(linearLayoutManager);
        // Dividers follow the same vertical orientation and are inset by the same dimension at
        // both ends.
        DividerDecoration decoration = new DividerDecoration(requireContext(), linearLayoutManager.getOrientation());
        decoration.setDividerInsetStart(getResources().getDimensionPixelSize(2131166307));
        decoration.setDividerInsetEnd(getResources().getDimensionPixelSize(2131166307));
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) binding.third).addItemDecoration(decoration);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) binding.third).setHasFixedSize(true);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.third;
        BrowserListAdapter adapter = this.adapter;
        if (adapter == null) {
            Checks.throwUninitialized("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((RecyclerView) binding.third).setItemAnimator(null);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        TabLayout tabLayout = (TabLayout) binding.fourth;
        LambdaDispatcher selectionHandler = new LambdaDispatcher(this, (byte) 20);
        TabSelectedListenerAdapter listener = new TabSelectedListenerAdapter(selectionHandler, (byte) 0);
        // Not added again if an equal listener is already registered (TabLayout's own check).
        tabLayout.addOnTabSelectedListener(listener);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((MaterialSwitch) binding.second).setOnCheckedChangeListener(new ToggleCheckListener(this, (byte) 4));
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        TextView toggleText = (MaterialSwitch) binding.second;
        String string;
        // Switch label: ordinals 0 to 2 share one string, and 3 to 6 share another. An ordinal
        // past 6 ends through noWhenBranchMatched, which skips the rest of the setup, including
        // the coroutines.
        switch (getSettingsArgs().ordinal()) {
            case 0:
            case 1:
            case 2:
                string = getString(2131886269);
                break;
            case 3:
            case 4:
            case 5:
                string = getString(2131886251);
                break;
            case 6:
                string = getString(2131886251);
                break;
            default:
                Failures.noWhenBranchMatched();
                return;
        }
        toggleText.setText(string);
        binding = this.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        SwitchCompat switchCompat = (MaterialSwitch) binding.second;
        boolean z;
        // The switch starts from the matching privacy preference: 0 geolocation, 1 camera, 2
        // microphone, 3 JavaScript, 4 image loading, 5 pop-ups, 6 audio. This is the same order as
        // the permission columns read by SiteSettingsQuery.
        switch (getSettingsArgs().ordinal()) {
            case 0:
                z = AppContainer.INSTANCE.getPrivacyPrefs().getGeolocationEnabled();
                break;
            case 1:
                z = AppContainer.INSTANCE.getPrivacyPrefs().getCameraEnabled();
                break;
            case 2:
                z = AppContainer.INSTANCE.getPrivacyPrefs().getMicrophoneEnabled();
                break;
            case 3:
                z = AppContainer.INSTANCE.getPrivacyPrefs().getJavascriptEnabled();
                break;
            case 4:
                z = AppContainer.INSTANCE.getPrivacyPrefs().getAllowImageLoading();
                break;
            case 5:
                z = AppContainer.INSTANCE.getPrivacyPrefs().getAllowPopups();
                break;
            case 6:
                z = AppContainer.INSTANCE.getPrivacyPrefs().getAllowAudio();
                break;
            default:
                Failures.noWhenBranchMatched();
                return;
        }
        switchCompat.setChecked(z);
        // Both coroutines run in the view's lifecycle scope and end with it.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(getViewLifecycleOwner()), null, 0, new ScrollToTopContinuation(this, null, (byte) 2), 3);
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(getViewLifecycleOwner()), null, 0, new ScrollToTopContinuation(this, null, (byte) 3), 3);
    }
}
