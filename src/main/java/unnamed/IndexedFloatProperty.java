/*
 * Exposes one slot of the float array Q held by a qp3 as a float property; the slot is fixed by
 * index at construction. getValue returns 0 when the array is absent. setValue writes only a
 * changed value, then updates the MaterialButton reached through S and calls invalidateSelf.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class IndexedFloatProperty extends SyncText {
    public final int index;

    public IndexedFloatProperty(int i) {
        this.index = i;
    }

    @Override
    public final float getValue(Object obj) {
        float[] values = ((qp3) obj).Q;
        return values != null ? values[this.index] : 0.0f;
    }

    @Override
    public final void setValue(Object obj, float f) {
        qp3 drawable = (qp3) obj;
        float[] values = drawable.Q;
        // A missing array or an unchanged value returns early, so repeated equal writes cause no
        // redraw.
        if (values == null || values[this.index] == f) {
            return;
        }
        values[this.index] = f;
        wb listener = drawable.S;
        if (listener != null) {
            float size = drawable.j();
            MaterialButton materialButton = (MaterialButton) listener.p;
            int[] stateSet = MaterialButton.f0;
            // The button's T becomes 11% of j(), truncated toward zero: 40.0 gives 4.4, stored as
            // 4. D() and invalidate() run only when this differs from the current T.
            int offset = (int) (size * 0.11f);
            if (materialButton.T != offset) {
                materialButton.T = offset;
                materialButton.D();
                materialButton.invalidate();
            }
        }
        drawable.invalidateSelf();
    }
}
