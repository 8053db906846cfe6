// Named only by SharedStateHolder.sendEvent (the transport kind: Google's datatransport send path under made-up names,
// which no file creates and no served package holds); members from that call: what an event, its client, its target
// and its record carry.
package unnamed

/** An event to send: its payload and the option its delivery target is narrowed by. */
interface TransportEvent {
    val payload: Any?
    val option: Any?
}

/** Told when a scheduled event was stored or refused. */
interface ScheduleCallback

/** A clock the client reads its timestamps from. */
interface TransportClock {
    fun getTime(): Long
}

/** The client an event is sent through: its scheduler and its wall and uptime clocks. */
interface TransportClient {
    val scheduler: Any
    val wallClock: TransportClock
    val uptimeClock: TransportClock
}

/** Where an event goes; narrowed per event. */
interface DeliveryContext {
    fun withOption(option: Any?): DeliveryContext
}

/** Turns a payload into bytes; index tells which encoder. */
interface PayloadTransformer {
    val index: Int
}

/** The encoding a payload's bytes are in. */
interface PayloadEncoding

/** A payload's bytes with their encoding. */
class EncodedPayload(@JvmField val encoding: PayloadEncoding, @JvmField val bytes: ByteArray)

/** Collects a record's fields; build() checks the required ones and hands back a copy. */
class EventRecordBuilder {
    var metadata: MutableMap<Any?, Any?>? = null
    var eventMillis: Long = 0L
    var uptimeMillis: Long = 0L
    var transportName: String? = null
    var payload: EncodedPayload? = null
    var code: Int? = null

    fun build(): EventRecordBuilder {
        val missing = buildList {
            if (transportName == null) add("transportName")
            if (payload == null) add("encodedPayload")
            if (metadata == null) add("autoMetadata")
        }
        check(missing.isEmpty()) { "Missing required properties:" + missing.joinToString("") { " $it" } }
        val record = EventRecordBuilder()
        record.metadata = HashMap(metadata)
        record.eventMillis = eventMillis
        record.uptimeMillis = uptimeMillis
        record.transportName = transportName
        record.payload = payload
        record.code = code
        return record
    }
}
