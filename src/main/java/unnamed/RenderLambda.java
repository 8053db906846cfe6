/*
 * Wraps a two-argument call that renders stored content for a host and key through
 * ContentRenderer.render, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class RenderLambda extends LambdaBase implements Function2 {

    public final Matcher2 host;
    public final int key;
    public final ContentSlot content;
    public final int flags;

    public RenderLambda(Matcher2 host, int key, ContentSlot content, int mask, int flags) {
        super(2);
        this.host = host;
        this.key = key;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        int flags = this.flags;
        ContentSlot content = this.content;

        Matcher2 scope = this.host;
        // A composer that is not a ComposeContext throws ClassCastException here.
        ComposeContext composer2 = (ComposeContext) composer;
        int key = this.key;
        // The constant 3073 is passed to render together with the stored flags.
        ContentRenderer.render(scope, key, content, composer2, 3073, flags);
        return Unit.INSTANCE;
    }
}
