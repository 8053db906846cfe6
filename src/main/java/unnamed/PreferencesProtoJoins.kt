// Stands for androidx.datastore.preferences' own classes under the names DisplayHelper's PreferencesSerializer
// kind uses: PreferenceMapProto / PreferenceValueProto / StringSetProto wrap PreferencesProto's PreferenceMap / Value /
// StringSet and their builders (each builder's instance writes through to the real builder; copyOnWrite is the real
// builder's own), MutablePrefs is MutablePreferences, PrefKey / PrefKeys its keys, ByteChunk / ProtoBytes the protobuf
// ByteString / empty bytes, ProtoOutputStream the CodedOutputStream, SerializedMessage the message's size and writeTo.
package unnamed

import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.CodedOutputStream
import java.io.FileInputStream
import java.io.InputStream

/** The DataStore serializer role DisplayHelper's PreferencesSerializer kind fills. */
interface PreferenceCodec {
    fun getDefaultValue(): Any

    fun writeTo(t: Any, output: OutputSink)

    fun readFrom(input: FileInputStream): Any
}

typealias OutputSink = java.io.OutputStream

/** A protobuf message's serialized size (a) and its write to a coded stream (k). */
interface SerializedMessage {
    fun a(cache: Any?): Int

    fun k(output: ProtoOutputStream)
}

class ProtoOutputStream(output: OutputSink, bufferSize: Int) {
    val coded: CodedOutputStream = CodedOutputStream.newInstance(output, bufferSize)

    /** Bytes written so far (the real stream keeps its buffer's fill to itself; flush is safe either way). */
    val position: Int get() = coded.totalBytesWritten

    fun flush() = coded.flush()
}

class PreferenceValueProto private constructor(
    private val builder: PreferencesProto.Value.Builder?,
    private val built: PreferencesProto.Value?,
) {
    val message: PreferencesProto.Value get() = built ?: builder!!.build()

    class Builder internal constructor(private val real: PreferencesProto.Value.Builder) {
        val instance: Any = PreferenceValueProto(real, null)

        fun copyOnWrite() {}

        fun build(): Any = PreferenceValueProto(null, real.build())
    }

    /** The value case's place in PreferencesProto.Value.ValueCase, from 1 (ValueCases / ValueCaseTable map it). */
    fun getValueCase(): Int = message.getValueCase().ordinal + 1

    fun getBoolean(): Boolean = message.getBoolean()

    fun getFloat(): Float = message.getFloat()

    fun getDouble(): Double = message.getDouble()

    fun getInteger(): Int = message.getInteger()

    fun getLong(): Long = message.getLong()

    fun getString(): String = message.getString()

    fun getStringSet(): StringSetProto = StringSetProto.of(message.getStringSet())

    fun getBytes(): ByteString = message.getBytes()

    companion object {
        internal fun of(value: PreferencesProto.Value) = PreferenceValueProto(null, value)

        @JvmStatic
        fun newBuilder() = Builder(PreferencesProto.Value.newBuilder())

        @JvmStatic
        fun setBoolean(instance: PreferenceValueProto, value: Boolean) { instance.builder!!.setBoolean(value) }

        @JvmStatic
        fun setFloat(instance: PreferenceValueProto, value: Float) { instance.builder!!.setFloat(value) }

        @JvmStatic
        fun setDouble(instance: PreferenceValueProto, value: Double) { instance.builder!!.setDouble(value) }

        @JvmStatic
        fun setInteger(instance: PreferenceValueProto, value: Int) { instance.builder!!.setInteger(value) }

        @JvmStatic
        fun setLong(instance: PreferenceValueProto, value: Long) { instance.builder!!.setLong(value) }

        @JvmStatic
        fun setString(instance: PreferenceValueProto, value: String) { instance.builder!!.setString(value) }

        @JvmStatic
        fun setStringSet(instance: PreferenceValueProto, value: StringSetProto) { instance.builder!!.setStringSet(value.message) }

        @JvmStatic
        fun setBytes(instance: PreferenceValueProto, value: ByteString) { instance.builder!!.setBytes(value) }
    }
}

