/*
 * A Predicate whose check is chosen by the kind byte, with target as the other operand. Kind 0
 * tests identity against a token, kind 1 tests ancestry of a cursor, kind 2 compares a file's
 * modification time with an instant. Every other kind calls a lambda.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.time.Instant;
import java.util.function.Predicate;

public final class TraceFileFilter implements Predicate {
    public final byte kind;
    public final Object target;

    public TraceFileFilter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object next) {
        byte kind = this.kind;
        boolean result = false;
        Object target = this.target;
        // kind selects which check this predicate performs
        switch (kind) {
            case 0: {
                Token token = (Token) target;
                // Compares references, so an equal but distinct object still passes.
                return (TreeCursor) next != token ? true : result;
            }
            case 1: {
                // true when the target is among the cursor's ancestors
                TreeGroup group = (TreeGroup) target;
                // The walk starts at the parent, so a cursor is never its own ancestor, and a
                // cursor with no parent gives false.
                TreeCursor cursor = (Token) next;
                do {
                    cursor = cursor.parent;
                    if (cursor == null) {
                        return result;
                    }
                } while (cursor != group);
                result = true;
                return result;
            }
            case 2: {
                Instant instant = (Instant) target;
                File file = (File) next;
                // A file that does not exist reports lastModified() as 0, which becomes the epoch.
                Instant instant1 = Instant.ofEpochMilli(file.lastModified());
                String message = "Perfetto file [lmt=" + instant1 + ", sst=" + instant + "] " + file.getName();
                // Logs only when DEBUG (3) is loggable for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                // A file modified exactly at the instant passes, since only times strictly before
                // it are rejected.
                return !instant1.isBefore(instant);
            }
            default: {
                return ((Boolean) ((LambdaDispatcher) target).invoke(next)).booleanValue();
            }
        }
    }
}
