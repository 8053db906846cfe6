// Thin joins: Glance's widget id and action parameters under the names BookmarksNavigateAction uses.
package unnamed

typealias WidgetId = androidx.glance.GlanceId

typealias ActionParameterMap = androidx.glance.action.ActionParameters

/** The parameters as a key -> value map (ActionParameters.asMap). */
val androidx.glance.action.ActionParameters.map: Map<androidx.glance.action.ActionParameters.Key<out Any>, Any>
    get() = asMap()
