package unnamed

/**
 * Writes CSS declarations into [out], the style text of an internal page: each property is
 * `name:value;`. The callers write the selectors and braces themselves.
 */
class StyleBuilder(@JvmField val out: StringBuilder) {
    fun property(name: String, value: String) {
        out.append(name).append(':').append(value).append(';')
    }

    operator fun set(name: String, value: String) = property(name, value)

    /** One rule: [selector], then the declarations [body] writes into this builder, in braces (InternalPages' css.block). */
    fun block(selector: String, body: (StyleBuilder) -> Any?) {
        out.append(selector).append('{')
        body(this)
        out.append('}')
    }
}
