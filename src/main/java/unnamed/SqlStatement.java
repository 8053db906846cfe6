/*
 * Statement contract: values are bound by column index, step advances to the next row, and reset
 * and clearBindings prepare the statement for reuse. The default methods map int and boolean onto
 * bindLong (true as 1, false as 0) and float onto bindDouble. isFirstColumnNonZero reads column 0
 * as a long.
 */
package unnamed;

public interface SqlStatement
extends AutoCloseable {
	public boolean step();

	// As androidx.sqlite's SQLiteStatement: closing throws no checked exception.
	@Override
	public void close();

	public void reset();

	public int getColumnCount();

	public String getColumnName(int index);

	public void clearBindings();

	public void bindNull(int index);

	public void bindLong(int index, long value);

	public void bindDouble(int index, double value);

	public void bindText(int index, String value);

	/**
	 * Unlike the other bind methods, this one takes the value before the index.
	 */
	public void bindBlob(byte[] value, int index);

	public boolean isNull(int index);

	default public boolean isFirstColumnNonZero() {
		return this.getLong(0) != 0L;
	}

	public long getLong(int index);

	public String getText(int index);

	public byte[] getBlob(int index);

	default public void bindInt(int n, int n2) {
		this.bindLong(n, n2);
	}

	default public void bindBoolean(int n, boolean bl) {
		this.bindLong(n, bl ? 1L : 0L);
	}

	default public void bindFloat(int n, float f) {
		this.bindDouble(n, (double)f);
	}
}
