// FlagsFragment's two lazy lookups, told apart by kind: 1 the screen's model (FlagsModelImpl over the Koin WebFeatureFlags
// bean), 0 the "reset session" handler, whose class no file shows (it gives null; see ResetHandler).
package unnamed;

import jp.prideto.berrybrowser.flags.ui.fragment.FlagsFragment;

import kotlin.jvm.functions.Function0;

public final class FlagsModelFactory implements Function0 {
    public final FlagsFragment fragment;
    public final byte kind;

    public FlagsModelFactory(FlagsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return new FlagsModelImpl((WebFeatureFlags) ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(WebFeatureFlags.class), null, null));
            default:
                return null;
        }
    }
}
