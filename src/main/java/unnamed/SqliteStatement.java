/*
 * Describes a prepared SQLite statement that binds parameters by index, steps through result rows
 * and reads columns by index, closed through AutoCloseable.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {
    void bindBlob(int index, byte[] value);

    /**
     * Unlike the other binders, the value comes before the index here.
     */
    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);

    byte[] getBlob(int index);

    int getColumnCount();

    String getColumnName(int index);

    long getLong(int index);

    String getText(int index);

    default boolean isFirstColumnTrue() {
        // Any nonzero long in column 0, such as 1 or -1, counts as true.
        return getLong(0) != 0;
    }

    boolean isNull(int index);

    void reset();

    boolean step();
}
