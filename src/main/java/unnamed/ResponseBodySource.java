/*
 * Serves a held response as a RemoteDataSource. openStream returns the response body as a buffered
 * InputStream, or throws IOException when there is no body. decodeFrom and encodeTo pass
 * ResponseBodySourceTask kind 0 or kind 1, with rz0.o and the caller's continuation, to hr0.O.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.Unit;

public final class ResponseBodySource implements RemoteDataSource {
    public final ResponseHolder holder;

    public ResponseBodySource(ResponseHolder responseHolder) {
        this.holder = responseHolder;
    }

    public final Object decodeFrom(Continuation continuation) {
        CoroutineDispatcher dispatcher = g41.a;
        Object result = hr0.O(rz0.o, new ResponseBodySourceTask(this, null, 0), continuation);
        // The suspension marker is passed through. Otherwise the task's result is discarded and
        // Unit.INSTANCE is returned.
        return result == ir0.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object encodeTo(Continuation continuation) {
        CoroutineDispatcher dispatcher = g41.a;
        Object result = hr0.O(rz0.o, new ResponseBodySourceTask(this, null, 1), continuation);
        return result == ir0.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final InputStream openStream() throws IOException {
        BufferedInputStream bufferedInputStream;
        b34 responseBody = this.holder.response.s;
        if (responseBody != null) {
            // h().j() gives the body's stream. A stream that is already a BufferedInputStream is
            // returned as is; any other is wrapped with an 8192-byte buffer.
            InputStream stream = responseBody.h().j();
            if (stream instanceof BufferedInputStream) {
                bufferedInputStream = (BufferedInputStream) stream;
            } else {
                bufferedInputStream = new BufferedInputStream(stream, 8192);
            }
        } else {
            bufferedInputStream = null;
        }
        // Null here only when the response has no body, which leads to the IOException below.
        if (bufferedInputStream != null) {
            return bufferedInputStream;
        }
        throw new IOException("No response body");
    }
}
