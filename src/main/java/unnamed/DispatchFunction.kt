package unnamed

import android.util.Log
import androidx.datastore.core.CorruptionException
import java.security.MessageDigest
import java.util.Locale

/**
 * Each opcode selects one fixed behaviour, and p1 is cast to the type that branch expects. Passing
 * any other type throws ClassCastException. Results are returned as Any?, so callers must cast
 * back to the type their opcode produces.
 */
class DispatchFunction(val opcode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (opcode) {
        0 -> {
            val connection = p1 as DatabaseConnection
            // COUNT(cond OR NULL) counts only rows where cond is true. A false cond gives "0 OR
            // NULL", which is NULL and is not counted. A true cond gives 1, which is counted.
            val statement = connection.prepareStatement("SELECT COUNT(is_enabled = 1 OR NULL) AS enabled, COUNT(status = 2 OR NULL) AS failed, COUNT(*) AS total FROM ad_block_entity")
            try {
                // An aggregate without GROUP BY yields exactly one row even on an empty table. In
                // that case all three counts are 0.
                if (!statement.step()) {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'jp.prideto.berrybrowser.adblock.model.FilterListEntryCount'.")
                }
                // The counts are narrowed from Long to Int, so a count above Int.MAX_VALUE would
                // wrap.
                val result1 = statement.getLong(0).toInt()
                val result2 = statement.getLong(1).toInt()
                val result3 = statement.getLong(2).toInt()
                // The constructor takes (enabled, total, failed), while the SELECT column order is
                // (enabled, failed, total). Changing either order without the other silently swaps
                // the failed and total counts.
                FilterListEntryCount(result1, result3, result2)
            } finally {
                statement.close()
            }
        }
        1 -> {
            val connection = p1 as DatabaseConnection
            // Only enabled rows are returned, in ascending id order.
            val statement = connection.prepareStatement("SELECT * FROM ad_block_entity WHERE is_enabled = 1 ORDER BY id")
            try {
                // Columns are resolved by name, so the column order of SELECT * does not matter
                // here.
                val excl5 = CursorUtil.columnIndex(statement, "id")
                val excl6 = CursorUtil.columnIndex(statement, "created_at")
                val excl7 = CursorUtil.columnIndex(statement, "is_enabled")
                val excl8 = CursorUtil.columnIndex(statement, "url")
                val excl9 = CursorUtil.columnIndex(statement, "title")
                val excl10 = CursorUtil.columnIndex(statement, "last_update")
                val excl11 = CursorUtil.columnIndex(statement, "status")
                val excl12 = CursorUtil.columnIndex(statement, "expire_hours")
                val excl13 = CursorUtil.columnIndex(statement, "redirect_url")
                val excl14 = CursorUtil.columnIndex(statement, "network_rule_size")
                val excl15 = CursorUtil.columnIndex(statement, "cosmetic_rule_size")
                val excl16 = CursorUtil.columnIndex(statement, "script_rule_size")
                val excl17 = CursorUtil.columnIndex(statement, "invalid_rule_size")
                val excl18 = CursorUtil.columnIndex(statement, "trusted")
                val excl19 = CursorUtil.columnIndex(statement, "source")
                val excl20 = CursorUtil.columnIndex(statement, "update_interval")
                val destination = ArrayList<AdBlockEntity>()
                while (statement.step()) {
                    // The id is narrowed to Int, so ids outside Int range would wrap.
                    val result1 = statement.getLong(excl5).toInt()
                    val result2 = statement.getLong(excl6)
                    // Booleans are stored as integers, and any nonzero value reads as true.
                    val flag1 = statement.getLong(excl7).toInt() != 0
                    val result3 = statement.getText(excl8)
                    val result4 = statement.getText(excl9)
                    val result5 = statement.getLong(excl10)
                    val result6 = statement.getLong(excl11).toInt()
                    // The status is stored as an index into FilterStatus.entries. An out-of-range
                    // value throws IndexOutOfBoundsException. Reordering the enum changes the
                    // meaning of stored rows. The count query treats 2 as failed.
                    val result7 = FilterStatus.entries[result6]
                    // isNull is checked first because reading a NULL column with getLong would
                    // return 0, which could not be told apart from a stored 0.
                    val value1 = if (statement.isNull(excl12)) null else statement.getLong(excl12).toInt()
                    val value2 = if (statement.isNull(excl13)) null else statement.getText(excl13)
                    val value3 = if (statement.isNull(excl14)) null else statement.getLong(excl14).toInt()
                    val value4 = if (statement.isNull(excl15)) null else statement.getLong(excl15).toInt()
                    val value5 = if (statement.isNull(excl16)) null else statement.getLong(excl16).toInt()
                    val value6 = if (statement.isNull(excl17)) null else statement.getLong(excl17).toInt()
                    val flag2 = statement.getLong(excl18).toInt() != 0
                    val value7 = if (statement.isNull(excl19)) null else statement.getText(excl19)
                    // update_interval stays a Long, unlike the Int-sized columns above.
                    val value8 = if (statement.isNull(excl20)) null else statement.getLong(excl20)
                    val collection = destination
                    // The argument order must match the AdBlockEntity constructor. Adjacent
                    // nullable Ints can be swapped without a compile error.
                    val element = AdBlockEntity(result1, result2, flag1, result3, result4, result5, result7, value1, value2, value3, value4, value5, value6, flag2, value7, value8)
                    collection.add(element)
                }
                destination
            } finally {
                statement.close()
            }
        }
        2 -> {
            val connection = p1 as DatabaseConnection
            // Same mapping as opcode 1, but the table is not filtered by is_enabled, so disabled
            // entries are included.
            val statement = connection.prepareStatement("SELECT * FROM ad_block_entity ORDER BY id")
            try {
                val excl5 = CursorUtil.columnIndex(statement, "id")
                val excl6 = CursorUtil.columnIndex(statement, "created_at")
                val excl7 = CursorUtil.columnIndex(statement, "is_enabled")
                val excl8 = CursorUtil.columnIndex(statement, "url")
                val excl9 = CursorUtil.columnIndex(statement, "title")
                val excl10 = CursorUtil.columnIndex(statement, "last_update")
                val excl11 = CursorUtil.columnIndex(statement, "status")
                val excl12 = CursorUtil.columnIndex(statement, "expire_hours")
                val excl13 = CursorUtil.columnIndex(statement, "redirect_url")
                val excl14 = CursorUtil.columnIndex(statement, "network_rule_size")
                val excl15 = CursorUtil.columnIndex(statement, "cosmetic_rule_size")
                val excl16 = CursorUtil.columnIndex(statement, "script_rule_size")
                val excl17 = CursorUtil.columnIndex(statement, "invalid_rule_size")
                val excl18 = CursorUtil.columnIndex(statement, "trusted")
                val excl19 = CursorUtil.columnIndex(statement, "source")
                val excl20 = CursorUtil.columnIndex(statement, "update_interval")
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
        3 -> {
            val connection = p1 as DatabaseConnection
            // Same query and mapping as opcode 2: all rows ordered by id.
            val statement = connection.prepareStatement("SELECT * FROM ad_block_entity ORDER BY id")
            try {
                val excl5 = CursorUtil.columnIndex(statement, "id")
                val excl6 = CursorUtil.columnIndex(statement, "created_at")
                val excl7 = CursorUtil.columnIndex(statement, "is_enabled")
                val excl8 = CursorUtil.columnIndex(statement, "url")
                val excl9 = CursorUtil.columnIndex(statement, "title")
                val excl10 = CursorUtil.columnIndex(statement, "last_update")
                val excl11 = CursorUtil.columnIndex(statement, "status")
                val excl12 = CursorUtil.columnIndex(statement, "expire_hours")
                val excl13 = CursorUtil.columnIndex(statement, "redirect_url")
                val excl14 = CursorUtil.columnIndex(statement, "network_rule_size")
                val excl15 = CursorUtil.columnIndex(statement, "cosmetic_rule_size")
                val excl16 = CursorUtil.columnIndex(statement, "script_rule_size")
                val excl17 = CursorUtil.columnIndex(statement, "invalid_rule_size")
                val excl18 = CursorUtil.columnIndex(statement, "trusted")
                val excl19 = CursorUtil.columnIndex(statement, "source")
                val excl20 = CursorUtil.columnIndex(statement, "update_interval")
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
            val result = p1 as RegexMatchResult
            // The regex must define at least two groups. Group 1 selects the kind and group 2
            // carries its argument. A match with fewer groups throws IndexOutOfBoundsException.
            val type = result.groupValues[1]
            val value = result.groupValues[2]
            // Only the "date" kind is replaced, formatted against the current time. Any other kind
            // returns the whole match unchanged, so unknown placeholders survive as written.
            if (type == "date") DateFormatter.format(value, System.currentTimeMillis()) else result.value
        }
        5 -> {
            val throwable = p1 as CorruptionException
            // Corruption is logged as a warning instead of rethrown, and the empty value is
            // returned in place of the unreadable data.
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", throwable)
            EmptyMarker.empty
        }
        6 -> {
            // Title-cases the first character of the string
            var str = p1 as String
            // An empty string is returned unchanged.
            if (str.length > 0) {
                val intermediate1 = StringBuilder()
                val first = str[0]
                // Uppercasing one character can yield several. The Locale.ROOT argument keeps the
                // result independent of the device locale.
                var head = first.toString().uppercase(Locale.ROOT)
                // For a multi-character uppercase, only the first character stays upper and the
                // rest is lowercased, e.g. "ß" becomes "Ss". For the single excepted character,
                // the full uppercase form is kept.
                if (head.length > 1) {
                    if (first != '\u0149') {
                        head = head[0] + head.substring(1).lowercase(Locale.ROOT)
                    }
                } else {
                    // A single-character result uses title case rather than upper case, which
                    // differs for digraph letters such as 'ǆ' (title 'ǅ', upper 'Ǆ').
                    head = Character.toTitleCase(first).toString()
                }
                val invocation1 = intermediate1.append(head)
                // Only the first character changes; the rest of the string is appended untouched.
                val invocation2 = invocation1.append(str.substring(1))
                str = invocation2.toString()
            }
            str
        }
        7 -> {
            // Listeners run while the lock is held, so a slow listener delays every other thread
            // that needs the lock.
            synchronized(ListenerRegistry.lock) {
                val listeners = ListenerRegistry.listeners
                // The size is read once before the loop. A listener added during dispatch is not
                // called in this pass. Removing one during dispatch can push the index past the
                // end.
                val size = listeners.size
                for (index in 0 until size) {
                    listeners[index](p1)
                }
            }
            Unit
        }
        8 -> {
            val connection = p1 as DatabaseConnection
            val statement = connection.prepareStatement("SELECT COUNT(*) FROM history")
            try {
                // COUNT(*) always returns a row; the 0 is only a fallback.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        9 -> {
            val query = p1 as TextInput
            // True only for non-empty text.
            query.text.length > 0
        }
        10 -> {
            val ch = p1 as Char
            ch == '-'
        }
        11 -> {
            val ch = p1 as Char
            ch == '-'
        }
        12 -> {
            val ch = p1 as Char
            // Accepts the separator in either case.
            ch == 'T' || ch == 't'
        }
        13 -> {
            val ch = p1 as Char
            ch == ':'
        }
        14 -> {
            val ch = p1 as Char
            ch == ':'
        }
        15 -> {
            // ASCII digits '0'..'9'
            val ch = p1 as Char
            '0' <= ch && ch < ':'
        }
        16 -> {
            val markupBuilder = (p1 as BuildScope).markupBuilder
            val container1 = ElementNode(ElementTag.EMPTY, markupBuilder, 7)
            val consumer1 = container1.consumer
            // Text must be emitted between startTag and endTag so it lands inside this element.
            consumer1.startTag(container1)
            container1.text("Memory")
            consumer1.endTag(container1)
            // The attributes are given as name/value pairs in sequence; target, referrerpolicy and
            // class are passed as null.
            val container2 = ElementNode(attributesOf("href", "berry://internals/monitor?name=memory", "target", null, "referrerpolicy", null, "class", null), markupBuilder, 0)
            val consumer2 = container2.consumer
            consumer2.startTag(container2)
            container2.text("Monitor")
            consumer2.endTag(container2)
            Unit
        }
        17 -> {
            val container = p1 as StyleBuilder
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
            // The output is the SHA-1 digest as uppercase hex pairs joined by ':', always 20 pairs
            // (59 characters). %X on a Byte prints it unsigned, so -1 becomes "FF", not "-1".
            MessageDigest.getInstance("SHA-1").digest(bytes).joinToString(":") { byte -> "%02X".format(byte) }
        }
        20 -> {
            val digest = p1 as ByteArray
            // Same format as opcode 19, but with SHA-256: 32 pairs, 95 characters.
            MessageDigest.getInstance("SHA-256").digest(digest).joinToString(":") { digestValue -> "%02X".format(digestValue) }
        }
        21 -> {
            "\"" + (p1 as TripleKey) + "\""
        }
        22 -> {
            val stylebuilder = p1 as StyleBuilder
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
            // The element order fixes the element indices 0 to 4. Each descriptor comes through a
            // DescriptorProvider rather than being built here.
            serialDescriptorBuilder.element("JsonPrimitive", ElementDescriptor(DescriptorProvider(10)))
            serialDescriptorBuilder.element("JsonNull", ElementDescriptor(DescriptorProvider(11)))
            serialDescriptorBuilder.element("JsonLiteral", ElementDescriptor(DescriptorProvider(12)))
            serialDescriptorBuilder.element("JsonObject", ElementDescriptor(DescriptorProvider(13)))
            serialDescriptorBuilder.element("JsonArray", ElementDescriptor(DescriptorProvider(14)))
            Unit
        }
        25 -> {
            val (key, value) = p1 as Map.Entry<String, SerializedBase>
            val builder = StringBuilder()
            // Only the key is quoted; the value is appended through its toString(). For example,
            // key a with value 1 renders as "a":1 if appendQuoted writes plain double quotes.
            appendQuoted(key, builder)
            builder.append(':').append(value).toString()
        }
        26 -> {
            val config = p1 as JsonConfig
            // encodeDefaults writes properties even when they equal their defaults. isLenient and
            // ignoreUnknownKeys let decoding accept loosely formatted input and extra fields.
            // prettyPrint produces multi-line output.
            config.encodeDefaults = true
            config.isLenient = true
            config.prettyPrint = true
            config.ignoreUnknownKeys = true
            Unit
        }
        27 -> {
            val scopeRegistry = p1 as ComponentRegistry
            // The Singleton scope yields one shared SuggestionRepository instance.
            val beanDefinition = ComponentDefinition(rootKey, SuggestionRepository::class, DefinitionBlock(2, 0), ScopeKind.Singleton)
            // These two are registered directly, with no configurer, so they resolve only by their
            // own class.
            scopeRegistry.register(SingleBinding(beanDefinition))
            // The Factory scope creates a new RequestFactory2 instance on every resolution.
            val beanDefinition2 = ComponentDefinition(rootKey, RequestFactory2::class, DefinitionBlock(2, 1), ScopeKind.Factory)
            scopeRegistry.register(FactoryBinding(beanDefinition2))
            Unit
        }
        28 -> {
            val scopeRegistry = p1 as ComponentRegistry
            val mapBuilder = scopeRegistry.registrations
            // Each definition below follows the same steps: create and register it, apply its
            // configurer, then index every mapping it holds under the same definition. Lookups by
            // any mapped type then resolve to that one binding.
            val options1 = DefinitionConfigurer(15)
            val beanDefinition = ComponentDefinition(rootKey, ConfigRepository::class, DefinitionBlock(2, 12), ScopeKind.Singleton)
            val definition = Helpers.createAndRegister(beanDefinition, scopeRegistry)
            val container1 = definition.definition
            // The configurer runs before the mappings are read, so any mappings it adds are
            // indexed below. Swapping these steps would leave them unindexed.
            options1(container1)
            container1.mappings.forEach { value ->
                mapBuilder.put(mappingKey(value, null, container1.rootKey), definition)
            }
            val options2 = DefinitionConfigurer(27)
            val beanDefinition2 = ComponentDefinition(rootKey, BitmapLoader::class, DefinitionBlock(2, 23), ScopeKind.Singleton)
            val definition2 = Helpers.createAndRegister(beanDefinition2, scopeRegistry)
            val container2 = definition2.definition
            options2(container2)
            container2.mappings.forEach { value2 ->
                mapBuilder.put(mappingKey(value2, null, container2.rootKey), definition2)
            }
            val options3 = TypeBindingConfigurer(18)
            val beanDefinition3 = ComponentDefinition(rootKey, CookieStore::class, DefinitionBlock(2, 25), ScopeKind.Singleton)
            val definition3 = Helpers.createAndRegister(beanDefinition3, scopeRegistry)
            val container3 = definition3.definition
            options3(container3)
            container3.mappings.forEach { value3 ->
                mapBuilder.put(mappingKey(value3, null, container3.rootKey), definition3)
            }
            val options4 = TypeBindingConfigurer(20)
            val beanDefinition4 = ComponentDefinition(rootKey, AppContextProvider::class, DefinitionBlock(2, 26), ScopeKind.Singleton)
            val definition4 = Helpers.createAndRegister(beanDefinition4, scopeRegistry)
            val container4 = definition4.definition
            options4(container4)
            container4.mappings.forEach { value4 ->
                mapBuilder.put(mappingKey(value4, null, container4.rootKey), definition4)
            }
            val options5 = TypeBindingConfigurer(22)
            val beanDefinition5 = ComponentDefinition(rootKey, LocaleManager2::class, DefinitionBlock(2, 27), ScopeKind.Singleton)
            val definition5 = Helpers.createAndRegister(beanDefinition5, scopeRegistry)
            val container5 = definition5.definition
            options5(container5)
            container5.mappings.forEach { value5 ->
                mapBuilder.put(mappingKey(value5, null, container5.rootKey), definition5)
            }
            val options6 = TypeBindingConfigurer(24)
            val beanDefinition6 = ComponentDefinition(rootKey, FileShareIntentFactory::class, DefinitionBlock(2, 28), ScopeKind.Singleton)
            val definition6 = Helpers.createAndRegister(beanDefinition6, scopeRegistry)
            val container6 = definition6.definition
            options6(container6)
            container6.mappings.forEach { value6 ->
                mapBuilder.put(mappingKey(value6, null, container6.rootKey), definition6)
            }
            val options7 = TypeBindingConfigurer(25)
            val beanDefinition7 = ComponentDefinition(rootKey, FileCache::class, DefinitionBlock(2, 29), ScopeKind.Singleton)
            val definition7 = Helpers.createAndRegister(beanDefinition7, scopeRegistry)
            val container7 = definition7.definition
            options7(container7)
            container7.mappings.forEach { value7 ->
                mapBuilder.put(mappingKey(value7, null, container7.rootKey), definition7)
            }
            val options8 = TypeBindingConfigurer(26)
            // This definition and the next use ExtraDefinitionBlock instead of DefinitionBlock.
            // The block passed in is what gets stored with the definition.
            val beanDefinition8 = ComponentDefinition(rootKey, InternalPages::class, ExtraDefinitionBlock(2, 0), ScopeKind.Singleton)
            val definition8 = Helpers.createAndRegister(beanDefinition8, scopeRegistry)
            val container8 = definition8.definition
            options8(container8)
            container8.mappings.forEach { value8 ->
                mapBuilder.put(mappingKey(value8, null, container8.rootKey), definition8)
            }
            val options9 = TypeBindingConfigurer(27)
            val beanDefinition9 = ComponentDefinition(rootKey, IntegrityVerifier::class, ExtraDefinitionBlock(2, 1), ScopeKind.Singleton)
            val definition9 = Helpers.createAndRegister(beanDefinition9, scopeRegistry)
            val container9 = definition9.definition
            options9(container9)
            container9.mappings.forEach { value9 ->
                mapBuilder.put(mappingKey(value9, null, container9.rootKey), definition9)
            }
            val options10 = TypeBindingConfigurer(29)
            val beanDefinition10 = ComponentDefinition(rootKey, BookmarkStore::class, DefinitionBlock(2, 2), ScopeKind.Singleton)
            val definition10 = Helpers.createAndRegister(beanDefinition10, scopeRegistry)
            val container10 = definition10.definition
            options10(container10)
            container10.mappings.forEach { value10 ->
                mapBuilder.put(mappingKey(value10, null, container10.rootKey), definition10)
            }
            val options11 = BindingConfigurer(26)
            val beanDefinition11 = ComponentDefinition(rootKey, AccentColorResolver::class, DefinitionBlock(2, 3), ScopeKind.Singleton)
            val definition11 = Helpers.createAndRegister(beanDefinition11, scopeRegistry)
            val container11 = definition11.definition
            options11(container11)
            container11.mappings.forEach { value11 ->
                mapBuilder.put(mappingKey(value11, null, container11.rootKey), definition11)
            }
            val options12 = SecondaryTypeConfigurer(11)
            val beanDefinition12 = ComponentDefinition(rootKey, ActivityRequestFactory::class, DefinitionBlock(2, 4), ScopeKind.Singleton)
            val definition12 = Helpers.createAndRegister(beanDefinition12, scopeRegistry)
            val container12 = definition12.definition
            options12(container12)
            container12.mappings.forEach { value12 ->
                mapBuilder.put(mappingKey(value12, null, container12.rootKey), definition12)
            }
            val options13 = SecondaryTypeConfigurer(24)
            val beanDefinition13 = ComponentDefinition(rootKey, FragmentFactory::class, DefinitionBlock(2, 5), ScopeKind.Singleton)
            val definition13 = Helpers.createAndRegister(beanDefinition13, scopeRegistry)
            val container13 = definition13.definition
            options13(container13)
            container13.mappings.forEach { value13 ->
                mapBuilder.put(mappingKey(value13, null, container13.rootKey), definition13)
            }
            val options14 = InterfaceBindingConfigurer(3)
            val beanDefinition14 = ComponentDefinition(rootKey, PreferencesHolder::class, DefinitionBlock(2, 6), ScopeKind.Singleton)
            val definition14 = Helpers.createAndRegister(beanDefinition14, scopeRegistry)
            val container14 = definition14.definition
            options14(container14)
            container14.mappings.forEach { value14 ->
                mapBuilder.put(mappingKey(value14, null, container14.rootKey), definition14)
            }
            val options15 = InterfaceBindingConfigurer(12)
            val beanDefinition15 = ComponentDefinition(rootKey, ThemeProvider::class, DefinitionBlock(2, 7), ScopeKind.Singleton)
            val definition15 = Helpers.createAndRegister(beanDefinition15, scopeRegistry)
            val container15 = definition15.definition
            options15(container15)
            container15.mappings.forEach { value15 ->
                mapBuilder.put(mappingKey(value15, null, container15.rootKey), definition15)
            }
            val options16 = InterfaceBindingConfigurer(18)
            val beanDefinition16 = ComponentDefinition(rootKey, UserAgentProvider::class, DefinitionBlock(2, 8), ScopeKind.Singleton)
            val definition16 = Helpers.createAndRegister(beanDefinition16, scopeRegistry)
            val container16 = definition16.definition
            options16(container16)
            container16.mappings.forEach { value16 ->
                mapBuilder.put(mappingKey(value16, null, container16.rootKey), definition16)
            }
            val options17 = InterfaceBindingConfigurer(23)
            val beanDefinition17 = ComponentDefinition(rootKey, PermissionManager::class, DefinitionBlock(2, 9), ScopeKind.Singleton)
            val definition17 = Helpers.createAndRegister(beanDefinition17, scopeRegistry)
            val container17 = definition17.definition
            options17(container17)
            container17.mappings.forEach { value17 ->
                mapBuilder.put(mappingKey(value17, null, container17.rootKey), definition17)
            }
            val options18 = InterfaceBindingConfigurer(27)
            val beanDefinition18 = ComponentDefinition(rootKey, DefaultBrowserRoleChecker::class, DefinitionBlock(2, 10), ScopeKind.Singleton)
            val definition18 = Helpers.createAndRegister(beanDefinition18, scopeRegistry)
            val container18 = definition18.definition
            options18(container18)
            container18.mappings.forEach { value18 ->
                mapBuilder.put(mappingKey(value18, null, container18.rootKey), definition18)
            }
            val options19 = DefinitionConfigurer(11)
            val beanDefinition19 = ComponentDefinition(rootKey, MimeTypeResolver::class, DefinitionBlock(2, 11), ScopeKind.Singleton)
            val definition19 = Helpers.createAndRegister(beanDefinition19, scopeRegistry)
            val container19 = definition19.definition
            options19(container19)
            container19.mappings.forEach { value19 ->
                mapBuilder.put(mappingKey(value19, null, container19.rootKey), definition19)
            }
            val options20 = DefinitionConfigurer(16)
            val beanDefinition20 = ComponentDefinition(rootKey, ProxyConfig::class, DefinitionBlock(2, 13), ScopeKind.Singleton)
            val definition20 = Helpers.createAndRegister(beanDefinition20, scopeRegistry)
            val container20 = definition20.definition
            options20(container20)
            container20.mappings.forEach { value20 ->
                mapBuilder.put(mappingKey(value20, null, container20.rootKey), definition20)
            }
            val options21 = BindingConfigurer(8)
            val beanDefinition21 = ComponentDefinition(rootKey, FilterListRepository::class, DefinitionBlock(2, 14), ScopeKind.Singleton)
            val definition21 = Helpers.createAndRegister(beanDefinition21, scopeRegistry)
            val container21 = definition21.definition
            options21(container21)
            container21.mappings.forEach { value21 ->
                mapBuilder.put(mappingKey(value21, null, container21.rootKey), definition21)
            }
            val options22 = BindingConfigurer(16)
            val beanDefinition22 = ComponentDefinition(rootKey, AdBlockEngine::class, DefinitionBlock(2, 15), ScopeKind.Singleton)
            val definition22 = Helpers.createAndRegister(beanDefinition22, scopeRegistry)
            val container22 = definition22.definition
            options22(container22)
            container22.mappings.forEach { value22 ->
                mapBuilder.put(mappingKey(value22, null, container22.rootKey), definition22)
            }
            val options23 = BindingConfigurer(18)
            val beanDefinition23 = ComponentDefinition(rootKey, CosmeticFilter::class, DefinitionBlock(2, 16), ScopeKind.Singleton)
            val definition23 = Helpers.createAndRegister(beanDefinition23, scopeRegistry)
            val container23 = definition23.definition
            options23(container23)
            container23.mappings.forEach { value23 ->
                mapBuilder.put(mappingKey(value23, null, container23.rootKey), definition23)
            }
            val options24 = BindingConfigurer(20)
            val beanDefinition24 = ComponentDefinition(rootKey, DbQueryLogger::class, DefinitionBlock(2, 17), ScopeKind.Singleton)
            val definition24 = Helpers.createAndRegister(beanDefinition24, scopeRegistry)
            val container24 = definition24.definition
            options24(container24)
            container24.mappings.forEach { value24 ->
                mapBuilder.put(mappingKey(value24, null, container24.rootKey), definition24)
            }
            val options25 = BindingConfigurer(21)
            val beanDefinition25 = ComponentDefinition(rootKey, InternalPageProvider::class, DefinitionBlock(2, 18), ScopeKind.Singleton)
            val definition25 = Helpers.createAndRegister(beanDefinition25, scopeRegistry)
            val container25 = definition25.definition
            options25(container25)
            container25.mappings.forEach { value25 ->
                mapBuilder.put(mappingKey(value25, null, container25.rootKey), definition25)
            }
            val options26 = BindingConfigurer(22)
            val beanDefinition26 = ComponentDefinition(rootKey, AppStartupReporter::class, DefinitionBlock(2, 19), ScopeKind.Singleton)
            val definition26 = Helpers.createAndRegister(beanDefinition26, scopeRegistry)
            val container26 = definition26.definition
            options26(container26)
            container26.mappings.forEach { value26 ->
                mapBuilder.put(mappingKey(value26, null, container26.rootKey), definition26)
            }
            val options27 = BindingConfigurer(23)
            val beanDefinition27 = ComponentDefinition(rootKey, WebViewStartupGate::class, DefinitionBlock(2, 20), ScopeKind.Singleton)
            val definition27 = Helpers.createAndRegister(beanDefinition27, scopeRegistry)
            val container27 = definition27.definition
            options27(container27)
            container27.mappings.forEach { value27 ->
                mapBuilder.put(mappingKey(value27, null, container27.rootKey), definition27)
            }
            val options28 = BindingConfigurer(25)
            val beanDefinition28 = ComponentDefinition(rootKey, ErrorReporter::class, DefinitionBlock(2, 21), ScopeKind.Singleton)
            val definition28 = Helpers.createAndRegister(beanDefinition28, scopeRegistry)
            val container28 = definition28.definition
            options28(container28)
            container28.mappings.forEach { value28 ->
                mapBuilder.put(mappingKey(value28, null, container28.rootKey), definition28)
            }
            val options29 = BindingConfigurer(27)
            val beanDefinition29 = ComponentDefinition(rootKey, IntentDispatcher::class, DefinitionBlock(2, 22), ScopeKind.Singleton)
            val definition29 = Helpers.createAndRegister(beanDefinition29, scopeRegistry)
            val container29 = definition29.definition
            options29(container29)
            container29.mappings.forEach { value29 ->
                mapBuilder.put(mappingKey(value29, null, container29.rootKey), definition29)
            }
            val options30 = TypeBindingConfigurer(8)
            val beanDefinition30 = ComponentDefinition(rootKey, WebFeatureFlags::class, DefinitionBlock(2, 24), ScopeKind.Singleton)
            val definition30 = Helpers.createAndRegister(beanDefinition30, scopeRegistry)
            val container30 = definition30.definition
            options30(container30)
            container30.mappings.forEach { value30 ->
                mapBuilder.put(mappingKey(value30, null, container30.rootKey), definition30)
            }
            Unit
        }
        else -> {
            // Every opcode not matched above lands here, including negative values and values
            // above 28.
            val scopeRegistry = p1 as ComponentRegistry
            val mapBuilder = scopeRegistry.registrations
            val options1 = DefinitionConfigurer(17)
            // Same pattern as opcode 28: register the definition, configure it, then index its
            // mappings.
            val beanDefinition = ComponentDefinition(rootKey, ScriptEngine::class, ServiceDefinitionBlock(2, 2), ScopeKind.Singleton)
            val definition = Helpers.createAndRegister(beanDefinition, scopeRegistry)
            val container1 = definition.definition
            options1(container1)
            container1.mappings.forEach { value ->
                mapBuilder.put(mappingKey(value, null, container1.rootKey), definition)
            }
            val options2 = BindingConfigurer(28)
            val beanDefinition2 = ComponentDefinition(rootKey, DefaultIntentFactory::class, ServiceDefinitionBlock(2, 3), ScopeKind.Singleton)
            val definition2 = Helpers.createAndRegister(beanDefinition2, scopeRegistry)
            val container2 = definition2.definition
            options2(container2)
            container2.mappings.forEach { value2 ->
                mapBuilder.put(mappingKey(value2, null, container2.rootKey), definition2)
            }
            val options3 = SecondaryTypeConfigurer(12)
            val beanDefinition3 = ComponentDefinition(rootKey, AdBlockSetup::class, ServiceDefinitionBlock(2, 4), ScopeKind.Singleton)
            val definition3 = Helpers.createAndRegister(beanDefinition3, scopeRegistry)
            val container3 = definition3.definition
            options3(container3)
            container3.mappings.forEach { value3 ->
                mapBuilder.put(mappingKey(value3, null, container3.rootKey), definition3)
            }
            val options4 = SecondaryTypeConfigurer(25)
            val beanDefinition4 = ComponentDefinition(rootKey, TabStateStore::class, ServiceDefinitionBlock(2, 5), ScopeKind.Singleton)
            val definition4 = Helpers.createAndRegister(beanDefinition4, scopeRegistry)
            val container4 = definition4.definition
            options4(container4)
            container4.mappings.forEach { value4 ->
                mapBuilder.put(mappingKey(value4, null, container4.rootKey), definition4)
            }
            val options5 = InterfaceBindingConfigurer(4)
            val beanDefinition5 = ComponentDefinition(rootKey, ImageLoader::class, ServiceDefinitionBlock(2, 6), ScopeKind.Singleton)
            val definition5 = Helpers.createAndRegister(beanDefinition5, scopeRegistry)
            val container5 = definition5.definition
            options5(container5)
            container5.mappings.forEach { value5 ->
                mapBuilder.put(mappingKey(value5, null, container5.rootKey), definition5)
            }
            val options6 = InterfaceBindingConfigurer(13)
            val beanDefinition6 = ComponentDefinition(rootKey, BrowserSettings2::class, ServiceDefinitionBlock(2, 7), ScopeKind.Singleton)
            val definition6 = Helpers.createAndRegister(beanDefinition6, scopeRegistry)
            val container6 = definition6.definition
            options6(container6)
            container6.mappings.forEach { value6 ->
                mapBuilder.put(mappingKey(value6, null, container6.rootKey), definition6)
            }
            val options7 = InterfaceBindingConfigurer(19)
            val beanDefinition7 = ComponentDefinition(rootKey, DomainRules::class, ServiceDefinitionBlock(2, 8), ScopeKind.Singleton)
            val definition7 = Helpers.createAndRegister(beanDefinition7, scopeRegistry)
            val container7 = definition7.definition
            options7(container7)
            container7.mappings.forEach { value7 ->
                mapBuilder.put(mappingKey(value7, null, container7.rootKey), definition7)
            }
            val options8 = InterfaceBindingConfigurer(24)
            val beanDefinition8 = ComponentDefinition(rootKey, ShortcutStore::class, ServiceDefinitionBlock(2, 9), ScopeKind.Singleton)
            val definition8 = Helpers.createAndRegister(beanDefinition8, scopeRegistry)
            val container8 = definition8.definition
            options8(container8)
            container8.mappings.forEach { value8 ->
                mapBuilder.put(mappingKey(value8, null, container8.rootKey), definition8)
            }
            val options9 = InterfaceBindingConfigurer(28)
            val beanDefinition9 = ComponentDefinition(rootKey, DataHolder2::class, ServiceDefinitionBlock(2, 10), ScopeKind.Singleton)
            val definition9 = Helpers.createAndRegister(beanDefinition9, scopeRegistry)
            val container9 = definition9.definition
            options9(container9)
            container9.mappings.forEach { value9 ->
                mapBuilder.put(mappingKey(value9, null, container9.rootKey), definition9)
            }
            val options10 = DefinitionConfigurer(12)
            // The block arguments do not follow registration order; ProfileStore uses (2, 1)
            // although it is registered after (2, 10).
            val beanDefinition10 = ComponentDefinition(rootKey, ProfileStore::class, ServiceDefinitionBlock(2, 1), ScopeKind.Singleton)
            val definition10 = Helpers.createAndRegister(beanDefinition10, scopeRegistry)
            val container10 = definition10.definition
            options10(container10)
            container10.mappings.forEach { value10 ->
                mapBuilder.put(mappingKey(value10, null, container10.rootKey), definition10)
            }
            // The last four definitions have no configurer and no extra mappings, so each resolves
            // only by its own class.
            val beanDefinition11 = ComponentDefinition(rootKey, DependencyResolution::class, ServiceDefinitionBlock(2, 11), ScopeKind.Singleton)
            scopeRegistry.register(SingleBinding(beanDefinition11))
            val beanDefinition12 = ComponentDefinition(rootKey, ConfigHolder4::class, ServiceDefinitionBlock(2, 12), ScopeKind.Singleton)
            scopeRegistry.register(SingleBinding(beanDefinition12))
            val beanDefinition13 = ComponentDefinition(rootKey, TelemetryClient::class, ServiceDefinitionBlock(2, 13), ScopeKind.Singleton)
            scopeRegistry.register(SingleBinding(beanDefinition13))
            val beanDefinition14 = ComponentDefinition(rootKey, CacheManager::class, ServiceDefinitionBlock(2, 14), ScopeKind.Singleton)
            scopeRegistry.register(SingleBinding(beanDefinition14))
            Unit
        }
    }
}
