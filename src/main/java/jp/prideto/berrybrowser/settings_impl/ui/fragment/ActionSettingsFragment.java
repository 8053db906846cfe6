/*
 * Defines the action settings screen and the nested screens under it: context menu, hardware keys,
 * horizontal flick, quick control and its four sub-pages, URL bar, tab bar and swipe gestures.
 * Most screens declare a delegated actionListener property and an ExtraProperty whose factory is
 * chosen by a byte selector. In onCreatePreferences each one first calls the superclass, then
 * hands itself to a PreferenceBinder, either with an explicit key-to-ActionPreferenceInfo map or
 * through bindEmpty. Some screens also attach activity intents and launch coroutines in the
 * fragment's lifecycle scope. In the screens that look up keys, a missing key is reported through
 * Preconditions.fail. In the swipe screen the lookups are nested, so a missing key also skips
 * every key after it.
 */
package jp.prideto.berrybrowser.settings_impl.ui.fragment;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.preference.Preference;

import java.util.Collections;

import jp.prideto.berrybrowser.gesture.ui.activity.GestureActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;
import jp.prideto.berrybrowser.swipe.ui.activity.SwipeActivity;

import unnamed.ActionDelegateFactory;
import unnamed.ActionDescriber;
import unnamed.ActionPreferenceInfo;
import unnamed.Callback2;
import unnamed.ActionSettingsProvider;
import unnamed.KoinServiceProvider;
import unnamed.AppHelpers;
import unnamed.AppNavigator;
import unnamed.SettingsStoreImpl;
import unnamed.CoroutineUtils;
import unnamed.ExtraProperty;
import unnamed.ProviderFactory3;
import unnamed.GestureDelegate;
import unnamed.KoinHelpers;
import unnamed.LazyValue;
import unnamed.MapBuilder;
import unnamed.PreferenceBinder;
import unnamed.PropertyDelegate;
import unnamed.Preconditions;
import unnamed.ReflectionHelper;
import unnamed.SwipeDelegate;
import unnamed.SwipeServiceProvider;
import unnamed.SwipeType;
import unnamed.TabTaskAlt;
import unnamed.UrlGroupKind;
import unnamed.OneFingerSwipeCollector;
import unnamed.TwoFingerSwipeCollector;
import unnamed.ThreeFingerSwipeCollector;
import unnamed.ValuePair;
import unnamed.ViewUtils;

public final class ActionSettingsFragment extends BasePreferenceFragment 
{
    /**
     * Kotlin property metadata for the delegated "actionListener" property. It holds one reference
     * whose getter signature returns an ActionListener.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(ActionSettingsFragment.class,
            "actionListener", "getActionListener()Ljp/prideto/berrybrowser/settings_impl/ActionListener;", 0)};
    private static final String PKEY_STROKE_GESTURES_ENABLED = "stroke_gesture_enabled";

    /**
     * The byte tells KoinServiceProvider which service to supply. Value 0 is cast to
     * the settings store (SettingsStore3, SettingsStoreImpl) in onCreatePreferences.
     */
    public final LazyValue gestureProvider = KoinHelpers.lazy(1, new KoinServiceProvider(this, (byte) 0));
    /**
     * Delegate behind actionListener, built from the ActionDescriber class with selector 0. Every
     * action screen here creates it the same way.
     */
    public final PropertyDelegate actionListenerDelegate;
    public final LazyValue swipeProvider;
    public final ExtraProperty gestureDelegate;
    public final ExtraProperty actionPreferenceBinder;

    /**
     * Field setup happens in the constructor because each factory receives this fragment. The
     * delegates are lazy, so nothing is built until getValue() is called.
     */
    public ActionSettingsFragment()
    {
        KoinHelpers.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        this.actionListenerDelegate = new PropertyDelegate(this,
                ReflectionHelper.createClass(ActionDescriber.class), (byte) 0);
        this.swipeProvider = KoinHelpers.lazy(1, new KoinServiceProvider(this, (byte) 1));
        this.gestureDelegate = new ExtraProperty(new                
                ActionDelegateFactory(this, (byte) 0));
        this.actionPreferenceBinder = new ExtraProperty(new
                ActionDelegateFactory(this, (byte) 1));
    }

