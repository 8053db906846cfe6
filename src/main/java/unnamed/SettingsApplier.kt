// Named only by the Java start path's Koin modules (FactoryDefinitionF kind 7, which ModuleLoader binds as SettingsStore); no file shows more of it.
package unnamed

class SettingsApplier(val loader: SettingsLoader)
