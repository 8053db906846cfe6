// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** What identifies a stroke drawn in an InProgressStrokesView (identity only). */
public class StrokeKey {
}
