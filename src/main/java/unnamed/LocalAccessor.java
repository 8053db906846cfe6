/*
 * One static StateResolver, built from ContainerFactories.DEFAULT, backs current. That method
 * reads the resolver through the given composer and returns the value as a DependencyContainer,
 * and a value of any other type fails the cast.
 */
package unnamed;

public abstract class LocalAccessor {
    public static final StateResolver localValue;

    static {
        ContainerFactories defaultFactory = ContainerFactories.DEFAULT;
        MathUtils.checkNotNull(ContainerFactories.PRIMARY);
        localValue = new StateResolver(defaultFactory, (byte) 0);
    }

    public static final DependencyContainer current(vl2 composer) {
        composer.M(1668867238);
        DependencyContainer dependencyContainer = (DependencyContainer) composer.h(localValue);
        composer.m(false);
        return dependencyContainer;
    }
}
