// Stands for com.google.firebase.inject.Provider (firebase-components): the value that ResultListener2 (Firebase's
// Deferred.DeferredHandler under another name) is handed; TaggedCallback.onResult chains two handlers as OptionalProvider does.
package unnamed;

public interface ResultPayload extends com.google.firebase.inject.Provider {
}
