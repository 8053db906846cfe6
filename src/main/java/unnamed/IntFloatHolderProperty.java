/*
 * Lets an animator treat one axis of a view's clip rectangle and its translation as a single
 * IntFloatHolder. The edges are shifted by the translation, so the clip and the offset move
 * together. get adds the translation to the clip edges, and set subtracts it again before writing
 * the clip and then applies the translation. Both reuse one Rect and one holder, so each get
 * overwrites the value the previous get returned.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Property;
import android.view.View;

/**
 * A view's clip edge range and translation along one axis (kind 0 horizontal, 1 vertical), for
 * EpicenterTranslateClipReveal. Edges are held in translated coordinates.
 */
public final class IntFloatHolderProperty extends Property<View, IntFloatHolder> {
    public final Rect tempRect = new Rect();
    public final IntFloatHolder tempState = new IntFloatHolder();
    public final boolean horizontal;

    public IntFloatHolderProperty(byte kind) {
        super(IntFloatHolder.class, kind == 0 ? "state_x" : "state_y");
        this.horizontal = kind == 0;
    }

    @Override
    public IntFloatHolder get(View view) {
        Rect rect = tempRect;
        // A view with no clip bounds reads as an empty rect, so both reported edges equal the
        // truncated translation.
        if (!view.getClipBounds(rect)) {
            rect.setEmpty();
        }
        IntFloatHolder state = tempState;
        if (horizontal) {
            state.scale = view.getTranslationX();
            // Example: clip left 10 with translationX 4.6 gives index 14, because the cast
            // truncates to 4, while scale keeps 4.6.
            state.index = rect.left + (int) state.scale;
            state.count = rect.right + (int) state.scale;
        } else {
            state.scale = view.getTranslationY();
            state.index = rect.top + (int) state.scale;
            state.count = rect.bottom + (int) state.scale;
        }
        return state;
    }

    @Override
    public void set(View view, IntFloatHolder value) {
        Rect rect = tempRect;
        // Clip bounds are written only when the view already has some; otherwise only the
        // translation changes.
        if (view.getClipBounds(rect)) {
            if (horizontal) {
                rect.left = value.index - (int) value.scale;
                rect.right = value.count - (int) value.scale;
            } else {
                rect.top = value.index - (int) value.scale;
                rect.bottom = value.count - (int) value.scale;
            }
            view.setClipBounds(rect);
        }
        if (horizontal) {
            view.setTranslationX(value.scale);
        } else {
            view.setTranslationY(value.scale);
        }
    }
}
