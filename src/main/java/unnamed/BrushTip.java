/*
 * Wraps a native brush-tip pointer and exposes its values through BrushTipNative. The constructor
 * first passes the source and a reference to the native free(J)V function into a. It then reads
 * the behavior count from native code and builds an unmodifiable behaviors list with one xc0 entry
 * per index. Scale, pinch, rotation and the other scalars are never stored in Java fields. equals,
 * hashCode and toString read them from native code through getNativePointer() on every call, so
 * they reflect the native state at that moment.
 */
package unnamed;

import androidx.ink.brush.BrushTipNative;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BrushTip {

    /**
     * Holds one property reference with name nativePointer and signature getNativePointer()J,
     * which getNativePointer() reads as d[0].
     */
    public static final zc3[] d = {new hl4(BrushTip.class, "nativePointer", "getNativePointer()J", 0)};

    public final dz a;

    /**
     * Built only in the constructor and wrapped unmodifiable, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public final List behaviors;

    public static final BrushCompanion c = new BrushCompanion((byte) 24);

    public BrushTip(w7 source) {
        // a must be assigned before anything else, because the behavior count read next goes
        // through getNativePointer(), which returns a.p.
        this.a = new dz(source, new NativeFunctionRef(1, BrushTipNative.a, BrushTipNative.class, "free", "free(J)V", 0, (byte) 12));
        // The count is read once at construction, so behaviors keeps that many entries for the
        // life of this object.
        c43 range = qy1.a0(0, BrushTipNative.a.getBehaviorCount(getNativePointer()));
        ArrayList arrayList = new ArrayList(wp0.j0(range, 10));
        d43 iterator = (d43) range.iterator();
        while (iterator.q) {
            int index = iterator.nextInt();
            Tag companion = xc0.d;
            // Each task captures this tip and the current index, tying every xc0 entry to one
            // native behavior slot.
            NativeCopyTask nativeCopyTask = new NativeCopyTask(this, index, (byte) 4);
            // The result is discarded; the call throws NullPointerException if xc0.d is null,
            // before anything is added.
            companion.getClass();
            arrayList.add(new xc0(nativeCopyTask));
        }
        this.behaviors = Collections.unmodifiableList(vp0.Q0(arrayList));
    }

    /**
     * No value is cached here, so every native getter in equals, hashCode and toString calls this
     * again.
     */
    public final long getNativePointer() {
        zc3 property = d[0];
        return this.a.p;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof BrushTip)) {
            return false;
        }
        BrushTipNative brushTipNative = BrushTipNative.a;
        // Floats are compared with ==, so a NaN value makes a tip unequal even to itself, and 0.0f
        // equals -0.0f. The eight native scalars are checked first, and the behaviors list is
        // checked last only if all of them match.
        return brushTipNative.getScaleY(getNativePointer()) == brushTipNative.getScaleY(((BrushTip) obj).getNativePointer()) && brushTipNative.getScaleX(getNativePointer()) == brushTipNative.getScaleX(((BrushTip) obj).getNativePointer()) && brushTipNative.getPinch(getNativePointer()) == brushTipNative.getPinch(((BrushTip) obj).getNativePointer()) && brushTipNative.getCornerRounding(getNativePointer()) == brushTipNative.getCornerRounding(((BrushTip) obj).getNativePointer()) && brushTipNative.getSlantDegrees(getNativePointer()) == brushTipNative.getSlantDegrees(((BrushTip) obj).getNativePointer()) && brushTipNative.getRotationDegrees(getNativePointer()) == brushTipNative.getRotationDegrees(((BrushTip) obj).getNativePointer()) && brushTipNative.getParticleGapDistanceScale(getNativePointer()) == brushTipNative.getParticleGapDistanceScale(((BrushTip) obj).getNativePointer()) && brushTipNative.getParticleGapDurationMillis(getNativePointer()) == brushTipNative.getParticleGapDurationMillis(((BrushTip) obj).getNativePointer()) && t63.b(this.behaviors, ((BrushTip) obj).behaviors);
    }

    @Override
    public final int hashCode() {
        BrushTipNative brushTipNative = BrushTipNative.a;
        // Folds hashes by 31 in the order scaleX, scaleY, pinch, cornerRounding, slant, rotation,
        // gap distance, gap duration, then adds the behaviors hash without multiplying. For
        // example, with scaleX hash 1 and scaleY hash 2 the first two steps give (2 + 1*31) * 31 =
        // 1023.
        return this.behaviors.hashCode() + ((Long.hashCode(brushTipNative.getParticleGapDurationMillis(getNativePointer())) + ((Float.hashCode(brushTipNative.getParticleGapDistanceScale(getNativePointer())) + ((Float.hashCode(brushTipNative.getRotationDegrees(getNativePointer())) + ((Float.hashCode(brushTipNative.getSlantDegrees(getNativePointer())) + ((Float.hashCode(brushTipNative.getCornerRounding(getNativePointer())) + ((Float.hashCode(brushTipNative.getPinch(getNativePointer())) + ((Float.hashCode(brushTipNative.getScaleY(getNativePointer())) + ((Float.hashCode(brushTipNative.getScaleX(getNativePointer())) + 0) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        BrushTipNative brushTipNative = BrushTipNative.a;
        // Prints scale as (x, y), so X appears before Y, the reverse of the order equals compares
        // them.
        return "BrushTip(scale=(" + brushTipNative.getScaleX(getNativePointer()) + ", " + brushTipNative.getScaleY(getNativePointer()) + "), cornerRounding=" + brushTipNative.getCornerRounding(getNativePointer()) + ", slantDegrees=" + brushTipNative.getSlantDegrees(getNativePointer()) + ", pinch=" + brushTipNative.getPinch(getNativePointer()) + ", rotationDegrees=" + brushTipNative.getRotationDegrees(getNativePointer()) + ", particleGapDistanceScale=" + brushTipNative.getParticleGapDistanceScale(getNativePointer()) + ", particleGapDurationMillis=" + brushTipNative.getParticleGapDurationMillis(getNativePointer()) + ", behaviors=" + this.behaviors + ")";
    }
}
