/*
 * Wraps a native brush coat and exposes its tip and its paint preferences. The constructor ties
 * the native pointer from copyTask to a NativeCleaner whose free function is BrushCoatNative.free.
 * It then asks the native side how many paint preferences the coat has and builds one
 * PaintPreference per index. Equality, hashing and toString use only the tip and the preference
 * list, never the pointer.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.ink.brush.BrushCoatNative;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BrushCoat {
    public static final CrashlyticsLogger Companion = new CrashlyticsLogger((byte) 23);
    public static final KProperty[] properties = {new ListenerPropertyRef(BrushCoat.class, "nativePointer", "getNativePointer()J", 0)};
    public final NativeCleaner cleaner;
    public final List paintPreferences;
    public final CoatTip tip;

    public BrushCoat(NativeCopyTask copyTask) {
        BrushCoatNative brushCoatNative = BrushCoatNative.a;
        this.cleaner = new NativeCleaner(copyTask, new NativeFunctionRef(1, brushCoatNative, BrushCoatNative.class, "free", "free(J)V", 0, (byte) 6));
        this.tip = new CoatTip(new ProviderFactory3(this, (byte) 22));
        // The count is read through the cleaner's pointer, so the cleaner has to be created before
        // this line.
        int brushPaintPreferencesCount = brushCoatNative.getBrushPaintPreferencesCount(this.cleaner.pointer);
        ArrayList arrayList = new ArrayList(brushPaintPreferencesCount);
        for (int i = 0; i < brushPaintPreferencesCount; i++) {
            // Each preference gets its own copy task built from this coat and its index, from 0 up
            // to count minus 1.
            arrayList.add(new PaintPreference(new NativeCopyTask(this, i, (byte) 2)));
        }
        // The copied list is wrapped unmodifiable, so callers cannot add or remove preferences
        // after construction.
        this.paintPreferences = Collections.unmodifiableList(CollectionUtils2.copyToList(arrayList));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BrushCoat)) {
            return false;
        }
        if (this != obj) {
            BrushCoat brushCoat = (BrushCoat) obj;
            if (!ErrorUtils.areEqual(this.tip, brushCoat.tip) || !ErrorUtils.areEqual(this.paintPreferences, brushCoat.paintPreferences)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Tip hash times 31 plus list hash, built from the same two fields that equals compares,
        // so equal coats hash alike.
        return this.paintPreferences.hashCode() + (this.tip.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushCoat(tip=" + this.tip + ", paintPreferences=" + this.paintPreferences + ")";
    }
}
