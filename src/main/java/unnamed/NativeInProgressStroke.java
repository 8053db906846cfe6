/*
 * Wraps a native in-progress stroke reached through a pointer from InProgressStrokeNative. The
 * NativeCleaner receives the create and free functions, so the pointer's allocation and release go
 * through it. Each accessor checks its indices against counts fetched from native code on every
 * call, reports out-of-range values through Checks, and then passes the pointer and indices
 * through. A negative count from native code is treated as a failed state check.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.ink.geometry.BoxAccumulator;
import androidx.ink.geometry.MutableVec;
import androidx.ink.strokes.InProgressStrokeNative;
import androidx.ink.strokes.StrokeInput;

public final class NativeInProgressStroke {
	/**
	 * Reference to the nativePointer property, read in getNativePointer.
	 */
	public static final KProperty[] PROPERTIES = {new ListenerPropertyRef(NativeInProgressStroke.class, "nativePointer", "getNativePointer()J", 0)};
	public final NativeCleaner handle;
	public BrushHolder brushHolder;
	public long cachedPointer;

	public NativeInProgressStroke() {
		InProgressStrokeNative nativeApi = InProgressStrokeNative.a;
		StrokeWorkerTask create = new StrokeWorkerTask(0, nativeApi, InProgressStrokeNative.class, "create", "create()J", 0, (byte) 6);
		// create()J and free(J)V are handed over as function references, and the pointer is later
		// read from handle.pointer.
		this.handle = new NativeCleaner(create, new NativeFunctionRef(1, nativeApi, InProgressStrokeNative.class, "free", "free(J)V", 0, (byte) 20));
	}

	public final long getNativePointer() {
		KProperty property = PROPERTIES[0];
		return this.handle.pointer;
	}

	public final int getBrushCoatCount() {
		int n = InProgressStrokeNative.a.getBrushCoatCount(this.getNativePointer());
		if (n >= 0) {
			return n;
		}
		Checks.failState("Check failed.");
		return 0;
	}

	public final TaggedPair getMeshFormat(int n) {
		// Valid coat indices are [0, brushCoatCount). With 2 coats, 0 and 1 pass and 2 fails, and
		// the count is fetched again to build the message.
		if (n >= 0 && n < this.getBrushCoatCount()) {
			NativeCopyTask task = new NativeCopyTask(this, n, (byte) 5);
			return new TaggedPair(task);
		}
		// If failArgument returns instead of throwing, the caller gets null.
		Checks.failArgument(StringUtil.format(n, this.getBrushCoatCount(), "Cannot get mesh format at coatIndex ", " out of range [0, ", ")."));
		return null;
	}

	public final int getMeshPartitionCount(int n) {
		if (n >= 0 && n < this.getBrushCoatCount()) {
			return InProgressStrokeNative.a.getMeshPartitionCount(this.getNativePointer(), n);
		}
		Checks.failArgument(MiscUtil.concat("coatIndex=", " must be between 0 and brushCoatCount=", n, this.getBrushCoatCount()));
		return 0;
	}

	public final int getOutlineCount(int n) {
		if (n >= 0 && n < this.getBrushCoatCount()) {
			int n2 = InProgressStrokeNative.a.getOutlineCount(this.getNativePointer(), n);
			if (n2 >= 0) {
				return n2;
			}
			Checks.failState("Check failed.");
			return 0;
		}
		Checks.failArgument(MiscUtil.concat("coatIndex=", " must be between 0 and brushCoatCount=", n, this.getBrushCoatCount()));
		return 0;
	}

	public final int getOutlineVertexCount(int n, int n2) {
		// Only the outline index is checked here; the coat index is checked inside
		// getOutlineCount.
		if (n2 >= 0 && n2 < this.getOutlineCount(n)) {
			int n3 = InProgressStrokeNative.a.getOutlineVertexCount(this.getNativePointer(), n, n2);
			if (n3 >= 0) {
				return n3;
			}
			Checks.failState("Check failed.");
			return 0;
		}
		Checks.failArgument(MiscUtil.concat("outlineIndex=", " must be between 0 and outlineCount=", n2, this.getOutlineCount(n)));
		return 0;
	}

	public final void overwriteInput(int n, StrokeInput strokeInput) {
		InProgressStrokeNative nativeApi = InProgressStrokeNative.a;
		int n2 = nativeApi.getInputCount(this.getNativePointer());
		// The range comes from the input count rather than the coat count, and an index equal to
		// the count is rejected.
		if (n < n2 && n >= 0) {
			nativeApi.getAndOverwriteInput(this.getNativePointer(), strokeInput, n);
			return;
		}
		Checks.failArgument(StringUtil.format(n, n2, "index (", ") must be in [0, inputCount=", ")"));
	}

	public final void fillMeshBounds(int n, BoxAccumulator boxAccumulator) {
		if (n >= 0 && n < this.getBrushCoatCount()) {
			InProgressStrokeNative.a.fillMeshBounds(this.getNativePointer(), n, boxAccumulator);
			return;
		}
		Checks.failArgument(MiscUtil.concat("coatIndex=", " must be between 0 and brushCoatCount=", n, this.getBrushCoatCount()));
	}

	public final void fillOutlinePosition(int n, int n2, int n3, MutableVec mutableVec) {
		// getOutlineVertexCount checks the coat and outline indices first; the vertex index is
		// then checked against the count it returns.
		int n4 = this.getOutlineVertexCount(n, n2);
		if (n3 >= 0 && n3 < n4) {
			InProgressStrokeNative.a.fillOutlinePosition(this.getNativePointer(), n, n2, n3, mutableVec);
			return;
		}
		Checks.failWithCount(n4, StringUtil.formatWith(n3, n2, "outlineVertexIndex=", " must be between 0 and outlineVertexCount(", ")="));
	}
}
