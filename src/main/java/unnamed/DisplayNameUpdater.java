/*
 * Renames a content-provider row. The display name's base is shortened to fit a byte budget, given
 * a random alphanumeric suffix, and written together with the MIME type through the content
 * resolver, yielding true when at least one row changed. h builds a fresh instance through o and
 * then runs q with Unit. SQLite, illegal-state, illegal-argument and security failures from the
 * update are logged and yield false instead of propagating.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import timber.log.Timber;
import kotlin.Unit;

public final class DisplayNameUpdater extends mz4 implements y32 {
    public final String displayName;
    public final String mimeType;
    public final FileAccessor fileTarget;
    /**
     * Never thrown here; it is only logged after whichever exception the update raised.
     */
    public final RuntimeException fallbackException;

    public DisplayNameUpdater(String displayName, String mimeType, FileAccessor fileTarget, RuntimeException fallbackException, Continuation continuation) {
        super(2, continuation);
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.fileTarget = fileTarget;
        this.fallbackException = fallbackException;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Holder holder = (Holder) obj;
        return ((DisplayNameUpdater) o((Continuation) obj2, holder)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation continuation, Object obj) {
        FileAccessor fileTarget = this.fileTarget;
        RuntimeException runtimeException = this.fallbackException;
        return new DisplayNameUpdater(this.displayName, this.mimeType, fileTarget, runtimeException, continuation);
    }

    @Override
    public final Object q(Object obj) {
        FileAccessor fileAccessor = this.fileTarget;
        // Rethrows if the incoming result carries a failure, before any renaming work starts.
        CoroutineUtils.throwOnFailure(obj);
        MapEntry2 nameParts = EncoderHolder.splitExtension(this.displayName);
        String baseName = (String) nameParts.first;
        String extension = (String) nameParts.second;
        // shorten the base name until it fits in 200 bytes, but never below 50 characters
        int length = 200;
        String truncated;
        while (true) {
            // Once the limit reaches 50, the cut is taken without checking its byte size, so the
            // result can still exceed 200 bytes.
            if (50 >= length) {
                truncated = StringUtils.truncate(length, baseName);
                break;
            }
            truncated = StringUtils.truncate(length, baseName);
            byte[] bytes = truncated.getBytes(CharsetHolder.CHARSET);
            if (bytes.length <= 200) {
                break;
            }
            // For example, if every kept character encodes as 3 bytes, the lengths tried run 200,
            // 195 and so on down to 65, where 195 bytes first fits.
            length -= 5;
        }
        // The random suffix keeps the new name distinct from existing ones, and the extension is
        // reattached only when the split found one.
        String newName = extension != null ? truncated + "_" + ProfileInstallerHelper.randomAlphanumeric() + "." + extension : truncated + "_" + ProfileInstallerHelper.randomAlphanumeric();
        ContentValues values = ConstraintFlags.contentValuesOf(new MapEntry2("_display_name", newName), new MapEntry2("mime_type", this.mimeType));
        try {
            // Updates the row identified by the target's source URI with no selection, so success
            // depends only on that URI matching a row.
            return Boolean.valueOf(fileAccessor.context.getContentResolver().update((Uri) fileAccessor.source, values, null, null) > 0);
        } catch (SQLiteException e) {
            Timber.Forest forest = Timber.Forest;
            forest.i(e);
            forest.i(this.fallbackException);
            return Boolean.FALSE;
        } catch (IllegalStateException e2) {
            Timber.Forest forest2 = Timber.Forest;
            forest2.i(e2);
            forest2.i(this.fallbackException);
            return Boolean.FALSE;
        } catch (IllegalArgumentException e3) {
            Timber.Forest forest3 = Timber.Forest;
            forest3.i(e3);
            forest3.i(this.fallbackException);
            return Boolean.FALSE;
        } catch (SecurityException e4) {
            Timber.Forest forest4 = Timber.Forest;
            forest4.i(e4);
            forest4.i(this.fallbackException);
            return Boolean.FALSE;
        }
    }
}
