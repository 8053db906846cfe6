// Named only by SuspendDispatcher kind 7 that no file creates; members from those calls. An extension,
// not a member of DownloadJobService, so the service's owners' file stays untouched.
package unnamed

import jp.prideto.berrybrowser.downloader.DownloadJobService

/** The service's running downloads by job id: its registry's task (DownloadTaskRegistry.getTask), null without an id. */
fun DownloadJobService.jobManager(): DownloadJobManager = DownloadJobManager { id -> id?.let { getDownloader().getTask(it) } }
