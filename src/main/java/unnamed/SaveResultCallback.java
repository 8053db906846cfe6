package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * The internal log's save result (InternalLogFragment's CreateDocument launcher, kind 27): the log's
 * entries, one line each as the list shows them (time "HH:mm:ss.SSS", then the message), written into
 * the document the user picked. No document (the picker was cancelled) writes nothing.
 */
public final class SaveResultCallback implements ActivityResultCallback<Object> {
    public final Object owner;
    public final byte kind;

    public SaveResultCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        InternalLogFragment fragment = (InternalLogFragment) owner;
        TimestampLogger logger = (TimestampLogger) fragment.viewModel.getValue();
        try (OutputStream output = fragment.requireContext().getContentResolver().openOutputStream(uri)) {
            if (output == null) {
                return;
            }
            Writer writer = new OutputStreamWriter(output, StandardCharsets.UTF_8);
            for (LogEntry entry : logger.entries) {
                writer.write(TimeUtils.formatTime(entry.time, "HH:mm:ss.SSS"));
                writer.write(' ');
                writer.write(entry.message);
                writer.write('\n');
            }
            writer.flush();
        } catch (IOException e) {
            Timber.w(e);
        }
    }
}
