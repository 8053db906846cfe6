/*
 * Callable reference that makes the ChannelSegment following a given one: it takes the segment
 * index as a Number and the previous segment, and builds the new segment on the previous segment's
 * channel.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionReferenceBase implements Function2 {
    public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, ChannelSegmentHolder.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    @Override
    public final Object invoke(Object indexOrProofRef, Object previousSegment) {
        long index = ((Number) indexOrProofRef).longValue();
        ChannelSegment previous = (ChannelSegment) previousSegment;
        ChannelSegment emptySegment = ChannelSegmentHolder.emptySegment;
        SegmentChannel channel = previous.channel;
        // If the previous segment has no channel, this fails with a Kotlin null-pointer error
        // before any segment is built.
        Intrinsics.checkNotNull(channel);
        return new ChannelSegment(index, previous, channel, 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
