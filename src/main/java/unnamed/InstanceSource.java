// Named only by the implements clause of DefaultInstance; no file calls a member through it, so it declares none.
package unnamed;

public interface InstanceSource {
}
