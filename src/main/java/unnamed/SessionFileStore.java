/*
 * Keeps crash-session data as files under the directories held by `root`. It reads and writes
 * whole files as UTF-8 text, lists event files and session ids, and persists events into
 * per-session directories. After each write, `persistEvent` trims a session's event files down to
 * a limit read from the current settings. Event file names embed a zero-padded value from an
 * atomic counter, so each call within one instance gets a distinct number.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionFileStore {
    public static final EventTransform TRANSFORM;
    public static final FileComparator FILE_MODIFIED_COMPARATOR;
    public static final SessionFileFilter SESSION_FILTER;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final int MAX_ITEMS = 15;
    public final SettingsProvider settingsProvider;
    public final SessionStore sessionStore;
    public final SessionDirectories root;
    /**
     * Atomic so that concurrent `persistEvent` calls never share a sequence value. It starts from
     * 0 for each new instance.
     */
    public final AtomicInteger sequenceNumber = new AtomicInteger(0);

    public SessionFileStore(SessionDirectories sessionDirectories, SettingsProvider settingsProvider, SessionStore sessionStore) {
        super();
        this.root = sessionDirectories;
        this.settingsProvider = settingsProvider;
        this.sessionStore = sessionStore;
    }

    public static void deleteFiles(List files) {
        for (File file : (List<File>) files) {
            // The result of `delete` is ignored, so a file that cannot be removed is left in place
            // without any error.
            file.delete();
        }
    }

    public static String getLines(File file) throws IOException {
        // Reads in 8 KB chunks into a buffer. The bytes are decoded only once at the end, so a
        // multi-byte character split across two chunks still decodes correctly.
        byte[] bytes = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (FileInputStream input = new FileInputStream(file)) {
            while (true) {
                int read = input.read(bytes);
                // A read of -1 at end of file, or 0, ends the loop. An empty file yields "".
                if (read <= 0) {
                    return new String(output.toByteArray(), UTF_8);
                }
                output.write(bytes, 0, read);
            }
        }
    }

    public static void writeFile(File file, String string) throws IOException {
        // `FileOutputStream` truncates any existing file. Closing the writer through
        // try-with-resources flushes the encoded text before returning.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            outputStreamWriter.write(string);
        }
    }

    public final ArrayList listAllEventFiles() {
        ArrayList arrayList = new ArrayList();
        SessionDirectories root = this.root;
        // Report and open-session files are merged and sorted together. Priority report files are
        // sorted on their own and appended after them, so they always come last whatever their
        // ordering key.
        arrayList.addAll(SessionDirectories.nullSafeList(((File) root.reportsDirectory).listFiles()));
        arrayList.addAll(SessionDirectories.nullSafeList(((File) root.openSessionsDirectory).listFiles()));
        Collections.sort(arrayList, FILE_MODIFIED_COMPARATOR);
        List priorityFiles = SessionDirectories.nullSafeList(((File) root.priorityReportsDirectory).listFiles());
        Collections.sort(priorityFiles, FILE_MODIFIED_COMPARATOR);
        arrayList.addAll(priorityFiles);
        return arrayList;
    }

    public final NavigableSet listSessionIds() {
        // `TreeSet` orders the names as strings and drops duplicates. `descendingSet` then
        // reverses that order, so the greatest name comes first.
        return new TreeSet(SessionDirectories.nullSafeList(((File) this.root.sessionsDirectory).list())).descendingSet();
    }

    public final void persistEvent(CrashEvent crashEvent, String sessionId, boolean addSuffix) {
        SessionDirectories root = this.root;
        int maxEvents = this.settingsProvider.getSettings().sessionConfig.maxEvents;
        String encoded = EventTransform.ENCODER.encode(crashEvent);
        // Pads the counter to ten digits, for example 7 becomes "0000000007", so string order
        // follows numeric order for non-negative values.
        String sequence = String.format(Locale.US, "%010d", new Object[]{Integer.valueOf(sequenceNumber.getAndIncrement())});
        String eventPrefix = "event";
        String fileName = DialogUtils.joinParts(eventPrefix, sequence, addSuffix ? "_" : "");
        try {
            writeFile(root.sessionFile(sessionId, fileName), encoded);
        } catch (IOException iOException) {
            // A failed write is only logged, and the trimming below still runs for the session.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, iOException);
        }
        SessionFileFilter filter = new SessionFileFilter(3);
        File sessionDirectory = new File((File) root.sessionsDirectory, sessionId);
        // Creates the session directory if needed before it is listed for trimming.
        sessionDirectory.mkdirs();
        List eventFiles = SessionDirectories.nullSafeList(sessionDirectory.listFiles(filter));
        Collections.sort(eventFiles, new FileComparator(3));
        // Files are deleted from the front of the sorted list until the count is at most
        // `maxEvents`. For example, with 12 files and a limit of 8, the first 4 in sort order are
        // removed.
        int remaining = eventFiles.size();
        // Drop the oldest event files beyond the configured limit.
        for (File eventFile : (List<File>) eventFiles) {
            if (remaining <= maxEvents) {
                break;
            }
            SessionDirectories.deleteFile(eventFile);
            remaining--;
        }
    }

    static {
        TRANSFORM = new EventTransform();
        FILE_MODIFIED_COMPARATOR = new FileComparator(2);
        SESSION_FILTER = new SessionFileFilter(2);
    }
}
