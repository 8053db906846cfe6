/*
 * Fragment that lists request log entries in a RecyclerView inside a SwipeRefreshLayout and shows
 * a detail dialog for a tapped entry. Loading runs as coroutines: LogLoader kind 0 starts on the
 * default dispatcher in onCreate, and LogLoader kind 1 runs in the view lifecycle scope once
 * onViewCreated has attached the adapter. The options menu, registered while the view exists, can
 * scroll to the top or clear the log; clearing empties the adapter and launches RequestLogWorker.
 * View access goes through getBinding, which reads the binding that onCreateView stores.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;
import com.google.android.material.color.MaterialColors;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.core.view.ViewCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwner;
import jp.prideto.berrybrowser.R;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.WeakHashMap;

public final class RequestLogFragment extends Fragment implements MenuProvider, ItemActionListener {
    /**
     * Property keys for the delegates: index 0 is the view binding, read by getBinding, and index
     * 1 is the time value, written by the long constructor.
     */
    public static final KProperty[] delegatedProperties = {new BindingProperty(RequestLogFragment.class, "binding", "getBinding()Ljp/example/berrybrowser/adblock_ui/databinding/FragmentRequestLogBinding;"), new BindingProperty(RequestLogFragment.class, "time", "getTime()J")};
    /**
     * Set in onViewCreated; the menu and view code check it and throw through Checks if it is
     * still unset.
     */
    public MultiTypeRecyclerAdapter adapter;
    public final ViewBindingDelegate bindingProperty;
    public boolean hasLoaded;
    /**
     * Built from BindingFactory with kind 0 or 1, depending on which constructor ran.
     */
    public final LazyValue lazyBinding;
    /**
     * Delegate for the Long time value, addressed through delegatedProperties[1].
     */
    public final ArgumentProperty timeProperty;
    public final MutableStateFlow filter;

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the fragment;
     * it does not write a time value.
     */
    public RequestLogFragment() {
        this.lazyBinding = ViewUtils.lazy(1, new BindingFactory(this, (byte) 0));
        this.bindingProperty = PreferenceFactory.create(this);
        Callback2 scopedService = (Callback2) ViewUtils.getKoinScope(this).get(ClassRefs.of(Callback2.class), null, null);
        KClass classRef = ClassRefs.of(Long.class);
        this.timeProperty = new ArgumentProperty(this, classRef, null, (byte) 1);
        this.filter = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }

    /**
     * Same setup as the no-argument constructor, but with BindingFactory kind 1 and the given time
     * written through the time delegate.
     */
    public RequestLogFragment(long j) {
        this.lazyBinding = ViewUtils.lazy(1, new BindingFactory(this, (byte) 1));
        this.bindingProperty = PreferenceFactory.create(this);
        Callback2 scopedService = (Callback2) ViewUtils.getKoinScope(this).get(ClassRefs.of(Callback2.class), null, null);
        KClass classRef = ClassRefs.of(Long.class);
        this.timeProperty = new ArgumentProperty(this, classRef, null, (byte) 1);
        this.filter = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        // Must run after timeProperty is assigned above, since it writes through that delegate.
        this.timeProperty.setValue(this, delegatedProperties[1], j);
    }

    /**
     * Converts the tapped entry, inflates the detail layout and looks up every required view. It
     * then fills in the fields by entry kind and shows a dialog with the formatted timestamp as
     * its title and the scroll view as its content.
     */
    @Override
    public final void onItemClick(int i, Object obj) {
        RequestLogEntity2 requestLogEntity = RequestLogEntity2.of((RequestLogEntry) obj);
        String string2;
        String str = requestLogEntity.title;
        String str2 = requestLogEntity.url;
        // Inflated with no parent and not attached, because the view becomes the dialog's content
        // below.
        View inflate = getLayoutInflater().inflate(R.layout.item_request_log_detail, (ViewGroup) null, false);
        // i2 always holds the ID being looked up, so if a lookup fails, the error at the end names
        // the first missing view.
        int i2 = R.id.method_view;
        TextView textView = (TextView) ViewFinder.findViewById(inflate, R.id.method_view);
        if (textView != null) {
            i2 = R.id.method_view_label;
            if (((TextView) ViewFinder.findViewById(inflate, R.id.method_view_label)) != null) {
                i2 = R.id.request_detail_group;
                Group group = (Group) ViewFinder.findViewById(inflate, R.id.request_detail_group);
                if (group != null) {
                    i2 = R.id.referrer_view;
                    TextView textView2 = (TextView) ViewFinder.findViewById(inflate, R.id.referrer_view);
                    if (textView2 != null) {
                        i2 = R.id.referrer_view_label;
                        if (((TextView) ViewFinder.findViewById(inflate, R.id.referrer_view_label)) != null) {
                            i2 = R.id.request_body_view;
                            TextView textView3 = (TextView) ViewFinder.findViewById(inflate, R.id.request_body_view);
                            if (textView3 != null) {
                                i2 = R.id.request_body_view_label;
                                if (((TextView) ViewFinder.findViewById(inflate, R.id.request_body_view_label)) != null) {
                                    i2 = R.id.url_view;
                                    TextView textView4 = (TextView) ViewFinder.findViewById(inflate, R.id.url_view);
                                    if (textView4 != null) {
                                        i2 = R.id.url_view_label;
                                        if (((TextView) ViewFinder.findViewById(inflate, R.id.url_view_label)) != null) {
                                            i2 = R.id.view_title;
                                            TextView textView5 = (TextView) ViewFinder.findViewById(inflate, R.id.view_title);
                                            if (textView5 != null) {
                                                i2 = R.id.view_title_label;
                                                TextView textView6 = (TextView) ViewFinder.findViewById(inflate, R.id.view_title_label);
                                                if (textView6 != null) {
                                                    // Root of the detail layout, handed to the dialog as
                                                    // its view.
                                                    ScrollView scrollView = (ScrollView) inflate;
                                                    int i3 = Build.VERSION.SDK_INT;
                                                    // Line break style is set only on SDK 35 and later;
                                                    // older devices keep the default for these four
                                                    // views.
                                                    if (i3 >= 35) {
                                                        textView3.setLineBreakStyle(4);
                                                        textView5.setLineBreakStyle(4);
                                                        textView.setLineBreakStyle(4);
                                                        textView4.setLineBreakStyle(4);
                                                    }
                                                    // The body is filled for every kind, before the kind
                                                    // switch.
                                                    textView3.setText(requestLogEntity.body);
                                                    // The kind's index picks the content. Index 0 shows
                                                    // only the title. Index 1 shows title, method, URL
                                                    // and referrer, each falling back to the no-value
                                                    // string when null. Index 2 relabels the title row
                                                    // as a page and shows the URL there. Kinds 0 and 2
                                                    // hide the request detail group.
                                                    int ordinal = RequestLogKinds.indexOf(requestLogEntity.kind);
                                                    if (ordinal != 0) {
                                                        if (ordinal != 1) {
                                                            if (ordinal != 2) {
                                                                // An index outside 0 to 2 reports no matching branch
                                                                // and returns without showing a dialog.
                                                                Failures.noWhenBranchMatched();
                                                                return;
                                                            }
                                                            textView6.setText(R.string.label_view_request_log_kind_page);
                                                            textView5.setText(str2);
                                                            // 8 is View.GONE, so the hidden group takes no
                                                            // space.
                                                            group.setVisibility(8);
                                                        } else {
                                                            textView5.setText(str);
                                                            String str3 = requestLogEntity.method;
                                                            if (str3 == null) {
                                                                str3 = getString(R.string.general_no_value);
                                                            }
                                                            textView.setText(str3);
                                                            if (str2 == null) {
                                                                string2 = getString(R.string.general_no_value);
                                                            } else {
                                                                string2 = str2;
                                                            }
                                                            textView4.setText(string2);
                                                            String str4 = requestLogEntity.referrer;
                                                            if (str4 == null) {
                                                                str4 = getString(R.string.general_no_value);
                                                            }
                                                            textView2.setText(str4);
                                                        }
                                                    } else {
                                                        textView5.setText(str);
                                                        group.setVisibility(8);
                                                    }
                                                    Context requireContext = requireContext();
                                                    DialogBuilder dialogBuilder = new DialogBuilder(requireContext, R.style.ThemeOverlay_BerryBrowser_MaterialAlertDialog);
                                                    int mode = TimeUtils.ZERO_UNIT;
                                                    // Formats the entry timestamp as year-month-day with
                                                    // 24-hour time and seconds.
                                                    String timeText = TimeUtils.formatTime(requestLogEntity.timestamp, "yyyy-MM-dd HH:mm:ss");
                                                    // Title and view are set directly on the builder's
                                                    // params before create, so the shown dialog picks
                                                    // them up.
                                                    DialogParams dialogParams = (DialogParams) dialogBuilder.params;
                                                    dialogParams.title = timeText;
                                                    dialogParams.view = scrollView;
                                                    dialogBuilder.create().show();
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i2 into a readable
        // resource name for the message.
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Launches LogLoader kind 0 once per fragment creation, not once per view, on the default
     * dispatcher in the fragment's lifecycle scope.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CoroutineScope scopeHandle = AppHelpers.lifecycleScopeOf(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
        CoroutineUtils.launch(scopeHandle, Dispatchers.getDefault(), 0, new LogLoader(this, null, (byte) 0), 2);
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_request_log, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Tied to the view lifecycle owner, so the menu provider is removed when the view is
        // destroyed and added again with each new view.
        requireActivity().addMenuProvider(this, (LifecycleOwner) getViewLifecycleOwner());
        View inflate = getLayoutInflater().inflate(R.layout.fragment_request_log, (ViewGroup) null, false);
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            // The layout's root is the SwipeRefreshLayout, passed to the binding both as root and
            // as refresh layout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
            FragmentRequestLogBinding binding = new FragmentRequestLogBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout);
            KProperty property = delegatedProperties[0];
            // The binding is stored straight into the delegate, then read back through getBinding
            // for the root view.
            this.bindingProperty.binding = binding;
            return getBinding().rootView;
        }
        // Raised when the layout has no recycler view; the message names that ID.
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Handles the two menu items; any other item returns false so other menu providers can handle
     * it.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.scroll_to_top) {
            getBinding().recyclerView.scrollToPosition(0);
            return true;
        }
        if (menuItem.getItemId() != R.id.clear_log) {
            return false;
        }
        MultiTypeRecyclerAdapter multiTypeRecyclerAdapter = this.adapter;
        if (multiTypeRecyclerAdapter != null) {
            // The adapter is emptied at once so the list clears on screen, then RequestLogWorker
            // kind 0 runs on the default dispatcher.
            multiTypeRecyclerAdapter.setItems(CollectionsKt.emptyList());
            CoroutineScope scopeHandle = AppHelpers.lifecycleScopeOf(this);
            CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
            CoroutineUtils.launch(scopeHandle, Dispatchers.getDefault(), 0, new RequestLogWorker(this, null, (byte) 0), 2);
            return true;
        }
        // Reached when onViewCreated has not yet set the adapter.
        Checks.throwUninitialized("adapter");
        throw null;
    }

    @Override
    public final void onStart() {
        // Launches RefreshTask kind 10 in the lifecycle scope on every start, including each
        // return from the background.
        super.onStart();
        CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new RefreshTask(2, null, (byte) 10), 3);
    }

    /**
     * Sets up the list and refresh UI in order: insets listener, adapter, layout manager, colors,
     * refresh listener, and finally LogLoader kind 1 in the view lifecycle scope, so that job
     * stops with the view.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        RecyclerView recyclerView = getBinding().recyclerView;
        InsetsPaddingListener2 errorReporter = new InsetsPaddingListener2((byte) 23);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, errorReporter);
        // Created here with this fragment as its argument; everything that reads adapter depends
        // on this step having run.
        this.adapter = new MultiTypeRecyclerAdapter(this);
        // Vertical list (orientation 1), not reversed.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView recyclerView2 = getBinding().recyclerView;
        MultiTypeRecyclerAdapter multiTypeRecyclerAdapter = this.adapter;
        if (multiTypeRecyclerAdapter != null) {
            recyclerView2.setAdapter(multiTypeRecyclerAdapter);
            SwipeRefreshLayout swipeRefreshLayout = getBinding().refreshLayout;
            Integer color = MaterialColors.getColorOrNull(requireContext(), R.attr.colorPrimary);
            // Falls back to 0 when the theme does not define colorPrimary.
            swipeRefreshLayout.setColorSchemeColors(color != null ? color.intValue() : 0);
            getBinding().refreshLayout.setProgressBackgroundColorSchemeResource(R.color.getPaintFlags);
            getBinding().refreshLayout.setOnRefreshListener(new RefreshHandler(this, (byte) 5));
            // Launched last, after the adapter is attached.
            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(getViewLifecycleOwner()), null, 0, new LogLoader(this, null, (byte) 1), 3);
            return;
        }
        Checks.throwUninitialized("adapter");
        throw null;
    }

    /**
     * Returns the binding stored by onCreateView, read through the delegate with
     * delegatedProperties[0]; every view access in this class goes through here.
     */
    public final FragmentRequestLogBinding getBinding() {
        KProperty property = delegatedProperties[0];
        return (FragmentRequestLogBinding) this.bindingProperty.getValue(this, property);
    }

    // Named only by LogLoader kind 0 and RequestLogWorker kind 1; members from those calls.
    /** The screen's load state: LogLoader kind 0 sets it LOADED once the store is loaded (guess); RequestLogWorker 1 waits on it. */
    public final kotlinx.coroutines.flow.MutableStateFlow<LoadState> loadStateOf =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(LoadState.NOT_LOADED);

    /**
     * Exposes loadStateOf typed as a read-only Flow.
     */
    public final kotlinx.coroutines.flow.Flow<LoadState> getStateFlow() {
        return loadStateOf;
    }
}
