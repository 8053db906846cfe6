/*
 * Fetches each engine's icon one at a time, scales it to 24dp square, stores it by entry id, and
 * then sets iconsLoaded.
 */
package unnamed

import android.graphics.Bitmap

/**
 * Loads and scales the entry icons, then marks them as loaded.
 */
class SearchIconLoader(
    private val state: SearchEngineState,
) {
    suspend fun load() {
        // The map is built in full before assignment, so state.icons changes only once.
        state.icons = buildMap {
            for (entry in state.engines) {
                val icon = state.iconFetcher
                    .fetch(entry.iconUrl)

                // Engines whose fetch returns null get no entry. iconsLoaded still becomes true
                // even if every fetch failed.
                if (icon != null) {
                    put(
                        entry.id, Bitmap.createScaledBitmap(
                            icon.bitmap,
                            DimensionUtils.dpIntToPx(24),
                            DimensionUtils.dpIntToPx(24),
                            true
                        ),
                    )
                }
            }
        }

        state.iconsLoaded.value = true
    }
}
