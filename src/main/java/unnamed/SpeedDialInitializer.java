package unnamed;

import org.koin.java.KoinJavaComponent;

/**
 * SpeedDialFragment's lazy dependencies, by kind: 0 to 5 are the look-ups that KoinProvider does in
 * the fragment's scope (same kinds); 6 is the application picker's contract and 7 the action
 * picker's, which its two launchers register.
 */
public final class SpeedDialInitializer extends LambdaBase implements ObjectProvider {
    public final SpeedDialFragment fragment;
    public final byte kind;

    public SpeedDialInitializer(SpeedDialFragment fragment, byte kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 6:
                return KoinJavaComponent.get(SelectApplicationContract.class);
            case 7:
                return KoinJavaComponent.get(ActivityResultContract2.class);
            default:
                return new KoinProvider(fragment, kind).provide();
        }
    }
}
