// The list store that an action editor's context carries (DispatchRunnable2 kind 4 saves the edited list under its name
// through it); JobController (FactoryDefinitionA kind 25) and DelegateHolder hold one.
package unnamed;

import java.util.List;

public interface Store {
    void save(List list, String name);
}
