/*
 * Adapts one of six target kinds, picked by mode, into a flow collector, so each emitted value
 * goes to the target's submitList, a channel send or an AtomicReference set. The two channel modes
 * check the send result so a suspension marker passes back to the coroutine machinery, while the
 * other modes return Unit at once. The same mode also picks a function reference naming the target
 * method. equals and hashCode are built from that reference, so two adapters match when their
 * references do.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceAdapter implements Flow2, FunctionDelegateHolder {
    /**
     * Mode values are 0 ListSubmitter, 1 ListSubmitterImpl, 2 SendChannelWrapper, 3
     * SendableChannel, 4 AtomicReference, and any other value FaviconSpeedDialAdapter. The target
     * must have the matching type, or the casts fail.
     */
    public final int mode;
    public final Object target;

    public ReferenceAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object emit(Object o, CoroutineContinuation dp) {
        Object result;
        // Kept so the channel result can be compared by identity below.
        Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
        case 0:
            ((ListSubmitter) this.target).submitList((List) o);
            return unit;
        case 1:
            ((ListSubmitterImpl) this.target).submitList((List) o);
            return unit;
        case 2:
            // Sends through the wrapper's inner channel, with the continuation passed before the
            // value.
            result = (
                (SendChannelWrapperImpl) (SendChannelWrapper) this.target
            ).channel.send(dp, o);
            break;
        case 3:
            // The emitted value must be a ChannelItem here, or the cast throws ClassCastException.
            result = (
                (SendableChannel) this.target
            ).channel.send(dp, (ChannelItem) o);
            break;
        case 4:
            ((AtomicReference) this.target).set((StoredValue) o);
            return unit;
        default:
            ((FaviconSpeedDialAdapter) this.target).submitList((List) o);
            return unit;
        }
        // A suspended send must hand back the marker itself so the caller suspends and is resumed
        // later; any completed result collapses to Unit.
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final FetchJob getFunctionDelegate() {
        switch (this.mode) {
        case 0:
            return new AdaptedFunctionRef(
                2,
                (ListSubmitter) this.target,
                ListSubmitter.class,
                "submitList",
                "submitList(Ljava/util/List;)V",
                4
            );
        case 1:
            return new AdaptedFunctionRef(
                2,
                (ListSubmitterImpl) this.target,
                ListSubmitterImpl.class,
                "submitList",
                "submitList(Ljava/util/List;)V",
                4
            );
        case 2:
            // The signature string has a Continuation parameter, marking send as a suspend
            // function. Mode 2 names the SendChannelWrapper type, while emit casts further to
            // SendChannelWrapperImpl.
            return new SuspendFunctionReference(
                2,
                (SendChannelWrapper) this.target,
                SendChannelWrapper.class,
                "send",
                "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
                0
            );
        case 3:
            return new SuspendFunctionReference(
                2,
                (SendableChannel) this.target,
                SendableChannel.class,
                "send",
                "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
                0
            );
        case 4:
            // Names AtomicReference.set, matching mode 4 in emit.
            return new AdaptedFunctionRef(
                2,
                (AtomicReference) this.target,
                AtomicReference.class,
                "set",
                "set(Ljava/lang/Object;)V",
                4
            );
        default:
            return new AdaptedFunctionRef(
                2,
                (FaviconSpeedDialAdapter) this.target,
                FaviconSpeedDialAdapter.class,
                "submitList",
                "submitList(Ljava/util/List;)V",
                4
            );
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        switch (this.mode) {
        case 0:
            // Every mode runs the same test: o must be both a Flow2 and a FunctionDelegateHolder
            // before the references are compared.
            result = (o instanceof Flow2);
            if (result && (o instanceof FunctionDelegateHolder)) {
                return this.getFunctionDelegate().equals(
                    ((FunctionDelegateHolder) o).getFunctionDelegate()
                );
            }
            break;
        case 1:
            result = (o instanceof Flow2);
            if (result && (o instanceof FunctionDelegateHolder)) {
                return this.getFunctionDelegate().equals(
                    ((FunctionDelegateHolder) o).getFunctionDelegate()
                );
            }
            break;
        case 2:
            result = (o instanceof Flow2);
            if (result && (o instanceof FunctionDelegateHolder)) {
                return this.getFunctionDelegate().equals(
                    ((FunctionDelegateHolder) o).getFunctionDelegate()
                );
            }
            break;
        case 3:
            result = (o instanceof Flow2);
            if (result && (o instanceof FunctionDelegateHolder)) {
                return this.getFunctionDelegate().equals(
                    ((FunctionDelegateHolder) o).getFunctionDelegate()
                );
            }
            break;
        case 4:
            result = (o instanceof Flow2);
            if (result && (o instanceof FunctionDelegateHolder)) {
                return this.getFunctionDelegate().equals(
                    ((FunctionDelegateHolder) o).getFunctionDelegate()
                );
            }
            break;
        default:
            result = (o instanceof Flow2);
            if (result && (o instanceof FunctionDelegateHolder)) {
                return this.getFunctionDelegate().equals(
                    ((FunctionDelegateHolder) o).getFunctionDelegate()
                );
            }
        }
        // Reached when o fails either type check, including null, since instanceof is false for
        // null.
        return false;
    }

    @Override
    public final int hashCode() {
        // Every branch hashes the function reference, so adapters that equals treats as equal hash
        // alike.
        switch (this.mode) {
        case 0:
            return this.getFunctionDelegate().hashCode();
        case 1:
            return this.getFunctionDelegate().hashCode();
        case 2:
            return this.getFunctionDelegate().hashCode();
        case 3:
            return this.getFunctionDelegate().hashCode();
        case 4:
            return this.getFunctionDelegate().hashCode();
        default:
            return this.getFunctionDelegate().hashCode();
        }
    }
}
