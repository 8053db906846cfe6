// Stands for androidx.compose.runtime.Composer (the Compose-compiled bodies FrameContentLambda and ColumnContentLambda):
// shouldExecute(changed, parametersChanged) runs the body unless the composer is skipping and nothing changed,
// startGroup = startReplaceableGroup, endGroup(false) = endReplaceableGroup.
package unnamed;

import androidx.compose.runtime.Composer;

public interface GroupComposer extends Composer {
    default boolean shouldExecute(int changed, boolean parametersChanged) {
        return parametersChanged || !getSkipping();
    }

    default void startGroup(int key) {
        startReplaceableGroup(key);
    }

    default void endGroup(boolean unused) {
        endReplaceableGroup();
    }
}
