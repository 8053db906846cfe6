// One open class for the merged mapper kinds that Java and Kotlin create (InternalPages 0 and 1,
// BooleanLookupSupplier 2, ToolbarSetupContinuation kind 25's 12) and the Koin type that EntryMapperImpl is bound
// under (ModuleLoader, FactoryDefinitionA kind 0's Coordinator argument). PreferenceRepositoryImpl's Room adapters
// are EntityStatementBinder kinds 29-31.
package unnamed

open class EntryMapper(@JvmField val target: Any?, @JvmField val label: Any?, @JvmField val kind: Int) :
    (Any?) -> Any?, java.util.function.Function<Any?, Any?> {
    constructor(kind: Int) : this(null, null, kind)
    constructor(target: Any?, kind: Int) : this(target, null, kind)
    constructor(target: Any?, label: Any?, kind: Byte) : this(target, label, kind.toInt())

    override fun invoke(value: Any?): Any? = when (kind) {
        // InternalPages' "System" page body: what it writes shows in no file.
        0 -> Unit
        // InternalPages' memory stats (Debug.MemoryInfo.getMemoryStats): each entry as the key/value Pair that the
        // Monitor table's walk stores.
        1 -> (value as Map.Entry<*, *>).let { Pair(it.key, it.value) }
        // Kinds 2 (BooleanLookupSupplier's match -> Boolean) and 12 (the toolbar's suggestion entries): their work
        // shows in no file.
        else -> null
    }

    override fun apply(value: Any?): Any? = invoke(value)
}
