package unnamed;

import android.content.DialogInterface;
import androidx.fragment.app.Fragment;
import jp.prideto.berrybrowser.search.model.SearchEngine;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * OK of a list screen's delete dialog, as (fragment, row, position, kind). Kind 5 (UserAgentFragment's long
 * press): drops the user agent from the fragment's UserAgentCollection, removes its row and saves the list as
 * an edit does (UserAgentUpdateTask kind 1 on IO). Any other kind (SearchEngineFragment, kind 1): drops the
 * engine from the engine list, removes its row and saves the list.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final Object engine;
    public final int position;
    public final byte kind;

    public DeleteConfirmListener(Fragment fragment, Object engine, int position, byte kind) {
        this.fragment = fragment;
        this.engine = engine;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 5) {
            UserAgentFragment userAgentFragment = (UserAgentFragment) fragment;
            userAgentFragment.getViewModel().items.remove((UserAgentEntry) engine);
            userAgentFragment.adapter.notifyItemRemoved(position);
            hr0.x(LifecycleOwnerKt.getLifecycleScope(userAgentFragment), Dispatchers.getIO(), null, new UserAgentUpdateTask(userAgentFragment, null, 1), 2);
            return;
        }
        SearchEngineFragment searchEngineFragment = (SearchEngineFragment) fragment;
        SearchEngineList engines = searchEngineFragment.getViewModel();
        engines.remove((SearchEngine) engine);
        searchEngineFragment.adapter.notifyItemRemoved(position);
        Function2 save = (scope, continuation) -> engines.saveEngines((kotlin.coroutines.Continuation) continuation);
        CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(searchEngineFragment), null, 0, save, 3);
    }
}
