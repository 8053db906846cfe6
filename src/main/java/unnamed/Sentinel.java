/*
 * One shared, final SentinelBase instance, reached through INSTANCE.
 */
package unnamed;

public final class Sentinel extends SentinelBase {
    public static final Sentinel INSTANCE = new Sentinel();
}
