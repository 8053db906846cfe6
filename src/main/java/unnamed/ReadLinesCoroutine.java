/*
 * Coroutine body that reads a text document at a content URI through the fragment's
 * ContentResolver and turns each usable line into a BlockPattern. Blank lines are dropped, the
 * rest are trimmed, and any line whose trimmed text starts with a listed punctuation character is
 * skipped. It returns the list, or null when opening, reading or closing fails with an
 * IOException. Other errors propagate after the reader is closed.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.sequences.Sequence;

public final class ReadLinesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.fragment.app.Fragment fragment;
    public final Uri uri;

    public ReadLinesCoroutine(androidx.fragment.app.Fragment fragment, Uri uri, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope it = (CoroutineScope) p1;
        // Each call builds a fresh copy bound to the given continuation through create and runs it
        // at once with Unit, starting from the captured fragment and uri.
        return ((ReadLinesCoroutine) create(it, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadLinesCoroutine(this.fragment, this.uri, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any I/O starts.
        CoroutineUtils.throwOnFailure(result);
        BufferedReader reader;
        try {
            // requireContext throws IllegalStateException when the fragment is not attached, and
            // that escapes this catch because only IOException is handled.
            ContentResolver contentResolver = this.fragment.requireContext().getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            InputStream stream = RangeUtils.openInputStream(contentResolver, this.uri);
            Charset charset = TextCharsets.DEFAULT;
            InputStreamReader streamReader = new InputStreamReader(stream, charset);
            reader = new BufferedReader(streamReader, 8192);
        } catch (IOException e) {
            Timber.Forest.i(e);
            return null;
        }

        ArrayList list;
        try {
            // The cast below requires readLines to return an OnceSequence.
            Sequence lines = CharSearch.readLines(reader);
            list = new ArrayList<>();
            for (Iterator iterator = ((OnceSequence) lines).iterator(); iterator.hasNext();) {
                String line = (String) iterator.next();
                // For example, "  foo  " is kept as "foo", while "! note" and "[list]" are
                // skipped.
                if (!StringUtils.isBlank(line)) {
                    String trimmed = StringUtils.trim(line).toString();
                    // lines whose first character is one of these are skipped
                    if (!StringUtils.contains("!<>[]{}()\\", StringUtils.firstChar(trimmed))) {
                        list.add(new BlockPattern(trimmed, 7));
                    }
                }
            }
        } catch (Throwable error) {
            // Any throwable closes the reader with the error passed along; an IOException is then
            // logged and yields null, and anything else is rethrown.
            CoroutineUtils.closeFinally(reader, error);
            if (error instanceof IOException) {
                Timber.Forest.i(error);
                return null;
            }
            throw error;
        }

        try {
            // On success the reader is closed here, and a failing close discards the built list
            // and returns null.
            reader.close();
            return list;
        } catch (IOException e) {
            Timber.Forest.i(e);
            return null;
        }
    }
}
