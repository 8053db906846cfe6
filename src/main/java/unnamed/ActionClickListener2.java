/*
 * Handles a dialog button click by running one of many reset or clear actions, chosen by the kind
 * byte given at construction together with the object it acts on. onClick casts that object to the
 * type each branch expects, so a kind paired with the wrong target fails with a
 * ClassCastException. Some branches only write settings or call the target directly. Others first
 * empty the visible list or reset stored values on the calling thread, then launch a coroutine
 * through Utils2.startCoroutineWithDefaults, often on IoDispatcher, to finish the work in the
 * background.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.HttpAuthHandler;

import java.util.List;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.ThirdPartyCookiesActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.UrlGroupActivity;
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialActivity;
import jp.prideto.berrybrowser.speeddial.ui.activity.SpeedDialExplorerActivity;

public final class ActionClickListener2 implements DialogInterface.OnClickListener {
	
	/**
	 * Selects the branch in onClick; every value from 0 to 16 has its own case, and any other
	 * value falls to the web storage branch.
	 */
	public final byte kind;
	/**
	 * Receiver of the action; its runtime type must match what the branch for kind casts it to,
	 * for example an HttpAuthHandler for kind 16.
	 */
	public final Object target;

	public ActionClickListener2(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}
	
  @Override
  public final void onClick(DialogInterface di, final int i) {
	byte kind = this.kind;
	// Shared empty list, used by each branch that clears an adapter or a stored list.
	kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
	Object target = this.target;
	  
    switch (kind) {
      case 0:
		SiteSettingsFragment siteSettingsFragment = (SiteSettingsFragment) target;
		KProperty[] siteSettingsProperties = SiteSettingsFragment.$$delegatedProperties;
		ItemDispatcher siteSettingsViewModel = siteSettingsFragment.getViewModel();
		SiteSettingsArgs args = siteSettingsViewModel.listener;
		
		// Nothing happens without a listener. With one, two coroutines start in the view model
		// scope: the first with no dispatcher given, the second on IoDispatcher carrying the
		// listener's args.
		if (args != null) {
			BrowserTaskCoroutine firstTask = new BrowserTaskCoroutine((byte) 2, null, siteSettingsViewModel);
			Utils2.startCoroutineWithDefaults(DownloadUtilsKt.viewModelScope(siteSettingsViewModel), null, 0, firstTask, 3);
			
			BrowserCoroutineTask ioTask = new BrowserCoroutineTask(siteSettingsViewModel, args, null, (byte) 16, false);
			Utils2.startCoroutineWithDefaults(DownloadUtilsKt.viewModelScope(siteSettingsViewModel), IoDispatcher.INSTANCE, 0, ioTask, 2);
		}
        break;
        
      case 1:
		ValuePickerContent item = (ValuePickerContent) target;
		KProperty[] settingsProperties = SiteFragment2.delegates;
		WebViewSettings holder = AppContext.INSTANCE.generalSettings();
		// The slider position is rounded before it is stored as the minimum font size, through the
		// delegated property at index 6 of WebViewSettings.properties.
		int sliderValue = ViewUtils.getRoundedSliderValue(item.slider);
		
		KProperty property = WebViewSettings.properties[6];
		holder.minimumFontSize.setValue(holder, property, sliderValue);
        break;
        
      case 2:
        SiteFragment2 settingsFragment = (SiteFragment2) target;
        
        DelegatingMutableList settingsAdapter = settingsFragment.adapter;
        
        // The on-screen list is cleared before the background work starts. A null adapter always
        // ends in an exception, since throw null follows the call, so no task is launched.
        if(settingsAdapter == null) {
          Checks.throwUninitialized("adapter");
          throw null;
        } else {
          settingsAdapter.resetWith(emptyList);
        }
        
        CoroutineScope settingsScope = AppHelpers.lifecycleScopeOf(settingsFragment);
        CoroutineDispatcher dispatcher = Dispatchers2.DEFAULT;
      			
        // The task runs on IoDispatcher in the fragment's lifecycle scope.
        BrowserTaskCoroutine clearTask = new BrowserTaskCoroutine((byte) 3, null, settingsFragment);
        Utils2.startCoroutineWithDefaults(settingsScope, IoDispatcher.INSTANCE, 0, clearTask, 2);
        
        break;
      
      case 9:
        ThirdPartyCookiesActivity cookiesActivity = (ThirdPartyCookiesActivity)target;
        kotlinx.coroutines.flow.MutableStateFlow cookieState = cookiesActivity.cookiePolicy;
        cookieState.getClass();
        // The cookie policy becomes BLOCK and the exceptions setting is overwritten before the
        // adapter is checked, so both writes happen even when a null adapter then throws.
        CookiePolicy cookiePolicy = CookiePolicy.BLOCK;
        cookieState.setValue(cookiePolicy);
        AppContainer.INSTANCE.getPrivacyPrefs().setThirdPartyCookieExceptions("");
        
        BrowserListAdapter cookieAdapter = cookiesActivity.adapter;
        
        if(cookieAdapter == null) {
          Checks.throwUninitialized("adapter");
          throw null;
        }
        
        cookieAdapter.submitList(emptyList);
        break;
      
      case 3:
        SpeedDialExplorerActivity explorerActivity = (SpeedDialExplorerActivity) target;
        // The context comes from the repository, which must be a SettingsStoreImpl for the cast to
        // succeed; SpeedDialActivity is then started from the explorer.
        SettingsStore3 db = (SettingsStore3) explorerActivity.searchRepository.getValue();
        db.getClass();
          
        int defaultMode = SpeedDialActivity.DEFAULT_MODE;
        
        Context context = ((SettingsStoreImpl) db).context;

        Intent intent = new Intent(context, SpeedDialActivity.class);
        explorerActivity.startActivity(intent);
        break;
        
      case 4:
        SpeedDialFragment speedDialFragment = (SpeedDialFragment)target;
        // All cached items are loaded on the click thread and handed to DeleteItemAction, which
        // runs on IoDispatcher in the fragment's AppScope.
        List items = ((PageCacheStore) speedDialFragment.itemsLazy.getValue()).loadAll();
        AppScope scope = (AppScope) speedDialFragment.scopeLazy.getValue();
        
        CoroutineDispatcher dispatcher2 = Dispatchers2.DEFAULT;
        DeleteItemAction cleaner = new DeleteItemAction(speedDialFragment, items, null, 14);
        
        Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, cleaner, 2);
        break;
        
      case 6:
        TabSwitcherDialog tabSwitcherDialog = (TabSwitcherDialog)target;
        
        KProperty[] dialogProperties = TabSwitcherDialog.PROPERTIES;
        ActivityHost host = tabSwitcherDialog.getListener();
        
        // A page opens only when a host is attached. The host is cast to BrowserActivity and given
        // an action built from code 0x28.
        if (host != null) {
          Action action = Action.Companion.create(0x28);
          ((BrowserActivity)host).openPageOnView(action, null);
        }
        break;
        
      case 7:
        TabSwitcherDialog2 tabSwitcherDialog2 = (TabSwitcherDialog2)target;
        
        KProperty[] dialogProperties2 = TabSwitcherDialog2.DELEGATED_PROPERTIES;
        // Same steps as kind 6, for TabSwitcherDialog2; this reuses the host variable declared in
        // that case.
        host = tabSwitcherDialog2.getListener();
        
        if (host != null) {
          Action action = Action.Companion.create(0x28);
          ((BrowserActivity)host).openPageOnView(action, null);
        }
        
        break;
        
      case 10:
        SettingsToolbarFragment toolbarFragment = (SettingsToolbarFragment)target;
        
        MarkerValue helper = SettingsToolbarFragment.HELPER;
        
        AppContext app = AppContext.INSTANCE;
        AppSettingsHolder settings = AppContext.settingsHolder();
         
        // Each of the four settings objects receives the same eight setters and differs only in
        // its height, position, width and offset numbers. Nothing is persisted until all four are
        // set.
        ToolbarSettings value = (ToolbarSettings)settings.toolbarSettings.getValue();
        value.setHeight(5);
        value.setPosition(5);
        value.setWidth(1);
        value.setOffset(1);
        value.setEnabled(true);
        value.setVisible(true);
        value.setFocused(false);
        value.setActive(false);
        
        UrlToolbarPreferences value1 = (UrlToolbarPreferences)settings.urlToolbarPreferences.getValue();
        value1.setHeight(5);
        value1.setPosition(5);
        value1.setWidth(2);
        value1.setOffset(2);
        value1.setEnabled(true);
        value1.setVisible(true);
        value1.setFocused(false);
        value1.setActive(false);
        
        ToolbarSettings2 value2 = (ToolbarSettings2)settings.toolbarSettings2.getValue();
        value2.setHeight(5);
        value2.setPosition(5);
        value2.setWidth(3);
        value2.setOffset(3);
        value2.setEnabled(true);
        value2.setVisible(true);
        value2.setFocused(false);
        value2.setActive(false);
        
        ThemeRepository value3 = (ThemeRepository)settings.toolbarSettings3.getValue();
        value3.setHeight(2);
        value3.setPosition(2);
        value3.setWidth(2);
        value3.setOffset(2);
        value3.setEnabled(true);
        value3.setVisible(true);
        value3.setFocused(false);
        value3.setActive(false);
         
        // apply runs once, after all four objects change, and reloadItems is called only after
        // toolbarChanged is raised.
        settings.apply();
        SettingsFlags.toolbarChanged = true;
                
        toolbarFragment.reloadItems();
        break;
        
      case 11:
        TranslationLanguageDialog translationFragment = (TranslationLanguageDialog)target;
        
        KProperty[] translationProperties = TranslationLanguageDialog.delegatedProperties;
        BrowserSettings2 browserSettings = AppContainer.INSTANCE.getBrowserSettings2();
                
        KProperty languageProperty = BrowserSettings2.properties[3];
        // An empty string is stored as the translation language through property index 3. The
        // listener is then read through the dialog's first delegated property and is notified only
        // if it is non-null.
        browserSettings.translationLanguage.setValue(browserSettings, languageProperty, "");
        
        TranslationListener listener = (TranslationListener)translationFragment.listener.getItem(translationFragment, TranslationLanguageDialog.delegatedProperties[0]);
        
        if(listener != null){
          listener.onTranslationLanguageUpdate();
        }
        break;
        
      case 12:
        UrlGroupActivity urlGroupActivity = (UrlGroupActivity)target;
        MultiTypeRecyclerAdapter urlAdapter = urlGroupActivity.adapter;
        
        if(urlAdapter == null) {
          Checks.throwUninitialized("adapter");
          throw null;
        }
        
        // The adapter shows the empty list before saveUrls stores it; a null adapter throws before
        // anything is saved.
        urlAdapter.submitList(emptyList);
        urlGroupActivity.saveUrls(emptyList);
        break;
        
      case 13:
        PatternFragment patternFragment = (PatternFragment)target;
        
        KProperty[] patternProperties = PatternFragment.propertyReferences;
        BrowsingSettings browsingSettings = AppContext.INSTANCE.browsingSettings();
                
        KProperty enabledProperty = BrowsingSettings.properties[2];
                        
        // Turns off the value at BrowsingSettings.properties[2] and clears the view model, then
        // launches PatternResetTask in the fragment's lifecycle scope with no dispatcher given.
        browsingSettings.enabled.setValue(browsingSettings, enabledProperty, Boolean.FALSE);
        patternFragment.getViewModel().clear();
        
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(patternFragment), null, 0, new PatternResetTask(patternFragment, null, (byte) 4), 3);
        break;
        
      case 15:
        UserscriptFragment userscriptFragment = (UserscriptFragment)target;
        DelegatingMutableList userscriptAdapter = userscriptFragment.adapter;
        
        if(userscriptAdapter == null) {
          Checks.throwUninitialized("adapter");
          throw null;
        }
          
        // Same order as kind 2: the list is emptied synchronously, then BrowserTaskCoroutine kind
        // 19 runs on IoDispatcher.
        userscriptAdapter.resetWith(emptyList);
        
        CoroutineScope userscriptScope = AppHelpers.lifecycleScopeOf(userscriptFragment);
        CoroutineDispatcher dispatcher3 = Dispatchers2.DEFAULT;
                		
        BrowserTaskCoroutine userscriptTask = new BrowserTaskCoroutine((byte) 19, null, userscriptFragment);
        Utils2.startCoroutineWithDefaults(userscriptScope, IoDispatcher.INSTANCE, 0, userscriptTask, 2);
        break;
        
      case 5:
        ((TextHolder)target).setText("");
        break;
        
      case 14:
        UserAgentFragment userAgentFragment = (UserAgentFragment)target;
        
        KProperty[] userAgentProperties = UserAgentFragment.delegatedProperties;
        AppContext app2 = AppContext.INSTANCE;
        AppSettingsHolder settings2 = AppContext.settingsHolder();
        
        WebViewSettings generalSettings = (WebViewSettings)settings2.generalSettings.getValue();
        KProperty valueProperty = WebViewSettings.properties[0x3];
        // 0xFFFFFFFF is the Java int -1, written as the user agent id. The value at index 1 is set
        // to false, and both writes are applied before the view model is cleared and
        // AdapterSuspendLambda is launched.
        generalSettings.userAgentId.setValue(generalSettings, valueProperty, 0xFFFFFFFF);
        
        BrowsingSettings browsingSettings2 = settings2.browsingSettings();
                
        KProperty flagProperty = BrowsingSettings.properties[1];
        browsingSettings2.flag.setValue(browsingSettings2, flagProperty, Boolean.FALSE);
        settings2.apply();
        
        userAgentFragment.getViewModel().clear();
        
        AdapterSuspendLambda resetTask = new AdapterSuspendLambda(userAgentFragment, null, (byte) 3);
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(userAgentFragment), null, 0, resetTask, 3);
        break;
      
      case 8:
        TextProcessorFragment textFragment = (TextProcessorFragment)target;
        
        KProperty[] textProperties = TextProcessorFragment.delegatedProperties;
        
        // Clears the view model and calls launchCollection before TextImportTask is launched on
        // IoDispatcher.
        textFragment.getViewModel().clear();
        textFragment.launchCollection();
        
        CoroutineScope textScope = AppHelpers.lifecycleScopeOf(textFragment);
        
        TextImportTask importTask = new TextImportTask(textFragment, null, (byte) 1);
        Utils2.startCoroutineWithDefaults(textScope, IoDispatcher.INSTANCE, 0, importTask, 2);
        break;
        
      case 16:
        ((HttpAuthHandler)target).cancel();
        break;
        
      default:
        // Reached only for kinds outside 0 to 16. origins and itemsFlow are both set to the empty
        // list, then ExecuteKindTask runs on IoDispatcher in the view model scope.
        WebStorageFragment storageFragment = (WebStorageFragment)target;
        
        KProperty[] storageProperties = WebStorageFragment.$$delegatedProperties;
        SettingsOwner owner = storageFragment.getViewModel();
	    
        owner.origins = emptyList;
        owner.itemsFlow.setValue(emptyList);
    
        CoroutineScope storageScope = DownloadUtilsKt.viewModelScope(owner);
        CoroutineDispatcher dispatcher4 = Dispatchers2.DEFAULT;
    
        ExecuteKindTask loadTask = new ExecuteKindTask(owner, null, (byte) 0);
        Utils2.startCoroutineWithDefaults(storageScope, IoDispatcher.INSTANCE, 0, loadTask, 2);
        break;
    }
  }
}
