// Named only by LazyProvider2.getConfig ("always returns the empty holder"); nothing calls getConfig. GUESS: the holder
// of the kind that fills no slot (ComponentHolder kind 28).
package unnamed

object EncoderHolders {
    @JvmStatic
    fun empty(): ComponentHolder = ComponentHolder(28)
}
