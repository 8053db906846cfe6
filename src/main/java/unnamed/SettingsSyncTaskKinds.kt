// Named only by SettingsSyncTask kinds 7, 23 and 24 and SuspendLambdaSwitch kind 3 that no file creates; members from those
// calls.
package unnamed

import android.view.View

/** Kind 23's filter (R8 lambda class, kind 19): no file shows the test; an entry that is there is kept (GUESS). */
class n43(@Suppress("unused") private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean = entry != null
}

/** Kind 23's mapper (R8 lambda class, kind 29): no file shows the mapping; each entry is listed as it is (GUESS). */
class s24(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = entry
}

/** Kind 23's store: its DAO hands out the stored entries. */
class EntrySequenceRepository(@JvmField val dao: EntrySequenceDao)

interface EntrySequenceDao {
    fun entries(): Sequence<Any?>
}

/** Kind 7's payload: the holder of a download entry whose url names a local file (ItemHolder itself is the bookmark folder). */
class ItemHolder3(@JvmField val entry: DownloadEntity)

/** Kind 24's centre-button click (holder, 1): no file shows its work, so it does nothing. */
@Suppress("UNUSED_PARAMETER")
fun ClickListener(holder: MenuHolder, kind: Int): View.OnClickListener = View.OnClickListener { }

/** SuspendLambdaSwitch kind 3's settings section (AppSettings.instance.section()): its string value names what kind 3 loads (GUESS). */
class SettingSection(private val snapshot: Any?) {
    fun stringValue(): String = snapshot.toString()
}
