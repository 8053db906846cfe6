/*
 * A final BufferPool subclass exposing one shared instance built with mode 1.
 */
package unnamed;

public final class DefaultMode extends BufferPool {

    public static final DefaultMode DEFAULT = new DefaultMode(1);

    public DefaultMode(int mode) {
        super(mode);
    }

}
