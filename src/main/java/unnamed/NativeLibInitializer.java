/*
 * Loads the native library once, when this class is first initialized.
 */
package unnamed;

public final class NativeLibInitializer implements Initializer {
    static  {
        NativeLibLoader.load();
    }
}
