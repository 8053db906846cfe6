/*
 * Declares no members of its own beyond kotlin.reflect.KCallable; BrushTip stores one instance.
 */
package unnamed;

public interface zc3 extends kotlin.reflect.KCallable {
}
