/*
 * Handles a click in PermissionDialog for one SiteSettingsEntry; the constructor's argument order
 * chooses the kind. Kind 0 saves an edited entry: nothing happens when it equals the dialog's
 * input entry, an all-default entry is deleted, and any other entry is timestamped and written.
 * Kind 1 always deletes the entry. Each path goes through the dialog's listener (cast to
 * SiteFragment) when one is set. Otherwise it launches a PermissionUpdateJob on the lifecycle
 * scope of the BaseActivity found for the dialog, on DefaultIoScheduler. With neither a listener
 * nor an activity, the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the save path; every other value, which only the second constructor sets as 1,
     * selects the delete path.
     */
    public final int kind;

    public final SiteSettingsEntry entry;
    public final PermissionDialog permissionDialog;

    /**
     * Same fields as the other constructor; putting the entry first selects kind 0.
     */
    public DialogConfirmListener(final SiteSettingsEntry entry, final PermissionDialog permissionDialog) {
        this.kind = 0;
        this.entry = entry;
        this.permissionDialog = permissionDialog;
    }

    public DialogConfirmListener(final PermissionDialog permissionDialog, final SiteSettingsEntry entry) {
        this.kind = 1;
        this.permissionDialog = permissionDialog;
        this.entry = entry;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final int kind = this.kind;
        final SiteSettingsEntry entry = this.entry;
        final PermissionDialog permissionDialog = this.permissionDialog;
        switch (kind) {
            case 0:
                {
                    KProperty[] array = PermissionDialog.delegatedProperties;
                    // Compared with equals against the dialog's input entry, so an unchanged entry
                    // causes no write or delete.
                    if (!entry.equals((SiteSettingsEntry) permissionDialog.inputEntryProperty.getValue(permissionDialog, PermissionDialog.delegatedProperties[1]))) {
                        final boolean allDefault = entry.isAllDefault();
                        int index = 0;
                        // An entry with every setting at default is deleted rather than stored.
                        if (allDefault) {
                            if (permissionDialog.getListener2() != null) {
                                final PermissionListener listener = permissionDialog.getListener2();
                                // getListener2 is read twice, and the second read is the one used;
                                // it must be a SiteFragment or the cast throws ClassCastException.
                                if (listener != null) {
                                    ((SiteFragment) listener).deleteEntry(entry);
                                }
                            } else {
                                final BaseActivity activity = Maps.findBaseActivity(permissionDialog);
                                if (activity != null) {
                                    final CoroutineScope scope = AwaitAll.lifecycleScope(activity);
                                    final BaseDispatcher dispatcher = DispatcherProvider.DEFAULT;
                                    // The job gets 0 here, 1 on the update path and 2 on the
                                    // kind-1 path.
                                    CoroutineLaunchers.launch(scope, DefaultIoScheduler.INSTANCE, null, new PermissionUpdateJob(permissionDialog, entry, null, 0), 2);
                                }
                            }
                        } else {
                            // Stamped only on the update path, before either the list replace or a
                            // job sees the entry.
                            entry.updatedAt = System.currentTimeMillis();
                            if (permissionDialog.getListener2() != null) {
                                final PermissionListener listener = permissionDialog.getListener2();
                                if (listener != null) {
                                    final StateViewModel viewModel = ((SiteFragment) listener).getViewModel();
                                    // The view model's current entries as a mutable list, searched
                                    // by host so the edited entry can replace the stored one in
                                    // place.
                                    final ArrayList list = ListUtils.toMutableList((Collection) viewModel.state.getValue());
                                    final int size = list.size();
                                    // index ends as the position of the first entry with the same
                                    // host, or -1 if there is none; e.g. hosts [a, b, c] with
                                    // entry host b give index 1.
                                    int position = 0;
                                    // find the stored entry for the same host
                                    while (true) {
                                        if (position >= size) {
                                            index = -1;
                                            break;
                                        }
                                        final Object item = list.get(position);
                                        position++;
                                        if (Intrinsics.areEqual(((SiteSettingsEntry) item).host, entry.host)) {
                                            break;
                                        }
                                        index++;
                                    }
                                    // No stored entry for this host: SiteSettingsJob with 1 runs
                                    // on DefaultIoScheduler and the list is left as it is.
                                    if (index < 0) {
                                        final CloseableCoroutineScope scope = ConstraintFlags.viewModelScope(viewModel);
                                        final BaseDispatcher dispatcher = DispatcherProvider.DEFAULT;
                                        CoroutineLaunchers.launch(scope, DefaultIoScheduler.INSTANCE, null, new SiteSettingsJob(viewModel, entry, null, 1), 2);
                                        return;
                                    }
                                    // Replaces the matched entry, then launches ListSaveJob with
                                    // the whole list on the view model scope with no dispatcher
                                    // passed, and SiteSettingsJob with 2 on DefaultIoScheduler.
                                    list.set(index, entry);
                                    CoroutineLaunchers.launch(ConstraintFlags.viewModelScope(viewModel), null, null, new ListSaveJob(viewModel, list, null, 1), 3);
                                    CoroutineLaunchers.launch(ConstraintFlags.viewModelScope(viewModel), DefaultIoScheduler.INSTANCE, null, new SiteSettingsJob(viewModel, entry, null, 2), 2);
                                    return;
                                }
                            } else {
                                final BaseActivity activity = Maps.findBaseActivity(permissionDialog);
                                if (activity != null) {
                                    final CoroutineScope scope = AwaitAll.lifecycleScope(activity);
                                    final BaseDispatcher dispatcher = DispatcherProvider.DEFAULT;
                                    CoroutineLaunchers.launch(scope, DefaultIoScheduler.INSTANCE, null, new PermissionUpdateJob(permissionDialog, entry, null, 1), 2);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    KProperty[] array2 = PermissionDialog.delegatedProperties;
                    // Kind 1 skips the equality and default checks and always deletes.
                    if (permissionDialog.getListener2() != null) {
                        final PermissionListener listener = permissionDialog.getListener2();
                        if (listener != null) {
                            ((SiteFragment) listener).deleteEntry(entry);
                        }
                    } else {
                        final BaseActivity activity = Maps.findBaseActivity(permissionDialog);
                        if (activity != null) {
                            final CoroutineScope scope = AwaitAll.lifecycleScope(activity);
                            final BaseDispatcher dispatcher = DispatcherProvider.DEFAULT;
                            CoroutineLaunchers.launch(scope, DefaultIoScheduler.INSTANCE, null, new PermissionUpdateJob(permissionDialog, entry, null, 2), 2);
                        }
                    }
                    return;
                }
        }
    }
}