class StringSetProto private constructor(
    private val builder: PreferencesProto.StringSet.Builder?,
    private val built: PreferencesProto.StringSet?,
) {
    val message: PreferencesProto.StringSet get() = built ?: builder!!.build()

    class Builder internal constructor(private val real: PreferencesProto.StringSet.Builder) {
        val instance: Any = StringSetProto(real, null)

        fun copyOnWrite() {}

        fun build(): Any = StringSetProto(null, real.build())
    }

    fun getStringsList(): List<String> = message.getStringsList()

    companion object {
        internal fun of(set: PreferencesProto.StringSet) = StringSetProto(null, set)

        @JvmStatic
        fun newBuilder() = Builder(PreferencesProto.StringSet.newBuilder())

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun addAllStrings(instance: StringSetProto, values: Set<*>) { instance.builder!!.addAllStrings(values as Iterable<String>) }
    }
}

class PreferenceMapProto private constructor(
    private val builder: PreferencesProto.PreferenceMap.Builder?,
    private val built: PreferencesProto.PreferenceMap?,
) : SerializedMessage {
    val message: PreferencesProto.PreferenceMap get() = built ?: builder!!.build()

    class Builder internal constructor(private val real: PreferencesProto.PreferenceMap.Builder) {
        val instance: Any = PreferenceMapProto(real, null)

        fun copyOnWrite() {}

        fun build(): Any = PreferenceMapProto(null, real.build())
    }

    /** The builder's preferences map as the serializer fills it (put only). */
    class Entries internal constructor(private val builder: PreferencesProto.PreferenceMap.Builder) {
        fun put(key: String, value: PreferenceValueProto) { builder.putPreferences(key, value.message) }
    }

    fun getPreferencesMap(): Map<String, PreferenceValueProto> =
        message.getPreferencesMap().mapValues { PreferenceValueProto.of(it.value) }

    override fun a(cache: Any?): Int = message.getSerializedSize()

    override fun k(output: ProtoOutputStream) = message.writeTo(output.coded)

    companion object {
        @JvmStatic
        fun newBuilder() = Builder(PreferencesProto.PreferenceMap.newBuilder())

        @JvmStatic
        fun mutablePreferencesMap(instance: PreferenceMapProto) = Entries(instance.builder!!)

        @JvmStatic
        fun parseFrom(input: InputStream) = PreferenceMapProto(null, PreferencesProto.PreferenceMap.parseFrom(input))
    }
}

typealias MutablePrefs = MutablePreferences

/** A frozen (the empty default, as emptyPreferences() builds it) or open MutablePreferences. */
fun MutablePrefs(frozen: Boolean): MutablePreferences =
    if (frozen) emptyPreferences() as MutablePreferences else mutablePreferencesOf()

/** MutablePreferences refuses writes once frozen in set() itself; an open one passes. */
fun MutablePreferences.checkNotFrozen() {}

@Suppress("UNCHECKED_CAST")
fun MutablePreferences.putValue(key: Preferences.Key<*>, value: Any?) { set(key as Preferences.Key<Any?>, value) }

typealias PrefKey = Preferences.Key<*>

object PrefKeys {
    @JvmStatic
    fun longKey(name: String) = longPreferencesKey(name)

    @JvmStatic
    fun stringSetKey(name: String) = stringSetPreferencesKey(name)
}

object ByteChunk {
    @JvmStatic
    fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteString = ByteString.copyFrom(bytes, offset, size)
}

fun ByteString.copyInto(size: Int, target: ByteArray) = copyTo(target, 0, 0, size)

object ProtoBytes {
    @JvmField
    val EMPTY = ByteArray(0)
}

/** The value cases getValueCase gives (1..9) and the serializer's branch for each (PreferencesProto.Value.ValueCase order). */
val ValueCases = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9)

object ValueCaseTable {
    @JvmField
    val ordinals = intArrayOf(1, 2, 4, 5, 6, 7, 3, 8, 9)
}
