// The value holder LazySingleton builds around its value and ProviderFactory3 kind 12 reads (.value); the given
// code's Provider2 singleton that stood under this name is LazyHolder5 (it had no user).
package unnamed;

public final class LazyHolder {
    public final Object value;

    public LazyHolder(Object value) {
        this.value = value;
    }
}
