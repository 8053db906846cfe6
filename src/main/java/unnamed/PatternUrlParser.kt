package unnamed

/**
 * Turns a URL pattern into the parts of one URL it matches, so OpenUrlPatternDialog can ask which
 * apps open such a URL: a "*" scheme (http or https) becomes https, a "*." host prefix and a "*" host
 * are dropped, and the '*' wildcards leave the path ("/" when nothing is left).
 */
class PatternUrlParser {
    fun parse(pattern: MatchPattern): MatchPattern {
        val scheme = if (pattern.scheme == "*") "https" else pattern.scheme
        val host = if (pattern.host == "*") "" else pattern.host.removePrefix("*.")
        val path = pattern.path.replace("*", "").ifEmpty { "/" }
        return MatchPattern(scheme, host, path, pattern.allUrls)
    }
}
