package unnamed

object CoreUtils {
    /** The 0-based ordinal of a 1-based enum value (as FileUtils2.ordinalOf). */
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /**
     * Reads the comma-separated options of a network rule from [start] to the end of [line] into
     * [scratch]: its flags (bit 2 for "important"), its FilterOptions and its redirect. Request
     * types (script, image, stylesheet, subdocument, xmlhttprequest, font, media, other), party
     * (third-party/3p, first-party/1p, strict3p, strict1p), document, popup and match-case may be
     * negated with "~"; domain/from and to take "|"-separated domains, method "|"-separated
     * methods, redirect a resource with an optional ":priority". Returns 2 when every option was
     * read and 1 when one is unknown or malformed.
     */
    @JvmStatic
    fun parseOptions(line: String, start: Int, scratch: FilterRuleParser.Scratch, builder: MethodList): Int {
        var flags = 0
        var redirect: ExtraRule? = null
        val types = arrayOfNulls<OptionState>(8)
        var thirdParty: OptionState? = null
        var strict: OptionState? = null
        var document: OptionState? = null
        var popup: OptionState? = null
        var matchCase = false
        var firstHost: HostRule? = null
        var secondHost: HostRule? = null
        var methods: MethodsConfig? = null
        val text = if (start < line.length) line.substring(start) else ""
        for (option in text.split(',')) {
            if (option.isEmpty()) continue
            val inverse = option.startsWith('~')
            val name = option.removePrefix("~").substringBefore('=').lowercase()
            val value = option.substringAfter('=', "")
            val state = OptionState.of(inverse)
            val type = listOf("script", "image", "stylesheet", "subdocument", "xmlhttprequest", "font", "media", "other")
                .indexOf(when (name) { "css" -> "stylesheet"; "frame" -> "subdocument"; "xhr" -> "xmlhttprequest"; else -> name })
            when {
                type >= 0 -> types[type] = state
                name == "third-party" || name == "3p" -> thirdParty = state
                name == "first-party" || name == "1p" -> thirdParty = OptionState.of(!inverse)
                name == "strict3p" -> strict = state
                name == "strict1p" -> strict = OptionState.of(!inverse)
                name == "document" || name == "doc" -> document = state
                name == "popup" -> popup = state
                name == "match-case" && !inverse -> matchCase = true
                name == "important" && !inverse -> flags = flags or 2
                (name == "domain" || name == "from") && !inverse && value.isNotEmpty() -> firstHost = HostRule(domainList(builder, value))
                name == "to" && !inverse && value.isNotEmpty() -> secondHost = HostRule(domainList(builder, value))
                name == "method" && !inverse && value.isNotEmpty() -> {
                    val allowed = MethodList(4)
                    val denied = MethodList(4)
                    for (method in value.split('|')) {
                        if (method.startsWith('~')) denied.add(method.substring(1)) else allowed.add(method)
                    }
                    methods = MethodsConfig(allowed, denied)
                }
                name == "redirect" && !inverse && value.isNotEmpty() ->
                    redirect = ExtraRule(value.substringBefore(':'), value.substringAfter(':', "0").toIntOrNull() ?: return 1)
                else -> return 1
            }
        }
        // FilterRule accepts a request only by a type that is set and not inverted, so "~script"
        // alone stands for every other type.
        if (types.none { it == OptionState.ON } && types.any { it == OptionState.INVERSE }) {
            for (i in types.indices) if (types[i] == null) types[i] = OptionState.ON
        }
        val contentType = if (types.all { it == null }) ContentType.EMPTY
        else ContentType(types[0], types[1], types[2], types[3], types[4], types[5], types[6], types[7])
        val urlRule = FilterOptions.UrlRule(strict, thirdParty, firstHost, secondHost)
        scratch.number = flags
        scratch.first = FilterOptions(FilterOptions.Mode.NETWORK, FilterSpec(methods, null, document, popup), contentType,
            urlRule, FilterOptions.Regex(if (matchCase) true else null), null)
        scratch.second = redirect
        return 2
    }

    /** The "|"-separated domains of [value], gathered in [builder] and copied out. */
    private fun domainList(builder: MethodList, value: String): MethodList {
        builder.count = 0
        for (domain in value.split('|')) {
            if (domain.isNotEmpty() && domain != "~") builder.add(domain.removeSuffix("."))
        }
        return builder.build()
    }
}
