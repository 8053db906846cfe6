/*
 * Wraps many unrelated one-argument bodies behind a single function type: the opcode given at
 * construction picks the branch, and each call casts its argument to the type that branch needs
 * and returns that branch's result. The branches do several jobs. Some read the ad_block_entity
 * and history tables over a caller-owned SQLiteConnection. Others test characters and text,
 * title-case or expand strings, fill style and markup builders, format SHA fingerprints, configure
 * kotlinx.serialization, or register Koin definitions into a Module. The only lock taken is
 * ListenerRegistry.lock, in the branch that calls the registered listeners. An argument of the
 * wrong type throws ClassCastException, and every opcode without its own branch, negative ones
 * included, runs the final Koin registration branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package unnamed

import android.util.Log
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.datastore.core.CorruptionException
import kotlinx.serialization.json.JsonBuilder as JsonConfig
import kotlin.text.MatchResult as RegexMatchResult
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as SerialDescriptorBuilder
import unnamed.JsonStrings.appendQuoted
import java.security.MessageDigest
import java.util.Locale
import unnamed.FilterListEntity as AdBlockEntity
import unnamed.FilterListStatus as FilterStatus
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * The opcode is read on each call and never changes, so an instance always runs the same branch,
 * and two instances with equal opcodes behave alike. Implementing (Any?) -> Any? lets one instance
 * stand in for a lambda of any single-parameter shape, such as a Module or StyleBuilder receiver
 * block or a Char predicate. The cast at the top of each branch recovers the real parameter type.
 */
