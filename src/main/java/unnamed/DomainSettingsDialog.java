/*
 * Shows a dialog titled with a site host that lists domains in a vertical RecyclerView and
 * rebuilds that list on demand. The host and two optional domain maps are held through property
 * delegates taken from the Koin scope, and are read back through the descriptors in
 * delegatedProperties. onCreateDialog inflates the layout, starts a lifecycle-scoped coroutine
 * with the view binding, and builds the alert dialog. refreshAdapter sorts either the request
 * map's keys or the union of the adapter entity's domain sets, then submits the result to adapter,
 * which must be assigned first. A configuration change triggers that refresh when either map is
 * set.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DomainSettingsDialog extends BaseDialogFragment implements DomainSettingsCallbacks {
    /**
     * Must be set before refreshAdapter runs, directly or through onConfigurationChanged; while it
     * is null those paths throw UninitializedPropertyAccessException.
     */
    public DomainAdapter adapter;
    /**
     * Computed at most once, under a lock, on first access; each constructor passes its own index
     * (0, 1 or 2) to DomainSettingsLazyInit.
     */
    public final Object lazyValue;
    public final ArgumentProperty siteHostDelegate;
    /**
     * Descriptors are looked up by index in every delegate call: 0 is siteHost, 1 is
     * requestDomains (mutable) and 2 is blockedDomains, so a wrong index hands a delegate another
     * property's descriptor.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {new kotlin.jvm.internal.PropertyReference1Impl(DomainSettingsDialog.class, "siteHost", "getSiteHost()Ljava/lang/String;", 0), new kotlin.jvm.internal.MutablePropertyReference1Impl(DomainSettingsDialog.class, "requestDomains", "getRequestDomains()Ljava/util/Map;", 0), new kotlin.jvm.internal.PropertyReference1Impl(DomainSettingsDialog.class, "blockedDomains", "getBlockedDomains()Ljava/util/Map;", 0)};
    public final PropertyDelegate blockedDomainsDelegate;
    public final PropertyDelegate requestDomainsDelegate;

    /**
     * Stores no values, so each getter returns whatever its delegate already holds.
     */
    public DomainSettingsDialog() {
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DomainSettingsLazyInit(this, 0));
        this.siteHostDelegate = ((FragmentFactory)AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createBinder(this, Reflection.getOrCreateKotlinClass(String.class), null);
        this.requestDomainsDelegate = ((FragmentFactory)AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createPageFragment(this, Reflection.getOrCreateKotlinClass(Map.class));
        this.blockedDomainsDelegate = ((FragmentFactory)AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createPageFragment(this, Reflection.getOrCreateKotlinClass(Map.class));
    }

    public DomainSettingsDialog(String siteHost) {
        Intrinsics.checkNotNullParameter(siteHost, "siteHost");
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DomainSettingsLazyInit(this, 1));
        this.siteHostDelegate = ((FragmentFactory)AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createBinder(this, Reflection.getOrCreateKotlinClass(String.class), null);
        this.requestDomainsDelegate = ((FragmentFactory)AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createPageFragment(this, Reflection.getOrCreateKotlinClass(Map.class));
        this.blockedDomainsDelegate = ((FragmentFactory)AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createPageFragment(this, Reflection.getOrCreateKotlinClass(Map.class));
        // This store has to follow the delegate assignments above, because setValue is called on
        // the final field created there.
        this.siteHostDelegate.setValue(this, delegatedProperties[0], siteHost);
    }

    /**
     * Both maps may be null: a null requestDomains makes refreshAdapter fall back to the adapter's
     * domain sets, and two null maps stop onConfigurationChanged from reloading.
     */
    public DomainSettingsDialog(String siteHost, Map requestDomains, Map blockedDomains) {
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DomainSettingsLazyInit(this, 2));
        this.siteHostDelegate = ((FragmentFactory)AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createBinder(this, Reflection.getOrCreateKotlinClass(String.class), null);
        this.requestDomainsDelegate = ((FragmentFactory)AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createPageFragment(this, Reflection.getOrCreateKotlinClass(Map.class));
        this.blockedDomainsDelegate = ((FragmentFactory)AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null)).createPageFragment(this, Reflection.getOrCreateKotlinClass(Map.class));
        this.siteHostDelegate.setValue(this, delegatedProperties[0], siteHost);
        this.requestDomainsDelegate.setValue(this, delegatedProperties[1], requestDomains);
        this.blockedDomainsDelegate.setValue(this, delegatedProperties[2], blockedDomains);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Inflated without a parent because the alert dialog, not a container, hosts the view.
        View view = this.getLayoutInflater().inflate(2131493254, null, false);
        RecyclerView recyclerView = (RecyclerView)ViewFinder.findView(view, 2131297094);
        // The RecyclerView is required; when the lookup returns null, control falls through to the
        // NullPointerException that names the missing ID.
        if (recyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout)view;
            SpeedDialLayoutBinding binding = new SpeedDialLayoutBinding(constraintLayout, recyclerView, 0);
            this.getContext();
            // Orientation 1 is vertical, and the layout is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
            // With no item animator, submitted lists replace rows without change animations.
            recyclerView.setItemAnimator(null);
            // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed; it receives the binding so it can work on the inflated
            // views.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new AppWidgetCoroutine(this, binding, null), 3);
            Context context = this.requireContext();
            AlertDialogBuilder alertDialogBuilder = DialogUtils.createBuilder(context, "requireContext(...)", context, 0);
            String siteHost = this.getSiteHost2();
            DialogParams controller = (DialogParams) alertDialogBuilder.params;
            // The site host becomes the dialog title, and the inflated root becomes its custom
            // view.
            controller.title = siteHost;
            controller.view = constraintLayout;
            Dialog dialog = alertDialogBuilder.create();
            Window window = dialog.getWindow();
            // The window and its decor view are both checked, so a null at either step skips decor
            // configuration instead of failing.
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    DialogUtils.configure(decorView);
                }
            }
            return dialog;
        }
        String resourceName = view.getResources().getResourceName(2131297094);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * May return null, which refreshAdapter and onConfigurationChanged treat as no request map.
     */
    public final Map getRequestDomains2() {
        return (Map)this.requestDomainsDelegate.getValue(this, delegatedProperties[1]);
    }

    public final String getSiteHost2() {
        return (String)this.siteHostDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Example without a request map: if the entity's generic set is {a}, specific is {b}, allowed
     * is {a} and blocked is {c}, the unions give {a, b, c}, which is then sorted and submitted.
     */
    public final void refreshAdapter() {
        List list;
        ChainedComparator mapper = new ChainedComparator(new KeySelector((byte) 19), (byte) 2);
        SortComparator2 comparator = new SortComparator2(mapper, 1);
        // The same comparator orders both branches, so the list's order does not depend on where
        // the domains came from.
        SortComparator2 sortComparator = new SortComparator2(comparator, 2);
        if (this.getRequestDomains2() != null) {
            Map map = this.getRequestDomains2();
            // The map is read a second time through the delegate, and a null on this read throws
            // IllegalStateException.
            if (map != null) {
                // Only the map's keys are listed; its values are not used here.
                list = CollectionUtils2.sortedWith((Iterable)map.keySet(), sortComparator);
            } else {
                throw new IllegalStateException("Required value was null.");
            }
        } else {
            DomainAdapter domainAdapter = this.adapter;
            if (domainAdapter != null) {
                DomainRuleEntity entity = domainAdapter.t;
                // The unions collect into a LinkedHashSet, so a domain found in several sets
                // appears once.
                LinkedHashSet domains = SetOperations.union(entity.genericDomains, (Iterable)entity.specificDomains);
                domainAdapter = this.adapter;
                if (domainAdapter != null) {
                    domains = SetOperations.union(domains, (Iterable)domainAdapter.t.allowedDomains);
                    domainAdapter = this.adapter;
                    if (domainAdapter != null) {
                        list = CollectionUtils2.sortedWith(SetOperations.union(domains, (Iterable)domainAdapter.t.blockedDomains), sortComparator);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        DomainAdapter domainAdapter = this.adapter;
        if (domainAdapter != null) {
            // The adapter's shown list is replaced by the sorted list.
            domainAdapter.submitList(list);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /** Lists the domains again (onConfigurationChanged's name for refreshAdapter). */
    public final void reloadDomains() {
        refreshAdapter();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Reloads only when at least one map is set; with both null the list stays as it is. The
        // reload never reads blockedDomains, so a blocked map set alongside a null request map
        // still lists the adapter's sets.
        if (this.getRequestDomains2() == null) {
            kotlin.reflect.KProperty[] properties = delegatedProperties;
            if ((Map)this.blockedDomainsDelegate.getValue(this, properties[2]) == null) {
                return;
            }
        }
        this.reloadDomains();
    }
}
