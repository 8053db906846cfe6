/*
 * Turns a Uri into a SourceUri variant and runs background fetches. resolveSource checks in order:
 * the authority media gives kind 2 with the Uri itself, a document tree Uri gives kind 1 wrapping
 * its DocumentFile, and the file scheme with a path gives kind 0 wrapping the File. Anything else
 * returns null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import androidx.documentfile.provider.DocumentFile;

abstract public class UriSourceFactory {
	public static final ExtraProperty defaultLoader;
	
	static {
		ValueSupplier2 supplier = new ValueSupplier2((byte)6);
		defaultLoader = new ExtraProperty(supplier);
	}
	
	public static SourceUri resolveSource(Context context, Uri uri) {
		if(Checks.areEqual(uri.getAuthority(), "media")) {
			return new SourceUri((byte) 2, context, uri);
		} else if(DocumentsContract.isTreeUri(uri)) {
			DocumentFile treeDocument = DocumentFile.fromTreeUri(context, uri);
			return new SourceUri((byte) 1, context, treeDocument);
		} else if(Checks.areEqual(uri.getScheme(), "file") && uri.getPath() != null) {
			return new SourceUri((byte) 0, context, androidx.core.net.UriKt.toFile(uri));
		}

		return null;
	}

	public static Object fetchInBackground(Context context, String uri, SuspendCallback taggedItem) {
		CoroutineDispatcher dispatcher = Dispatchers2.DEFAULT;
		SuspendTaskRunner task = new SuspendTaskRunner(context, uri, null, (byte) 2);
		// Runs SuspendTaskRunner on IoDispatcher and returns whatever invokeSuspending returns for
		// the given callback.
		return Utils2.invokeSuspending(IoDispatcher.INSTANCE, task, taggedItem);
	}
}
