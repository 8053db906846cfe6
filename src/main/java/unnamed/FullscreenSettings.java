/*
 * Fullscreen and system-bar settings, each backed by a preference delegate built from a store key
 * and a default. The properties array holds property references in the same order as the fields,
 * and each getter passes properties[i] to the matching delegate's getValue. The six boolean
 * getters unwrap the result with a cast to Boolean.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class FullscreenSettings {

	/**
	 * Index order is the contract: index i must describe the field whose getter uses
	 * properties[i]. For example, index 12 is fullscreenExtendCutout, so inserting or reordering
	 * entries would hand the getters the wrong property.
	 */
	public static final KProperty[] properties;
	
	static {
		properties = new KProperty[]{ 
			(new PropertyReference1Impl(FullscreenSettings.class, "orientation", "getOrientation()I", 0)),
			(new PropertyReference1Impl(FullscreenSettings.class, "fullscreenOrientation", "getFullscreenOrientation()I", 0)), 
			(new PropertyReference1Impl(FullscreenSettings.class, "fullscreenOnStart", "getFullscreenOnStart()Z", 0)),
			(new PropertyReference1Impl(FullscreenSettings.class, "statusBarSiteColor", "getStatusBarSiteColor()Z", 0)), 
			(new PropertyReference1Impl(FullscreenSettings.class, "statusBarColor", "getStatusBarColor()Ljava/lang/String;", 0)), 
			(new PropertyReference1Impl(FullscreenSettings.class, "statusBarTheme", "getStatusBarTheme()I", 0)), 
			(new PropertyReference1Impl(FullscreenSettings.class, "navigationBarSiteColor", "getNavigationBarSiteColor()Z", 0)),
			(new PropertyReference1Impl(FullscreenSettings.class, "navigationBarColor", "getNavigationBarColor()Ljava/lang/String;", 0)), 
			(new PropertyReference1Impl(FullscreenSettings.class, "navigationBarTheme", "getNavigationBarTheme()I", 0)), 
			(new PropertyReference1Impl(FullscreenSettings.class, "navigationOverlay", "getNavigationOverlay()Z", 0)), 
			(new PropertyReference1Impl(FullscreenSettings.class, "fullscreenHideStatusBar", "getFullscreenHideStatusBar()Z", 0)), 
			(new PropertyReference1Impl(FullscreenSettings.class, "fullscreenHideNavBar", "getFullscreenHideNavBar()Z", 0)),
			(new PropertyReference1Impl(FullscreenSettings.class, "fullscreenExtendCutout", "getFullscreenExtendCutout()Z", 0)),
			(new PropertyReference1Impl(FullscreenSettings.class, "fullscreenCustomView", "getFullscreenCustomView()Z", 0))
		};
	}
	
	/**
	 * Int preference under "orientation", defaulting to -1, the only default below zero in this
	 * class.
	 */
	public final ComponentHolder2 orientation;
	/**
	 * The store key is "fullscreen_video_orientation", which does not match the field name.
	 */
	public final ComponentHolder2 fullscreenOrientation;
	public final ComponentHolder2 fullscreenOnStart;
	public final ComponentHolder2 statusBarSiteColor;
	/**
	 * Stored under "status_bar_color_code" as a string; an unset value reads as the empty default.
	 */
	public final ComponentHolder2 statusBarColor;
	public final ComponentHolder2 statusBarTheme;
	public final ComponentHolder2 navigationBarSiteColor;
	public final ComponentHolder2 navigationBarColor;
	public final ComponentHolder2 navigationBarTheme;
	/**
	 * The store key is "navigation_bar_overlay", not a name derived from the field.
	 */
	public final ComponentHolder2 navigationOverlay;
	public final ComponentHolder2 fullscreenHideStatusBar;
	public final ComponentHolder2 fullscreenHideNavBar;
    public final ComponentHolder2 fullscreenExtendCutout;
	public final ComponentHolder2 fullscreenCustomView;
	
	/**
	 * Each field reads one key from the same store. Int defaults are 0, except orientation at -1.
	 * Boolean defaults are false, except the four fullscreen hide, cutout and custom-view flags,
	 * which default to true. The two colour codes default to an empty string.
	 */
	public FullscreenSettings(PreferenceStore store) {
        super();
        this.orientation = CursorUtil.intPreference(store, "orientation", -1);
        this.fullscreenOrientation = CursorUtil.intPreference(store, "fullscreen_video_orientation", 0);
        this.fullscreenOnStart = CursorUtil.booleanPreference(store, "fullscreen_on_start", false);
        this.statusBarSiteColor = CursorUtil.booleanPreference(store, "status_bar_site_color", false);
        this.statusBarColor = CursorUtil.stringPreference(store, "status_bar_color_code", "");
        this.statusBarTheme = CursorUtil.intPreference(store, "status_bar_theme", 0);
        this.navigationBarSiteColor = CursorUtil.booleanPreference(store, "navigation_bar_site_color", false);
        this.navigationBarColor = CursorUtil.stringPreference(store, "navigation_bar_color_code", "");
        this.navigationBarTheme = CursorUtil.intPreference(store, "navigation_bar_theme", 0);
        this.navigationOverlay = CursorUtil.booleanPreference(store, "navigation_bar_overlay", false);
        // This entry and the next three default to true, so on a fresh store fullscreen hides both
        // bars, extends into the cutout and uses the custom view.
        this.fullscreenHideStatusBar = CursorUtil.booleanPreference(store, "fullscreen_hide_status_bar", true);
        this.fullscreenHideNavBar = CursorUtil.booleanPreference(store, "fullscreen_hide_nav_bar", true);
        this.fullscreenExtendCutout = CursorUtil.booleanPreference(store, "fullscreen_extend_cutout", true);
        this.fullscreenCustomView = CursorUtil.booleanPreference(store, "fullscreen_custom_view", true);
    }
	
	/**
	 * Uses index 12. The Boolean cast holds only because this delegate was built with
	 * booleanPreference; pairing it with an int or string preference would throw
	 * ClassCastException.
	 */
	public final boolean getFullscreenExtendCutout2() {
        final KProperty prop = properties[12];

        return ((Boolean) this.fullscreenExtendCutout.getValue(this, prop)).booleanValue();
    }

    /**
     * Index 11 pairs with fullscreenHideNavBar.
     */
    public final boolean getFullscreenHideNavBar2() {
        final KProperty prop = properties[11];

        return ((Boolean) this.fullscreenHideNavBar.getValue(this, prop)).booleanValue();
    }

    /**
     * Index 10 pairs with fullscreenHideStatusBar.
     */
    public final boolean getFullscreenHideStatusBar2() {
        final KProperty prop = properties[10];

        return ((Boolean) this.fullscreenHideStatusBar.getValue(this, prop)).booleanValue();
    }

    /**
     * Index 6 pairs with navigationBarSiteColor.
     */
    public final boolean getNavigationBarSiteColor2() {
        final KProperty prop = properties[6];

        return ((Boolean) this.navigationBarSiteColor.getValue(this, prop)).booleanValue();
    }

    /**
     * Index 9 pairs with navigationOverlay.
     */
    public final boolean getNavigationOverlay2() {
        final KProperty prop = properties[9];

        return ((Boolean) this.navigationOverlay.getValue(this, prop)).booleanValue();
    }

    /**
     * Index 3 pairs with statusBarSiteColor.
     */
    public final boolean getStatusBarSiteColor2() {
        final KProperty prop = properties[3];

        return ((Boolean) this.statusBarSiteColor.getValue(this, prop)).booleanValue();
    }
}
