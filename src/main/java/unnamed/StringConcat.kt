// Join for java.lang.String.concat, called in its static form (ComponentHolder.appendQuery); forwards only.
package unnamed

object StringConcat {
  @JvmStatic
  fun concat(first: String, second: String): String = (first as java.lang.String).concat(second)

  /** FilterListsLoadMetric.toString's last field and closing text: MessageFormatter.appendTo's text. */
  @JvmStatic
  fun appendLast(value: Int, end: String, sb: StringBuilder): String = MessageFormatter.appendTo(value, end, sb)
}
