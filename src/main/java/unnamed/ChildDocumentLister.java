/*
 * Lists the display names of the children of a storage-access-framework document tree, then picks
 * a free name for a sanitized base name, as a coroutine body. h casts its arguments, gets a fresh
 * copy from o with the same source and base name, and runs q on it. Illegal-argument, SQLite and
 * security failures are logged and swallowed, so the names read before the failure still count as
 * taken.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.Collection;

import timber.log.Timber;
import kotlin.Unit;

public final class ChildDocumentLister extends mz4 implements y32 {
    /**
     * Its source field must hold a SafDocumentFile, because q casts it without a check.
     */
    public final UriSource documentSource;
    public final String baseName;

    public ChildDocumentLister(UriSource uriSource, String str, Continuation dp) {
        super(2, dp);
        this.documentSource = uriSource;
        this.baseName = str;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        gr0 coroutineScope = (gr0) obj;
        return ((ChildDocumentLister) o((Continuation) obj2, coroutineScope)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation o(Continuation dp, Object obj) {
        return new ChildDocumentLister(this.documentSource, this.baseName, dp);
    }

    @Override
    public final Object q(Object obj) {
        z00.L(obj);
        UriSource uriSource = this.documentSource;
        SafDocumentFile safDocumentFile = (SafDocumentFile) uriSource.source;
        String documentId = DocumentsContract.getDocumentId(safDocumentFile.uri);
        // The child URI is built from the tree URI and that URI's own document id, so the query
        // returns the direct children of that document.
        Uri uri2 = DocumentsContract.buildChildDocumentsUriUsingTree(safDocumentFile.uri, documentId);
        ArrayList arrayList = new ArrayList();
        try {
            // Only the display name column is requested, so column 0 is that name. A null cursor
            // leaves the list empty.
            Cursor query = uriSource.context.getContentResolver().query(uri2, new String[]{"_display_name"}, null, null, null);
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        String name;
                        if (!query.isNull(0)) {
                            name = query.getString(0);
                        } else {
                            name = null;
                        }
                        // Null and empty names are skipped, so they never count as taken.
                        if (name != null && name.length() != 0) {
                            arrayList.add(name);
                        }
                    }
                } catch (Throwable th) {
                    // Close the cursor, keeping the original failure, then rethrow it.
                    z00.k(query, th);
                    throw th;
                }
                query.close();
            }
        } catch (IllegalArgumentException e) {
            Timber.Forest.w(e);
        } catch (SQLiteException e2) {
            Timber.Forest.w(e2);
        } catch (SecurityException e3) {
            Timber.Forest.w(e3);
        }
        return SuspendingWithCallback.findAvailableName(((oz3) LegacyDownloadRequest.sanitizeRegex.getValue()).d(this.baseName, "_"), (Collection) mf0.L0(arrayList));
    }
}
