// The merged companion object of several classes; nothing reads it.
package unnamed;

public final class CompanionGroup {
    public CompanionGroup(Object unused, int id) {
    }
}