    /**
     * Returns the fixed ActionSection.INSTANCE node, the same for every instance.
     */
    public final ActionSection getPreferenceTree()
    {
        return ActionSection.INSTANCE;
    }

    /**
     * Static accessor that casts the lazily built value to GestureDelegate. The first call builds
     * it through ActionDelegateFactory selector 0.
     */
    public static final GestureDelegate _access$getGestureDelegate(ActionSettingsFragment fragment)
    {
        return (GestureDelegate) fragment.gestureDelegate.getValue();
    }
    
    @Override
    public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        super.onCreatePreferences(savedInstanceState, rootKey);
        // The binder is built by ActionDelegateFactory selector 1. Only the single
        // "floating_button_enabled" key is bound on this screen.
        PreferenceBinder binder = (PreferenceBinder) actionPreferenceBinder.getValue();
        binder.bindPreferences(this, Collections.singletonMap("floating_button_enabled",
                new ActionPreferenceInfo(42, 0, 28, getString(2131886486), null)
        ));

        Preference strokeGesturePref = findPreference(PKEY_STROKE_GESTURES_ENABLED);
        if (strokeGesturePref != null) {
            // The settings store is used here only for its context, which the GestureActivity
            // intent is built from.
            SettingsStoreImpl navigator = (SettingsStoreImpl) gestureProvider.getValue();
            strokeGesturePref.setIntent(new Intent(navigator.context, GestureActivity.class));
            // The TabTaskAlt work (selector 4) receives the stroke gesture preference and runs in
            // the scope returned by lifecycleScopeOf(this).
            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0,
                    new TabTaskAlt(this, strokeGesturePref, null, (byte) 4), 3);
        } else {
            Preconditions.fail("Preference with the key '" + PKEY_STROKE_GESTURES_ENABLED + "' not found");
        }
    }

    /**
     * Context menu action screen. Its binder comes from ProviderFactory3 selector 0, and each
     * nested screen below uses its own selector.
     */
    public static final class ContextMenuFragment extends BasePreferenceFragment {
        public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(ContextMenuFragment.class,
                "actionListener", "getActionListener()Ljp/prideto/berrybrowser/settings_impl/ActionListener;", 0)};
        public final PropertyDelegate actionListenerDelegate;
        public final ExtraProperty actionBinder;

        public ContextMenuFragment() {
            KoinHelpers.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
            actionListenerDelegate = new PropertyDelegate(this,
                    ReflectionHelper.createClass(ActionDescriber.class), (byte) 0);
            actionBinder = new ExtraProperty(new ProviderFactory3(this, (byte) 0));
        }

        public final ContextMenuPage getPreferenceTree() {
            return ContextMenuPage.INSTANCE;
        }

        @Override
        public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            Preference helpPref = findPreference("context_menu_action_help");
            if (helpPref != null) {
                Drawable helpImage = ViewUtils.getDrawable(helpPref.getContext(),
                        2131231031, null);
                // Tints the help icon with a colour resource, the same mutate-then-tint pattern
                // used for icons elsewhere in these screens.
                helpImage.mutate().setTint(helpPref.getContext().getColor(2131099810));
                helpPref.setIcon(helpImage);

                PreferenceBinder binder = (PreferenceBinder) actionBinder.getValue();
                // Binding goes through the static bindEmpty helper, while the hardware and
                // floating-button screens pass an explicit map to bindPreferences instead.
                PreferenceBinder.bindEmpty(binder, this);
            } else {
                Preconditions.fail("Preference with the key 'context_menu_action_help' not found");
            }
        }
    }

    /**
     * Hardware key actions. Its binder comes from ProviderFactory3 selector 1.
     */
    public static final class HardwareFragment extends BasePreferenceFragment
    {
        public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(HardwareFragment.class,
                "actionListener", "getActionListener()Ljp/prideto/berrybrowser/settings_impl/ActionListener;", 0)};
        public final PropertyDelegate actionListenerDelegate;
        public final ExtraProperty actionBinder;

        public HardwareFragment()
        {
            KoinHelpers.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
            actionListenerDelegate = new PropertyDelegate(this,
                    ReflectionHelper.createClass(ActionDescriber.class), (byte) 0);
            actionBinder = new ExtraProperty(new ProviderFactory3(this, (byte) 1));
        }

        public final HardwarePage getPreferenceTree()
        {
            return HardwarePage.INSTANCE;
        }

        @Override
        public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            PreferenceBinder binder = (PreferenceBinder) actionBinder.getValue();
            // Six keys are bound. The back, volume-up and volume-down entries pass the same second
            // string resource, while the edge and long-press entries pass null. action_back_long
            // reuses action_back's title string.
            binder.bindPreferences(this, MapBuilder.mapOf(new ValuePair[]{
                    new ValuePair("action_back", 
                            new ActionPreferenceInfo(1, 0, 4,
                                    getString(2131886279), getString(2131887092))),
                    new ValuePair("action_back_left_edge", 
                            new ActionPreferenceInfo(48, 0, 12, getString(2131886280), null)),
                    new ValuePair("action_back_right_edge", 
                            new ActionPreferenceInfo(49, 0, 12, getString(2131886281), null)),
                    new ValuePair("action_volume_up",
                            new ActionPreferenceInfo(4, 0, 4, getString(2131886312), getString(2131887092))),
                    new ValuePair("action_volume_down",
                            new ActionPreferenceInfo(5, 0, 4, getString(2131886311),
                                    getString(2131887092))),
                    new ValuePair("action_back_long",
                            new ActionPreferenceInfo(2, 0, 28, getString(2131886279), null))
            }));

            // Below API 34 (UPSIDE_DOWN_CAKE) the long-press help row is made visible. On newer
            // devices it keeps its layout visibility.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Preference longPressHelpPref = findPreference("action_back_long_press_help");
                if (longPressHelpPref != null) {
                    longPressHelpPref.setVisible(true);
                } else {
                    Preconditions.fail("Preference with the key 'action_back_long_press_help' not found");
                }
            }
        }
    }

    /**
     * Horizontal flick actions. Its binder comes from ProviderFactory3 selector 2.
     */
    public static final class HorizontalFlickFragment extends BasePreferenceFragment 
    {
        public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(HorizontalFlickFragment.class,
                "actionListener", "getActionListener()Ljp/prideto/berrybrowser/settings_impl/ActionListener;", 0)};
        public final PropertyDelegate actionListenerDelegate;
        public final ExtraProperty actionBinder;

        public HorizontalFlickFragment()
        {
            KoinHelpers.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
            actionListenerDelegate = new PropertyDelegate(this,
                    ReflectionHelper.createClass(ActionDescriber.class), (byte) 0);
            actionBinder = new ExtraProperty(new ProviderFactory3(this, (byte) 2));
        }

        public final HorizontalFlickPage getPreferenceTree()
        {
            return HorizontalFlickPage.INSTANCE;
        }
        
        @Override
        public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey)
        {
            super.onCreatePreferences(savedInstanceState, rootKey);
            
            Preference blockListPref = findPreference("flick_blocklist");
            if (blockListPref != null) {
                // Opens UrlGroupActivity with the HORIZONTAL_FLICK kind, so the list screen knows
                // which URL group to edit.
                Intent blockListIntent = new Intent(blockListPref.getContext(), UrlGroupActivity.class);
                blockListIntent.putExtra("UrlGroupActivity.extra.PREFERENCE", UrlGroupKind.HORIZONTAL_FLICK);
                blockListPref.setIntent(blockListIntent);
                PreferenceBinder binder = (PreferenceBinder) actionBinder.getValue();
                // Runs only when flick_blocklist exists. If it is missing, the actions on this
                // screen are not bound.
                PreferenceBinder.bindEmpty(binder, this);
            } else {
                Preconditions.fail("Preference with the key 'flick_blocklist' not found");
            }
        }
    }
    
    /**
     * Quick control actions. Its binder comes from ProviderFactory3 selector 3. The nested
     * sub-page classes do no binding of their own.
     */
    public static final class QuickControlFragment extends BasePreferenceFragment 
    {
        public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(QuickControlFragment.class,
                "actionListener", "getActionListener()Ljp/prideto/berrybrowser/settings_impl/ActionListener;", 0)};
        public final PropertyDelegate actionListenerDelegate;
        public final ExtraProperty actionBinder;

        public QuickControlFragment()
        {
            KoinHelpers.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
            actionListenerDelegate = new PropertyDelegate(this,
                    ReflectionHelper.createClass(ActionDescriber.class), (byte) 0);
            actionBinder = new ExtraProperty(new ProviderFactory3(this, (byte) 3));
        }

        public final QuickControlPage getPreferenceTree()
        {
            return QuickControlPage.INSTANCE;
        }

        /**
         * Quick control's sub-pages, as the settings tree names them (LeftActionFragmentEntry,
         * RightActionFragmentNode, LayoutFragmentEntry, ColorFragmentEntry): each loads its node's
         * screen.
         */
        public static final class LeftActionFragment extends BasePreferenceFragment {
            public final LeftActionFragmentEntry getPreferenceTree() {
                return LeftActionFragmentEntry.entry;
            }
        }

        public static final class RightActionFragment extends BasePreferenceFragment {
            public final RightActionFragmentNode getPreferenceTree() {
                return RightActionFragmentNode.INSTANCE;
            }
        }

        public static final class LayoutFragment extends BasePreferenceFragment {
            public final LayoutFragmentEntry getPreferenceTree() {
                return LayoutFragmentEntry.entry;
            }
        }

        public static final class ColorFragment extends BasePreferenceFragment {
            public final ColorFragmentEntry getPreferenceTree() {
                return ColorFragmentEntry.entry;
            }
        }
        
        @Override
        public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            
            PreferenceBinder binder = (PreferenceBinder) actionBinder.getValue();
            PreferenceBinder.bindEmpty(binder, this);
        }
    }
    
    /**
     * URL bar actions. Its binder comes from ProviderFactory3 selector 6.
     */
    public static final class UrlBarFragment extends BasePreferenceFragment
    {
        public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(UrlBarFragment.class,
                "actionListener", "getActionListener()Ljp/prideto/berrybrowser/settings_impl/ActionListener;", 0)};
        public final PropertyDelegate actionListenerDelegate;
        public final ExtraProperty actionBinder;

        public UrlBarFragment()
        {
            KoinHelpers.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
            actionListenerDelegate = new PropertyDelegate(this,
                    ReflectionHelper.createClass(ActionDescriber.class), (byte) 0);
            actionBinder = new ExtraProperty(new ProviderFactory3(this, (byte) 6));
        }

        public final UrlBarSection getPreferenceTree() {
            return UrlBarSection.INSTANCE;
        }
        
        @Override
        public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            
            PreferenceBinder binder = (PreferenceBinder) actionBinder.getValue();
            PreferenceBinder.bindEmpty(binder, this);
        }
    }

    /**
     * Tab bar actions. Its binder comes from ProviderFactory3 selector 5.
     */
    public static final class TabBarFragment extends BasePreferenceFragment 
    {
        public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(TabBarFragment.class,
                "actionListener", "getActionListener()Ljp/prideto/berrybrowser/settings_impl/ActionListener;", 0)};
        public final PropertyDelegate actionListenerDelegate;
        public final ExtraProperty actionBinder;

        public TabBarFragment()
        {
            KoinHelpers.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
            actionListenerDelegate = new PropertyDelegate(this,
                    ReflectionHelper.createClass(ActionDescriber.class), (byte) 0);
            actionBinder = new ExtraProperty(new ProviderFactory3(this, (byte) 5));
        }

        public final TabBarPage getPreferenceTree()
        {
            return TabBarPage.INSTANCE;
        }
        
        @Override
        public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey)
        {
            super.onCreatePreferences(savedInstanceState, rootKey);

            PreferenceBinder binder = (PreferenceBinder) actionBinder.getValue();
            PreferenceBinder.bindEmpty(binder, this);
        }
    }
    
    /**
     * Swipe gesture screen. It keeps no actionListener delegate or binder. Instead it holds two
     * SwipeServiceProvider services (selectors 0 and 1) and a SwipeDelegate from ProviderFactory3
     * selector 4.
     */
    public static final class SwipeGestureFragment extends BasePreferenceFragment
    {
        public final LazyValue swipeProvider = KoinHelpers.lazy(1, new SwipeServiceProvider(this, (byte) 0));
        public final LazyValue swipeLauncher = KoinHelpers.lazy(1, new SwipeServiceProvider(this, (byte) 1));
        public final ExtraProperty swipeDelegate;

        public SwipeGestureFragment()
        {
            swipeDelegate = new ExtraProperty(new ProviderFactory3(this, (byte) 4));
        }

        public final SwipeGesturePage getPreferenceTree()
        {
            return SwipeGesturePage.INSTANCE;
        }

        /**
         * Static accessor that casts the lazily built value to SwipeDelegate, building it on first
         * use.
         */
        public static final SwipeDelegate _access$getSwipeDelegate(SwipeGestureFragment fragment)
        {
            return (SwipeDelegate) fragment.swipeDelegate.getValue();
        }

        @Override
        public final void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            
            // The five lookups are nested in order (one, two and three finger, blocklist,
            // overlay). A missing key reports a failure and skips every key after it.
            Preference oneFingerSwipePref = findPreference("one_finger_swipe");
            if (oneFingerSwipePref != null) {
                AppNavigator oneFingerNavigator = (AppNavigator) swipeProvider.getValue();
                Intent oneFingerIntent = new Intent(oneFingerNavigator.context, SwipeActivity.class);
                // Each finger count opens the same SwipeActivity. Only the SWIPE_TYPE extra tells
                // the three intents apart.
                oneFingerIntent.putExtra("SwipeActivity.extra.SWIPE_TYPE", SwipeType.ONE_FINGER);
                oneFingerSwipePref.setIntent(oneFingerIntent);
                // Each finger row gets its own collector, given the preference and this fragment,
                // launched in the lifecycle scope.
                CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0,
                        new OneFingerSwipeCollector(null, oneFingerSwipePref, this), 3);

                Preference twoFingerSwipePref = findPreference("two_finger_swipe");
                if (twoFingerSwipePref != null) {
                    AppNavigator twoFingerNavigator = (AppNavigator) swipeProvider.getValue();
                    Intent twoFingerIntent = new Intent(twoFingerNavigator.context, SwipeActivity.class);
                    twoFingerIntent.putExtra("SwipeActivity.extra.SWIPE_TYPE", SwipeType.TWO_FINGER);
                    twoFingerSwipePref.setIntent(twoFingerIntent);
                    CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0,
                            new TwoFingerSwipeCollector(null, twoFingerSwipePref, this), 3);

                    Preference threeFingerSwipePref = findPreference("three_finger_swipe");
                    if (threeFingerSwipePref != null) {
                        AppNavigator threeFingerNavigator = (AppNavigator) swipeProvider.getValue();
                        Intent threeFingerIntent = new Intent(threeFingerNavigator.context, SwipeActivity.class);
                        threeFingerIntent.putExtra("SwipeActivity.extra.SWIPE_TYPE", SwipeType.THREE_FINGER);
                        threeFingerSwipePref.setIntent(threeFingerIntent);
                        CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0,
                                new ThreeFingerSwipeCollector(null, threeFingerSwipePref, this), 3);

                        Preference multiTouchBlockListPref = findPreference("multi_touch_gesture_blocklist");
                        if (multiTouchBlockListPref != null) {
                            Intent blockListIntent = new Intent(multiTouchBlockListPref.getContext(),
                                    UrlGroupActivity.class);
                            // The multi-touch blocklist opens the same UrlGroupActivity as the
                            // flick screen, but with the MULTI_TOUCH_SWIPE kind.
                            blockListIntent.putExtra("UrlGroupActivity.extra.PREFERENCE", UrlGroupKind.MULTI_TOUCH_SWIPE);
                            multiTouchBlockListPref.setIntent(blockListIntent);

                            Preference multiTouchOverlayPref = findPreference("multi_touch_swipe_summary_overlay");
                            if (multiTouchOverlayPref != null) {
                                Drawable helpImage = ViewUtils.getDrawable(multiTouchOverlayPref.getContext(),
                                        2131231031, null);
                                helpImage.mutate().setTint(multiTouchOverlayPref.getContext().getColor(2131099810));
                                multiTouchOverlayPref.setIcon(helpImage);
                            } else {
                                Preconditions.fail("Preference with the key 'multi_touch_swipe_summary_overlay' not found");
                            }
                        } else {
                            Preconditions.fail("Preference with the key 'multi_touch_gesture_blocklist' not found");
                        }
                    } else {
                        Preconditions.fail("Preference with the key 'three_finger_swipe' not found");
                    }
                } else {
                    Preconditions.fail("Preference with the key 'two_finger_swipe' not found");
                }
            } else {
                Preconditions.fail("Preference with the key 'one_finger_swipe' not found");
            }
        }
    }
}
