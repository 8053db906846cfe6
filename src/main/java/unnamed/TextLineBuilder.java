/*
 * Holds a fixed prefix, a replaceable text buffer and a firstLine flag that starts true.
 */
package unnamed;

public final class TextLineBuilder {

    public final String prefix;

    public StringBuilder buffer = new StringBuilder();
    public boolean firstLine = true;

    public TextLineBuilder(String prefix) {
        this.prefix = prefix;
    }

}
