// The tokens of a quoted search query as QuoteAwareSplitter splits them: the compiled `sequence { }` over the splitter
// that SuggestionViewModel creates as TokenSequence(splitter, 4) and TaggedDelegate's search kinds 13/19 as
// lm(splitter, 4). The kind is kept as given; written from those creators.
package unnamed

class TokenSequence(private val splitter: QuoteAwareSplitter, private val kind: Byte) : Sequence<String> {
    override fun iterator(): Iterator<String> = splitter.tokens().iterator()
}
