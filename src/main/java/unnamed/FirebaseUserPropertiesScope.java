// The receiver of the user-properties block that DispatchLambda's default kind fills from the remote config (setProperties);
// the block casts it to FirebaseUserProperties, whose supertype (PropertySetter) extends this. No member is called through it.
package unnamed;

public interface FirebaseUserPropertiesScope {
}
