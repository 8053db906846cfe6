/*
 * Owns a native pointer through a NativeCleaner built from the supplied pointer source and a
 * reference to EasingFunctionNative's free(J)V. getNativePointer returns the pointer held by that
 * cleaner. PROPERTIES holds one property reference for nativePointer, built once in the static
 * block.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.ink.brush.behavior.EasingFunctionNative;

public abstract class NativeHandle {
    public static final KProperty[] PROPERTIES;
    public static final MultiPurposeHandler DEFAULT_HANDLE = new MultiPurposeHandler((byte) 2);

    public final NativeCleaner cleaner;

    public NativeHandle(Supplier2 pointerSupplier) {
        NativeFunctionRef nativeFunctionRef = new NativeFunctionRef(1, EasingFunctionNative.INSTANCE, EasingFunctionNative.class, "free", "free(J)V", 0, (byte) 15);
        this.cleaner = new NativeCleaner(pointerSupplier, nativeFunctionRef);
    }

    public final long getNativePointer() {
        KProperty property = PROPERTIES[0];
        return this.cleaner.pointer;
    }

    static {
        KProperty pointerProperty = new ListenerPropertyRef(NativeHandle.class, "nativePointer", "getNativePointer$androidx_ink_ink_brush()J", 0);
        PROPERTIES = new KProperty[]{pointerProperty};
    }
}
