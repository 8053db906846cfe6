/*
 * Sink that accepts characters, strings, names and long values for writing.
 */
package unnamed;

public interface DataWriter {
	void writeChar(char c);

	void writeString(String str);

	void writeName(String name);

	void writeLong(long value);
}
