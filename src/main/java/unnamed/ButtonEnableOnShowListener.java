/*
 * When an AlertDialog is shown, this disables its positive button and launches a coroutine on the
 * main dispatcher. The coroutine is given a counter starting at 3, the button and the localized OK
 * label. The launched job is written into the shared ObjectRef passed to the constructor, where
 * other code holding the same ref can reach it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;
import android.content.DialogInterface;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonEnableOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog host;
    public final Owner context;
    public final Ref.ObjectRef jobHolder;

    public ButtonEnableOnShowListener(AlertDialog appDialog, Owner owner, Ref.ObjectRef buttonHolder) {
        this.host = appDialog;
        this.context = owner;
        this.jobHolder = buttonHolder;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        View button = this.host.buttons.positiveButton;
        String okLabel = this.context.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(okLabel, "getString(...)");
        // The button is disabled before the coroutine is launched, and nothing in this listener
        // enables it again.
        button.setEnabled(false);
        IntBox countdown = new IntBox();
        countdown.value = 3;
        OwnerScope scope = ScopeProvider.scopeOf(this.context);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.defaultDispatcher;
        JobHandle job = CoroutineLaunchers.launch(scope, DispatchersHolder.mainDispatcher, null, new ContinuationBlock(countdown, button, okLabel, null, 22), 2);
        // This overwrites any job stored by an earlier onShow call on the same holder.
        this.jobHolder.element = job;
    }
}
