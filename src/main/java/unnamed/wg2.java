// Stands for kotlin.ranges.IntRange (new wg2(first, last, 1)); IntRange is final, so the join extends its IntProgression base (IntSpan).
package unnamed;

public class wg2 extends IntSpan {
    public wg2(int first, int last, int step) {
        super(first, last, step);
    }
}
