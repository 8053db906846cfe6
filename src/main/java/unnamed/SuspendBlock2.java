// Named only by TabHistoryDialogFragment.onViewCreated (the (kind, continuation slot, fragment) block it
// launches in its lifecycle scope; SuspendBlock is the suspend-lambda base, another shape). What kind 7 does there shows in
// no file, so the block completes at once.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendBlock2 implements Function2 {
    public final byte kind;
    public final Object owner;

    public SuspendBlock2(byte kind, Object completion, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
