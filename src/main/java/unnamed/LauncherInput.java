// Named only by BerryUrlRouter route 18 (ServiceFactory type 10, which no file creates): the input
// of the window's input launcher, created with its two values left at their defaults (null).
package unnamed;

public final class LauncherInput {
    public final Object first;
    public final Object second;

    /** Kotlin's default-arguments form: mask bits 1 and 2 mark the values not given (null then). */
    public LauncherInput(Object first, Object second, int mask) {
        this.first = (mask & 1) != 0 ? null : first;
        this.second = (mask & 2) != 0 ? null : second;
    }
}
