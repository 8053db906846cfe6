package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The OK button of three confirm dialogs, by kind: 0, SpeedDialEditDialogFragment's edit dialog (the entry
 * with the typed name, URL and the icon bytes shown, upserted through the SpeedDialDao its listener property
 * holds); 1, its "remove icon" confirm (as DialogActionListener2 27 drops AddShortcutDialogFragment's icon);
 * 11, SortedListFragment's clear-all confirm (every domain rule deleted through the DAO that ClickHandler 14's
 * single delete uses, the shown list emptied).
 */
class PositiveClickListener(private val target: Any, private val kind: Byte) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind.toInt()) {
            0 -> {
                val fragment = target as SpeedDialEditDialogFragment
                val entry = fragment.entry
                val binding = fragment.binding
                val edited = SpeedDialEntity(
                    entry.id,
                    entry.createdAt,
                    binding.urlEditText.text?.toString().orEmpty(),
                    binding.nameEditText.text?.toString().orEmpty(),
                    fragment.iconBytes,
                    entry.rank,
                )
                val dao = fragment.listenerHolder.value as SpeedDialDao
                fragment.lifecycleScope.launch(Dispatchers.IO) { dao.upsert(edited) }
            }
            1 -> {
                val fragment = target as SpeedDialEditDialogFragment
                fragment.iconBytes = null
                fragment.iconBitmapDelegate.setValue(fragment, SpeedDialEditDialogFragment.PROPERTIES[4], null)
                fragment.binding.iconButton.setImageDrawable(null)
            }
            11 -> {
                val fragment = target as SortedListFragment
                fragment.adapter?.submitList(emptyList())
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    val dao = KoinJavaComponent.get<DomainRuleDatabase>(DomainRuleDatabase::class.java).domainRuleDao()
                    dao.getAll().forEach { dao.delete(it) }
                }
            }
        }
    }
}
