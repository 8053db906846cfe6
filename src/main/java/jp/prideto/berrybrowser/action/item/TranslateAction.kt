package jp.prideto.berrybrowser.action.item

import android.content.Context
import android.graphics.drawable.Drawable
import jp.prideto.berrybrowser.common.model.LoadType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.net.URLEncoder
import unnamed.Action
import unnamed.ActionHelper
import unnamed.ActionNameArray
import unnamed.ConfigRepository

/**
 * Only id is required. langTo stays null and loadType CURRENT when absent from decoded data. The
 * mutable fields still count in equals and hashCode.
 */
@Serializable
@Parcelize
data class TranslateAction(
    override val id: Int,
    override var name: String? = null,
    var langTo: String? = null,
    var loadType: LoadType = LoadType.CURRENT
) : Action {

    override fun getIcon(context: Context): Drawable {
        return ActionHelper.getIcon(this, context)
    }

    override fun getTitle(context: Context, actionNameArray: ActionNameArray): String {
        return ActionHelper.getTitle(this, context, actionNameArray)
    }

    /**
     * The address of [url] translated into [lang] (book mode): the translate template of the remote
     * config, each "__TARGET__" the encoded language and the first "%s" the encoded page URL, as the
     * text-selection translate item fills it. With no template the page stays [url].
     */
    fun build(lang: String, url: String): String {
        val template = ConfigRepository().getString("translate_text_template")
        if (template.isEmpty()) return url
        val filled = template.replace("__TARGET__", URLEncoder.encode(lang, "utf-8"))
        val index = filled.indexOf("%s")
        if (index < 0) return filled
        return filled.substring(0, index) + URLEncoder.encode(url, "utf-8") + filled.substring(index + 2)
    }
}
