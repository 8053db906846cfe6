package unnamed;

import android.animation.TypeEvaluator;

/**
 * Evaluates EpicenterTranslateClipReveal's clip edge ranges: lower edge (index), upper edge
 * (count) and translation (scale) each move linearly. The returned holder is reused.
 */
public final class IntFloatHolderEvaluator implements TypeEvaluator<IntFloatHolder> {
    public final IntFloatHolder temp = new IntFloatHolder();

    public IntFloatHolderEvaluator(byte kind) {
    }

    @Override
    public IntFloatHolder evaluate(float fraction, IntFloatHolder start, IntFloatHolder end) {
        temp.count = start.count + (int) ((end.count - start.count) * fraction);
        temp.index = start.index + (int) ((end.index - start.index) * fraction);
        temp.scale = start.scale + (int) ((end.scale - start.scale) * fraction);
        return temp;
    }
}
