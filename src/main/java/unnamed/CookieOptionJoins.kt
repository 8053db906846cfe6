// ThirdPartyCookieFlowCollector names ThirdPartyCookiesActivity's option rows, cookie policy and exceptions group so.
package unnamed

/** One cookie-option row. */
typealias SwitchViews = RadioItemBinding

/** The third-party cookie policy whose ordinal picks the checked row. */
typealias SwitchMode = CookiePolicy

val RadioItemBinding.radio: android.widget.RadioButton get() = radioButton

/** The exceptions list's group, shown unless cookies are allowed everywhere. */
val ActionViews.exceptionsGroup: android.view.View? get() = group
