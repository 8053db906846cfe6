// Thin join: kotlin.text's lineSequence iterator. TagScanner walks a user script's lines with it, as BrowserDataCoroutine
// walks StringsKt.lineSequence(content) for the same header scan.
package unnamed

class TokenIterator(input: CharSequence) : Iterator<String> by input.lineSequence().iterator()
