/*
 * Runs as a suspend block that closes the stream of a BufferedFileSource and then deletes its
 * file, returning File.delete's boolean. invoke builds a fresh copy through create, keeping the
 * same source, and starts it with Unit. Both variant values take identical steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class FileDeleteContinuation extends TaggedItem implements Function2
{
    public final BufferedFileSource source;
    public final byte variant;

    public FileDeleteContinuation(final BufferedFileSource source, final Continuation eventChannel, final byte variant) {
        super(2, eventChannel);
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte variant = this.variant;
        final Unit unit = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope)o;
        final Continuation eventChannel = (Continuation)o2;
        switch (variant) {
            case 0:
                return ((FileDeleteContinuation)this.create(eventChannel, scope)).invokeSuspend(unit);
            default:
                return ((FileDeleteContinuation)this.create(eventChannel, scope)).invokeSuspend(unit);
        }
    }

    /**
     * Each call returns a new instance bound to the given continuation; variant 0 stays 0 and any
     * other value becomes 1.
     */
    @Override
    public final Continuation create(final Continuation eventChannel, final Object o) {
        final byte variant = this.variant;
        final BufferedFileSource source = this.source;
        switch (variant) {
            case 0:
                return new FileDeleteContinuation(source, eventChannel, (byte)0);
            default:
                return new FileDeleteContinuation(source, eventChannel, (byte)1);
        }
    }

    /**
     * The stream is closed before delete, so deletion is never attempted while this source still
     * holds it open. delete returns false rather than throwing when the file cannot be removed.
     */
    @Override
    public final Object invokeSuspend(final Object o) {
        final byte variant = this.variant;
        final BufferedFileSource source = this.source;
        switch (variant) {
            case 0:
                ViewUtils.throwOnFailure(o);
                StreamUtils.close(source.stream);
                return source.file.delete();
            default:
                ViewUtils.throwOnFailure(o);
                StreamUtils.close(source.stream);
                return source.file.delete();
        }
    }
}
