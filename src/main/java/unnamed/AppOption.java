package unnamed;

/**
 * A row of OpenUrlPatternDialog's app list (its pendingResult), as ListItemClickListener's default kind reads the
 * tapped one: DefaultApp, CustomTab, IntentApp (one app) or ChooserApp (a chooser at open time).
 */
public interface AppOption {
}
