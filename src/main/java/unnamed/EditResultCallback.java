package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rename dialog's result for a gesture row (MenuItemClickHandler kind 2 creates it with kind 1): a non-null text
 * becomes the row state's name, the row is redrawn and the gesture store saved on the IO dispatcher, as the row's
 * check and uncheck items do. An empty text (null) changes nothing.
 */
public final class EditResultCallback implements TextCallback {
    public final GestureEntry entry;
    public final GestureFragmentHost fragment;
    public final int position;
    public final byte kind;

    public EditResultCallback(GestureEntry entry, GestureFragmentHost fragment, int position, byte kind) {
        this.entry = entry;
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        if (result == null) {
            return;
        }
        entry.state.name = (String) result;
        RecyclerView.Adapter adapter = fragment.adapterNotifier;
        if (adapter != null) {
            adapter.notifyItemChanged(position, 1);
        }
        // Every HostedInvokeCoroutine variant but 9 runs the fragment's task, the store's save.
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), IoDispatcher.IO, 0, new HostedInvokeCoroutine(fragment, null, (byte) 5), 2);
    }
}
