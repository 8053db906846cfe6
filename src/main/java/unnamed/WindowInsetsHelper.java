/*
 * Collects window inset values per inset type in ten-slot arrays indexed by Room.typeIndex and
 * hands them to subclass callbacks. The constructor caches visible and alternate rectangles from
 * the wrapped WindowInsetsCompat2. setInsets records values by type bits, and apply later combines
 * and dispatches them.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class WindowInsetsHelper {
    public EdgeInsets[] imeInsets;
    public final Rect[][] visibleRects = new Rect[10][];
    public final Rect[][] alternateRects = new Rect[10][];
    public final WindowInsetsCompat2 compatInsets;

    public WindowInsetsHelper() {
        this(new WindowInsetsCompat2());
    }

    public WindowInsetsHelper(WindowInsetsCompat2 wrapped) {
        this.compatInsets = wrapped;
        cacheRects(wrapped);
    }

    public abstract void onSetCombinedInsets(EdgeInsets combined);

    public abstract void onSetInsets(EdgeInsets resInsets);

    public abstract WindowInsetsCompat2 createResult();
    
    // Walks the ten single-bit inset types from 1 to 512.
    public void cacheRects(WindowInsetsCompat2 platform) {
        // Type 8 gets no alternate rects, so its alternateRects slot stays null.
        for (int suitableIndex = 1; suitableIndex <= 512; suitableIndex <<= 1) {
            List<Rect> list = platform.platform.getVisibleRects(suitableIndex);
            int typeIndex = Room.typeIndex(suitableIndex);
            this.visibleRects[typeIndex] = list.toArray(new Rect[list.size()]);
            if (suitableIndex != 8) {
                List<Rect> list2 = platform.platform.getAlternateRects(suitableIndex);
                this.alternateRects[typeIndex] = list2.toArray(new Rect[list2.size()]);
            }
        }
    }
    
    public void setInsets(int types, EdgeInsets insets) {
        // The slot array is created on the first setInsets call; until then apply does nothing.
        if (this.imeInsets == null) {
            this.imeInsets = new EdgeInsets[10];
        }
        for (int suitableIndex = 1; suitableIndex <= 512; suitableIndex <<= 1) {
            // Every set bit receives the same insets, so types 1 | 16 fills the slots for both 1
            // and 16.
            if ((types & suitableIndex) != 0) {
                this.imeInsets[Room.typeIndex(suitableIndex)] = insets;
            }
        }
    }
    
    public final void apply() {
        EdgeInsets[] edgeInsetsArr = this.imeInsets;
        if (edgeInsetsArr != null) {
            EdgeInsets edgeInsets = edgeInsetsArr[0];
            EdgeInsets edgeInsets2 = edgeInsetsArr[1];
            WindowInsetsCompat2 wrapped = this.compatInsets;
            // When unset, slot 1 falls back to the platform's getInsets(2) and slot 0 to
            // getInsets(1); their union goes to onSetCombinedInsets.
            if (edgeInsets2 == null) {
                edgeInsets2 = wrapped.platform.getInsets(2);
            }
            if (edgeInsets == null) {
                edgeInsets = wrapped.platform.getInsets(1);
            }
            onSetCombinedInsets(EdgeInsets.union(edgeInsets, edgeInsets2));
            // Types 16, 32 and 64 reach their hooks only when recorded, and the hooks below do
            // nothing unless overridden.
            EdgeInsets edgeInsets3 = this.imeInsets[Room.typeIndex(16)];
            if (edgeInsets3 != null) {
                onSecondaryInsets(edgeInsets3);
            }
            EdgeInsets edgeInsets4 = this.imeInsets[Room.typeIndex(32)];
            if (edgeInsets4 != null) {
                onPrimaryInsets(edgeInsets4);
            }
            EdgeInsets edgeInsets5 = this.imeInsets[Room.typeIndex(64)];
            if (edgeInsets5 != null) {
                onTertiaryInsets(edgeInsets5);
            }
        }
    }

    public void onSecondaryInsets(EdgeInsets insets) {
    }

    public void onPrimaryInsets(EdgeInsets insets) {
    }

    public void onTertiaryInsets(EdgeInsets insets) {
    }
}
