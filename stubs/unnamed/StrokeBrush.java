// Stand-in: androidx.ink is not served by this registry; called members only.
package unnamed;

/** androidx.ink's BrushFamily under the name the gesture editor uses; this stand-in draws every family as a plain line. */
public class StrokeBrush {
}
