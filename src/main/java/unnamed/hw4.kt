// Stands for kotlin.text.StringsKt: each member forwards to the stdlib string function of the same role.
package unnamed

object hw4 {
    @JvmStatic fun W(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
    @JvmStatic fun M(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)
    @JvmStatic fun N(s: String?, other: String?, ignoreCase: Boolean): Boolean = s.equals(other, ignoreCase)
    @JvmStatic fun R(s: String, old: String, new: String, ignoreCase: Boolean): String = s.replace(old, new, ignoreCase)
    @JvmStatic fun Z(s: String): Int? = s.toIntOrNull()
}
