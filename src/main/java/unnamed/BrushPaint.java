/*
 * Wraps a native brush paint pointer and, in the constructor, decodes its texture layers, color
 * functions and self-overlap mode into Java objects through BrushPaintNative. The pointer is held
 * by a NativeCleaner built with the BrushPaintNative.free reference, and getNativePointer reads it
 * from there. Each layer and color function is chosen by an integer type code and gets an
 * IndexedPaintAccessor holding this paint and its index. applyColorFunctions chains the decoded
 * functions, while equals, hashCode and toString use only the three decoded fields, never the
 * pointer.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import androidx.ink.brush.BrushPaintNative;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BrushPaint {
    public final List colorFunctions;
    public final NativeCleaner nativeHandle;
    public final SelfOverlapMode selfOverlap;
    public final List textureLayers;
    public static final KProperty[] $$delegatedProperties = {new ListenerPropertyRef(BrushPaint.class, "nativePointer", "getNativePointer()J", 0)};
    public static final CrashlyticsLogger constantTag = new CrashlyticsLogger((byte) 24);
    public final ExtraProperty lazyValue;

    /**
     * Order matters here: nativeHandle is assigned first because every getNativePointer call below
     * reads nativeHandle.pointer. Layers, color functions and self-overlap are then decoded in
     * that order, and an unknown type code or overlap value stops construction with a failure.
     */
    public BrushPaint(PointerHolder holder) {
        BrushPaintNative nativeApi;
        this.nativeHandle = new NativeCleaner(holder, new NativeFunctionRef(1, nativeApi = BrushPaintNative.INSTANCE, BrushPaintNative.class, "free", "free(J)V", 0, (byte) 11));
        // until(0, n) yields indices 0 to n-1, so a count of 0 gives an empty range and an empty
        // layer list; sizeOrDefault only sets the ArrayList's starting capacity.
        IntRange layerIndices = RangesKt.until(0, nativeApi.getTextureLayerCount(getNativePointer()));
        ArrayList layers = new ArrayList<>(CollectionUtils2.sizeOrDefault(layerIndices, 10));
        Iterator layerIterator = layerIndices.iterator();
        while (true) {
            IndexRangeIterator indices = (IndexRangeIterator) layerIterator;
            if (!indices.hasMore) {
                break;
            }
            int index = indices.nextInt();
            TextureLayerCompanion layerCompanion = TextureLayer.companion;
            int textureLayerMappingInt = BrushPaintNative.INSTANCE.getTextureLayerMappingInt(getNativePointer(), index);
            // The accessor carries this paint and the layer index; the color-function loop builds
            // the same accessor type with byte 1 instead of 0.
            IndexedPaintAccessor accessor = new IndexedPaintAccessor(this, index, (byte) 0);
            layerCompanion.getClass();
            TextureLayer layer;
            // Mapping 0 gives a ModeZeroTextureLayer. Any other value is accepted only if it
            // equals useAlternateMapping ? 1 : 0, and then gives a ModeOneTextureLayer; otherwise
            // Failures.raise is called. For example, with useAlternateMapping true, a mapping of 1
            // yields ModeOneTextureLayer and a mapping of 2 fails.
            if (textureLayerMappingInt == 0) {
                layer = new ModeZeroTextureLayer(accessor);
            } else {
                if (textureLayerMappingInt != (TextureLayer.useAlternateMapping ? 1 : 0)) {
                    Failures.raise("Invalid texture mapping mode");
                    throw null;
                }
                layer = new ModeOneTextureLayer(accessor);
            }
            layers.add(layer);
        }
        // The layers are copied with ListUtils.toList and wrapped in Collections.unmodifiableList,
        // so callers of textureLayers cannot add or remove entries.
        this.textureLayers = Collections.unmodifiableList(ListUtils.toList(layers));
        IntRange functionIndices = RangesKt.until(0, BrushPaintNative.INSTANCE.getColorFunctionCount(getNativePointer()));
        ArrayList functions = new ArrayList<>(CollectionUtils2.sizeOrDefault(functionIndices, 10));
        Iterator functionIterator = functionIndices.iterator();
        while (true) {
            IndexRangeIterator indices = (IndexRangeIterator) functionIterator;
            if (!indices.hasMore) {
                break;
            }
            int index = indices.nextInt();
            ColorFunctionCompanion functionCompanion = ColorFunction.companion;
            int colorFunctionParametersTypeInt = BrushPaintNative.INSTANCE.getColorFunctionParametersTypeInt(getNativePointer(), index);
            IndexedPaintAccessor accessor = new IndexedPaintAccessor(this, index, (byte) 1);
            functionCompanion.getClass();
            ColorFunction function;
            // Type codes 0 to 4 select TypeZeroColorFunction through TypeFourColorFunction in
            // matching order, so code 3 builds TypeThreeColorFunction; any other code raises
            // "Invalid color function type".
            if (colorFunctionParametersTypeInt != 0) {
                if (colorFunctionParametersTypeInt != 1) {
                    if (colorFunctionParametersTypeInt != 2) {
                        if (colorFunctionParametersTypeInt != 3) {
                            if (colorFunctionParametersTypeInt != 4) {
                                Failures.raise("Invalid color function type");
                                throw null;
                            }
                            function = new TypeFourColorFunction(accessor);
                        } else {
                            function = new TypeThreeColorFunction(accessor);
                        }
                    } else {
                        function = new TypeTwoColorFunction(accessor);
                    }
                } else {
                    function = new TypeOneColorFunction(accessor);
                }
            } else {
                function = new TypeZeroColorFunction(accessor);
            }
            functions.add(function);
        }
        this.colorFunctions = Collections.unmodifiableList(ListUtils.toList(functions));
        IntLookup lookup = SelfOverlapMode.BY_VALUE;
        int selfOverlapInt = BrushPaintNative.INSTANCE.getSelfOverlapInt(getNativePointer());
        Object mode = SelfOverlapMode.BY_VALUE.get(selfOverlapInt);
        // BY_VALUE returns null for a value it does not hold. That case goes to
        // Failures.illegalArgument with a message built from the "Invalid SelfOverlap value: "
        // prefix and the raw integer.
        if (mode == null) {
            Failures.illegalArgument(StringFormat.prefixed(selfOverlapInt, "Invalid SelfOverlap value: "));
            throw null;
        }
        this.selfOverlap = (SelfOverlapMode) mode;
        ProviderFactory3 factory = new ProviderFactory3(this, (byte) 23);
        this.lazyValue = new ExtraProperty(factory);
    }

    // runs the color through every color function in order
    public final long applyColorFunctions(long color) {
        // Each function's output is the next one's input, so list order changes the result; with
        // no color functions the input color comes back unchanged.
        for (ColorFunction function : (List<ColorFunction>) colorFunctions) {
            color = function.apply(color);
        }
        return color;
    }

    public final long getNativePointer() {
        KProperty property = $$delegatedProperties[0];
        return nativeHandle.pointer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushPaint)) {
            return false;
        }
        BrushPaint paint = (BrushPaint) other;
        List otherLayers = paint.textureLayers;
        // Two paints are equal when their decoded layers, color functions and self-overlap match,
        // even if they wrap different native pointers.
        return Intrinsics.areEqual(this.textureLayers, otherLayers) && Intrinsics.areEqual(colorFunctions, paint.colorFunctions) && Intrinsics.areEqual(selfOverlap, paint.selfOverlap);
    }

    @Override
    public final int hashCode() {
        // The fields fold as layers*961 + functions*31 + selfOverlap, with int wraparound. For
        // example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
        int layersHash = textureLayers.hashCode() * 31;
        int functionsHash = (colorFunctions.hashCode() + layersHash) * 31;
        return selfOverlap.hashCode() + functionsHash;
    }

    @Override
    public final String toString() {
        return "BrushPaint(textureLayers=" + textureLayers + ", colorFunctions=" + colorFunctions + ", selfOverlap=" + selfOverlap + ")";
    }
}
