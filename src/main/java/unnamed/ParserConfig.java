/*
 * Mutable parser settings with defaults set in the constructor, and a clone that gives the copy
 * its own charset and mode, looked up again by name.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ParserConfig implements Cloneable {
    public final int minVersion;
    public final int maxLength;
    public int level;
    public boolean enabled;
    public Charset charset;
    public ParserMode type;

    public ParserConfig() {
        this.type = ParserMode.base;
        this.charset = CharsetHolder.DEFAULT;
        this.enabled = true;
        this.minVersion = 1;
        this.maxLength = 30;
        this.level = 1;
    }

    @Override
    public final ParserConfig clone() {
        try {
            ParserConfig clone = (ParserConfig) super.clone();
            clone.charset = Charset.forName(this.charset.name());
            String enumName = this.type.name();
            clone.type = ParserMode.valueOf(enumName);
            return clone;
        } catch (CloneNotSupportedException e) {
            // This cannot happen while the class implements Cloneable; wrapping it keeps clone
            // free of checked exceptions.
            throw new RuntimeException(e);
        }
    }
}
