/*
 * Applies the confirmed result of several list dialogs when their button is pressed. mode is fixed
 * at construction and picks the branch. item, input, host and position carry what that branch
 * casts them to, so each constructor call must pass the classes its mode expects. The edit
 * branches copy text from the dialog's fields into the edited entry, put it back at position in
 * the host's list, refresh that row, and hand a coroutine object to hr0.x together with the host's
 * lifecycle scope and Dispatchers.getIO(). The remaining branches add a bookmark folder, clear all
 * cookies, or delete a gesture entry.
 */
package unnamed;

import jp.prideto.berrybrowser.search.model.SearchEngine;
import kotlin.reflect.KProperty;
import android.content.DialogInterface;
import android.webkit.CookieManager;
import jp.prideto.berrybrowser.R;
import android.widget.Toast;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.EmptyList;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch selector for onClick. Its values are 0, 1, 2, HOST_FORM + kind or ENTRY_FORM + kind,
     * and any value without a case of its own goes to the user-agent edit in the default branch.
     */
    public final int mode;
    public final Object item;
    /**
     * Modes 0, 2 and the default read the dialog's binding from input. Mode 1 swaps the roles: it
     * reads the binding from item and the edited pattern from input.
     */
    public final Object input;
    public final androidx.fragment.app.Fragment host;
    /**
     * Row index in the host's list. The (host, kind) form passes -1, and none of its branches
     * reads it.
     */
    public final int position;

    public ConfirmClickListener(Object item, Object input, androidx.fragment.app.Fragment host, int position, int mode) {
        this.mode = mode;
        this.item = item;
        this.input = input;
        this.host = host;
        this.position = position;
    }

    /** Modes of the two shorter forms below, apart from the edit modes 0, 1, 2 and the user-agent default. */
    static final int HOST_FORM = 0x100, ENTRY_FORM = 0x200;

    /**
     * The (host, kind) form: kind 1 is BookmarkAllDialogFragment's OK (the sites go into a new folder),
     * kind 10 CookieFragment's delete-all confirmation.
     */
    public ConfirmClickListener(androidx.fragment.app.Fragment host, byte kind) {
        // Adding HOST_FORM keeps these modes clear of 0, 1 and 2: kind 1 gives 0x101 = 257 and
        // kind 10 gives 0x10A = 266. A kind with no case of its own falls to the user-agent
        // default branch.
        this(null, null, host, -1, HOST_FORM + kind);
    }

    /** The (host, entry, position, kind) form: kind 0 is the gesture list's delete confirmation. */
    public ConfirmClickListener(androidx.fragment.app.Fragment host, Object entry, int position, byte kind) {
        // Kind 0 gives mode 0x200 = 512. The entry is stored in item, and input stays null.
        this(entry, null, host, position, ENTRY_FORM + kind);
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // Each branch casts the stored fields to its own types, so a mode paired with the wrong
        // arguments fails with ClassCastException.
        switch (this.mode) {
            case 0:
                EditTextBinding editTextBinding = (EditTextBinding) this.input;
                AllowPattern allowPattern = (AllowPattern) this.item;
                AdBlockListFragment2 adBlockListFragment2 = (AdBlockListFragment2) this.host;
                int allowPosition = this.position;

                // The pattern is set and marked handcrafted before the list is touched. The same
                // object is then placed in the list and handed to PreferenceSync.
                allowPattern.pattern = aw4.Q0(String.valueOf(editTextBinding.editText.getText())).toString();
                allowPattern.handcrafted = true;
                DelegatingMutableList listAdapter = adBlockListFragment2.adapter;
                // If the adapter is null, Intrinsics.throwUninitializedPropertyAccessException is called with its name and throw null follows,
                // so no row update or coroutine launch happens.
                if (listAdapter != null) {
                    // The entry is set at position before notifyItemChanged, so the refreshed row
                    // shows the new pattern.
                    listAdapter.set(allowPosition, allowPattern);
                    RecyclerAdapter recyclerAdapter = adBlockListFragment2.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyItemChanged(allowPosition);
                        hr0.x(LifecycleOwnerKt.getLifecycleScope(adBlockListFragment2), Dispatchers.getIO(), null, new PreferenceSync(adBlockListFragment2, allowPattern, null, 1), 2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                break;
            case 1:
                EditTextBinding editTextBinding2 = (EditTextBinding) this.item;
                BlockPattern blockPattern = (BlockPattern) this.input;
                AdBlockListFragment adBlockListFragment3 = (AdBlockListFragment) this.host;
                int blockPosition = this.position;

                // Block patterns are read through DialogUtils.textOf and, unlike allow patterns, are
                // not flagged handcrafted.
                blockPattern.pattern = DialogUtils.textOf(editTextBinding2.editText);
                DelegatingMutableList listAdapter2 = adBlockListFragment3.adapter;
                if (listAdapter2 != null) {
                    listAdapter2.set(blockPosition, blockPattern);
                    RecyclerAdapter recyclerAdapter2 = adBlockListFragment3.adapter;
                    if (recyclerAdapter2 != null) {
                        recyclerAdapter2.notifyItemChanged(blockPosition);
                        hr0.x(LifecycleOwnerKt.getLifecycleScope(adBlockListFragment3), Dispatchers.getIO(), null, new BlockPatternUpdateTask(adBlockListFragment3, blockPattern, null, 1), 2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                break;
            case 2:
                InputFieldsBinding inputFieldsBinding = (InputFieldsBinding) this.input;
                SearchEngine searchEngineEntry = (SearchEngine) this.item;
                SearchEngineFragment searchEngineFragment = (SearchEngineFragment) this.host;
                int enginePosition = this.position;

                // Name and URL are each read from their own field through the same aw4.Q0 step
                // used for the allow pattern.
                searchEngineEntry.name = aw4.Q0(String.valueOf(inputFieldsBinding.firstEditText.getText())).toString();
                searchEngineEntry.url = aw4.Q0(String.valueOf(inputFieldsBinding.secondEditText.getText())).toString();
                KProperty[] kPropertyArr = SearchEngineFragment.PROPERTIES;
                SearchEngineList settingsListViewModel = searchEngineFragment.getViewModel();
                Objects.requireNonNull(settingsListViewModel);
                // The change goes through the view model's items, not through the adapter. Only
                // after that is the adapter told that the row at position changed, and a missing
                // adapter throws after the list has already been updated.
                settingsListViewModel.items.set(enginePosition, searchEngineEntry);
                RecyclerAdapter recyclerAdapter3 = searchEngineFragment.adapter;
                if (recyclerAdapter3 != null) {
                    recyclerAdapter3.notifyItemChanged(enginePosition);
                    hr0.x(LifecycleOwnerKt.getLifecycleScope(searchEngineFragment), Dispatchers.getIO(), null, new CollectorCoroutine(searchEngineFragment, null, 1), 2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case HOST_FORM + 1: {
                // As BookmarkAllDialog's OK (DialogActionListener2 kind 0): a folder under the picked parent holds the sites.
                BookmarkAllDialogFragment dialog = (BookmarkAllDialogFragment) this.host;
                // selectedParent is read without a null check. The new folder is tied to it both
                // through setParent and by the insertion below.
                GroupMatch parent = dialog.selectedParent;
                BookmarkList folder = new BookmarkList(DialogUtils.textOf(dialog.getBinding().nameText));
                folder.setParent(parent);
                // Each site in the dialog's delegated list becomes a BookmarkNode whose parent is
                // the new folder, added in list order. An empty list gives an empty folder.
                for (LinkEntry site : (List<LinkEntry>) dialog.sites$delegate.getValue(dialog, BookmarkAllDialogFragment.PROPERTIES[0])) {
                    BookmarkNode node = new BookmarkNode(site.title, site.url);
                    node.setParent(folder);
                    folder.items.add(node);
                }
                // The bookmark preference picks the placement: index 0 of the parent when
                // add-to-top is on, the end otherwise. The folder is fully filled before this
                // insertion and before the repository save that follows.
                if (AppContainer.INSTANCE.getBookmarkPreferences().getAddToTop()) {
                    parent.add(0, folder);
                } else {
                    parent.add(folder);
                }
                ((BookmarkRepository) dialog.sessionController$delegate.getValue()).save();
                // makeToast may return null, and then no message is shown.
                Toast toast = ViewUtils.makeToast(dialog, R.string.message_added_sites);
                if (toast != null) {
                    toast.show();
                }
                break;
            }
            case HOST_FORM + 10: {
                CookieFragment cookieFragment = (CookieFragment) this.host;
                CookieManager cookieManager = CookieManager.getInstance();
                // Passing null asks for no completion callback. flush then writes the cleared
                // cookie store to persistent storage.
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
                // The visible list is emptied only when the fragment's adapter exists. Unlike the
                // edit branches, a missing adapter is not an error here.
                if (cookieFragment.adapter != null) {
                    cookieFragment.adapter.submitList(EmptyList.INSTANCE);
                }
                break;
            }
            case ENTRY_FORM: {
                GestureFragmentHost gestureHost = (GestureFragmentHost) this.host;
                // The entry is removed from the view model first, and then the adapter is told
                // about a removal at position. position must be the entry's row, or a different
                // row disappears from view.
                gestureHost.getViewModel().remove(this.item);
                RecyclerView.Adapter gestureAdapter = gestureHost.adapterNotifier;
                if (gestureAdapter == null) {
                    NullChecks.throwUninitialized("adapter");
                    throw null;
                }
                gestureAdapter.notifyItemRemoved(this.position);
                // Saved as the check/uncheck items save the list (MenuItemClickHandler kinds 0/1).
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(gestureHost), IoDispatcher.IO, 0, new HostedInvokeCoroutine(gestureHost, null, (byte) 5), 2);
                break;
            }
            default:
                // Reached for every mode without a case of its own. It edits a user agent the same
                // way mode 2 edits a search engine.
                InputFieldsBinding inputFieldsBinding2 = (InputFieldsBinding) this.input;
                UserAgentEntry userAgentEntry = (UserAgentEntry) this.item;
                UserAgentFragment userAgentFragment = (UserAgentFragment) this.host;
                int agentPosition = this.position;

                userAgentEntry.name = aw4.Q0(String.valueOf(inputFieldsBinding2.firstEditText.getText())).toString();
                userAgentEntry.value = aw4.Q0(String.valueOf(inputFieldsBinding2.secondEditText.getText())).toString();
                KProperty[] kPropertyArr2 = UserAgentFragment.delegatedProperties;
                UserAgentCollection userAgentViewModel = userAgentFragment.getViewModel();
                Objects.requireNonNull(userAgentViewModel);
                userAgentViewModel.items.set(agentPosition, userAgentEntry);
                RecyclerAdapter recyclerAdapter4 = userAgentFragment.adapter;
                if (recyclerAdapter4 != null) {
                    recyclerAdapter4.notifyItemChanged(agentPosition);
                    hr0.x(LifecycleOwnerKt.getLifecycleScope(userAgentFragment), Dispatchers.getIO(), null, new UserAgentUpdateTask(userAgentFragment, null, 1), 2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
