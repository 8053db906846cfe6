/*
 * Wraps a native ink mesh. The constructor takes a native handle and registers MeshNative.free as
 * its cleanup through NativeCleaner. It then reads the vertex count and builds unpacking data for
 * each attribute by having the native side fill offset and scale buffers. The attribute cache and
 * bounds come from suppliers that receive this mesh. Every native call gets its pointer through
 * getNativePointer, which returns the pointer held by the cleaner.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import androidx.ink.geometry.MeshNative;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.ranges.IntProgression;

public final class Mesh2 {
    public static final DomainRuleCodec defaultBytes = new DomainRuleCodec((byte) 12);

    public static final KProperty[] nativePointerProperties = {new ListenerPropertyRef(Mesh2.class, "nativePointer", "getNativePointer()J", 0)};
    public final AttributeCache attributeCache;
    public final ArrayList attributes;
    public final ExtraProperty bounds;
    public final NativeCleaner nativeMesh;
    public final int vertexCount;

    public Mesh2(NativeHandle handle) {
        MeshNative meshNative = MeshNative.INSTANCE;
        this.nativeMesh = new NativeCleaner(handle, new NativeFunctionRef(1, meshNative, MeshNative.class, "free", "free(J)V", 0, (byte) 23));
        this.attributeCache = new AttributeCache(new MeshSupplier(this, (byte) 0));
        MeshNative meshNative2 = MeshNative.INSTANCE;
        this.vertexCount = meshNative2.getVertexCount(getNativePointer());
        meshNative2.getVertexStride(getNativePointer());
        meshNative2.getTriangleCount(getNativePointer());
        this.bounds = new ExtraProperty(new MeshSupplier(this, (byte) 1));
        // Builds one entry per attribute index, from 0 up to but not including the native
        // attribute count: three attributes give indices 0, 1 and 2.
        IntProgression attributeIndices = RangesKt.until(0, meshNative2.getAttributeCount(getNativePointer()));
        ArrayList attributeList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(attributeIndices, 10));
        Iterator it = attributeIndices.iterator();
        while (((IntProgressionIterator) it).hasNextValue) {
            int nextInt = ((IntProgressionIterator) it).nextInt();
            // Each buffer has four slots; the native call fills them and returns how many
            // components are used.
            float[] offsetBuffer = new float[4];
            float[] scaleBuffer = new float[4];
            int fillAttributeUnpackingParams = MeshNative.INSTANCE.fillAttributeUnpackingParams(getNativePointer(), nextInt, offsetBuffer, scaleBuffer);
            IntInterval offsetRange = RangesKt.until(0, fillAttributeUnpackingParams);
            float[] offsets;
            if (offsetRange.isEmpty()) {
                offsets = new float[0];
            } else {
                // end is the last index plus one, so a count of 3 copies indices 0 to 2. The
                // bounds check keeps end within the four-slot buffer.
                int end = offsetRange.last + 1;
                ArrayBounds.checkCopyRangeEnd(end, 4);
                offsets = Arrays.copyOfRange(offsetBuffer, offsetRange.first, end);
            }
            // The same count bounds the scales, so both arrays come out the same length.
            IntInterval scaleRange = RangesKt.until(0, fillAttributeUnpackingParams);
            float[] scales;
            if (scaleRange.isEmpty()) {
                scales = new float[0];
            } else {
                int end = scaleRange.last + 1;
                ArrayBounds.checkCopyRangeEnd(end, 4);
                scales = Arrays.copyOfRange(scaleBuffer, scaleRange.first, end);
            }
            if (offsets.length != scales.length) {
                Errors.throwIllegalArgument(Strings.joinCounts(offsets.length, scales.length, "Given ", " offsets and ",
                        " scales but those should be the same size."));
                throw null;
            }
            // Pairs offset i with scale i into one ComponentUnpacking per component.
            int min = Math.min(offsets.length, scales.length);
            ArrayList unpackings = new ArrayList(min);
            for (int i = 0; i < min; i++) {
                unpackings.add(new ComponentUnpacking(offsets[i], scales[i]));
            }
            attributeList.add(new AttributeUnpacking(unpackings));
        }
        this.attributes = attributeList;
    }

    /**
     * Reads the property reference only as an accessor step; the value returned is the cleaner's
     * pointer.
     */
    public final long getNativePointer() {
        KProperty propertyAccessor = nativePointerProperties[0];
        return this.nativeMesh.pointer;
    }

    @Override
    public final String toString() {
        return "Mesh(bounds=" + this.bounds.getValue() + ", vertexCount=" + this.vertexCount + ", nativePointer=" + getNativePointer() + ')';
    }
}
