/*
 * Restates getSavedStateRegistry from SavedStateRegistryOwner and adds no other member.
 */
package unnamed;

public interface SavedStateOwner extends androidx.savedstate.SavedStateRegistryOwner {
    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
