/*
 * Shows the rows of the download database in a RecyclerView and reloads the whole list once when
 * the view is created, then again on every event from two merged flows. Tapping a row opens a
 * popup whose items depend on the row's status. The chosen item's id goes to onAction, which sends
 * cancel broadcasts, opens or shares the file, deletes file and row, or asks the service to
 * restart the download. The adapter is an inner class so its click handler can reach showActions.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import jp.prideto.berrybrowser.download.model.DownloadFile
import jp.prideto.berrybrowser.download.repository.DownloadFileDatabase
import jp.prideto.berrybrowser.download.service.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * The downloads of DownloadFileDatabase, newest first, following DownloadService's updates. Tapping a
 * row offers what fits its state: cancel a running one, retry a failed, cancelled or paused one,
 * open, share or delete a finished one.
 */
class DownloadListFragment : Fragment() {

    /** Implemented by the activity that hosts this list. */
    interface Callback

    /**
     * Resolved from Koin on first access, which is the first reload.
     */
    private val database: DownloadFileDatabase by inject()

    /**
     * A fragment field, so it outlives a recreated view and keeps its last items until the next
     * reload replaces them.
     */
    private val adapter = DownloadAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built in code with no layout file; the container is not attached to, as onCreateView
        // requires.
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the view's lifecycle scope, so collecting stops when the view is destroyed; the
        // first reload fills the list before any event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            reload()
            // DownloadService's changes and the page downloads' rows (DownloadRowStates), one store.
            merge(DownloadEvents.downloadUpdates, DownloadEvents.changed).collect { reload() }
        }
    }

    /**
     * Replaces the whole list and redraws every row, with no diffing; the events' values are never
     * read, only their arrival.
     */
    private suspend fun reload() {
        adapter.items = database.downloadFileDao().getAll()
        adapter.notifyDataSetChanged()
    }

    private fun showActions(anchor: View, download: DownloadFile) {
        val popup = PopupMenu(requireContext(), anchor)
        val menu = popup.menu
        // Item ids 1 to 5 are the codes onAction switches on, and delete is id 4 in both branches.
        // Running states offer only cancel; COMPLETED offers open, share and delete; any other
        // status, such as PAUSED or FAILED, offers retry and delete.
        when (download.status) {
            DownloadStatus.DOWNLOADING, DownloadStatus.RUNNING ->
                menu.add(0, 1, 0, android.R.string.cancel)
            DownloadStatus.COMPLETED -> {
                menu.add(0, 2, 0, R.string.download_open)
                menu.add(0, 3, 0, R.string.download_share)
                menu.add(0, 4, 0, R.string.download_delete)
            }
            else -> {
                menu.add(0, 5, 0, R.string.download_retry)
                menu.add(0, 4, 0, R.string.download_delete)
            }
        }
        // Returning true marks the click as handled.
        popup.setOnMenuItemClickListener { item ->
            onAction(item.itemId, download)
            true
        }
        popup.show()
    }

    /**
     * Codes match the menu ids set in showActions; any other code does nothing.
     */
    fun onAction(action: Int, download: DownloadFile) {
        val context = requireContext()
        when (action) {
            1 -> {
                // Both broadcasts are limited to this app's package. DownloadStopReceiver cancels
                // no task when its registry has none of this id, but it still removes that id's
                // notification.
                context.sendBroadcast(
                    Intent(DownloadService.ACTION_CANCEL)
                        .setPackage(context.packageName)
                        .putExtra(DownloadService.EXTRA_DOWNLOAD_ID, download.id)
                )
                // A page's download runs in DownloadJobService: its cancel receiver (DownloadStopReceiver) stops it.
                context.sendBroadcast(DownloadStopReceiver.cancelIntent(context, download.id))
            }
            // An activity starts only when createOpenIntent returns an intent.
            2 -> FileOpener.createOpenIntent(findFile(download), download.mimeType)?.let { startActivity(it) }
            // Shares only when the file is found; the read grant lets the chosen app open the uri,
            // and the chooser gets no title.
            3 -> findFile(download)?.let { file ->
                val share = Intent(Intent.ACTION_SEND)
                    .setType(download.mimeType)
                    .putExtra(Intent.EXTRA_STREAM, file.uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, null))
            }
            // Runs in the fragment's scope, not the view's. The file goes first, on the IO pool;
            // the row is deleted even when no file is found.
            4 -> lifecycleScope.launch {
                withContext(Dispatchers.IO) { findFile(download)?.delete() }
                database.downloadFileDao().delete(download)
                reload()
            }
            // Restarts by row id through the service, started in the foreground.
            5 -> ContextCompat.startForegroundService(context, DownloadService.createRestartIntent(context, download.id))
        }
    }

    /**
     * Looks in the row's folder for a child named like the row; null when either the folder or the
     * file is missing.
     */
    private fun findFile(download: DownloadFile) = download.getDocumentFile(requireContext())?.findFile(download.name)

    private inner class DownloadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // Swapped whole by reload, never edited in place.
        var items: List<DownloadFile> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The platform's two-line item: text1 gets the name, text2 the status.
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val download = items[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text = download.name
            holder.itemView.findViewById<TextView>(android.R.id.text2)!!.setText(
                when (download.status) {
                    DownloadStatus.COMPLETED -> R.string.download_status_done
                    DownloadStatus.FAILED, DownloadStatus.SOURCE_ERROR -> R.string.download_status_failed
                    DownloadStatus.PAUSED -> R.string.download_status_paused
                    DownloadStatus.CANCELED -> R.string.download_status_canceled
                    else -> R.string.download_status_downloading
                }
            )
            // Set again on each bind, so a recycled view acts on the row it now shows.
            holder.itemView.setOnClickListener { showActions(it, download) }
        }
    }
}
