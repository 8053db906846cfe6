// Named only by CrashlyticsLogger's header: Firebase's component factory role under a made-up name. Its member (the
// executor factory) is in build-tools/library-kinds; no file calls a member through this type.
package unnamed;

public interface Hashable {
}
