/*
 * Adapts a java.io.Writer to Android's debug log. Characters collect in a buffer, and each
 * newline, flush or close sends the buffered text to Log.d under the tag FragmentManager and
 * empties the buffer. Newline characters themselves are dropped.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter2 extends Writer {
    public final String tag = "FragmentManager";
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushBuffer() {
        StringBuilder sb = this.buffer;
        // An empty buffer logs nothing, so consecutive newlines produce no blank entries.
        if (sb.length() > 0) {
            Log.d(this.tag, sb.toString());
            sb.delete(0, sb.length());
        }
    }

    @Override // java.io.Writer, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        flushBuffer();
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
        flushBuffer();
    }

    @Override // java.io.Writer
    public final void write(char[] cArr, int i, int i2) {
        for (int i3 = 0; i3 < i2; i3++) {
            char c = cArr[i + i3];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
