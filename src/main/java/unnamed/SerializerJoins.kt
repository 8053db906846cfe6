// Thin join: jc3.a() stands for the default Json as the
// xa3 StringFormat join.
package unnamed

object jc3 {
    @JvmStatic
    fun a(): xa3 = xa3(JsonProvider.getJson())
}
