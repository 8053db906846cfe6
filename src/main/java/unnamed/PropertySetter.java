// FirebaseUserProperties' supertype: the user-property setter that DispatchLambda's default kind receives as its
// FirebaseUserPropertiesScope. No file calls a member through this type.
package unnamed;

public interface PropertySetter extends FirebaseUserPropertiesScope {
}
