/*
 * Reads a file's bytes and rebuilds an Android Bundle from them through a Parcel. It returns null
 * when the file is missing, cannot be read, is too large to load into memory, or holds bytes the
 * parcel cannot turn into a Bundle. h makes a fresh loader through n and runs its q with Unit, and
 * q does the blocking file and parcel work.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.os.Bundle;
import android.os.Parcel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import timber.log.Timber;
import kotlin.coroutines.Continuation;

public final class BundleFileLoader extends ix5 implements fl2 {
    public final File file;

    public BundleFileLoader(File file, Continuation continuation) {
        super(2, continuation);
        this.file = file;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((BundleFileLoader) n((Continuation) continuation, (CoroutineScope) scope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        return new BundleFileLoader(file, continuation);
    }

    @Override
    public final Object q(Object result) {
        ViewUtils.unwrapAndThrow(result);
        byte[] data;
        try {
            data = FileUtils.readBytes(file);
        } catch (FileNotFoundException err) {
            return null;
        } catch (IOException err) {
            Timber.Forest.w(err);
            return null;
        } catch (OutOfMemoryError err) {
            Timber.Forest.w(err);
            return null;
        }
        Parcel bundle = Parcel.obtain();
        Bundle loaded = null;
        try {
            bundle.unmarshall(data, 0, data.length);
            // Rewinds to the first unmarshalled byte so that readBundle starts reading at the
            // beginning of the data.
            bundle.setDataPosition(0);
            ClassLoader classLoader = Bundle.class.getClassLoader();
            loaded = bundle.readBundle(classLoader);
        } catch (IllegalStateException err) {
            Timber.Forest.w(err);
        } catch (IllegalArgumentException err) {
            Timber.Forest.getClass();
        }
        // Both caught parse failures fall through to this line, so the parcel goes back to the
        // pool and loaded stays null.
        bundle.recycle();
        return loaded;
    }
}
