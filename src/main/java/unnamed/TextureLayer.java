/*
 * Wrapper over a native texture layer. The constructor creates a NativeCleaner from the given
 * parameters and a reference to the native free function. It then reads the layer's blend mode
 * integer from native code and maps it to a BlendMode through BlendMode.registry.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.ink.brush.TextureLayerNative;
import kotlin.reflect.KProperty;

public abstract class TextureLayer {
    public static final KProperty[] PROPERTIES = {new ListenerPropertyRef(TextureLayer.class, "nativePointer", "getNativePointer$androidx_ink_ink_brush()J", 0)};
    public final BlendMode blendMode;
    public final NativeCleaner cleaner;
    public static final SessionConfigSerializer DEFAULT_CONFIG = new SessionConfigSerializer((byte) 24);
    public static final boolean IS_SUPPORTED = true;

    public TextureLayer(BrushPaintParams brushFamilyCryptoKeyVersionTemplate) {
        TextureLayerNative nativeFunctions = TextureLayerNative.a;
        // The cleaner must be assigned first, because getNativePointer, called on the next line,
        // reads its pointer.
        this.cleaner = new NativeCleaner(brushFamilyCryptoKeyVersionTemplate, new NativeFunctionRef(1, nativeFunctions, TextureLayerNative.class, "free", "free(J)V", 0, (byte) 10));
        int blendModeInt = nativeFunctions.getBlendModeInt(getNativePointer());
        BlendMode blendMode = null;
        MutableIntObjectMap easingRegistry = BlendMode.registry;
        Object e = easingRegistry.get(blendModeInt);
        BlendMode blendMode2 = null;
        if (e != null) {
            blendMode = (BlendMode) e;
        }
        if (blendMode != null) {
            blendMode2 = blendMode;
        }
        if (blendMode2 != null) {
            this.blendMode = blendMode2;
        } else {
            // An integer with no registry entry stops construction through
            // InsetsHandler.throwIllegalState, with a message that includes the value.
            InsetsHandler.throwIllegalState(ResourceFormat.format(blendModeInt, "Invalid BlendMode value: "));
            throw null;
        }
    }

    /**
     * Returns the pointer held by the cleaner.
     */
    public final long getNativePointer() {
        KProperty property = PROPERTIES[0];
        return this.cleaner.pointer;
    }
}
