package unnamed

import org.jsoup.helper.Validate

/** Argument checks (jsoup's Validate) under the name the callers use. */
object Validation {
  @JvmStatic fun isTrue(message: String, value: Boolean) = Validate.isTrue(value, message)

  @JvmStatic fun check(value: Boolean) = Validate.isTrue(value)

  @JvmStatic fun notEmpty(text: String) = Validate.notEmpty(text)
}
