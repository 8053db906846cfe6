package unnamed

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import jp.prideto.berrybrowser.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that closure Java creates as (captures..., continuation slot, kind) and launches in a
 * coroutine scope; no file declares it. Creators: DialogActionListener2.java:87 kind 1;
 * DialogActionListener2.java:117 kind 4; DialogActionListener2.java:130 kind 6; IntentChooserDialog.java:274 kind
 * 23.
 * Kind 23 fills IntentChooserDialog's list (below). Kind 1 follows BookmarkAllDialog's OK, which put the new folder of
 * sites into the tree: the dialog's bookmark store writes the tree (as TaskContinuation kind 5 after an add-bookmark).
 * Kinds 4, 6: the work the creating code's context points to is in no file (no member of the captured values
 * does it), so each kind does nothing.
 */
class SuspendTaskLambda(
    private val dialog: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> ((dialog as BookmarkAllDialog).rootLazy as Lazy<*>).value.let { (it as BookmarkRepository).save() }
            4 -> Unit
            6 -> Unit
            // IntentChooserDialog.onViewCreated: its grid (the adapter on R.id.recycler_view) lists the apps that handle
            // ACTION_VIEW of its Uri (argument "data", the intent its onItemChanged aims at the chosen app), from the
            // PackageManager through PackageQueriesImpl.
            23 -> {
                val fragment = dialog as Fragment
                val intent = Intent(Intent.ACTION_VIEW, fragment.requireArguments().get("data") as Uri?)
                val apps = PackageQueriesImpl(fragment.requireContext()).queryApplications(intent)
                val list = fragment.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
                @Suppress("UNCHECKED_CAST")
                (list.adapter as ListDiffAdapter<Any?, *>).submitList(apps)
            }
        }
    }
}
