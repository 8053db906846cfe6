package unnamed

/**
 * A screen that runs actions: BrowserActivity (SwitchLambda's menu stack holds it as its host), and
 * ActionPreference only acts when its context is one. Nothing calls through the role itself.
 */
interface ActionHost
