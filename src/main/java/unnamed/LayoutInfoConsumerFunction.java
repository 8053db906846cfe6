/*
 * Kotlin function adapter that forwards each WindowLayoutInfo it receives to the MulticastConsumer
 * held by its FetchJob base, then returns Unit.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutInfoConsumerFunction extends FetchJob implements Function1 {
    /**
     * All arguments go straight to FetchJob; invoke reads its consumer field from that base.
     */
    public LayoutInfoConsumerFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
    }

    @Override
    public final Object invoke(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        // A null argument fails here with Kotlin's null-parameter error and never reaches the
        // consumer.
        Intrinsics.checkNotNullParameter(windowLayoutInfo, "p0");
        ((MulticastConsumer) this.consumer).accept(windowLayoutInfo);
        return Unit.INSTANCE;
    }
}
