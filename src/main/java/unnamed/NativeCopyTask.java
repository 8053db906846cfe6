/*
 * Supplier2 whose get fetches one indexed element from source, with kind choosing how. Kind 0
 * returns a BrowserActivity's tab at index. The other kinds pass the source's native pointer and
 * index to an ink native newCopyOf call for a brush node, paint preference, coat, behavior, mesh
 * format or render group format. Kind and source must agree, because each case casts source to its
 * own type.
 */
package unnamed;

import androidx.ink.brush.BrushBehaviorNative;
import androidx.ink.brush.BrushCoatNative;
import androidx.ink.brush.BrushFamilyNative;
import androidx.ink.brush.BrushTipNative;
import androidx.ink.geometry.PartitionedMeshNative;
import androidx.ink.strokes.InProgressStrokeNative;

import jp.prideto.berrybrowser.browser.BrowserActivity;

public final class NativeCopyTask implements Supplier2 {
    public final byte kind;
    public final Object source;
    public final int index;

    public NativeCopyTask(Object source, int index, byte kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        // index is not range-checked here; it goes unchanged to the tab manager or the native
        // call.
        int index = this.index;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((BrowserActivity) source).getTabManager().getTabAt(index);
            // Cases 1 and 2 read the pointer from the object's NativeCleaner handle, while cases 3
            // onward ask the object for its native pointer.
            case 1:
                BrushBehavior brushBehavior = (BrushBehavior) source;
                BrushBehaviorNative brushBehaviorNative = BrushBehaviorNative.a;
                NativeCleaner nativeCleaner = brushBehavior.handle;
                return brushBehaviorNative.newCopyOfNode(nativeCleaner.nativePointer, index);
            case 2:
                BrushCoat brushCoat = (BrushCoat) source;
                BrushCoatNative brushCoatNative = BrushCoatNative.a;
                NativeCleaner nativeCleaner2 = brushCoat.nativeHandle;
                return brushCoatNative.newCopyOfBrushPaintPreference(nativeCleaner2.nativePointer, index);
            case 3:
                StrokeBrush strokeBrush = (StrokeBrush) source;
                return BrushFamilyNative.a.newCopyOfBrushCoat(strokeBrush.getNativePointer(), index);
            case 4:
                BrushTip brushTip = (BrushTip) source;
                return BrushTipNative.a.newCopyOfBrushBehavior(brushTip.getNativePointer(), index);
            case 5:
                NativeInProgressStroke nativeInProgressStroke = (NativeInProgressStroke) source;
                return InProgressStrokeNative.a.newCopyOfMeshFormat(nativeInProgressStroke.getNativePointer(), index);
            // Any kind above 5 is treated as a RenderGroup.
            default:
                RenderGroup renderGroup = (RenderGroup) source;
                return PartitionedMeshNative.a.newCopyOfRenderGroupFormat(renderGroup.getNativePointer(), index);
        }
    }
}
