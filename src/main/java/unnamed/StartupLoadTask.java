package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The two coroutine bodies of CoroutineTask4 that BaseActivity launches, written in Java (as
 * a Kotlin class cannot extend the ix5 join) so that BaseActivity builds before the rest of that
 * switch class: type 0 loads LocaleManager2's locale store, 9 runs StoreController's store I/O.
 * started records whether the body has suspended once.
 */
public final class StartupLoadTask extends ix5 implements fl2 {
    public final byte type;
    public final Object target;
    public boolean started;

    public StartupLoadTask(byte type, Continuation completion, Object target) {
        super(2, completion);
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((StartupLoadTask) n((Continuation) completion, scope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        if (this.type == 0) {
            return new StartupLoadTask((byte) 0, completion, (LocaleManager2) this.target);
        }
        return new StartupLoadTask((byte) 9, completion, (StoreController) this.target);
    }

    @Override
    public final Object q(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.type == 0) {
            if (this.started) {
                g87.M(result);
            } else {
                g87.M(result);
                LocaleStoreImpl loader = ((LocaleManager2) this.target).localeStore;
                // started is set before the suspending call. A resume then takes the started
                // branch instead of starting the load a second time.
                this.started = true;
                if (loader.load(this) == suspended) {
                    return suspended;
                }
            }
            // Reached both when load finishes at once and after a resume. loaded is updated
            // only once the load is over.
            LoaderState.loaded.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        if (this.started) {
            g87.M(result);
        } else {
            g87.M(result);
            StoreImpl store = ((StoreController) this.target).store;
            this.started = true;
            if (rw0.F(Dispatchers.getIO(), new StoreIoBlock(0, null, store), this) == suspended) {
                return suspended;
            }
        }
        // busy is cleared only after the store I/O block returns, whether it finished at
        // once or after a resume.
        StoreState.busy.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
