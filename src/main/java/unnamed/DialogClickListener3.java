/*
 * Dialog click handler shared by several list screens: kind chooses the action, and target, source
 * and fragment are cast to the types that action needs. Kinds 0, 2, 4 and the default save an
 * edited entry. They copy the dialog's text fields into the entry, append it to the fragment's
 * list, report the insert at the last adapter index and launch a follow-up task in the fragment's
 * lifecycle scope. Kinds 1 and 3 copy an entry's pattern to the clipboard and, below API level 33,
 * confirm this with a toast.
 */
package unnamed;

import jp.prideto.berrybrowser.search.model.SearchEngine;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import androidx.fragment.app.Fragment;

import android.content.DialogInterface;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object source;
    public final Object target;
    public final Fragment fragment;

    /**
     * The argument order is target, source, fragment, kind. Which of target and source holds the
     * entry differs by kind, so callers must pass them the way the chosen case reads them.
     */
    public DialogClickListener3(Object target, Object source, Fragment fragment, byte b) {
        this.kind = b;
        this.target = target;
        this.source = source;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // Kind 0: the edited text becomes the allow pattern, and the pattern is switched
                // on before it is appended.
                AllowPattern allowPattern = (AllowPattern) this.target;
                allowPattern.pattern = FileUtils2.textOf(((EditTextBinding) this.source).editText);
                allowPattern.enabled = true;
                AdBlockListFragment2 allowListFragment = (AdBlockListFragment2) this.fragment;
                DelegatingMutableList allowList = allowListFragment.adapter;
                // A missing adapter is reported through ErrorUtils.throwUninitialized, and the
                // throw null that follows ends the branch with an exception in any case.
                if (allowList == null) {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
                allowList.add(allowPattern);
                TypedItemAdapter allowAdapter = allowListFragment.adapter;
                if (allowAdapter == null) {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
                // The entry was just appended, so the adapter's last index is its position. Adding
                // the entry before notifying keeps the adapter's item count in step with the
                // notice.
                allowAdapter.notifyItemInserted(BundleUtil.lastIndex(allowAdapter));
                CoroutineScope allowScope = AppHelpers.lifecycleScope(allowListFragment);
                // The task is built from the fragment and the same entry, and it starts only after
                // the list already shows the new row.
                Coroutines.launch(allowScope, EmptyCoroutineContext.INSTANCE, 0, new FetchItemsAction(allowListFragment, allowPattern, null, (byte) 3), 2);
                return;
            case 1:
                ContextThemeWrapper contextThemeWrapper = ((DialogParams) ((DialogBuilder) this.source).params).context;
                AllowPattern copiedAllowPattern = (AllowPattern) this.target;
                GlanceWidgetUtils.copyToClipboard(contextThemeWrapper, copiedAllowPattern.pattern);
                // Android 13 (API 33) and later show their own notice when the clipboard changes,
                // so the toast is shown only on older versions.
                if (Build.VERSION.SDK_INT < 33) {
                    Fragment allowFragment = (AdBlockListFragment2) this.fragment;
                    // The message is a string resource formatted with the copied pattern. A null
                    // toast is skipped.
                    Toast allowToast = ViewUtils.makeToastFromString(allowFragment, allowFragment.getString(2131886665, copiedAllowPattern.pattern));
                    if (allowToast != null) {
                        allowToast.show();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Kind 2 reverses the roles used in kind 0: target is the text binding and source
                // is the block pattern. No enabled flag is set here.
                String pattern = FileUtils2.textOf(((EditTextBinding) this.target).editText);
                BlockPattern blockPattern = (BlockPattern) this.source;
                blockPattern.pattern = pattern;
                FilterListFragment blockListFragment = (FilterListFragment) this.fragment;
                DelegatingMutableList blockList = blockListFragment.adapter;
                if (blockList == null) {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
                blockList.add(blockPattern);
                TypedItemAdapter blockAdapter = blockListFragment.adapter;
                if (blockAdapter == null) {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
                blockAdapter.notifyItemInserted(BundleUtil.lastIndex(blockAdapter));
                CoroutineScope blockScope = AppHelpers.lifecycleScope(blockListFragment);
                Coroutines.launch(blockScope, EmptyCoroutineContext.INSTANCE, 0, new SaveBlockPatternTask(blockListFragment, blockPattern, null, (byte) 3), 2);
                return;
            case 3:
                // Kind 3 mirrors kind 1, but here the dialog builder is in target and the pattern
                // is in source.
                ContextThemeWrapper contextThemeWrapper2 = ((DialogParams) ((DialogBuilder) this.target).params).context;
                BlockPattern copiedBlockPattern = (BlockPattern) this.source;
                GlanceWidgetUtils.copyToClipboard(contextThemeWrapper2, copiedBlockPattern.pattern);
                if (Build.VERSION.SDK_INT < 33) {
                    Fragment blockFragment = (FilterListFragment) this.fragment;
                    Toast blockToast = ViewUtils.makeToastFromString(blockFragment, blockFragment.getString(2131886665, copiedBlockPattern.pattern));
                    if (blockToast != null) {
                        blockToast.show();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Kind 4 fills a search engine's name and URL from the dialog and appends it to
                // the view model's items list. The adapter then reports that list's last index as
                // inserted.
                SearchEngine searchEngine = (SearchEngine) this.target;
                EditDialogBinding editDialogBinding = (EditDialogBinding) this.source;
                searchEngine.name = FileUtils2.textOf(editDialogBinding.nameText);
                searchEngine.url = FileUtils2.textOf(editDialogBinding.urlText);
                SearchEngineFragment searchEngineListFragment = (SearchEngineFragment) this.fragment;
                searchEngineListFragment.getViewModel().items.add(searchEngine);
                ItemAdapter searchEngineAdapter = searchEngineListFragment.adapter;
                if (searchEngineAdapter == null) {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
                searchEngineAdapter.notifyItemInserted(BundleUtil.lastIndex(searchEngineAdapter));
                CoroutineScope searchEngineScope = AppHelpers.lifecycleScope(searchEngineListFragment);
                Coroutines.launch(searchEngineScope, EmptyCoroutineContext.INSTANCE, 0, new DispatchCoroutine(searchEngineListFragment, null, (byte) 3), 2);
                return;
            default:
                // Any kind other than 0 to 4 is treated as a user agent entry and takes its name
                // and value from the dialog's two inputs.
                UserAgentEntry namedEntry = (UserAgentEntry) this.target;
                EditDialogBinding editDialogBinding2 = (EditDialogBinding) this.source;
                namedEntry.name = FileUtils2.textOf(editDialogBinding2.nameInput);
                namedEntry.value = FileUtils2.textOf(editDialogBinding2.valueEdit);
                UserAgentFragment namedEntryListFragment = (UserAgentFragment) this.fragment;
                namedEntryListFragment.getViewModel().items.add(namedEntry);
                TypedItemAdapter entryAdapter = namedEntryListFragment.adapter;
                if (entryAdapter == null) {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
                entryAdapter.notifyItemInserted(BundleUtil.lastIndex(entryAdapter));
                CoroutineScope entryScope = AppHelpers.lifecycleScope(namedEntryListFragment);
                Coroutines.launch(entryScope, EmptyCoroutineContext.INSTANCE, 0, new AdapterSuspendLambda(namedEntryListFragment, null, (byte) 4), 2);
                return;
        }
    }

    /**
     * Shortcut for kind 1. It stores the builder as source and the allow pattern as target, which
     * is how case 1 reads them.
     */
    public DialogClickListener3(DialogBuilder dialogBuilder, AllowPattern allowPatternEntity, AdBlockListFragment2 adBlockListFragment2) {
        this.kind = (byte) 1;
        this.source = dialogBuilder;
        this.target = allowPatternEntity;
        this.fragment = adBlockListFragment2;
    }
}
