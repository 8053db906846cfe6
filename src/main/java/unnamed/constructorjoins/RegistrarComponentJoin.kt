// RegistrarComponent(...): a Firebase Component rebuilt through Component's public builder from the parts
// DisplayHelper.wrapComponents reads off one (the class's own constructor is private). Apart from unnamed's typealias
// RegistrarComponent (same-package constructor overloads would clash); DisplayHelper imports it.
package unnamed.constructorjoins

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Dependency
import com.google.firebase.components.Qualified

/** instantiation: 0 lazy, 1 always eager, 2 eager in the default app; componentType: 0 a value, 1 into a set. */
@Suppress("UNCHECKED_CAST")
fun RegistrarComponent(
    name: String?,
    interfaces: Set<Qualified<*>>,
    dependencies: Set<Dependency>,
    instantiation: Int,
    componentType: Int,
    factory: ComponentFactory<*>,
    events: Set<Class<*>>,
): Component<Any?> {
    val qualified = interfaces.toList() as List<Qualified<Any?>>
    val builder = if (componentType == 1) {
        Component.intoSetBuilder(qualified[0])
    } else {
        Component.builder(qualified[0], *qualified.drop(1).toTypedArray())
    }
    if (name != null) builder.name(name)
    dependencies.forEach { builder.add(it) }
    when (instantiation) {
        1 -> builder.alwaysEager()
        2 -> builder.eagerInDefaultApp()
    }
    events.forEach { builder.publishes(it) }
    return builder.factory(factory as ComponentFactory<Any?>).build()
}
