/*
 * Suspension state for BrowserActivity.awaitStartupConfig, holding the activity plus the mutex and
 * two job references carried across suspension. Resuming stores the result, sets the top bit of
 * label and calls awaitStartupConfig again with this same object, so that method can continue from
 * its saved state.
 */
package unnamed;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.jvm.internal.Ref;

public final class ActivityContinuation extends r01 {
    public Object result;
    public int label;
    public final BrowserActivity activity;
    public kotlinx.coroutines.sync.Mutex scope;
    public Ref.ObjectRef firstJob;
    public Ref.ObjectRef secondJob;

    public ActivityContinuation(BrowserActivity browserActivity, r01 continuation) {
        super(continuation);
        this.activity = browserActivity;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        int i = BrowserActivity.DEFAULT_FLAGS | 0;
        return this.activity.awaitStartupConfig(this);
    }
}
