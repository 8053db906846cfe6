// ConfigFetcher's download step, named only there with the file directory it is given; no file shows its work
// (TrendsFetchTask does that job from a TrendsRepository's own file cache), so it does nothing.
package unnamed

class ConfigDownloadTask(private val fileManager: FileDirectoryProvider) {
    suspend operator fun invoke() {
    }
}
