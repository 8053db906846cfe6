package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

/**
 * The OK button of two dialogs. SettingsToolbarFragment's check dialog (kind 6) stores whether the toolbar hides in
 * fullscreen for the orientation the screen shows; FilterListsFragment's create dialog stores the new filter list
 * with the URL typed and the update interval picked.
 */
public final class SaveClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SaveClickListener(SettingsToolbarFragment fragment, ViewState state, boolean[] checkedStates, byte kind) {
        this.kind = kind;
        this.first = fragment;
        this.second = state;
        this.third = checkedStates;
        this.fourth = null;
    }

    /** FilterListsFragment's create dialog: the URL field's binding, the new list, the picked interval. */
    public SaveClickListener(DialogBinding3 binding, FilterListEntity item, Ref.ObjectRef interval, FilterListsFragment fragment) {
        this.kind = -1;
        this.first = binding;
        this.second = item;
        this.third = interval;
        this.fourth = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind == 6) {
            SettingsToolbarFragment fragment = (SettingsToolbarFragment) this.first;
            ViewState state = (ViewState) this.second;
            // The dialog's one checkbox, shared with its MultiChoiceListener.
            boolean hide = ((boolean[]) this.third)[0];
            if (fragment.getOrientation2().ordinal() == 0) {
                state.setHideFullscreenPortrait(hide);
            } else {
                state.setHideFullscreenLandscape(hide);
            }
            SettingsFlags.toolbarChanged = true;
            return;
        }
        DialogBinding3 binding = (DialogBinding3) this.first;
        FilterListEntity item = (FilterListEntity) this.second;
        FilterListsFragment fragment = (FilterListsFragment) this.fourth;
        item.url = String.valueOf(binding.textInput.getText());
        item.updateInterval = (Long) ((Ref.ObjectRef) this.third).element;
        // Inserted on the IO dispatcher, as the edit dialog updates (RankSyncJob's other kinds insert).
        CoroutineLaunchers.launch(LifecycleScopes.scopeOf(fragment), IoDispatcher.INSTANCE, null, new RankSyncJob(fragment, item, null, 3), 2);
    }
}