class DispatchFunction(val opcode: Int) : (Any?) -> Any? {
    /**
     * The when is used as an expression, so the last expression of each branch is the return
     * value. Builder and registration branches end in Unit, queries return their mapped result,
     * predicates return Boolean, and two branches return null without reading p1.
     */
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> {
            // The connection belongs to the caller: this branch prepares one statement on it and
            // closes only that statement, leaving the connection open.
            val connection = p1 as SQLiteConnection
            // In SQLite, x = 1 OR NULL is 1 when the test holds and NULL otherwise, because false
            // OR NULL is NULL, and COUNT skips NULLs, so each COUNT tallies only matching rows.
            // Example: rows with is_enabled 1, 0, 1, NULL and status 2, 0, 0, 2 give enabled 2,
            // failed 2, total 4.
            val statement = connection.prepare("SELECT COUNT(is_enabled = 1 OR NULL) AS enabled, COUNT(status = 2 OR NULL) AS failed, COUNT(*) AS total FROM ad_block_entity")
            try {
                // An aggregate query without GROUP BY returns one row even for an empty table,
                // where all three counts are 0, so this throw fires only if step() yields no row
                // at all.
                if (!statement.step()) {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'jp.prideto.berrybrowser.adblock.model.FilterListEntryCount'.")
                }
                // Each count arrives as a 64-bit integer and is narrowed to Int.
                val result1 = statement.getLong(0).toInt()
                val result2 = statement.getLong(1).toInt()
                val result3 = statement.getLong(2).toInt()
                // Arguments go in the order enabled, total, failed, so column 1 (failed) is passed
                // last and column 2 (total) second; keep this pairing if the SELECT list or the
                // constructor changes.
                FilterListEntryCount(result1, result3, result2)
            } finally {
                // The finally block closes the statement on every path: a normal return, the
                // empty-result throw, or an error from step or a getter.
                statement.close()
            }
        }
        1 -> {
            val connection = p1 as SQLiteConnection
            // Only rows whose is_enabled equals 1 are returned, so rows holding 0 or NULL are left
            // out; results come in ascending id order.
            val statement = connection.prepare("SELECT * FROM ad_block_entity WHERE is_enabled = 1 ORDER BY id")
            try {
                // Columns are looked up by name once, before the loop, so the mapping does not
                // depend on the column order that SELECT * produces. A column missing from the
                // table makes getColumnIndexOrThrow throw before any row is read.
                val excl5 = getColumnIndexOrThrow(statement, "id")
                val excl6 = getColumnIndexOrThrow(statement, "created_at")
                val excl7 = getColumnIndexOrThrow(statement, "is_enabled")
                val excl8 = getColumnIndexOrThrow(statement, "url")
                val excl9 = getColumnIndexOrThrow(statement, "title")
                val excl10 = getColumnIndexOrThrow(statement, "last_update")
                val excl11 = getColumnIndexOrThrow(statement, "status")
                val excl12 = getColumnIndexOrThrow(statement, "expire_hours")
                val excl13 = getColumnIndexOrThrow(statement, "redirect_url")
                val excl14 = getColumnIndexOrThrow(statement, "network_rule_size")
                val excl15 = getColumnIndexOrThrow(statement, "cosmetic_rule_size")
                val excl16 = getColumnIndexOrThrow(statement, "script_rule_size")
                val excl17 = getColumnIndexOrThrow(statement, "invalid_rule_size")
                val excl18 = getColumnIndexOrThrow(statement, "trusted")
                val excl19 = getColumnIndexOrThrow(statement, "source")
                val excl20 = getColumnIndexOrThrow(statement, "update_interval")
                // Rows are appended in the order step() yields them, which keeps the ORDER BY id
                // ordering; when no row matches, the branch returns this empty list, never null.
                val destination = ArrayList<AdBlockEntity>()
                while (statement.step()) {
                    val result1 = statement.getLong(excl5).toInt()
                    val result2 = statement.getLong(excl6)
                    // Booleans are stored as integers: any nonzero value reads as true and 0 as
                    // false.
                    val flag1 = statement.getLong(excl7).toInt() != 0
                    // url and title are read with getText and no isNull check, so every row is
                    // expected to hold text in these two columns.
                    val result3 = statement.getText(excl8)
                    val result4 = statement.getText(excl9)
                    val result5 = statement.getLong(excl10)
                    val result6 = statement.getLong(excl11).toInt()
                    // status stores the enum's position in FilterStatus.entries, not its name; for
                    // example, 0 maps to the first entry. A negative value, or one at or beyond
                    // the entry count, makes the index throw. That aborts the whole read, not just
                    // the row, and the finally block still closes the statement.
                    val result7 = FilterStatus.entries[result6]
                    // Nullable columns are checked with isNull before reading because SQLite reads
                    // NULL as 0 through getLong, which would turn a missing expire_hours into a
                    // real 0.
                    val value1 = if (statement.isNull(excl12)) null else statement.getLong(excl12).toInt()
                    val value2 = if (statement.isNull(excl13)) null else statement.getText(excl13)
                    val value3 = if (statement.isNull(excl14)) null else statement.getLong(excl14).toInt()
                    val value4 = if (statement.isNull(excl15)) null else statement.getLong(excl15).toInt()
                    val value5 = if (statement.isNull(excl16)) null else statement.getLong(excl16).toInt()
                    val value6 = if (statement.isNull(excl17)) null else statement.getLong(excl17).toInt()
                    val flag2 = statement.getLong(excl18).toInt() != 0
                    val value7 = if (statement.isNull(excl19)) null else statement.getText(excl19)
                    // update_interval stays a Long, while the other optional integer columns are
                    // narrowed to Int.
                    val value8 = if (statement.isNull(excl20)) null else statement.getLong(excl20)
                    val collection = destination
                    // Constructor arguments follow the column list above in order; status is
                    // passed as the resolved enum rather than the raw integer, and trusted is the
                    // second Boolean.
                    val element = AdBlockEntity(result1, result2, flag1, result3, result4, result5, result7, value1, value2, value3, value4, value5, value6, flag2, value7, value8)
                    collection.add(element)
                }
                destination
            } finally {
                statement.close()
            }
        }
        2 -> {
            val connection = p1 as SQLiteConnection
            // Reads every row, enabled or not, in ascending id order, with the same per-row
            // mapping and failure cases as opcode 1.
            val statement = connection.prepare("SELECT * FROM ad_block_entity ORDER BY id")
            try {
                val excl5 = getColumnIndexOrThrow(statement, "id")
                val excl6 = getColumnIndexOrThrow(statement, "created_at")
                val excl7 = getColumnIndexOrThrow(statement, "is_enabled")
                val excl8 = getColumnIndexOrThrow(statement, "url")
                val excl9 = getColumnIndexOrThrow(statement, "title")
                val excl10 = getColumnIndexOrThrow(statement, "last_update")
                val excl11 = getColumnIndexOrThrow(statement, "status")
                val excl12 = getColumnIndexOrThrow(statement, "expire_hours")
                val excl13 = getColumnIndexOrThrow(statement, "redirect_url")
                val excl14 = getColumnIndexOrThrow(statement, "network_rule_size")
                val excl15 = getColumnIndexOrThrow(statement, "cosmetic_rule_size")
                val excl16 = getColumnIndexOrThrow(statement, "script_rule_size")
                val excl17 = getColumnIndexOrThrow(statement, "invalid_rule_size")
                val excl18 = getColumnIndexOrThrow(statement, "trusted")
                val excl19 = getColumnIndexOrThrow(statement, "source")
                val excl20 = getColumnIndexOrThrow(statement, "update_interval")
                val destination = ArrayList<AdBlockEntity>()
                while (statement.step()) {
                    val result1 = statement.getLong(excl5).toInt()
                    val result2 = statement.getLong(excl6)
                    val flag1 = statement.getLong(excl7).toInt() != 0
                    val result3 = statement.getText(excl8)
                    val result4 = statement.getText(excl9)
                    val result5 = statement.getLong(excl10)
                    val result6 = statement.getLong(excl11).toInt()
                    // As in opcode 1, an out-of-range status ends the read with an exception, so
                    // no partial list is returned.
                    val result7 = FilterStatus.entries[result6]
                    val value1 = if (statement.isNull(excl12)) null else statement.getLong(excl12).toInt()
                    val value2 = if (statement.isNull(excl13)) null else statement.getText(excl13)
                    val value3 = if (statement.isNull(excl14)) null else statement.getLong(excl14).toInt()
                    val value4 = if (statement.isNull(excl15)) null else statement.getLong(excl15).toInt()
                    val value5 = if (statement.isNull(excl16)) null else statement.getLong(excl16).toInt()
                    val value6 = if (statement.isNull(excl17)) null else statement.getLong(excl17).toInt()
                    val flag2 = statement.getLong(excl18).toInt() != 0
                    val value7 = if (statement.isNull(excl19)) null else statement.getText(excl19)
                    val value8 = if (statement.isNull(excl20)) null else statement.getLong(excl20)
                    val collection = destination
                    val element = AdBlockEntity(result1, result2, flag1, result3, result4, result5, result7, value1, value2, value3, value4, value5, value6, flag2, value7, value8)
                    collection.add(element)
                }
                destination
            } finally {
                statement.close()
            }
        }
        3 -> {
            val connection = p1 as SQLiteConnection
            // Produces the same query, column mapping and result as opcode 2.
            val statement = connection.prepare("SELECT * FROM ad_block_entity ORDER BY id")
            try {
                val excl5 = getColumnIndexOrThrow(statement, "id")
                val excl6 = getColumnIndexOrThrow(statement, "created_at")
                val excl7 = getColumnIndexOrThrow(statement, "is_enabled")
                val excl8 = getColumnIndexOrThrow(statement, "url")
                val excl9 = getColumnIndexOrThrow(statement, "title")
                val excl10 = getColumnIndexOrThrow(statement, "last_update")
                val excl11 = getColumnIndexOrThrow(statement, "status")
                val excl12 = getColumnIndexOrThrow(statement, "expire_hours")
                val excl13 = getColumnIndexOrThrow(statement, "redirect_url")
                val excl14 = getColumnIndexOrThrow(statement, "network_rule_size")
                val excl15 = getColumnIndexOrThrow(statement, "cosmetic_rule_size")
                val excl16 = getColumnIndexOrThrow(statement, "script_rule_size")
                val excl17 = getColumnIndexOrThrow(statement, "invalid_rule_size")
                val excl18 = getColumnIndexOrThrow(statement, "trusted")
                val excl19 = getColumnIndexOrThrow(statement, "source")
                val excl20 = getColumnIndexOrThrow(statement, "update_interval")
                val destination = ArrayList<AdBlockEntity>()
                while (statement.step()) {
                    val result1 = statement.getLong(excl5).toInt()
                    val result2 = statement.getLong(excl6)
                    val flag1 = statement.getLong(excl7).toInt() != 0
                    val result3 = statement.getText(excl8)
                    val result4 = statement.getText(excl9)
                    val result5 = statement.getLong(excl10)
                    val result6 = statement.getLong(excl11).toInt()
                    val result7 = FilterStatus.entries[result6]
                    val value1 = if (statement.isNull(excl12)) null else statement.getLong(excl12).toInt()
                    val value2 = if (statement.isNull(excl13)) null else statement.getText(excl13)
                    val value3 = if (statement.isNull(excl14)) null else statement.getLong(excl14).toInt()
                    val value4 = if (statement.isNull(excl15)) null else statement.getLong(excl15).toInt()
                    val value5 = if (statement.isNull(excl16)) null else statement.getLong(excl16).toInt()
                    val value6 = if (statement.isNull(excl17)) null else statement.getLong(excl17).toInt()
                    val flag2 = statement.getLong(excl18).toInt() != 0
                    val value7 = if (statement.isNull(excl19)) null else statement.getText(excl19)
                    val value8 = if (statement.isNull(excl20)) null else statement.getLong(excl20)
                    val collection = destination
                    val element = AdBlockEntity(result1, result2, flag1, result3, result4, result5, result7, value1, value2, value3, value4, value5, value6, flag2, value7, value8)
                    collection.add(element)
                }
                destination
            } finally {
                statement.close()
            }
        }
        4 -> {
            // Expects a match with at least two capture groups: group 1 names a kind and group 2
            // carries its argument. Fewer groups make groupValues throw, and a group that did not
            // take part in the match reads as an empty string.
            val result = p1 as RegexMatchResult
            val type = result.groupValues[1]
            val value = result.groupValues[2]
            // Only the exact, case-sensitive kind "date" is handled: the captured argument and
            // System.currentTimeMillis() go to TimeUtils.formatWithPattern, and its result is
            // returned. Any other kind returns the whole matched text unchanged. The clock is read
            // on every call, so two matches handled a moment apart can yield different times.
            if (type == "date") TimeUtils.formatWithPattern(value, System.currentTimeMillis()) else result.value
        }
        // p1 is ignored, and nothing is read or written.
        5 -> {
            // Firebase Sessions: its session-configs DataStore's corruption handler returns the empty configs itself.
            null
        }
        6 -> {
            // Title-cases the first character of the string
            var str = p1 as String
            // An empty string is returned unchanged, since there is no first character to change.
            if (str.length > 0) {
                val intermediate1 = StringBuilder()
                val first = str[0]
                // Locale.ROOT keeps the result independent of the device language, so for example
                // 'i' never becomes the Turkish dotted capital.
                var head = first.toString().uppercase(Locale.ROOT)
                // Some characters uppercase to more than one character; then the first is kept and
                // the rest are lowercased. Example: "ßeta" uppercases its head to "SS", which
                // becomes "Ss", giving "Sseta".
                if (head.length > 1) {
                    if (first != '\u0149') {
                        head = head[0] + head.substring(1).lowercase(Locale.ROOT)
                    }
                } else {
                    // A one-character uppercase is replaced by Character.toTitleCase. This differs
                    // from uppercase for a few digraph letters whose title-case form capitalises
                    // only the first part. Example: "hello" gives "Hello".
                    head = Character.toTitleCase(first).toString()
                }
                val invocation1 = intermediate1.append(head)
                // Only the first character changes and the rest is appended as it stands, so
                // "hELLO" becomes "HELLO", not "Hello".
                val invocation2 = invocation1.append(str.substring(1))
                str = invocation2.toString()
            }
            str
        }
        7 -> {
            // Listeners run while ListenerRegistry.lock is held, so any other thread that takes
            // the lock waits until every listener has returned.
            synchronized(ListenerRegistry.lock) {
                val listeners = ListenerRegistry.listeners
                val size = listeners.size
                // The size is read once before the loop, so a listener added during this pass is
                // not called until the next one; each listener receives the same p1, in list
                // order.
                for (index in 0 until size) {
                    listeners[index](p1)
                }
            }
            Unit
        }
        8 -> {
            val connection = p1 as SQLiteConnection
            // Counts every row of history and returns the number as an Int.
            val statement = connection.prepare("SELECT COUNT(*) FROM history")
            try {
                // COUNT(*) always yields one row, 0 for an empty table; the else 0 only covers a
                // step() that finds no row.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        9 -> {
            val query = p1 as TextInput
            // True for any text of at least one character, whitespace included, since only the
            // length is tested.
            query.text.length > 0
        }
        10 -> {
            val ch = p1 as Char
            // Only the ASCII hyphen-minus matches; other dash characters do not.
            ch == '-'
        }
        11 -> {
            val ch = p1 as Char
            // Same test as opcode 10.
            ch == '-'
        }
        12 -> {
            val ch = p1 as Char
            // Accepts T in either case, and no other letter matches.
            ch == 'T' || ch == 't'
        }
        13 -> {
            val ch = p1 as Char
            // Only the ASCII colon matches.
            ch == ':'
        }
        14 -> {
            val ch = p1 as Char
            // Same test as opcode 13.
            ch == ':'
        }
        // ':' is the character right after '9', so the half-open test covers exactly '0' through
        // '9'; unlike Char.isDigit, it rejects digits from other scripts.
        15 -> {
            // ASCII digits '0'..'9'
            val ch = p1 as Char
            '0' <= ch && ch < ':'
        }
        16 -> {
            // Both elements are written into the builder taken from the BuildScope in sequence:
            // the Memory element first, then the Monitor link after it.
            val markupBuilder = (p1 as BuildScope).markupBuilder
            val container1 = ElementNode2(ElementTag.EMPTY, markupBuilder, 7)
            val consumer1 = container1.consumer
            // Each element is emitted as startTag, content, endTag through its own consumer, and
            // the text call between the two tag calls becomes that element's content.
            consumer1.startTag(container1)
            container1.text("Memory")
            consumer1.endTag(container1)
            // attributesOf takes alternating names and values; target, referrerpolicy and class
            // are given null, and only href carries a value.
            val container2 = ElementNode2(attributesOf("href", "berry://internals/monitor?name=memory", "target", null, "referrerpolicy", null, "class", null), markupBuilder, 0)
            val consumer2 = container2.consumer
            consumer2.startTag(container2)
            container2.text("Monitor")
            consumer2.endTag(container2)
            Unit
        }
        17 -> {
            val container = p1 as StyleBuilder
            // Sets six declarations: fit-content width, top alignment, and bold, right-aligned
            // 0.8rem text on 1rem lines, so this box is only as wide as its content.
            container["width"] = "fit-content"
            container["vertical-align"] = "top"
            container["font-size"] = "0.8rem"
            container["font-weight"] = "bold"
            container["line-height"] = "1rem"
            container["text-align"] = "right"
            Unit
        }
        18 -> {
            val container = p1 as StyleBuilder
            // Monospace 0.8rem text on 1rem lines, top alignment and 5px left padding. word-break:
            // break-all lets long unbroken strings wrap at any character instead of overflowing.
            container["vertical-align"] = "top"
            container["word-break"] = "break-all"
            container["font-family"] = "monospace"
            container["font-size"] = "0.8rem"
            container["padding-left"] = "5px"
            container["line-height"] = "1rem"
            Unit
        }
        19 -> {
            val bytes = p1 as ByteArray
            // Produces an uppercase, colon-separated hex fingerprint in which each byte becomes
            // two hex digits, a negative byte as its unsigned value, so 0x0A and -1 give "0A:FF".
            // A SHA-1 digest is 20 bytes, so the string is always 59 characters; a fresh
            // MessageDigest is taken on each call, so calls share no digest state.
            MessageDigest.getInstance("SHA-1").digest(bytes).joinToString(":") { byte -> "%02X".format(byte) }
        }
        20 -> {
            val digest = p1 as ByteArray
            // Same format as opcode 19 over a 32-byte SHA-256 digest: 32 pairs and 31 colons, 95
            // characters.
            MessageDigest.getInstance("SHA-256").digest(digest).joinToString(":") { digestValue -> "%02X".format(digestValue) }
        }
        // String concatenation calls the key's toString, and the result is wrapped in double
        // quotes.
        21 -> {
            "\"" + (p1 as TripleKey) + "\""
        }
        22 -> {
            val stylebuilder = p1 as StyleBuilder
            // 0.9rem text that breaks long words anywhere, 8px inline padding on both sides and
            // 4px top and bottom margins. padding-inline-start and -end follow the text direction,
            // so they swap sides in right-to-left layouts.
            stylebuilder["font-size"] = "0.9rem"
            stylebuilder["word-break"] = "break-all"
            stylebuilder["padding-inline-start"] = "8px"
            stylebuilder["padding-inline-end"] = "8px"
            stylebuilder["margin-top"] = "4px"
            stylebuilder["margin-bottom"] = "4px"
            Unit
        }
        23 -> {
            val styleBuilder = p1 as StyleBuilder
            // Like opcode 18 but with 0.9rem text, no line-height, and a cap of half the viewport
            // width, so a long monospace value wraps instead of widening past 50vw.
            styleBuilder["max-width"] = "50vw"
            styleBuilder["vertical-align"] = "top"
            styleBuilder["word-break"] = "break-all"
            styleBuilder["font-family"] = "monospace"
            styleBuilder["font-size"] = "0.9rem"
            styleBuilder["padding-left"] = "5px"
            Unit
        }
        24 -> {
            val serialDescriptorBuilder = p1 as SerialDescriptorBuilder
            // Elements get indexes 0 to 4 in the order they are added, so this order fixes each
            // one's index in the descriptor; the builder rejects a repeated element name.
            serialDescriptorBuilder.element("JsonPrimitive", ElementDescriptor(DescriptorProvider(10)))
            serialDescriptorBuilder.element("JsonNull", ElementDescriptor(DescriptorProvider(11)))
            serialDescriptorBuilder.element("JsonLiteral", ElementDescriptor(DescriptorProvider(12)))
            serialDescriptorBuilder.element("JsonObject", ElementDescriptor(DescriptorProvider(13)))
            serialDescriptorBuilder.element("JsonArray", ElementDescriptor(DescriptorProvider(14)))
            Unit
        }
        25 -> {
            // kotlinx.serialization JsonObject.toString's entry renderer over SerializedBase (a JsonElement copy):
            // no file creates DispatchFunction(25).
            null
        }
        26 -> {
            val config = p1 as JsonConfig
            // encodeDefaults writes properties even when they hold their default values, and
            // isLenient accepts relaxed input such as unquoted strings. prettyPrint emits indented
            // multi-line output, and ignoreUnknownKeys skips input properties with no matching
            // field instead of throwing.
            config.encodeDefaults = true
            config.isLenient = true
            config.prettyPrint = true
            config.ignoreUnknownKeys = true
            Unit
        }
        27 -> {
            val scopeRegistry = p1 as Module
            // Kind.Singleton with SingleInstanceFactory gives one instance per Koin container,
            // built when first requested. RequestFactory2 below uses Kind.Factory with
            // FactoryInstanceFactory, so each request builds a new instance. Both use the root
            // scope qualifier.
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, SuggestionRepository::class, null, DefinitionBlock(2, 0), Kind.Singleton)
            // indexPrimaryType files the factory only under its primary class, since no secondary
            // types are indexed for it here.
            scopeRegistry.indexPrimaryType(SingleInstanceFactory(beanDefinition))
            val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, RequestFactory2::class, null, DefinitionBlock(2, 1), Kind.Factory)
            scopeRegistry.indexPrimaryType(FactoryInstanceFactory(beanDefinition2))
            Unit
        }
        28 -> {
            val scopeRegistry = p1 as Module
            // mappings is the module's own index from keys to instance factories; every block
            // below writes its secondary-type keys into it directly.
            val mapBuilder = scopeRegistry.mappings
            // Each block follows one sequence: create the configurer, build a root-scoped
            // singleton definition, register it with Helpers.createAndRegister, run the configurer
            // on the registered BeanDefinition, then index each entry of its secondaryTypes under
            // that same definition.
            val options1 = DefinitionConfigurer(15)
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfigRepository::class, null, DefinitionBlock(2, 12), Kind.Singleton)
            val definition = Helpers.createAndRegister(beanDefinition, scopeRegistry)
            val container1 = definition.beanDefinition
            options1(container1)
            // The loop reads secondaryTypes as they stand after the configurer ran, so it must
            // follow options1; running it earlier would index only what the definition held
            // before. Each put is a plain map write, so a key already present ends up pointing at
            // whichever definition was indexed last.
            container1.secondaryTypes.forEach { value ->
                mapBuilder.put(indexKey(value, null, container1.scopeQualifier), definition)
            }
            val options2 = DefinitionConfigurer(27)
            val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BitmapLoader::class, null, DefinitionBlock(2, 23), Kind.Singleton)
            val definition2 = Helpers.createAndRegister(beanDefinition2, scopeRegistry)
            val container2 = definition2.beanDefinition
            options2(container2)
            container2.secondaryTypes.forEach { value2 ->
                mapBuilder.put(indexKey(value2, null, container2.scopeQualifier), definition2)
            }
            // Blocks from here also use TypeBindingConfigurer, BindingConfigurer,
            // SecondaryTypeConfigurer and InterfaceBindingConfigurer; whichever configurer class a
            // block uses, it keeps the same register, configure, index order.
            val options3 = TypeBindingConfigurer(18)
            val beanDefinition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CookieStore::class, null, DefinitionBlock(2, 25), Kind.Singleton)
            val definition3 = Helpers.createAndRegister(beanDefinition3, scopeRegistry)
            val container3 = definition3.beanDefinition
            options3(container3)
            container3.secondaryTypes.forEach { value3 ->
                mapBuilder.put(indexKey(value3, null, container3.scopeQualifier), definition3)
            }
            val options4 = TypeBindingConfigurer(20)
            val beanDefinition4 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AppContextProvider::class, null, DefinitionBlock(2, 26), Kind.Singleton)
            val definition4 = Helpers.createAndRegister(beanDefinition4, scopeRegistry)
            val container4 = definition4.beanDefinition
            options4(container4)
            container4.secondaryTypes.forEach { value4 ->
                mapBuilder.put(indexKey(value4, null, container4.scopeQualifier), definition4)
            }
            val options5 = TypeBindingConfigurer(22)
            val beanDefinition5 = BeanDefinition(ScopeRegistry.rootScopeQualifier, LocaleManager2::class, null, DefinitionBlock(2, 27), Kind.Singleton)
            val definition5 = Helpers.createAndRegister(beanDefinition5, scopeRegistry)
            val container5 = definition5.beanDefinition
            options5(container5)
            container5.secondaryTypes.forEach { value5 ->
                mapBuilder.put(indexKey(value5, null, container5.scopeQualifier), definition5)
            }
            val options6 = TypeBindingConfigurer(24)
            val beanDefinition6 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FileShareIntentFactory::class, null, DefinitionBlock(2, 28), Kind.Singleton)
            val definition6 = Helpers.createAndRegister(beanDefinition6, scopeRegistry)
            val container6 = definition6.beanDefinition
            options6(container6)
            container6.secondaryTypes.forEach { value6 ->
                mapBuilder.put(indexKey(value6, null, container6.scopeQualifier), definition6)
            }
            val options7 = TypeBindingConfigurer(25)
            val beanDefinition7 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FileCache::class, null, DefinitionBlock(2, 29), Kind.Singleton)
            val definition7 = Helpers.createAndRegister(beanDefinition7, scopeRegistry)
            val container7 = definition7.beanDefinition
            options7(container7)
            container7.secondaryTypes.forEach { value7 ->
                mapBuilder.put(indexKey(value7, null, container7.scopeQualifier), definition7)
            }
            val options8 = TypeBindingConfigurer(26)
            // This block and the next take their instance block from ExtraDefinitionBlock instead
            // of DefinitionBlock; the sequence is otherwise unchanged.
            val beanDefinition8 = BeanDefinition(ScopeRegistry.rootScopeQualifier, InternalPages::class, null, ExtraDefinitionBlock(2, 0), Kind.Singleton)
            val definition8 = Helpers.createAndRegister(beanDefinition8, scopeRegistry)
            val container8 = definition8.beanDefinition
            options8(container8)
            container8.secondaryTypes.forEach { value8 ->
                mapBuilder.put(indexKey(value8, null, container8.scopeQualifier), definition8)
            }
            val options9 = TypeBindingConfigurer(27)
            val beanDefinition9 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IntegrityVerifier::class, null, ExtraDefinitionBlock(2, 1), Kind.Singleton)
            val definition9 = Helpers.createAndRegister(beanDefinition9, scopeRegistry)
            val container9 = definition9.beanDefinition
            options9(container9)
            container9.secondaryTypes.forEach { value9 ->
                mapBuilder.put(indexKey(value9, null, container9.scopeQualifier), definition9)
            }
            val options10 = TypeBindingConfigurer(29)
            val beanDefinition10 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BookmarkStore::class, null, DefinitionBlock(2, 2), Kind.Singleton)
            val definition10 = Helpers.createAndRegister(beanDefinition10, scopeRegistry)
            val container10 = definition10.beanDefinition
            options10(container10)
            container10.secondaryTypes.forEach { value10 ->
                mapBuilder.put(indexKey(value10, null, container10.scopeQualifier), definition10)
            }
            val options11 = BindingConfigurer(26)
            val beanDefinition11 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AccentColorResolver::class, null, DefinitionBlock(2, 3), Kind.Singleton)
            val definition11 = Helpers.createAndRegister(beanDefinition11, scopeRegistry)
            val container11 = definition11.beanDefinition
            options11(container11)
            container11.secondaryTypes.forEach { value11 ->
                mapBuilder.put(indexKey(value11, null, container11.scopeQualifier), definition11)
            }
            val options12 = SecondaryTypeConfigurer(11)
            val beanDefinition12 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ActivityRequestFactory::class, null, DefinitionBlock(2, 4), Kind.Singleton)
            val definition12 = Helpers.createAndRegister(beanDefinition12, scopeRegistry)
            val container12 = definition12.beanDefinition
            options12(container12)
            container12.secondaryTypes.forEach { value12 ->
                mapBuilder.put(indexKey(value12, null, container12.scopeQualifier), definition12)
            }
            val options13 = SecondaryTypeConfigurer(24)
            val beanDefinition13 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FragmentFactory::class, null, DefinitionBlock(2, 5), Kind.Singleton)
            val definition13 = Helpers.createAndRegister(beanDefinition13, scopeRegistry)
            val container13 = definition13.beanDefinition
            options13(container13)
            container13.secondaryTypes.forEach { value13 ->
                mapBuilder.put(indexKey(value13, null, container13.scopeQualifier), definition13)
            }
            val options14 = InterfaceBindingConfigurer(3)
            val beanDefinition14 = BeanDefinition(ScopeRegistry.rootScopeQualifier, PreferencesHolder::class, null, DefinitionBlock(2, 6), Kind.Singleton)
            val definition14 = Helpers.createAndRegister(beanDefinition14, scopeRegistry)
            val container14 = definition14.beanDefinition
            options14(container14)
            container14.secondaryTypes.forEach { value14 ->
                mapBuilder.put(indexKey(value14, null, container14.scopeQualifier), definition14)
            }
            val options15 = InterfaceBindingConfigurer(12)
            val beanDefinition15 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ThemeProvider::class, null, DefinitionBlock(2, 7), Kind.Singleton)
            val definition15 = Helpers.createAndRegister(beanDefinition15, scopeRegistry)
            val container15 = definition15.beanDefinition
            options15(container15)
            container15.secondaryTypes.forEach { value15 ->
                mapBuilder.put(indexKey(value15, null, container15.scopeQualifier), definition15)
            }
            val options16 = InterfaceBindingConfigurer(18)
            val beanDefinition16 = BeanDefinition(ScopeRegistry.rootScopeQualifier, UserAgentProvider::class, null, DefinitionBlock(2, 8), Kind.Singleton)
            val definition16 = Helpers.createAndRegister(beanDefinition16, scopeRegistry)
            val container16 = definition16.beanDefinition
            options16(container16)
            container16.secondaryTypes.forEach { value16 ->
                mapBuilder.put(indexKey(value16, null, container16.scopeQualifier), definition16)
            }
            val options17 = InterfaceBindingConfigurer(23)
            val beanDefinition17 = BeanDefinition(ScopeRegistry.rootScopeQualifier, PermissionManager::class, null, DefinitionBlock(2, 9), Kind.Singleton)
            val definition17 = Helpers.createAndRegister(beanDefinition17, scopeRegistry)
            val container17 = definition17.beanDefinition
            options17(container17)
            container17.secondaryTypes.forEach { value17 ->
                mapBuilder.put(indexKey(value17, null, container17.scopeQualifier), definition17)
            }
            val options18 = InterfaceBindingConfigurer(27)
            val beanDefinition18 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultBrowserRoleChecker::class, null, DefinitionBlock(2, 10), Kind.Singleton)
            val definition18 = Helpers.createAndRegister(beanDefinition18, scopeRegistry)
            val container18 = definition18.beanDefinition
            options18(container18)
            container18.secondaryTypes.forEach { value18 ->
                mapBuilder.put(indexKey(value18, null, container18.scopeQualifier), definition18)
            }
            val options19 = DefinitionConfigurer(11)
            val beanDefinition19 = BeanDefinition(ScopeRegistry.rootScopeQualifier, MimeTypeResolver::class, null, DefinitionBlock(2, 11), Kind.Singleton)
            val definition19 = Helpers.createAndRegister(beanDefinition19, scopeRegistry)
            val container19 = definition19.beanDefinition
            options19(container19)
            container19.secondaryTypes.forEach { value19 ->
                mapBuilder.put(indexKey(value19, null, container19.scopeQualifier), definition19)
            }
            val options20 = DefinitionConfigurer(16)
            val beanDefinition20 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ProxyConfig::class, null, DefinitionBlock(2, 13), Kind.Singleton)
            val definition20 = Helpers.createAndRegister(beanDefinition20, scopeRegistry)
            val container20 = definition20.beanDefinition
            options20(container20)
            container20.secondaryTypes.forEach { value20 ->
                mapBuilder.put(indexKey(value20, null, container20.scopeQualifier), definition20)
            }
            val options21 = BindingConfigurer(8)
            val beanDefinition21 = BeanDefinition(ScopeRegistry.rootScopeQualifier, FilterListRepository::class, null, DefinitionBlock(2, 14), Kind.Singleton)
            val definition21 = Helpers.createAndRegister(beanDefinition21, scopeRegistry)
            val container21 = definition21.beanDefinition
            options21(container21)
            container21.secondaryTypes.forEach { value21 ->
                mapBuilder.put(indexKey(value21, null, container21.scopeQualifier), definition21)
            }
            val options22 = BindingConfigurer(16)
            val beanDefinition22 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AdBlockEngine::class, null, DefinitionBlock(2, 15), Kind.Singleton)
            val definition22 = Helpers.createAndRegister(beanDefinition22, scopeRegistry)
            val container22 = definition22.beanDefinition
            options22(container22)
            container22.secondaryTypes.forEach { value22 ->
                mapBuilder.put(indexKey(value22, null, container22.scopeQualifier), definition22)
            }
            val options23 = BindingConfigurer(18)
            val beanDefinition23 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CosmeticFilter::class, null, DefinitionBlock(2, 16), Kind.Singleton)
            val definition23 = Helpers.createAndRegister(beanDefinition23, scopeRegistry)
            val container23 = definition23.beanDefinition
            options23(container23)
            container23.secondaryTypes.forEach { value23 ->
                mapBuilder.put(indexKey(value23, null, container23.scopeQualifier), definition23)
            }
            val options24 = BindingConfigurer(20)
            val beanDefinition24 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DbQueryLogger::class, null, DefinitionBlock(2, 17), Kind.Singleton)
            val definition24 = Helpers.createAndRegister(beanDefinition24, scopeRegistry)
            val container24 = definition24.beanDefinition
            options24(container24)
            container24.secondaryTypes.forEach { value24 ->
                mapBuilder.put(indexKey(value24, null, container24.scopeQualifier), definition24)
            }
            val options25 = BindingConfigurer(21)
            val beanDefinition25 = BeanDefinition(ScopeRegistry.rootScopeQualifier, InternalPageProvider::class, null, DefinitionBlock(2, 18), Kind.Singleton)
            val definition25 = Helpers.createAndRegister(beanDefinition25, scopeRegistry)
            val container25 = definition25.beanDefinition
            options25(container25)
            container25.secondaryTypes.forEach { value25 ->
                mapBuilder.put(indexKey(value25, null, container25.scopeQualifier), definition25)
            }
            val options26 = BindingConfigurer(22)
            val beanDefinition26 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AppStartupReporter::class, null, DefinitionBlock(2, 19), Kind.Singleton)
            val definition26 = Helpers.createAndRegister(beanDefinition26, scopeRegistry)
            val container26 = definition26.beanDefinition
            options26(container26)
            container26.secondaryTypes.forEach { value26 ->
                mapBuilder.put(indexKey(value26, null, container26.scopeQualifier), definition26)
            }
            val options27 = BindingConfigurer(23)
            val beanDefinition27 = BeanDefinition(ScopeRegistry.rootScopeQualifier, WebViewStartupGate::class, null, DefinitionBlock(2, 20), Kind.Singleton)
            val definition27 = Helpers.createAndRegister(beanDefinition27, scopeRegistry)
            val container27 = definition27.beanDefinition
            options27(container27)
            container27.secondaryTypes.forEach { value27 ->
                mapBuilder.put(indexKey(value27, null, container27.scopeQualifier), definition27)
            }
            val options28 = BindingConfigurer(25)
            val beanDefinition28 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ErrorReporter::class, null, DefinitionBlock(2, 21), Kind.Singleton)
            val definition28 = Helpers.createAndRegister(beanDefinition28, scopeRegistry)
            val container28 = definition28.beanDefinition
            options28(container28)
            container28.secondaryTypes.forEach { value28 ->
                mapBuilder.put(indexKey(value28, null, container28.scopeQualifier), definition28)
            }
            val options29 = BindingConfigurer(27)
            val beanDefinition29 = BeanDefinition(ScopeRegistry.rootScopeQualifier, IntentDispatcher::class, null, DefinitionBlock(2, 22), Kind.Singleton)
            val definition29 = Helpers.createAndRegister(beanDefinition29, scopeRegistry)
            val container29 = definition29.beanDefinition
            options29(container29)
            container29.secondaryTypes.forEach { value29 ->
                mapBuilder.put(indexKey(value29, null, container29.scopeQualifier), definition29)
            }
            // Lookups go through keys, not list position, so this definition being registered last
            // does not by itself change how WebFeatureFlags resolves.
            val options30 = TypeBindingConfigurer(8)
            val beanDefinition30 = BeanDefinition(ScopeRegistry.rootScopeQualifier, WebFeatureFlags::class, null, DefinitionBlock(2, 24), Kind.Singleton)
            val definition30 = Helpers.createAndRegister(beanDefinition30, scopeRegistry)
            val container30 = definition30.beanDefinition
            options30(container30)
            container30.secondaryTypes.forEach { value30 ->
                mapBuilder.put(indexKey(value30, null, container30.scopeQualifier), definition30)
            }
            // The module is changed in place, and the branch returns Unit.
            Unit
        }
        else -> {
            // Reached for every opcode from 29 up and for any negative opcode, for example
            // DispatchFunction(29) or DispatchFunction(-1). It registers a further set of
            // root-scope singletons into the given Module using the same sequence as opcode 28.
            val scopeRegistry = p1 as Module
            val mapBuilder = scopeRegistry.mappings
            val options1 = DefinitionConfigurer(17)
            val beanDefinition = BeanDefinition(ScopeRegistry.rootScopeQualifier, ScriptEngine::class, null, ServiceDefinitionBlock(2, 2), Kind.Singleton)
            val definition = Helpers.createAndRegister(beanDefinition, scopeRegistry)
            val container1 = definition.beanDefinition
            options1(container1)
            container1.secondaryTypes.forEach { value ->
                mapBuilder.put(indexKey(value, null, container1.scopeQualifier), definition)
            }
            val options2 = BindingConfigurer(28)
            val beanDefinition2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultIntentFactory::class, null, ServiceDefinitionBlock(2, 3), Kind.Singleton)
            val definition2 = Helpers.createAndRegister(beanDefinition2, scopeRegistry)
            val container2 = definition2.beanDefinition
            options2(container2)
            container2.secondaryTypes.forEach { value2 ->
                mapBuilder.put(indexKey(value2, null, container2.scopeQualifier), definition2)
            }
            val options3 = SecondaryTypeConfigurer(12)
            val beanDefinition3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AdBlockSetup::class, null, ServiceDefinitionBlock(2, 4), Kind.Singleton)
            val definition3 = Helpers.createAndRegister(beanDefinition3, scopeRegistry)
            val container3 = definition3.beanDefinition
            options3(container3)
            container3.secondaryTypes.forEach { value3 ->
                mapBuilder.put(indexKey(value3, null, container3.scopeQualifier), definition3)
            }
            val options4 = SecondaryTypeConfigurer(25)
            val beanDefinition4 = BeanDefinition(ScopeRegistry.rootScopeQualifier, TabStateStore::class, null, ServiceDefinitionBlock(2, 5), Kind.Singleton)
            val definition4 = Helpers.createAndRegister(beanDefinition4, scopeRegistry)
            val container4 = definition4.beanDefinition
            options4(container4)
            container4.secondaryTypes.forEach { value4 ->
                mapBuilder.put(indexKey(value4, null, container4.scopeQualifier), definition4)
            }
            val options5 = InterfaceBindingConfigurer(4)
            val beanDefinition5 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ImageLoader::class, null, ServiceDefinitionBlock(2, 6), Kind.Singleton)
            val definition5 = Helpers.createAndRegister(beanDefinition5, scopeRegistry)
            val container5 = definition5.beanDefinition
            options5(container5)
            container5.secondaryTypes.forEach { value5 ->
                mapBuilder.put(indexKey(value5, null, container5.scopeQualifier), definition5)
            }
            val options6 = InterfaceBindingConfigurer(13)
            val beanDefinition6 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BrowserSettings2::class, null, ServiceDefinitionBlock(2, 7), Kind.Singleton)
            val definition6 = Helpers.createAndRegister(beanDefinition6, scopeRegistry)
            val container6 = definition6.beanDefinition
            options6(container6)
            container6.secondaryTypes.forEach { value6 ->
                mapBuilder.put(indexKey(value6, null, container6.scopeQualifier), definition6)
            }
            val options7 = InterfaceBindingConfigurer(19)
            val beanDefinition7 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DomainRules::class, null, ServiceDefinitionBlock(2, 8), Kind.Singleton)
            val definition7 = Helpers.createAndRegister(beanDefinition7, scopeRegistry)
            val container7 = definition7.beanDefinition
            options7(container7)
            container7.secondaryTypes.forEach { value7 ->
                mapBuilder.put(indexKey(value7, null, container7.scopeQualifier), definition7)
            }
            val options8 = InterfaceBindingConfigurer(24)
            val beanDefinition8 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ShortcutStore::class, null, ServiceDefinitionBlock(2, 9), Kind.Singleton)
            val definition8 = Helpers.createAndRegister(beanDefinition8, scopeRegistry)
            val container8 = definition8.beanDefinition
            options8(container8)
            container8.secondaryTypes.forEach { value8 ->
                mapBuilder.put(indexKey(value8, null, container8.scopeQualifier), definition8)
            }
            val options9 = InterfaceBindingConfigurer(28)
            val beanDefinition9 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DataHolder2::class, null, ServiceDefinitionBlock(2, 10), Kind.Singleton)
            val definition9 = Helpers.createAndRegister(beanDefinition9, scopeRegistry)
            val container9 = definition9.beanDefinition
            options9(container9)
            container9.secondaryTypes.forEach { value9 ->
                mapBuilder.put(indexKey(value9, null, container9.scopeQualifier), definition9)
            }
            val options10 = DefinitionConfigurer(12)
            val beanDefinition10 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileStore::class, null, ServiceDefinitionBlock(2, 1), Kind.Singleton)
            val definition10 = Helpers.createAndRegister(beanDefinition10, scopeRegistry)
            val container10 = definition10.beanDefinition
            options10(container10)
            container10.secondaryTypes.forEach { value10 ->
                mapBuilder.put(indexKey(value10, null, container10.scopeQualifier), definition10)
            }
            // The last four singletons get no configurer and no secondary-type indexing; as in
            // opcode 27, they are filed only under their own class through indexPrimaryType and
            // are still built on first request.
            val beanDefinition11 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DependencyResolution::class, null, ServiceDefinitionBlock(2, 11), Kind.Singleton)
            scopeRegistry.indexPrimaryType(SingleInstanceFactory(beanDefinition11))
            val beanDefinition12 = BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfigHolder4::class, null, ServiceDefinitionBlock(2, 12), Kind.Singleton)
            scopeRegistry.indexPrimaryType(SingleInstanceFactory(beanDefinition12))
            val beanDefinition13 = BeanDefinition(ScopeRegistry.rootScopeQualifier, TelemetryClient::class, null, ServiceDefinitionBlock(2, 13), Kind.Singleton)
            scopeRegistry.indexPrimaryType(SingleInstanceFactory(beanDefinition13))
            val beanDefinition14 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CacheManager::class, null, ServiceDefinitionBlock(2, 14), Kind.Singleton)
            scopeRegistry.indexPrimaryType(SingleInstanceFactory(beanDefinition14))
            Unit
        }
    }
}
