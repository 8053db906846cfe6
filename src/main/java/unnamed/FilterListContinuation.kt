/*
 * Extensions on BackupRestorer2: one sets blocking mode to 1, the other passes the filter_list
 * file to process.
 */
package unnamed

suspend fun BackupRestorer2.setBlockingModeOn() {
    (scope as BlockingModeController).setBlockingMode(1)
}

suspend fun BackupRestorer2.loadFilterList() {
    val filterListFile = (settingsProvider as SettingsFileProvider).getFile("filter_list")
    process(filterListFile)
}
