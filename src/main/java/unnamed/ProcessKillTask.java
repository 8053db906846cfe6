package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import jp.prideto.berrybrowser.core_impl.KillProcessActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;

/**
 * SuspendActionTask's case 5 (in Java, as a Kotlin class cannot extend the mz4 join): with the kill switch on,
 * BaseActivity.onStart saves the state through the start-up delegate, finishes the task's
 * activities and has KillProcessActivity end this process.
 */
public final class ProcessKillTask extends mz4 implements y32 {
    public final Object argument;
    public final int caseIndex;
    public Object savedState;
    public int label;

    public ProcessKillTask(Object savedState, Object argument, Continuation completion, int caseIndex) {
        super(2, completion);
        this.savedState = savedState;
        this.argument = argument;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((ProcessKillTask) o((Continuation) completion, scope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation completion, Object value) {
        return new ProcessKillTask((StartupDelegateImpl) this.savedState, (BaseActivity) this.argument, completion, 5);
    }

    @Override
    public final Object q(Object resumeValue) {
        Activity activity = (BaseActivity) this.argument;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            if (this.label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(resumeValue);
        } else {
            ResultKt.throwOnFailure(resumeValue);
            StateSaverImpl stateSaver = ((StartupDelegateImpl) this.savedState).stateSaver;
            this.label = 1;
            // The state is saved before any activity closes. A suspended save resumes in
            // the label 1 branch, which goes straight to finishing.
            if (stateSaver.save(this) == suspended) {
                return suspended;
            }
        }
        // All activities of the task finish, then KillProcessActivity gets this process's
        // PID with RESTART false.
        activity.finishAffinity();
        Intent intent = new Intent(activity, KillProcessActivity.class);
        intent.putExtra("KillProcessActivity.extra.PID", Process.myPid());
        intent.putExtra("KillProcessActivity.extra.RESTART", false);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
