/*
 * Abstract config base combining ConfigBase and ConfigSource, with a default-flags constant of
 * zero.
 */
package unnamed;

public abstract class BaseTaskConfig extends ConfigBase implements ConfigSource
{
    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
    }
}
