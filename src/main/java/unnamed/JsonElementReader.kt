/*
 * Picks a reader method from the next token code. String and other tokens both go to readValue,
 * whose flag tells which kind it got, objects and lists go to their own readers, and any other
 * token ends in lexer.fail.
 */
package unnamed

internal class JsonElementReader(
    private val reader: AlertDialogBuilderBase
) {
    // Reads the next element, choosing how by the peeked token.
    suspend fun readElement(configuration: CompletionContinuation): Any? {
        val lexer = reader.lexer
        return when (lexer.peekToken()) {
            TC_STRING -> reader.readValue(true)
            TC_OTHER -> reader.readValue(false)
            TC_BEGIN_OBJECT -> reader.readObject(configuration)
            TC_BEGIN_LIST -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }

    private companion object {
        const val TC_OTHER: Byte = 0
        const val TC_STRING: Byte = 1
        const val TC_BEGIN_OBJECT: Byte = 6
        const val TC_BEGIN_LIST: Byte = 8
    }
}
