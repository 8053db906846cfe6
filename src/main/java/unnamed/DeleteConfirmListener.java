package unnamed;

import android.content.DialogInterface;
import jp.prideto.berrybrowser.search.model.SearchEngine;
import kotlin.jvm.functions.Function2;

/**
 * OK of SearchEngineFragment's delete dialog (kind 1): drops the engine from the engine list,
 * removes its row and saves the list.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SearchEngineFragment fragment;
    public final SearchEngine engine;
    public final int position;
    public final byte kind;

    public DeleteConfirmListener(SearchEngineFragment fragment, SearchEngine engine, int position, byte kind) {
        this.fragment = fragment;
        this.engine = engine;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SearchEngineList engines = fragment.getViewModel();
        engines.remove(engine);
        fragment.adapter.notifyItemRemoved(position);
        Function2 save = (scope, continuation) -> engines.saveEngines((kotlin.coroutines.Continuation) continuation);
        CoroutineLauncher.launch(AppHelpers.lifecycleScopeOf(fragment), null, 0, save, 3);
    }
}
