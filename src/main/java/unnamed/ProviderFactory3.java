/*
 * Produces one value per invoke() call from a single stored argument, with the kind byte deciding
 * both how the argument is cast and what is built from it. Many kinds take a settings fragment or
 * database and wrap a dependency read from it in a new presenter, binder or store; others return
 * iterators, a singleton list, a system service, Unit or null. The argument is cast unchecked per
 * kind, so it must match the type that kind expects, and any exception raised inside is rethrown
 * as is. No field changes after construction.
 */
package unnamed;

import kotlin.io.CloseableKt;

import kotlin.math.MathKt;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;


import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.prideto.berrybrowser.adblock.db.AllowPatternDatabase_Impl;
import jp.prideto.berrybrowser.adblock.db.BlockPatternDatabase_Impl;
import jp.prideto.berrybrowser.adblock.db.DomainRuleDatabase_Impl;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.AdBlockSettingsFragment;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.BrowserSettingsFragment;

// Creates the value selected by kind from the stored argument.
public final class ProviderFactory3 implements Supplier2 {
    /**
     * Picks the case in invoke(): 0 to 28 are named cases, and every other value, negative bytes
     * included, treats the argument as a DomainRuleDatabase_Impl.
     */
    public final byte kind;
    /**
     * The single input for whichever case kind selects; its runtime type must match that case's
     * cast, or invoke() throws ClassCastException.
     */
    public final Object argument;

    public ProviderFactory3(Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
     }

    /**
     * The source parameter is not stored; this constructor always fixes kind to 27.
     */
    public ProviderFactory3(TokenSource source, Object argument) {
       this.kind = 27;
       this.argument = argument;
    }

