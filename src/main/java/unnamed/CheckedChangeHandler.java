package unnamed;

import android.widget.CompoundButton;

/**
 * A list row's check box listener. TypedItemAdapter makes kinds 0 (AllowPattern) and 1 (BlockPattern) as
 * (adapter, holder, item) and kind 4 (UserScriptEntity) as (holder, adapter, item); MainMenuAdapter makes kind 3
 * as (holder, adapter, item), and so does CheckableItemAdapter for its open-pattern rows. Kind 3 sets the pattern entry on
 * or off and hands it to the adapter's PatternFragment (MenuListFragment for CheckableItemAdapter).
 * Kind 4 turns the script on or off and stores it; kinds 0 and 1 (the allowlist's and block lists' rows, also
 * from CheckableItemAdapter) turn the pattern on or off and store it through the screen's repository, as its edit
 * dialog stores an edit (PendingClickListener 0 / 1).
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final Object first;
    public final Object second;
    public final Object item;
    public final byte kind;

    public CheckedChangeHandler(Object first, Object second, Object item, byte kind) {
        this.first = first;
        this.second = second;
        this.item = item;
        this.kind = kind;
    }

    /** CheckableItemAdapter's form (its kind as an int literal). */
    public CheckedChangeHandler(Object first, Object second, Object item, int kind) {
        this(first, second, item, (byte) kind);
    }

    @Override // android.widget.CompoundButton$OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 4) {
            // A user script's switch (UserscriptFragment's rows): the row takes the script turned on or off and the
            // change is stored on the IO dispatcher (the window runs the enabled scripts).
            TypedItemAdapter adapter = (TypedItemAdapter) second;
            UserScriptEntity script = (UserScriptEntity) item;
            UserScriptEntity changed = new UserScriptEntity(script.id, script.script, isChecked, script.rank);
            int position = adapter.data.indexOf(script);
            if (position != -1) {
                adapter.data.set(position, changed);
            }
            UserScriptRepository repository = ((UserscriptFragment) adapter.callback).scriptRepository();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((UserscriptFragment) adapter.callback), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> repository.update(changed, (kotlin.coroutines.Continuation) continuation));
            return;
        }
        if (kind == 0 || kind == 1) {
            androidx.fragment.app.Fragment host = first instanceof TypedItemAdapter ? (androidx.fragment.app.Fragment) ((TypedItemAdapter) first).callback : ((CheckableItemAdapter) first).callback;
            CoroutineDaoBase repository;
            if (kind == 0) {
                ((AllowPattern) item).enabled = isChecked;
                repository = ((AdBlockListFragment2) host).getDao();
            } else {
                ((BlockPattern) item).enabled = isChecked;
                repository = host instanceof FilterListFragment ? ((FilterListFragment) host).getViewModel() : (CoroutineDaoBase) ((kotlin.Lazy) ((AdBlockListFragment) host).getRepository()).getValue();
            }
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(host), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> repository.updateItem(item, (kotlin.coroutines.Continuation) continuation));
            return;
        }
        if (kind == 3) {
            ItemEntry entry = (ItemEntry) item;
            entry.setEnabled(isChecked);
            if (second instanceof CheckableItemAdapter) {
                // CheckableItemAdapter's open-pattern rows (its kind 5, MenuListFragment's list): the same upsert by id.
                ((MenuListFragment) ((CheckableItemAdapter) second).callback).updateItem(entry);
                return;
            }
            ((MainMenuAdapter) second).listener.upsertItem(entry);
        }
    }
}
