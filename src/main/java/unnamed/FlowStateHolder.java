package unnamed;

public abstract class FlowStateHolder {
    public static final Lazy2 sharedState = b70.v(new ModuleLoader((byte) 12));
}
