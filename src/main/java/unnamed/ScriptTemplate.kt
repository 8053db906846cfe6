// TemplateRenderer kind 0's names: the script template that BrowserViewModel's LazyScriptSource yields (a bundled asset
// and the arguments for its numbered {{n}} placeholders), and the asset store (AssetLoader) opening that asset.
package unnamed

import java.io.IOException
import java.io.InputStream

/** One script template: the asset at [path], filled with [args]. */
class ScriptTemplate(@JvmField val path: String, @JvmField val args: TemplateArgs)

/** A template's arguments: the first [size] entries of [content] fill {{1}}..{{size}}. */
class TemplateArgs(@JvmField val content: Array<Any?>, @JvmField val size: Int) {
    fun isEmpty(): Boolean = size == 0
}

/** The bundled asset at [path], or null when it cannot be opened. */
fun AssetLoader.open(path: String): InputStream? =
    try {
        context.assets.open(path)
    } catch (e: IOException) {
        null
    }
