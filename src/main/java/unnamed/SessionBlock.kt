package unnamed

/**
 * The block AppWidgetCoroutine kind 6 runs on a widget's Glance session once that session is started
 * (the session manager's scope, the widget's session).
 */
typealias SessionBlock = suspend WidgetSessionScope.(androidx.glance.session.Session) -> Unit
