// Join for com.google.firebase.components.ComponentContainer (the container a component is built from); adds nothing.
package unnamed;

import com.google.firebase.components.ComponentContainer;

public interface ComponentLookup extends ComponentContainer {
}
