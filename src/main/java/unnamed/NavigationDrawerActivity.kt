// The base of the single-page screens (PatternActivity, ReadItLaterActivity, SearchEngineListActivity): the app's
// BaseActivity; they call nothing of it beyond AppCompatActivity's members.
package unnamed

abstract class NavigationDrawerActivity : BaseActivity()
