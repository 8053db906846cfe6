// ServiceDefinitionBlock kind 5's TabStateStore shape: a class made with no arguments. FeatureModule
// (DispatchFunction 29) registers it, a module only BerryApplication's start loads; no call reads a member of it, so it has none.
// TabStateStore keeps the project's interface shape that TabStateRepository implements and the window reads.
package unnamed;

public final class TabStateStore2 {
}
