// Stands for androidx.compose.runtime.Composer (AndroidUtils' Compose-compiled composables): N = startRestartGroup,
// f = changed, H = skipToGroupEnd, n = endRestartGroup, C = rememberedValue, U = updateRememberedValue, b = apply,
// s = getSkipping.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public interface vl2 extends Composer {
    default Composer N(int key) {
        return startRestartGroup(key);
    }

    default boolean f(Object value) {
        return changed(value);
    }

    default void H() {
        skipToGroupEnd();
    }

    default ScopeUpdateScope n() {
        return endRestartGroup();
    }

    default Object C() {
        return rememberedValue();
    }

    default void U(Object value) {
        updateRememberedValue(value);
    }

    default void b(fl2 block, Object value) {
        apply(value, block);
    }

    default boolean s() {
        return getSkipping();
    }
}
