// Named only by PageNavigator (pageLoader = ExtraProperty(new PropertyInitializer(14))); no file reads pageLoader and no file
// shows what kind 14 loads, so it does nothing.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PropertyInitializer implements Function0 {
    public final byte kind;

    public PropertyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
