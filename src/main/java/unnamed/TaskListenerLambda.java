package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** Hands a Play services Task's result to a Kotlin callback (CrashMetadataReporter's kinds 22 and 23). */
public final class TaskListenerLambda implements OnSuccessListener<Object> {
    public final Function1 callback;
    public final int kind;

    public TaskListenerLambda(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