    @Override
    public final Object invoke() {
       try {
           byte kind = this.kind;
           Unit unit = Unit.INSTANCE;
           // Stays null unless a case assigns it, so kinds 17 and 28 return null when their
           // condition fails.
           Object result = null;

           Object argument = this.argument;

           switch (kind) {
               case 0: {
                   ActionSettingsFragment.ContextMenuFragment contextMenuFragment = (ActionSettingsFragment.ContextMenuFragment) argument;
                   // Reads the fragment's delegated action-listener property, passing the fragment
                   // and its first property metadata entry; kinds 1, 2, 3, 5 and 6 repeat this
                   // pattern on their own fragment classes.
                   ActionDescriber e = (ActionDescriber) contextMenuFragment.actionListenerDelegate.getValue(contextMenuFragment, ActionSettingsFragment.ContextMenuFragment.$$delegatedProperties[0]);

                   return new PreferenceBinder(e);
               }

               case 1: {
                   ActionSettingsFragment.HardwareFragment hardwareFragment = (ActionSettingsFragment.HardwareFragment) argument;
                   ActionDescriber e = (ActionDescriber) hardwareFragment.actionListenerDelegate.getValue(hardwareFragment, ActionSettingsFragment.HardwareFragment.$$delegatedProperties[0]);

                   return new PreferenceBinder(e);
               }

               case 2: {
                   ActionSettingsFragment.HorizontalFlickFragment horizontalFlickFragment = (ActionSettingsFragment.HorizontalFlickFragment) argument;
                   ActionDescriber e = (ActionDescriber) horizontalFlickFragment.actionListenerDelegate.getValue(horizontalFlickFragment, ActionSettingsFragment.HorizontalFlickFragment.$$delegatedProperties[0]);

                   return new PreferenceBinder(e);
               }

               case 3: {
                   ActionSettingsFragment.QuickControlFragment quickControlFragment = (ActionSettingsFragment.QuickControlFragment) argument;

                   ActionDescriber e = (ActionDescriber) quickControlFragment.actionListenerDelegate.getValue(quickControlFragment, ActionSettingsFragment.QuickControlFragment.$$delegatedProperties[0]);

                   return new PreferenceBinder(e);
               }

               case 4: {
                   ActionSettingsFragment.SwipeGestureFragment swipeGestureFragment = (ActionSettingsFragment.SwipeGestureFragment) argument;

                   SwipeValue swipeValue = (SwipeValue) swipeGestureFragment.swipeLauncher.getValue();
                   // The returned Context is discarded, but the call still throws
                   // IllegalStateException when the fragment is not attached, before any
                   // dependency is built.
                   swipeGestureFragment.requireContext();

                   // The launcher value must be a LoadedSwipeValue; its three parts go straight
                   // into ViewDependencies.
                   LoadedSwipeValue loadedSwipeValue = (LoadedSwipeValue) swipeValue;
                   SwipeGestureList swipeGestureList = loadedSwipeValue.swipeGestureList;
                   GestureList gestureList = loadedSwipeValue.gestureList;
                   LoadState loadState = loadedSwipeValue.loadState;

                   return new ViewDependencies(swipeGestureList, gestureList, loadState);
               }

               case 5: {
                   ActionSettingsFragment.TabBarFragment tabBarFragment = (ActionSettingsFragment.TabBarFragment) argument;

                   ActionDescriber e = (ActionDescriber) tabBarFragment.actionListenerDelegate.getValue(tabBarFragment, ActionSettingsFragment.TabBarFragment.$$delegatedProperties[0]);
                   return new PreferenceBinder(e);
               }

               case 6: {
                   ActionSettingsFragment.UrlBarFragment urlBarFragment = (ActionSettingsFragment.UrlBarFragment) argument;

                   ActionDescriber e = (ActionDescriber) urlBarFragment.actionListenerDelegate.getValue(urlBarFragment, ActionSettingsFragment.UrlBarFragment.$$delegatedProperties[0]);

                   return new PreferenceBinder(e);
               }

               case 7: {
                   AdBlockSettingsFragment adBlockSettingsFragment = (AdBlockSettingsFragment) argument;

                   FilterListValue filterListValue = (FilterListValue) adBlockSettingsFragment.filterListProvider.getValue();
                   adBlockSettingsFragment.requireContext();

                   // Only the rule engine of the filter-list value reaches the presenter, and the
                   // value must be a RuleSync.
                   RuleEngine ruleEngine = ((RuleSync) filterListValue).ruleEngine;

                   return new AdBlockPresenter(ruleEngine);
               }

               case 8: {
                   AllowPatternDatabase_Impl allowPatternDatabase_Impl = (AllowPatternDatabase_Impl) argument;

                   return new AllowPatternStore(allowPatternDatabase_Impl);
               }

               case 9: {
                   SuspendHelper suspendHelper = (SuspendHelper) argument;

                   // Called for the effect of obtaining the lazy value; the value itself is
                   // dropped and Unit is returned.
                   suspendHelper.lazyValue.getValue();

                   return unit;
               }

               case 10: {
                   float[] array = (float[]) argument;
                   // Returns a fresh iterator over the float array; kind 11 does the same for an
                   // object array.
                   Object listIteratorImpl = kotlin.jvm.internal.ArrayIteratorsKt.iterator(array);
                   return listIteratorImpl;
               }

               case 11: {
                   Object[] items = (Object[]) argument;
                   Object iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(items);

                   return iterator;
               }

               case 12:

                   // Converts the held value rather than the holder itself.
                   return ValueConverter.convert(((LazyHolder) argument).value);

               case 13: {
                   ReadOnlyItemList readOnlyItemList = (ReadOnlyItemList) argument;

                   Context context = readOnlyItemList.context;
                   // Each call wraps the list's context in a new ContextHolder.
                   ContextHolder contextHolder = new ContextHolder(context);

                   return contextHolder;
               }

               case 14: {

                   // Coil: its BitmapFactoryDecoder reads EXIF, samples, decodes and transforms the bitmap itself; null.
                   return null;
               }

               case 15: {

                   BlockPatternDatabase_Impl blockPatternDatabase_Impl = (BlockPatternDatabase_Impl) argument;
                   return new SyncRepository2(blockPatternDatabase_Impl);
               }

               case 16: {

                   // The matcher is built from the state's client field, not from the state
                   // object.
                   TitleNormalizerSource registry = ((LazyState) argument).client;

                   FilterMatcher actionHandler = new FilterMatcher(registry);

                   return actionHandler;
               }

               case 17: {

                   BrowserTab tab = (BrowserTab) argument;

                   // Yields the tab only while it is not destroyed; a destroyed tab gives null.
                   return !tab.isDestroyed() ? tab : result;
               }

               case 18:

                   // Delegates to the fragment class's static getRoleManager with this fragment.
                   return BrowserSettingsFragment.getRoleManager((BrowserSettingsFragment) argument);

               case 19: {
                   BrowserSettingsFragment.SearchFragment searchFragment = (BrowserSettingsFragment.SearchFragment) argument;
                   SearchHistoryValue searchHistoryValue = (SearchHistoryValue) searchFragment.searchHistoryLazy.getValue();

                   // requireContext throws if the fragment is detached, so the presenter is built
                   // only with a live context; kind 20 follows the same order.
                   Context context = searchFragment.requireContext();
                   SearchEngineList engines = ((SearchEngineHolder) searchHistoryValue).searchEngines;

                   return new SearchEnginePresenter(context, engines);
               }

               case 20: {

                   BrowserSettingsFragment.SearchFragment.SuggestionFragment suggestionFragment = (BrowserSettingsFragment.SearchFragment.SuggestionFragment) argument;
                   SuggestionValue suggestionValue = (SuggestionValue) suggestionFragment.suggestionProvider.getValue();

                   Context context = suggestionFragment.requireContext();
                   ReadOnlyItemList items = ((SuggestionHolder) suggestionValue).items;

                   return new SuggestionPresenter(context, items);
               }

               case 21: {
                   SiteSettingsBottomSheet progressFragment = (SiteSettingsBottomSheet) argument;

                   // The entry is read through the sheet's first delegated property and passed to
                   // SiteSettingsEntry.copyOf before it is returned.
                   return SiteSettingsEntry.copyOf((SiteSettingsEntry) progressFragment.inputEntryProperty.getValue(progressFragment, SiteSettingsBottomSheet.properties[0]));
               }

               case 22: {

                   // androidx.ink: BrushCoat copies its own brush tip from its native coat; null.
                   return null;
               }

               case 23: {

                   // androidx.ink: BrushPaint reads its own animation loop duration from its native paint; null.
                   return null;
               }

               case 24: {

                   // The active flag is cleared before the render request, so the render is
                   // requested after the change. Returns unit.
                   // androidx.ink: InProgressStrokesView clears its own active flag and requests its own render; Unit.

                   return unit;
               }

               case 25:

                   // Asks the iterable for an iterator on every call.
                   return ((Iterable)argument).iterator();

               case 26:

                   // Wraps the pair in a one-element list that cannot be resized or changed.
                   return Collections.singletonList((Pair2) argument);

               case 27:

                   throw null;

               case 28: {

                   // The Class overload of getSystemService may return null; a null result goes to
                   // Preconditions.failState with the message instead of being cast.
                   Object system = ((ConnectivityMonitor)argument).context.getSystemService(ConnectivityManager.class);

                   if(system != null){
                       result = (ConnectivityManager)system;
                   }else{
                       Preconditions.failState("Required value was null.");
                   }

                   return result;
               }
               default: {

                   DomainRuleDatabase_Impl domainRuleDatabase_Impl = (DomainRuleDatabase_Impl) argument;
                   // A different argument type here throws ClassCastException, which the catch
                   // below passes on unchanged.
                   return new DomainRuleStore(domainRuleDatabase_Impl);
               }
           }
       } catch (Throwable throwable) {
          // The throwable is rethrown with its own type, not wrapped, so callers see the original
          // ClassCastException or other failure; the throw keyword only tells Java the path ends,
          // since rethrowUnchecked never returns.
          throw rethrowUnchecked(throwable);
       }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable is
        // thrown.
        throw (T) thrown;
    }
}
