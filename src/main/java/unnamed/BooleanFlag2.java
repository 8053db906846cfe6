// Stands for kotlin.jvm.internal.Ref.BooleanRef (a captured boolean; its element under the name value).
package unnamed;

/**
 * The mutable boolean that the user-script parser's line filter and the ad-block load steps share
 * (BooleanFlag's other shape: a settings flag).
 */
public final class BooleanFlag2 {
    public boolean value;
}
