/*
 * Rejects each stream passed to it by closing it with nj1.REFUSED_STREAM.
 */
package unnamed;

public final class RefusedStreamHandler extends StreamHandler {
    @Override
    public final void rejectStream(IncomingStream stream) {
        stream.closeWith(nj1.REFUSED_STREAM, null);
    }
}
