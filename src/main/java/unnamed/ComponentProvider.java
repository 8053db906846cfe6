// Stands for com.google.firebase.inject.Provider (firebase-components): a lazily resolved component.
package unnamed;

public interface ComponentProvider extends com.google.firebase.inject.Provider<Object> {
}
