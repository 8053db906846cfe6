package unnamed

/**
 * Tokens of a filter option's value list (as in `domain=a.com|~b.com`): a token written with a
 * leading "~" is negated. ViewDragUtil.matchesAnyValue / matchesNoValue compare a request's value
 * with the token less its "~".
 */
object HeaderTokens {
    @JvmStatic
    fun isSingleValueToken(token: String): Boolean = token.startsWith('~')

    @JvmStatic
    fun normalizeSingleToken(token: String): String = token.removePrefix("~")
}

/** An option value of two tokens. */
class Headers2(@JvmField val first: String, @JvmField val second: String)

/** An option value of three tokens. */
class Headers3(@JvmField val first: String, @JvmField val second: String, @JvmField val third: String)
