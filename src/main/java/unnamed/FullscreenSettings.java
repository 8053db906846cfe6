package unnamed;

import kotlin.reflect.KProperty;

/**
 * Fullscreen and system bar settings, each backed by its own key in the given store.
 */
public final class FullscreenSettings {

	public static final KProperty[] properties;
	
	static {
		// Order matters: getters read this array by index, for example properties[12] is
		// fullscreenExtendCutout, so reordering entries breaks them.
		properties = new KProperty[]{ 
			(new PropertyRef(FullscreenSettings.class, "orientation", "getOrientation()I")),
			(new PropertyRef(FullscreenSettings.class, "fullscreenOrientation", "getFullscreenOrientation()I")), 
			(new PropertyRef(FullscreenSettings.class, "fullscreenOnStart", "getFullscreenOnStart()Z")),
			(new PropertyRef(FullscreenSettings.class, "statusBarSiteColor", "getStatusBarSiteColor()Z")), 
			(new PropertyRef(FullscreenSettings.class, "statusBarColor", "getStatusBarColor()Ljava/lang/String;")), 
			(new PropertyRef(FullscreenSettings.class, "statusBarTheme", "getStatusBarTheme()I")), 
			(new PropertyRef(FullscreenSettings.class, "navigationBarSiteColor", "getNavigationBarSiteColor()Z")),
			(new PropertyRef(FullscreenSettings.class, "navigationBarColor", "getNavigationBarColor()Ljava/lang/String;")), 
			(new PropertyRef(FullscreenSettings.class, "navigationBarTheme", "getNavigationBarTheme()I")), 
			(new PropertyRef(FullscreenSettings.class, "navigationOverlay", "getNavigationOverlay()Z")), 
			(new PropertyRef(FullscreenSettings.class, "fullscreenHideStatusBar", "getFullscreenHideStatusBar()Z")), 
			(new PropertyRef(FullscreenSettings.class, "fullscreenHideNavBar", "getFullscreenHideNavBar()Z")),
			(new PropertyRef(FullscreenSettings.class, "fullscreenExtendCutout", "getFullscreenExtendCutout()Z")),
			(new PropertyRef(FullscreenSettings.class, "fullscreenCustomView", "getFullscreenCustomView()Z"))
		};
	}
	
	public final Preference2 orientation;
	public final Preference2 fullscreenOrientation;
	public final Preference2 fullscreenOnStart;
	public final Preference2 statusBarSiteColor;
	public final Preference2 statusBarColor;
	public final Preference2 statusBarTheme;
	public final Preference2 navigationBarSiteColor;
	public final Preference2 navigationBarColor;
	public final Preference2 navigationBarTheme;
	public final Preference2 navigationOverlay;
	public final Preference2 fullscreenHideStatusBar;
	public final Preference2 fullscreenHideNavBar;
    public final Preference2 fullscreenExtendCutout;
	public final Preference2 fullscreenCustomView;
	
	public FullscreenSettings(PreferenceStore store) {
        super();
        // Orientation defaults to -1, while the other int settings default to 0.
        this.orientation = PreferenceFactory.intPreference(store, "orientation", -1);
        this.fullscreenOrientation = PreferenceFactory.intPreference(store, "fullscreen_video_orientation", 0);
        this.fullscreenOnStart = PreferenceFactory.booleanPreference(store, "fullscreen_on_start", false);
        this.statusBarSiteColor = PreferenceFactory.booleanPreference(store, "status_bar_site_color", false);
        // Colour codes default to an empty string and are built with the Preference2 constructor
        // and byte 27, not through PreferenceFactory.
        this.statusBarColor = new Preference2(store, "status_bar_color_code", "", (byte) 27);
        this.statusBarTheme = PreferenceFactory.intPreference(store, "status_bar_theme", 0);
        this.navigationBarSiteColor = PreferenceFactory.booleanPreference(store, "navigation_bar_site_color", false);
        this.navigationBarColor = new Preference2(store, "navigation_bar_color_code", "", (byte) 27);
        this.navigationBarTheme = PreferenceFactory.intPreference(store, "navigation_bar_theme", 0);
        this.navigationOverlay = PreferenceFactory.booleanPreference(store, "navigation_bar_overlay", false);
        // The four fullscreen flags default to true; every other boolean here defaults to false.
        this.fullscreenHideStatusBar = PreferenceFactory.booleanPreference(store, "fullscreen_hide_status_bar", true);
        this.fullscreenHideNavBar = PreferenceFactory.booleanPreference(store, "fullscreen_hide_nav_bar", true);
        this.fullscreenExtendCutout = PreferenceFactory.booleanPreference(store, "fullscreen_extend_cutout", true);
        this.fullscreenCustomView = PreferenceFactory.booleanPreference(store, "fullscreen_custom_view", true);
    }
	
	/**
	 * Index 12 must match the position of fullscreenExtendCutout in properties; the other getters
	 * follow the same rule.
	 */
	public final boolean getFullscreenExtendCutout2() {
        final KProperty prop = properties[12];

        // The preference returns a boxed Boolean, which is cast and then unboxed.
        return ((Boolean) this.fullscreenExtendCutout.getValue(this, prop)).booleanValue();
    }

    public final boolean getFullscreenHideNavBar2() {
        final KProperty prop = properties[11];

        return ((Boolean) this.fullscreenHideNavBar.getValue(this, prop)).booleanValue();
    }

    public final boolean getFullscreenHideStatusBar2() {
        final KProperty prop = properties[10];

        return ((Boolean) this.fullscreenHideStatusBar.getValue(this, prop)).booleanValue();
    }

    public final boolean getNavigationBarSiteColor2() {
        final KProperty prop = properties[6];

        return ((Boolean) this.navigationBarSiteColor.getValue(this, prop)).booleanValue();
    }

    public final boolean getNavigationOverlay2() {
        final KProperty prop = properties[9];

        return ((Boolean) this.navigationOverlay.getValue(this, prop)).booleanValue();
    }

    public final boolean getStatusBarSiteColor2() {
        final KProperty prop = properties[3];

        return ((Boolean) this.statusBarSiteColor.getValue(this, prop)).booleanValue();
    }
}
