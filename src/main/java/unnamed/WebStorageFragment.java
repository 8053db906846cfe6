/*
 * Fragment that shows OriginEntry items in a RecyclerView, with a search action view and a
 * delete-all menu item. The view model and repository come from lazy providers. An optional
 * initial query arrives through an argument delegate, is copied into the view model only once in
 * onCreate, and onCreateMenu restores the search view from the view model's query. onViewCreated
 * registers the back callback, the window-insets listeners and the adapter, then starts two jobs.
 * onDestroyView removes the decor insets listener again. Tapping an item or choosing delete-all
 * shows a confirmation dialog first.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.Fragment;
import androidx.core.view.MenuProvider;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewCompat;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.WeakHashMap;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;

public final class WebStorageFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Property references handed to the delegates: index 0 is initialQuery and index 1 is binding,
     * and every accessor below picks its reference by that index.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(WebStorageFragment.class, "initialQuery", "getInitialQuery()Ljava/lang/String;", 0),
            new PropertyReference1Impl(WebStorageFragment.class, "binding",
            "getBinding()Lcom/example/app/webstorage/databinding/FragmentWebStorageBinding;", 0)};
    /**
     * Set in onCreateMenu only when the search item's action view is a SearchView; while null,
     * updateBackPressedCallback keeps the back callback disabled.
     */
    public SearchView searchView;
    public boolean searchActive;
    /** True while the keyboard shows (CallbackDispatcher's insets kind writes it); while it is set, ActionCallback2's back press goes to the back delegate. */
    public boolean flagged;
    public WebStorageAdapter adapter;
    /**
     * Assigned in onViewCreated; reading it earlier makes updateBackPressedCallback throw an
     * uninitialized-property error.
     */
    public OnBackPressedCallback onBackPressedCallback;
    public MenuItem searchMenuItem;
    public final Lazy repository$delegate;
    /**
     * NONE mode does no locking, so the view model must be read from one thread, which is the main
     * thread where these lifecycle methods run.
     */
    public final Lazy viewModel$delegate;
    public final ArgumentDelegate initialQuery$delegate;
    public final ViewBindingDelegate binding$delegate;

    /**
     * No-argument form: initialQuery is never set here, so it holds only what the argument
     * delegate already has.
     */
    public WebStorageFragment() {
        repository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebStorageFragmentProvider(this, (byte) 0));
        WebStorageFragmentProvider ownerProvider = new WebStorageFragmentProvider(this, (byte) 2);
        // The view model is not created here; the factory runs on the first getViewModel call.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProvider, (byte) 26));
        Callback2 codec = (Callback2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass stringClass = Reflection.getOrCreateKotlinClass(String.class);
        initialQuery$delegate = new ArgumentDelegate(this, stringClass, (byte) 1);
        binding$delegate = new ViewBindingDelegate(this);
    }

    public WebStorageFragment(String initialQuery) {
        repository$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new WebStorageFragmentProvider(this, (byte) 1));
        WebStorageFragmentProvider ownerProvider = new WebStorageFragmentProvider(this, (byte) 3);
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProvider, (byte) 27));
        Callback2 codec = (Callback2) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass stringClass = Reflection.getOrCreateKotlinClass(String.class);
        initialQuery$delegate = new ArgumentDelegate(this, stringClass, (byte) 1);
        binding$delegate = new ViewBindingDelegate(this);
        // Must come last, because setValue needs the argument delegate that is built just above.
        initialQuery$delegate.setValue(this, $$delegatedProperties[0], initialQuery);
    }

    /**
     * Valid only after onCreateView has stored the binding in the delegate.
     */
    public final FragmentWebStorageBinding getBinding() {
        KProperty property = $$delegatedProperties[1];
        return (FragmentWebStorageBinding) binding$delegate.getValue(this, property);
    }

    public final SettingsOwner getViewModel() {
        return (SettingsOwner) viewModel$delegate.getValue();
    }

    /** updateBackPressedCallback under the name ActionCallback2 calls. */
    public final void updateBackCallback() {
        updateBackPressedCallback();
    }

    /**
     * Turns the back callback on only while the search view exists, is expanded (not iconified),
     * has a non-null query and ks5.p0 returns false for that query. In every other case it is
     * turned off, so a back press goes to the dispatcher's other callbacks.
     */
    public final void updateBackPressedCallback() {
        OnBackPressedCallback onBackPressedCallback = this.onBackPressedCallback;
        if (onBackPressedCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
        SearchView searchView = this.searchView;
        CharSequence query;
        boolean enabled;
        if (searchView != null && !searchView.isIconified() && (query = searchView.getQuery()) != null && !ks5.p0(query)) {
            enabled = true;
        } else {
            enabled = false;
        }
        onBackPressedCallback.setEnabled(enabled);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        OriginEntry entry = (OriginEntry) item;
        Context context = requireContext();
        DialogBuilder builder = new DialogBuilder(context, 2131952557);
        builder.E(2131886675);
        builder.u(2131886730);
        builder.A(android.R.string.ok, new DialogClickHandler(this, entry, (byte) 2));
        builder.x(android.R.string.cancel, null);
        builder.d().show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SettingsOwner viewModel = getViewModel();
        KProperty property = $$delegatedProperties[0];
        String initialQuery = (String) initialQuery$delegate.getValue(this, property);
        if (viewModel.initialized) {
            return;
        }
        viewModel.initialized = true;
        // A null argument leaves the view model's existing query unchanged.
        if (initialQuery != null) {
            viewModel.query = initialQuery;
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Because of the initialized check, this job reaches rw0.u at most once per view model, in
        // the view model's scope with the IO dispatcher.
        rw0.u(scope, Dispatchers.getIO(), 0, new WebStorageViewModelJob(viewModel, null, (byte) 2), 2);
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu and keeps references to the search item and its SearchView, for
        // updateBackPressedCallback to use.
        inflater.inflate(2131623990, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.menuSearch);
        if (searchMenuItem != null) {
            this.searchMenuItem = searchMenuItem;
            View actionView = searchMenuItem.getActionView();
            SearchView searchView;
            if (actionView instanceof SearchView) {
                searchView = (SearchView) actionView;
            } else {
                searchView = null;
            }
            if (searchView != null) {
                this.searchView = searchView;
                searchView.setSubmitButtonEnabled(false);
                searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener2(searchView, searchMenuItem, this, (byte) 5));
                // With a saved query, the item is expanded and the text restored without
                // submitting it (false), then focus is taken off the field.
                if (getViewModel().query.length() > 0) {
                    searchMenuItem.expandActionView();
                    searchView.setQuery(getViewModel().query, false);
                    searchView.clearFocus();
                }
                // The text listener is attached only after the restore above, so restoring the
                // query does not trigger it.
                searchView.setOnQueryTextListener(new SearchQueryAction(this, searchView, (byte) 14, false));
                return;
            }
            // Reached when the action view is not a SearchView; searchView then stays null.
            mb0.n("Required value was null.");
            return;
        }
        mb0.n("Required value was null.");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Tying the provider to the view lifecycle removes the menu entries when this view is
        // destroyed.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
        View view = inflater.inflate(2131493349, container, false);
        // The binding is built by hand. If the list ID is missing, ue4.e gets the resource name
        // and null is returned.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297610);
        if (recyclerView != null) {
            FragmentWebStorageBinding binding = new FragmentWebStorageBinding((FrameLayout) view, recyclerView);
            KProperty property = $$delegatedProperties[1];
            ViewBindingDelegate bindingDelegate = this.binding$delegate;
            bindingDelegate.getClass();
            // The binding is written straight into the delegate's field, and getBinding reads it
            // back from there.
            bindingDelegate.binding = binding;
            return getBinding().rootView;
        }
        ue4.e("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297610)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The decor view belongs to the activity and outlives this view, so the listener set in
        // onViewCreated has to be cleared here.
        View decorView = requireActivity().getWindow().getDecorView();
        WeakHashMap registry = qt6.a;
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // Only delete-all is handled here; returning false leaves every other item to other
        // handlers.
        if (menuItem.getItemId() == R.id.menuDeleteAll) {
            Context context = requireContext();
            DialogBuilder builder = new DialogBuilder(context, 2131952557);
            builder.E(2131886651);
            builder.u(2131886730);
            // OK runs an ActionClickListener2 holding this fragment; Cancel has no listener.
            builder.A(android.R.string.ok, new ActionClickListener2(this, (byte) 17));
            builder.x(android.R.string.cancel, null);
            builder.d().show();
            return true;
        }
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Window window = requireActivity().getWindow();
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        // Starts disabled and is bound to the view lifecycle. The handler also receives the insets
        // controller, and updateBackPressedCallback enables it.
        onBackPressedCallback = OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), false, new BackPressedHandler(this, insetsController, (byte) 13));
        View decorView = window.getDecorView();
        // This decor-view listener is the one onDestroyView removes.
        CallbackDispatcher insetsListener = new CallbackDispatcher(25, this);
        WeakHashMap registry = qt6.a;
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
        // The list gets its own insets listener, separate from the decor view's.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().recyclerView, new ListInsetsAction((byte) 26));
        // The repository lazy is first read here, and the adapter gets the same nt7.h(this) value
        // that the jobs below use.
        this.adapter = new WebStorageAdapter(this, (ShortcutRepository) repository$delegate.getValue(), nt7.h(this));
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        MaterialDividerItemDecoration divider = new MaterialDividerItemDecoration(requireContext(), layoutManager.getOrientation());
        // The same dimension is used for start and end, so dividers are indented equally on both
        // sides.
        divider.setDividerInsetStart(getResources().getDimensionPixelSize(2131166307));
        divider.setDividerInsetEnd(getResources().getDimensionPixelSize(2131166307));
        getBinding().recyclerView.addItemDecoration(divider);
        // Tells the RecyclerView that adapter changes do not change its own size, which saves full
        // relayouts.
        getBinding().recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = getBinding().recyclerView;
        WebStorageAdapter adapter = this.adapter;
        // Cannot be null here, since the line above just assigned it.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // With no item animator, list updates show without change animations.
        getBinding().recyclerView.setItemAnimator(null);
        // Two WebStorageFragmentJob instances, bytes 0 and 1, each passed to rw0.u with
        // nt7.h(this).
        rw0.u(nt7.h(this), null, 0, new WebStorageFragmentJob(this, null, (byte) 0), 3);
        rw0.u(nt7.h(this), null, 0, new WebStorageFragmentJob(this, null, (byte) 1), 3);
    }
}
