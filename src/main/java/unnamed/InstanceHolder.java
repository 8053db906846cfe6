package unnamed;

public abstract class InstanceHolder {
    public static final ComponentRegistry instance;

    static {
        DispatchFunction dispatchFunction = new DispatchFunction(28);
        ComponentRegistry componentRegistry = new ComponentRegistry();
        dispatchFunction.invoke(componentRegistry);
        instance = componentRegistry;
    }
}
