/*
 * Coroutine step that reads the whole text behind a content Uri. It opens the Uri through the
 * owner context's ContentResolver and decodes it with the default charset through an
 * 8192-character buffered reader. h binds a fresh instance to the given continuation via o and
 * runs it; q does the work. An IOException from opening, reading or closing is logged through
 * Timber and makes the result null, while other throwables propagate.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import timber.log.Timber;
import kotlin.Unit;

public final class ReadUriTextCoroutine extends mz4 implements y32
{
	public final Uri uri;
	public final ProxyConfig owner;

	public ReadUriTextCoroutine(ProxyConfig owner, Uri uri, Continuation completion)
	{
		super(2,completion);
		this.owner = owner;
		this.uri = uri;
	}

	@Override
	public final Object h(Object p1, Object p2)
	{
		Holder holder = (Holder) p1;
		return ((ReadUriTextCoroutine) o((Continuation) p2,holder)).q(Unit.INSTANCE);
	}

	@Override
	public final Continuation o(Continuation completion, Object obj)
	{
		return new ReadUriTextCoroutine(owner,uri,completion);
	}

	@Override
	public final Object q(Object result)
	{
		CoroutineUtils.checkResult(result);

		String text;

		try {
			ProxyConfig proxyConfig = owner;
			ContentResolver contentResolver = proxyConfig.context.getContentResolver();
			xi2.R(contentResolver, "getContentResolver(...)");
			BufferedReader reader = new BufferedReader(new InputStreamReader(RangeUtils.openInputStream(contentResolver,uri),CharsetHolder.DEFAULT),8192);
			try {
				text = PageListener.readText(reader);
			} catch (Throwable throwable) {
				// If reading fails, the reader is closed before the failure is rethrown. An
				// IOException is then caught below, logged, and gives null.
				try {
					throw throwable;
				} finally {
					try {
						// close the reader, keeping the read failure as the primary exception
						CoroutineUtils.closeWithCause(reader,throwable);
						throw throwable;
					} catch (IOException t) {
						Timber.Forest.i(t);
						return null;
					}
				}
			}

			// On success the reader is closed here; if closing fails, the text already read is
			// discarded and null is returned.
			try {
				reader.close();
				return text;
			} catch (IOException t) {
				Timber.Forest.i(t);
				return null;
			}
		} catch (IOException t) {
			Timber.Forest.i(t);
			return null;
		}
	}
}
