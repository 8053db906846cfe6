package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Set once the Application has started Koin; the dispatcher names it when Koin is missing.
 */
public final class RangeUtils {
    public static boolean started;

    /** kotlin.ranges.RangesKt.coerceIn. */
    /** The content's stream (ContentResolver.openInputStream); null when the provider gives none. */
    public static java.io.InputStream openInputStream(android.content.ContentResolver resolver, android.net.Uri uri) throws java.io.FileNotFoundException {
        return resolver.openInputStream(uri);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.ranges.RangesKt.coerceIn. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.ranges.RangesKt.until: from up to, not including, to (empty when to <= from). */
    public static IntSpan until(int from, int to) {
        return new IntSpan(from, to - 1, 1);
    }

    /** kotlin.ranges.RangesKt.coerceIn over a range's first and last. */
    public static int clamp(int value, IntSpan range) {
        return RangesKt.coerceIn(value, range.getFirst(), range.getLast());
    }

    /** androidx.room.util.DBUtil.performSuspending: the block on a connection of db (the DAOs' writes and raw queries). */
    public static Object execute(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, block, continuation);
    }

    /** kotlin.random.RandomKt.nextInt(Random.Default, range): a random value from first to last (a step-1 range). */
    public static int randomIntIn(kotlin.ranges.IntProgression range) {
        return kotlin.random.RandomKt.nextInt(kotlin.random.Random.Default, new kotlin.ranges.IntRange(range.getFirst(), range.getLast()));
    }

    /** A random value from first to last of the range (the pattern entries' random ids); the same as randomIntIn. */
    public static int random(kotlin.ranges.IntProgression range) {
        return randomIntIn(range);
    }

    /** DownloadCancelReceiver's name for randomIntIn (its sender id). */
    public static int randomFromRange(kotlin.ranges.IntProgression range) {
        return randomIntIn(range);
    }

    /** BlockPatternEntry's name for randomIntIn. */
    public static int randomIn(kotlin.ranges.IntProgression range) {
        return randomIntIn(range);
    }

    /** execute under the name RequestStateStore's DAO methods call. */
    public static Object performSuspending(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return execute(continuation, db, readOnly, inTransaction, block);
    }
}
