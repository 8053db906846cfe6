package unnamed;

import java.io.FileInputStream;
import java.io.OutputStream;

/** Reads and writes a stored state (Tag's preferences-file kind): the empty state, reading it from a file, writing it out. */
public interface StateCodec {
    Object createState();

    Object readFrom(FileInputStream input);

    void writeTo(Object state, OutputStream output);
}
