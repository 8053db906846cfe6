// Named only by WebTab's constructor (handed on to JsDialogState); no file shows more of it.
package unnamed;

public final class WebTabConfig {
}
