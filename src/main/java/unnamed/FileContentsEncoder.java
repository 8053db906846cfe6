/*
 * Encodes a file entry as two named fields, filename and then contents, by casting the generic
 * input to FileEntryImpl and the output to FieldWriter.
 */
package unnamed;

import java.io.IOException;

public final class FileContentsEncoder implements ObjectEncoder {
    public static final FileContentsEncoder instance = new FileContentsEncoder();
    /**
     * The descriptors are built once, at class load, and every encode call shares them.
     */
    public static final FieldDescriptor FILENAME_FIELD = FieldDescriptor.of("filename");
    public static final FieldDescriptor CONTENTS_FIELD = FieldDescriptor.of("contents");

    @Override
    public void encode(Object input, Object output) throws IOException {
        IndentConverter converter = (IndentConverter) input;
        FieldWriter writer = (FieldWriter) output;
        // The input is declared as IndentConverter but must really be a FileEntryImpl; anything
        // else fails this cast.
        FileEntryImpl entry = (FileEntryImpl) converter;
        FieldDescriptor filenameField = FILENAME_FIELD;
        writer.writeObject(filenameField, entry.filename);
        FieldDescriptor contentsField = CONTENTS_FIELD;
        writer.writeObject(contentsField, entry.contents);
    }
}
