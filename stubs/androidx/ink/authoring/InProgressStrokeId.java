// Stand-in: androidx.ink is not served by this registry; called members only.
package androidx.ink.authoring;

/** The id that InProgressStrokesView gives each stroke it starts (identity only). */
public final class InProgressStrokeId extends unnamed.StrokeId {
}
