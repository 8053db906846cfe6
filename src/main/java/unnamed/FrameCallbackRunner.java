/*
 * Choreographer frame callback with two behaviours picked by the constructor. The Runnable form
 * runs its task on the next frame. The Context form posts a LocaleSyncTask to the main looper
 * after a jittered delay. kind selects the branch in doFrame and target holds the object that
 * branch casts back.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {

    public final int kind;
    public final Object target;

    /**
     * Only the context is stored; the initializer argument is not kept.
     */
    public FrameCallbackRunner(ProfileInstallerInitializer initializer, Context context) {
        this.kind = 1;
        this.target = context;
    }

    public FrameCallbackRunner(Runnable runnable) {
        this.kind = 0;
        this.target = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            case 0:
                ((Runnable) this.target).run();
                return;
            default:
                Context context = (Context) this.target;
                // On API 28 and later the handler is asynchronous, so its messages are not held
                // back by sync barriers.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Post the task on the main thread after a randomized delay
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new LocaleSyncTask(context, 1), jitter + 5000);
                return;
        }
    }
}
