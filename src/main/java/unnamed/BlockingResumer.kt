/*
 * Runs a suspend receiver lambda through a hand-written continuation whose label field tracks
 * progress, so invokeSuspend can tell the start call from the resumption that carries the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Starts [block] with [receiver] on the first resumption and hands back its result on the second. */
internal class BlockingResumer<R, T>(
    completion: Continuation<T>,
    private val receiver: R,
    private val block: suspend R.() -> T,
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
  /**
   * 0 before start, 1 while block runs or is suspended, 2 once its result was returned; later
   * resumptions throw.
   */
  private var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
      when (label) {
        0 -> {
          label = 1
          result.getOrThrow()
          @Suppress("UNCHECKED_CAST")
          (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
        }
        1 -> {
          label = 2
          result.getOrThrow()
        }
        else -> throw IllegalStateException("This coroutine had already completed")
      }
}
