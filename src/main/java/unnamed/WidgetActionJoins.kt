// Thin joins: Glance's action callback and action-parameter key under the names the widget actions use.
package unnamed

typealias WidgetActionCallback = androidx.glance.appwidget.action.ActionCallback

typealias ActionParameterKey = androidx.glance.action.ActionParameters.Key<Any>
