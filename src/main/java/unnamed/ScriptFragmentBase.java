// Named only by DialogClickHandler kind 0 that no file creates; members from those calls: the user-script screen that a
// ScriptListFragment hands its chosen script to (the kind casts it on to UserscriptFragment).
package unnamed;

public interface ScriptFragmentBase {
}
