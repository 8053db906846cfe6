// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** androidx.ink's InProgressStrokeId under the name the gesture editor uses. */
public class StrokeId extends StrokeKey {
}
