/*
 * Coroutine body that writes a list of AutocompleteSource values to autocomplete_sources.json in
 * the app's files directory. h runs the body for a scope, n builds a fresh instance with the same
 * app and items bound to a new continuation, and q does the writing. Serialization and I/O
 * failures are caught inside q, so the coroutine completes with Unit whether or not the write
 * succeeded.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.io.FilesKt;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import timber.log.Timber;

public final class AutocompleteCacheWriter extends ix5 implements fl2 {
    public final ContextHolder app;
    public final List items;

    public AutocompleteCacheWriter(ContextHolder app, List items, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.items = items;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Runs q on a new instance from n rather than on this one, with Unit as the resumed value.
        AutocompleteCacheWriter writer = (AutocompleteCacheWriter) this.n((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        writer.q(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        return new AutocompleteCacheWriter(this.app, this.items, continuation);
    }

    @Override
    public final Object q(Object result) {
        g87.M(result);
        File file = FilesKt.resolve(this.app.context.getFilesDir(), "autocomplete_sources.json");
        sn writer = new sn(file);
        FileOutputStream stream = null;

        try {
            try {
                // The stream from e reaches b only after a complete write. Every other path hands
                // it to a instead, including a null stream when e itself throws.
                stream = writer.e();

                xa3 json = jc3.a();
                List items = this.items;
                kotlinx.serialization.modules.SerializersModule module = json.b;
                // The whole list goes through one ListSerializer built from AutocompleteSource's
                // serializer, so the items are stored together as a single list.
                gp4.v(json, BuiltinSerializersKt.ListSerializer(AutocompleteSource.Companion.serializer()), items, stream);
                writer.b(stream);
                return Unit.INSTANCE;
            } catch (FileNotFoundException exception) {
            } catch (IOException exception) {
                // IOException and SerializationException are logged as warnings.
                // FileNotFoundException is caught first and dropped without any log entry.
                Timber.Forest.w(exception);
            } catch (SerializationException exception) {
                Timber.Forest.w(exception);
            }
        } catch (Throwable throwable) {
            // Any other throwable still passes the stream to a before it is rethrown.
            writer.a(stream);
            throw throwable;
        }

        // Reached only after a caught exception, yet it returns the same Unit as the success path,
        // so the caller cannot tell a failed write from a good one.
        writer.a(stream);
        return Unit.INSTANCE;
    }
}
