/*
 * Coroutine body that reads the bundled license list from the activity's assets and decodes it as
 * a JSON list of artifact entries. h builds a fresh instance bound to the given continuation
 * through o, then runs q with Unit. q opens the asset, buffers it, decodes it with the default
 * Json configuration, closes the stream and returns the list. A missing or unreadable asset and
 * malformed JSON are each logged as a warning and yield null instead of an exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import jp.prideto.berrybrowser.settings_impl.ui.activity.LicensesActivity;

import kotlinx.serialization.SerializationException;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JvmStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadLicensesContinuation extends mz4 implements y32 {
    public LoadLicensesContinuation(LicensesActivity licensesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = licensesActivity;
    }
    public final LicensesActivity activity;

    @Override
    public final Object h(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadLicensesContinuation) o((Continuation) obj2, coroutineScope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        return new LoadLicensesContinuation(this.activity, continuation);
    }

    @Override
    public final Object q(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        try {
            InputStream open = this.activity.getAssets().open("app/cash/licensee/artifacts.json");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            // Reuses the asset stream if it is already buffered, avoiding a second buffer;
            // otherwise wraps it with an 8192-byte buffer.
            BufferedInputStream bufferedInputStream = open instanceof BufferedInputStream ? (BufferedInputStream) open : new BufferedInputStream(open, 8192);
            List list;
            try {
                Json qm = Json.Default;
                qm.getClass();
                list = (List) JvmStreamsKt.decodeFromStream(qm, BuiltinSerializersKt.ListSerializer(ArtifactInfoSerializer.INSTANCE), bufferedInputStream);
            } catch (Throwable th) {
                // On a decode failure the stream is closed with the original error attached, and
                // the error then propagates to the outer IOException and SerializationException
                // handlers.
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(bufferedInputStream, th);
                    throw th2;
                }
            }
            // Reached only on successful decoding, so the stream is closed exactly once on each
            // path.
            bufferedInputStream.close();
            return list;
        } catch (IOException e2) {
            Timber.Forest.w(e2);
            return null;
        } catch (SerializationException e3) {
            Timber.Forest.w(e3);
            return null;
        }
    }
}
