package unnamed

suspend fun BackupRestorer.setBlockingModeOn() {
    (scope as BlockingModeController).setBlockingMode(1)
}

suspend fun BackupRestorer.loadFilterList() {
    // Throws ClassCastException when settingsProvider is not a SettingsFileProvider.
    val filterListFile = (settingsProvider as SettingsFileProvider).getFile("filter_list")
    process(filterListFile)
}
