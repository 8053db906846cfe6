// Koin bean of the Java start path (ModuleLoader; FactoryDefinitionA kind 3, built from the Storage bean), bound with
// EntryMapper as its secondary type. AtomicFileLoader's toEntry(action) shows no work: left out.
package unnamed

class EntryMapperImpl(@JvmField val storage: Storage) : EntryMapper(-1)
