/*
 * Dialog fragment that shows the domains of a DomainRuleEntity in a RecyclerView and lets each
 * domain be placed in one of four sets: noop, block, allow or disabled. Constructor arguments are
 * stored in delegated properties, each addressed by an entry of the static properties array.
 * onCreateDialog inflates the layout, builds a RuleAdapter over the rule and the two domain maps,
 * and fills it through updateList. Rows call back into setRuleState and refreshList. In edit mode
 * the dialog gets OK and Cancel buttons. Otherwise, dismissing it stamps updatedAt and launches a
 * background task, and a configuration change closes it.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.Dispatchers;
import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.Set;

public final class DomainRuleDialog extends BaseDialogFragment {

    /**
     * Entries in fixed order: 0 rule, 1 request domains, 2 blocked domains, 3 edit mode, 4
     * binding. Every getValue and setValue call passes the matching entry.
     */
    public static final KProperty[] properties;
    /**
     * Built lazily from a DomainRuleSupplier whose kind byte differs by constructor: 1, 0 or 2.
     */
    public final LazyValue lazyValue;
    public final ArgumentProperty args;
    public final PropertyDelegate requestDomains;
    public final PropertyDelegate blockedDomains;
    /**
     * Defaults to false, and only the single-rule constructor sets it to true.
     */
    public final ArgumentProperty editMode;
    public final ViewBindingDelegate binding;

    /**
     * Assigned in onCreateDialog, so updateList, applyRuleChange and onDismiss all rely on the
     * dialog having been created first.
     */
    public RuleAdapter adapter;

    /**
     * Edit-mode constructor: stores the rule, turns editMode on, and leaves both domain maps
     * unset.
     */
    public DomainRuleDialog(DomainRuleEntity rule) {
        lazyValue = ViewUtils.lazyOf(1, new DomainRuleSupplier(this, (byte) 1));
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        args = new ArgumentProperty(this, ClassRefs.of(DomainRuleEntity.class), null, (byte) 1);
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        requestDomains = new PropertyDelegate(this, ClassRefs.of(Map.class), (byte) 1);
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        blockedDomains = new PropertyDelegate(this, ClassRefs.of(Map.class), (byte) 1);
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        editMode = new ArgumentProperty(this, ClassRefs.of(Boolean.class), Boolean.FALSE, (byte) 1);
        binding = PreferenceFactory.create(this);
        args.setValue(this, properties[0], rule);
        editMode.setValue(this, properties[3], Boolean.TRUE);
    }

    /**
     * Sets no arguments; Android re-creates fragments through a public no-argument constructor.
     */
    public DomainRuleDialog() {
        lazyValue = ViewUtils.lazyOf(1, new DomainRuleSupplier(this, (byte) 0));
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        args = new ArgumentProperty(this, ClassRefs.of(DomainRuleEntity.class), null, (byte) 1);
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        requestDomains = new PropertyDelegate(this, ClassRefs.of(Map.class), (byte) 1);
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        blockedDomains = new PropertyDelegate(this, ClassRefs.of(Map.class), (byte) 1);
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        editMode = new ArgumentProperty(this, ClassRefs.of(Boolean.class), Boolean.FALSE, (byte) 1);
        binding = PreferenceFactory.create(this);
    }

    /**
     * View constructor: stores the rule and both maps, and editMode keeps its false default, so
     * the dialog has no buttons and dismissing it runs the updatedAt stamp and launch.
     */
    public DomainRuleDialog(DomainRuleEntity rule, DomainMap requestDomainMap, DomainMap blockedDomainMap) {
        lazyValue = ViewUtils.lazyOf(1, new DomainRuleSupplier(this, (byte) 2));
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        args = new ArgumentProperty(this, ClassRefs.of(DomainRuleEntity.class), null, (byte) 1);
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        requestDomains = new PropertyDelegate(this, ClassRefs.of(Map.class), (byte) 1);
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        blockedDomains = new PropertyDelegate(this, ClassRefs.of(Map.class), (byte) 1);
        ViewUtils.scopeOf(this).get(ClassRefs.of(Callback2.class), null, null);
        editMode = new ArgumentProperty(this, ClassRefs.of(Boolean.class), Boolean.FALSE, (byte) 1);
        binding = PreferenceFactory.create(this);
        args.setValue(this, properties[0], rule);
        this.requestDomains.setValue(this, properties[1], requestDomainMap);
        this.blockedDomains.setValue(this, properties[2], blockedDomainMap);
    }

    /**
     * Casts the binding delegate's value for entry 4; onCreateDialog fills binding.binding before
     * any use.
     */
    public final DomainRuleBinding getBinding() {
        return (DomainRuleBinding) binding.getValue(this, properties[4]);
    }

    /**
     * Unboxes the stored flag, which is FALSE unless a constructor set it.
     */
    public final boolean getEditMode() {
        return (Boolean) editMode.getValue(this, properties[3]);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131493256, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewLookup.findChild(view, 2131297609);
        // When the RecyclerView child is absent, control skips to Failures.raise, which reports
        // the missing resource name.
        if (recyclerView != null) {
            binding.binding = new DomainRuleBinding((ConstraintLayout) view, recyclerView);

            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            // With no item animator, the list changes without animation when items are
            // resubmitted.
            getBinding().recyclerView.setItemAnimator(null);
            Map requestDomains = (Map) this.requestDomains.getValue(this, properties[1]);
            Map blockedDomains = (Map) this.blockedDomains.getValue(this, properties[2]);
            DomainRuleEntity rule = (DomainRuleEntity) args.getValue(this, properties[0]);
            adapter = new RuleAdapter(this, requestDomains, blockedDomains, rule);
            getBinding().recyclerView.setAdapter(adapter);
            // Runs after the adapter is created, because updateList reads adapter.rule and submits
            // items to the adapter.
            updateList();
            // In edit mode the list gets 4dp of top padding and zero bottom padding, and keeps its
            // left and right padding.
            if (getEditMode()) {
                RecyclerView list = getBinding().recyclerView;
                list.setPadding(list.getPaddingLeft(), ViewUtils.dpToPx(4), list.getPaddingRight(), 0);
            }

            Context context = requireContext();
            DialogBuilder builder = new DialogBuilder(context, 0);
            builder.setTitle(((DomainRuleEntity) args.getValue(this, properties[0])).getDomain());
            builder.setView(getBinding().root);
            // Only edit mode gets buttons: OK uses ButtonClickListener kind 12, and Cancel has no
            // listener.
            if (getEditMode()) {
                builder.setPositiveButton(android.R.string.ok, new ButtonClickListener(this, (byte) 12));
                builder.setNegativeButton(android.R.string.cancel, null);
            }
            return builder.create();
        }
        Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297609)));
        return null;
    }

    // Lists the known request domains, or else every domain held by the rule.
    public final void updateList() {
        // Key selector kind 19 is wrapped twice, in kinds 2 and 3, and the outermost comparator
        // orders the list.
        KeySelector keySelector = new KeySelector((byte) 19);
        ChainedComparator comparator = new ChainedComparator(keySelector, (byte) 2);
        ChainedComparator sortComparator = new ChainedComparator(comparator, (byte) 3);

        Map map = (Map) requestDomains.getValue(this, properties[1]);
        Set set;
        // The fallback union keeps the first-seen order and drops duplicates, so a domain found in
        // two sets is listed once; sorting then sets the final order.
        if (map == null || (set = map.keySet()) == null) {
            set = CollectionsKt.union(
                    CollectionsKt.union(
                            CollectionsKt.union(
                                    adapter.rule.blockDomains,
                                    (Iterable) adapter.rule.noopDomains
                            ),
                            (Iterable) adapter.rule.allowDomains
                    ),
                    (Iterable) adapter.rule.disabledDomains);
        }
        // The sorted list is submitted together with a DispatchRunnable4 kind 16 callback.
        adapter.submitItems(CollectionsKt.sortedWith((Iterable) set, sortComparator), new DispatchRunnable4(this, (byte) 16));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Outside edit mode, updatedAt is set to the current epoch milliseconds even when there is
        // no host activity. The TaskContinuation kind 13 is launched on Dispatchers.Default in the
        // activity's lifecycle scope only when an activity is found.
        if (!getEditMode()) {
            adapter.rule.updatedAt = System.currentTimeMillis();
            final androidx.fragment.app.FragmentActivity activity = ViewUtils.getHostActivity(this);
            if (activity != null) {
                LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(activity);
                CoroutineDispatcher primaryDispatcher = Dispatchers2.primary;
                CoroutineLauncher.launch(
                        scope,
                        Dispatchers.getDefault(),
                        0,
                        new TaskContinuation((byte) 13, null, this),
                        2);
                return;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A non-edit dialog is dismissed on any configuration change, and dismissing it triggers
        // onDismiss, which stamps the rule and launches the task.
        if (!getEditMode()) {
            dismiss();
        }
    }

    /** updateList under the name ClickListener kind 11 calls after taking a domain out of the rule's sets. */
    public final void refreshList() {
        updateList();
    }

    /** applyRuleChange under the name the rule rows' toggle listener calls. */
    public final void setRuleState(int type, String domain) {
        applyRuleChange(type, domain);
    }

    // Puts the domain into the set of the chosen option and takes it out of the other three.
    public final void applyRuleChange(int type, String domain) {
        // The sets are rebuilt with plus and minus and reassigned to the rule. Ordinal 0 is noop,
        // 1 block, 2 allow and 3 disabled. For example, a domain in allowDomains given ordinal 1
        // leaves allowDomains and joins blockDomains.
        switch (FileUtils2.ordinalOf(type)) {
            case 0:
                adapter.rule.noopDomains = SetsKt.plus(adapter.rule.noopDomains, domain);
                adapter.rule.blockDomains = SetsKt.minus(adapter.rule.blockDomains, domain);
                adapter.rule.allowDomains = SetsKt.minus(adapter.rule.allowDomains, domain);
                adapter.rule.disabledDomains = SetsKt.minus(adapter.rule.disabledDomains, domain);
                break;
            case 1:
                adapter.rule.noopDomains = SetsKt.minus(adapter.rule.noopDomains, domain);
                adapter.rule.blockDomains = SetsKt.plus(adapter.rule.blockDomains, domain);
                adapter.rule.allowDomains = SetsKt.minus(adapter.rule.allowDomains, domain);
                adapter.rule.disabledDomains = SetsKt.minus(adapter.rule.disabledDomains, domain);
                break;
            case 2:
                adapter.rule.noopDomains = SetsKt.minus(adapter.rule.noopDomains, domain);
                adapter.rule.blockDomains = SetsKt.minus(adapter.rule.blockDomains, domain);
                adapter.rule.allowDomains = SetsKt.plus(adapter.rule.allowDomains, domain);
                adapter.rule.disabledDomains = SetsKt.minus(adapter.rule.disabledDomains, domain);
                break;
            case 3:
                adapter.rule.noopDomains = SetsKt.minus(adapter.rule.noopDomains, domain);
                adapter.rule.blockDomains = SetsKt.minus(adapter.rule.blockDomains, domain);
                adapter.rule.allowDomains = SetsKt.minus(adapter.rule.allowDomains, domain);
                adapter.rule.disabledDomains = SetsKt.plus(adapter.rule.disabledDomains, domain);
                break;
            default:
                // Any other ordinal throws here, and no set is changed.
                InsetsHandler.throwNoWhenBranch();
        }
    }

    static {
        // The order of the entries must match the indexes used above, and each entry names a
        // property and its getter signature.
        properties = new KProperty[] {
                new BindingProperty(DomainRuleDialog.class, "domainRule", "getDomainRule()Ljp/exampledev/berrybrowser/adblock/model/DomainRule;"),
                new BindingProperty(DomainRuleDialog.class, "requestDomains", "getRequestDomains()Ljava/util/Map;"),
                new BindingProperty(DomainRuleDialog.class, "blockedDomains", "getBlockedDomains()Ljava/util/Map;"),
                new BindingProperty(DomainRuleDialog.class, "editMode", "getEditMode()Z"),
                new BindingProperty(DomainRuleDialog.class, "binding", "getBinding()Ljp/exampledev/berrybrowser/adblocker/databinding/DialogDomainRuleRequestBinding;")
        };
    }
}
