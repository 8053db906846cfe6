package unnamed

import java.io.File

/** A subscription's file under the name SubscriptionDownloader uses: the filter list's own file. */
suspend fun FilterListFileSource.subscriptionFile(id: Int): File = loadFilterFile(id)
