/*
 * Every kind follows the same sequence. It reads text from the dialog binding, then writes it into
 * the item or builds a replacement item. It stores the result at position through the fragment's
 * adapter list or view model and notifies the RecyclerView that this one row changed. Finally it
 * starts a background coroutine on IoDispatcher in the fragment's lifecycle scope. The list is
 * always updated before the background step starts, and every branch needs the fragment's adapter
 * already set, otherwise it throws UninitializedPropertyAccessException.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.DialogInterface;

/**
 * Applies the values entered in an edit dialog to a list item, refreshes the
 * adapter row and saves the change in the background.
 */
public final class PendingClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects which fragment and item type this listener edits.
     */
    public final byte kind;

    /**
     * Edited item or dialog binding, depending on {@link #kind}.
     */
    public final Object target;

    /**
     * Dialog binding or edited item, depending on {@link #kind}.
     */
    public final Object value;

    /**
     * Host fragment.
     */
    public final Fragment host;

    /**
     * Adapter position.
     */
    public final int position;

    /**
     * All five values are stored unchanged; which of target and value is the item is decided only
     * when onClick casts them by kind.
     */
    public PendingClickListener(Object target, Object value, Fragment host, int position, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored; everything comes from the fields captured at
        // construction.
        byte b = this.kind;
        int i2 = this.position;
        Fragment baseFragment = this.host;
        Object obj = this.value;
        Object obj2 = this.target;
        // Kind 0 edits a HintInput in AdBlockListFragment2, kind 1 a BlockPattern in
        // FilterListFragment, kind 2 a SearchEngine in SearchEngineFragment. Any other kind edits
        // a SearchEngine2 in UserAgentFragment. A host or objects that do not match the kind fail
        // with ClassCastException.
        switch (b) {
            case 0:
                AllowPattern hintInput = (AllowPattern) obj2;
                // The entered text replaces the pattern, and handcrafted is set on every edit made
                // through this dialog.
                String strReadText = FileUtils2.readText(((EditTextBinding) obj).editText);
                hintInput.pattern = strReadText;
                hintInput.handcrafted = true;
                AdBlockListFragment2 adBlockListFragment2 = (AdBlockListFragment2) baseFragment;
                DelegatingMutableList delegatingList = adBlockListFragment2.adapter;
                // adapter is a late-initialized field; if it was never set, the Intrinsics call
                // throws UninitializedPropertyAccessException and the following throw is never
                // reached.
                if (delegatingList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The item is written back at the same position before the notification, so the
                // list already holds it when the row is notified.
                delegatingList.set(i2, hintInput);
                // The same adapter field serves as the backing list and as the RecyclerView
                // adapter, so it is read again for notifyItemChanged.
                RecyclerView.Adapter adapterNotifier = adBlockListFragment2.adapter;
                if (adapterNotifier != null) {
                    adapterNotifier.notifyItemChanged(i2);
                    // The background step starts only after the row is refreshed; FetchItemsAction
                    // receives the fragment and the edited item and runs on IoDispatcher in the
                    // fragment's lifecycle scope.
                    LifecycleCoroutineScope lifecycleScope = AppHelpers.lifecycleScopeOf(adBlockListFragment2);
                    CoroutineDispatcher defaultDispatcher = Dispatchers2.instance;
                    Utils2.startCoroutineWithDefaults(lifecycleScope, IoDispatcher.instance, 0, new FetchItemsAction(adBlockListFragment2, hintInput, null, (byte) 1), 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            case 1:
                // Kind 1 reverses the roles: target is the EditTextBinding and value is the
                // BlockPattern.
                String strReadText2 = FileUtils2.readText(((EditTextBinding) obj2).editText);
                BlockPattern blockPatternEntity = (BlockPattern) obj;
                // Only the pattern text changes; unlike kind 0, no handcrafted flag is set.
                blockPatternEntity.pattern = strReadText2;
                FilterListFragment filterListFragment = (FilterListFragment) baseFragment;
                DelegatingMutableList delegatingList2 = filterListFragment.adapter;
                if (delegatingList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                delegatingList2.set(i2, blockPatternEntity);
                RecyclerView.Adapter adapterNotifier2 = filterListFragment.adapter;
                if (adapterNotifier2 != null) {
                    adapterNotifier2.notifyItemChanged(i2);
                    LifecycleCoroutineScope lifecycleScope2 = AppHelpers.lifecycleScopeOf(filterListFragment);
                    CoroutineDispatcher defaultDispatcher2 = Dispatchers2.instance;
                    // PatternSuspend receives the fragment and the edited pattern for its
                    // background run.
                    Utils2.startCoroutineWithDefaults(lifecycleScope2, IoDispatcher.instance, 0, new PatternSuspend(filterListFragment, blockPatternEntity, null, (byte) 1), 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            case 2:
                jp.prideto.berrybrowser.search.model.SearchEngine edited = (jp.prideto.berrybrowser.search.model.SearchEngine) obj2;
                EditDialogBinding editDialogBinding = (EditDialogBinding) obj;
                // A new SearchEngine replaces the old one: id, color and favicon setting are
                // copied from the edited engine, while name and URL come from the dialog's two
                // text fields.
                jp.prideto.berrybrowser.search.model.SearchEngine searchEngine = new jp.prideto.berrybrowser.search.model.SearchEngine(edited.getId(),
                        FileUtils2.readText(editDialogBinding.nameText), FileUtils2.readText(editDialogBinding.urlText), edited.getColor(), edited.getUseFavicon());
                SearchEngineFragment searchEngineFragment = (SearchEngineFragment) baseFragment;
                KProperty[] properties = SearchEngineFragment.PROPERTIES;
                // The replacement is stored in the view model's list at this position; the adapter
                // only receives the change notification.
                searchEngineFragment.getViewModel().set(i2, searchEngine);
                RecyclerView.Adapter adapterNotifier3 = searchEngineFragment.adapter;
                if (adapterNotifier3 != null) {
                    adapterNotifier3.notifyItemChanged(i2);
                    LifecycleCoroutineScope lifecycleScope3 = AppHelpers.lifecycleScopeOf(searchEngineFragment);
                    CoroutineDispatcher defaultDispatcher3 = Dispatchers2.instance;
                    // DispatchCoroutine receives the fragment but not the new engine.
                    Utils2.startCoroutineWithDefaults(lifecycleScope3, IoDispatcher.instance, 0, new DispatchCoroutine(searchEngineFragment, null, (byte) 1), 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            default:
                // Default branch: the UserAgentEntry is changed in place from the dialog's name
                // and URL inputs, then set at this position in the view model's items.
                UserAgentEntry searchEngine2 = (UserAgentEntry) obj2;
                EditDialogBinding editDialogBinding2 = (EditDialogBinding) obj;
                searchEngine2.name = FileUtils2.readText(editDialogBinding2.nameInput);
                searchEngine2.value = FileUtils2.readText(editDialogBinding2.urlInput);
                UserAgentFragment userAgentFragment = (UserAgentFragment) baseFragment;
                KProperty[] properties2 = UserAgentFragment.delegatedProperties;
                userAgentFragment.getViewModel().items.set(i2, searchEngine2);
                RecyclerView.Adapter adapterNotifier4 = userAgentFragment.adapter;
                if (adapterNotifier4 != null) {
                    adapterNotifier4.notifyItemChanged(i2);
                    LifecycleCoroutineScope lifecycleScope4 = AppHelpers.lifecycleScopeOf(userAgentFragment);
                    CoroutineDispatcher defaultDispatcher4 = Dispatchers2.instance;
                    // As in kind 2, the background step receives only the fragment.
                    Utils2.startCoroutineWithDefaults(lifecycleScope4, IoDispatcher.instance, 0, new AdapterSuspendLambda(userAgentFragment, null, (byte) 1), 2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
    }
}
