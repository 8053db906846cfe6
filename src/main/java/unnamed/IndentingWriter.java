/*
 * Writes output whose line breaks are indented by one json.a.e string per open block; beginBlock
 * and endBlock move the level.
 */
package unnamed;

public final class IndentingWriter extends BaseWriter {
    public final xa3 json;
    public int level;

    public IndentingWriter(DataWriter output, xa3 json) {
        super(output);
        this.json = json;
    }

    @Override
    public final void beginBlock() {
        // Setting pendingLine makes the next writeLineBreak write nothing, so the line break right
        // after a block opens is dropped.
        this.pendingLine = true;
        this.level++;
    }

    // Writes a line break followed by one indent per open block.
    @Override
    public final void writeNewline() {
        this.pendingLine = false;
        write("\n");
        for (int i = 0; i < this.level; i++) {
            write(this.json.a.e);
        }
    }

    @Override
    public final void writeLineBreak() {
        if (this.pendingLine) {
            this.pendingLine = false;
        } else {
            writeNewline();
        }
    }

    @Override
    public final void writeSpace() {
        writeChar(' ');
    }

    @Override
    public final void endBlock() {
        this.level--;
    }
}
