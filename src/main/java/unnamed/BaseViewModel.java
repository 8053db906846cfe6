/*
 * Base view model that keeps the given Owner in two fields, a Handler tied to the creating
 * thread's Looper, and its own new AppDialogFragment.
 */
package unnamed;

import android.os.Handler;

public abstract class BaseViewModel extends HostContainer {
    public final Owner model;
    public final Owner modelRef;
    public final Handler handler;
    public final AppDialogFragment queue;

    public BaseViewModel(Owner model) {
        // The no-argument Handler binds to the current thread's Looper, so the constructor must
        // run on a thread that has one.
        Handler handler = new Handler();
        this.model = model;
        modelRef = model;
        this.handler = handler;
        this.queue = new AppDialogFragment();
    }
}
