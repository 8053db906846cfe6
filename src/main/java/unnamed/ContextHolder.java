package unnamed;

import android.content.Context;

import androidx.core.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import timber.log.Timber;

/**
 * Holds one Context, fixed at construction.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        super();
        this.context = context;
    }

    /**
     * The autocomplete sources stored in files/autocomplete_sources.json (ReadOnlyItemList.reloadItems); none while
     * nothing has been written. A file that cannot be read or parsed throws, so the caller keeps what it holds.
     */
    public final List<AutocompleteSource> read() throws IOException {
        File file = new File(this.context.getFilesDir(), "autocomplete_sources.json");
        if (!file.exists()) {
            return new ArrayList<>();
        }
        String text = new String(new AtomicFile(file).readFully(), StandardCharsets.UTF_8);
        return (List<AutocompleteSource>) JsonProvider.getJson().decodeFromString(sourcesSerializer(), text);
    }

    /**
     * Stores the sources in files/autocomplete_sources.json (ReadOnlyItemList.replaceItems), the way
     * AutocompleteCacheWriter writes them: all or nothing through an AtomicFile, failures logged.
     */
    public final void write(List<AutocompleteSource> sources) {
        AtomicFile file = new AtomicFile(new File(this.context.getFilesDir(), "autocomplete_sources.json"));
        FileOutputStream stream = null;
        try {
            stream = file.startWrite();
            stream.write(JsonProvider.getJson().encodeToString(sourcesSerializer(), sources).getBytes(StandardCharsets.UTF_8));
            file.finishWrite(stream);
        } catch (IOException | SerializationException e) {
            Timber.Forest.w(e);
            file.failWrite(stream);
        }
    }

    private static KSerializer sourcesSerializer() {
        return BuiltinSerializersKt.ListSerializer(AutocompleteSource.Companion.serializer());
    }

    // Named only by SaveFileTask, which no file creates; members from those calls.
    /** Writes value as JSON with the given serializer into stream (kotlinx.serialization's encodeToStream). */
    @SuppressWarnings("unchecked")
    public static void write(kotlinx.serialization.json.Json json, kotlinx.serialization.SerializationStrategy type, Object value, java.io.OutputStream stream) {
        kotlinx.serialization.json.JvmStreamsKt.encodeToStream(json, type, value, stream);
    }
}
