// kotlin.Unit's Java field name (Unit.INSTANCE) as the hand-written Kotlin state machines read it (HistoryClearer,
// TextProcessorLoader, TabSaveAction, SettingsCollector, ...): the Unit object itself.
package unnamed

@Suppress("unused")
val Unit.INSTANCE: Unit get() = Unit
