// The event TempFilesCleaner posts once the temporary files are deleted: how long the deletion took.
package unnamed

import kotlin.time.Duration

data class TempFilesCleared(val elapsed: Duration)
