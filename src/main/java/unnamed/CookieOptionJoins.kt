// ThirdPartyCookieFlowCollector names ThirdPartyCookiesActivity's option rows, cookie policy and exceptions group so.
package unnamed

/** One cookie-option row. */
typealias SwitchViews = RadioItemBinding

/** The third-party cookie policy whose ordinal picks the checked row. */
typealias SwitchMode = CookiePolicy

val RadioItemBinding.optionRadio: android.widget.RadioButton get() = radioButton

/**
 * The exceptions list's group, shown unless cookies are allowed everywhere. This and optionRadio are imported
 * as exceptionsGroup / radio only in ThirdPartyCookieFlowCollector.
 */
val ActionViews.cookieExceptionsGroup: android.view.View? get() = group
