// BrowserViewModel.resourceLoader as restoreTabs calls it (clear when the lists did not fit in memory, update with the
// newly loaded rule set), in no file; members from those calls. It keeps the rule-set summary in
// filter_list/capacity_hint.json, the file that CapacityHintLoader reads back.
package unnamed;

import androidx.core.util.AtomicFile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JvmStreamsKt;
import timber.log.Timber;

public final class RuleSetStore {
    private final File directory;

    public RuleSetStore(File directory) {
        this.directory = directory;
    }

    private AtomicFile file() {
        File folder = new File(directory, "filter_list");
        folder.mkdirs();
        return new AtomicFile(new File(folder, "capacity_hint.json"));
    }

    public void clear() {
        file().delete();
    }

    @SuppressWarnings("unchecked")
    public void update(CapacityHint hint) throws IOException {
        AtomicFile file = file();
        FileOutputStream stream = file.startWrite();
        try {
            JvmStreamsKt.encodeToStream(JsonDefaults.getJson(), CapacityHintSerializer.INSTANCE, hint, stream);
            file.finishWrite(stream);
        } catch (Exception e) {
            // As CapacityHintWriter (the same file's writer): an I/O or serialization failure is
            // logged and the previous file stays.
            file.failWrite(stream);
            if (!(e instanceof IOException) && !(e instanceof SerializationException)) {
                throw e;
            }
            Timber.w(e);
        } catch (Throwable e) {
            file.failWrite(stream);
            throw e;
        }
    }
}
