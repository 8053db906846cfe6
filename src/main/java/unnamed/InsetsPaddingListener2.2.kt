// Rest of InsetsPaddingListener2: its Firebase component-factory role, whose types (firebase-components,
// firebase-abt) are not on the class path. Kept here, out of the build (build-tools/not-built.txt),
// until they are; then the supertype and member move back into InsetsPaddingListener2.kt.
package unnamed

import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory

class InsetsPaddingListener2(private val kind: Byte) : ComponentFactory<Any> {

    /**
     * Unrelated to insets; it creates the component through AbtRegistrar for Firebase's component
     * container.
     */
    override fun create(container: ComponentContainer): Any = AbtRegistrar.a(container)
}
