package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Lazy;

import kotlin.Unit;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Iterator;

import timber.log.Timber;

/**
 * Writes the log as UTF-8 text to the Uri; TRUE on success, FALSE when an IOException occurs while
 * opening, writing or closing.
 */
public final class LogExportTask extends SuspendLambdaBase implements TwoArgFunction {
    public final InternalLogFragment this$0;
    public final Uri $uri;

    public LogExportTask(InternalLogFragment internalLogFragment, Uri uri, Continuation contentBinder) {
        super(2, contentBinder);
        this.this$0 = internalLogFragment;
        this.$uri = uri;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope taskScope = (TaskScope) obj;
        return ((LogExportTask) create((Continuation) obj2, taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation contentBinder, Object obj) {
        return new LogExportTask(this.this$0, this.$uri, contentBinder);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InternalLogFragment internalLogFragment = this.this$0;
        CoroutineUtils.throwOnFailure(obj);
        BufferedWriter bufferedWriter;
        try {
            ContentResolver contentResolver = internalLogFragment.requireContext().getContentResolver();
            BarsController.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
            // If opening fails, nothing is written and the result is FALSE.
            OutputStream outputStream = RangeUtils.openOutputStream(contentResolver, this.$uri, null);
            Charset charset = CharsetHolder.UTF_8;
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, charset), 8192);
        } catch (IOException e) {
            Timber.Forest.i(e);
            return Boolean.FALSE;
        }
        try {
            // Sorted entries, written in reverse order.
            Iterator it = ListFunctions.asReversed(ListFunctions.sortedWith(((AdBlockEngine) (Notifier) ((Lazy) internalLogFragment.viewModel$delegate).getValue()).logEntries, new LogComparator(29))).iterator();
            while (((ReversedListIterator) it).delegate.hasPrevious()) {
                LogEntry logEntry = (LogEntry) ((ReversedListIterator) it).delegate.previous();
                int formatFlags = TimeFormat.formatFlags;
                // Each line is a time and the message, e.g. "12:00:01.250 request blocked".
                bufferedWriter.append(TimeFormat.format("HH:mm:ss.SSS", logEntry.timestamp) + " " + logEntry.message).append('\n');
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                try {
                    // Closes the writer with the original error attached, then rethrows it; only
                    // an IOException becomes FALSE, and other throwables propagate.
                    CoroutineUtils.closeFinally(bufferedWriter, th);
                    throw th2;
                } catch (IOException e) {
                    Timber.Forest.i(e);
                    return Boolean.FALSE;
                }
            }
        }
        try {
            // Closing flushes the 8192-character buffer, so a write error can first show up here.
            bufferedWriter.close();
            return Boolean.TRUE;
        } catch (IOException e) {
            Timber.Forest.i(e);
            return Boolean.FALSE;
        }
    }
}
