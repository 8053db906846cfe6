// Named only by ConfigHolder3 (its CONFIG, a three-argument function reference checked at class initialization); members
// from that use. No file calls CONFIG, so which function it refers to shows nowhere: invoking it does nothing.
package unnamed;

import kotlin.Unit;

public final class ConfigReference implements ThreeArgFunction {
    public static final ConfigReference INSTANCE = new ConfigReference();

    private ConfigReference() {
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return Unit.INSTANCE;
    }
}
