/*
 * Produces a value on demand according to a kind byte fixed at construction, from an owner and a
 * provider object. For nearly every kind, the owner is cast to a specific fragment and the
 * provider to a matching class that exposes a scope. create then collects that scope's
 * ViewModelStore, the fragment's default creation extras and the fragment's Koin scope, and passes
 * them with a target class to ListUtils.resolveViewModel. Kind 22 instead releases the owner,
 * closes the provider's resource and returns Unit. Any kind other than 0 to 26 runs the default
 * branch.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStore;
import org.koin.core.scope.Scope;

public final class ViewModelFactory extends AbstractCreator implements Supplier2 {
    /**
     * Picks the branch in create and never changes, so one instance always produces the same kind
     * of value. Values 0 to 26 have their own branches. Every other byte value, including
     * negatives, takes the default branch.
     */
    public final byte kind;
    /**
     * For view-model kinds, this is the fragment that supplies creation extras and the Koin scope.
     * For kind 22, it is the object to release.
     */
    public final Object owner;
    /**
     * For view-model kinds, its scope field supplies the ViewModelStore. For kind 22, it carries
     * the resource to close.
     */
    public final Object provider;

    /**
     * The arguments are owner, provider, then kind. Swapping the first two would make every cast
     * in create fail. The 0 passed to AbstractCreator is the same for all kinds.
     */
    public ViewModelFactory(Object obj, Object obj2, byte b) {
        super(0);
        this.kind = b;
        this.owner = obj;
        this.provider = obj2;
    }

    /**
     * Nothing is cached here, so every call goes back to ListUtils.resolveViewModel. Whether
     * repeat calls yield one instance is decided there and by the store, not by this class. A
     * wrong owner or provider type for the kind surfaces as a ClassCastException only at this
     * point.
     */
    @Override // unnamed.Supplier2
    public final Object create() {
        byte b = this.kind;
        Object obj = this.provider;
        Object obj2 = this.owner;
        switch (b) {
            // Cases 0 and 1 run the same steps: a BookmarkFragment with a
            // ScopeDependencyProvider yields the BookmarkViewModel that BookmarkFragment casts to.
            case 0:
                // The cast checks the concrete fragment type first. After that, only Fragment
                // methods are used on it.
                Fragment baseFragment = (BookmarkFragment) obj2;
                ScopeDependencyProvider scopeDependencyProvider = (ScopeDependencyProvider) obj;
                // The store comes from the provider's scope object, not from the fragment itself.
                // The fragment contributes only its creation extras and its Koin scope.
                ViewModelStore viewModelStore = scopeDependencyProvider.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = baseFragment.getDefaultViewModelCreationExtras();
                // ViewUtils.scopeOf derives the Koin scope from the fragment, so the view model's
                // dependencies are resolved through the fragment's scope, while the store belongs
                // to the provider's scope.
                Scope scope = ViewUtils.scopeOf(baseFragment);
                // Every view-model branch makes this same call, with null in the fourth and sixth
                // positions. Only the class literal, the store and the fragment differ between
                // branches.
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(BookmarkViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            // Matches kind 0 step for step, so either value produces the same result.
            case 1:
                Fragment baseFragment2 = (BookmarkFragment) obj2;
                ScopeDependencyProvider scopeDependencyProvider2 = (ScopeDependencyProvider) obj;
                ViewModelStore viewModelStore2 = scopeDependencyProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras2 = baseFragment2.getDefaultViewModelCreationExtras();
                Scope scope2 = ViewUtils.scopeOf(baseFragment2);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(BookmarkViewModel.class), viewModelStore2, defaultViewModelCreationExtras2, null, scope2, null);
            // Kinds 2 and 3 pair a CookieFragment with a ServiceProvider2 and yield a
            // ScriptSearchViewModel.
            case 2:
                Fragment baseFragment3 = (CookieFragment) obj2;
                ServiceProvider2 serviceProvider2 = (ServiceProvider2) obj;
                ViewModelStore viewModelStore3 = serviceProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras3 = baseFragment3.getDefaultViewModelCreationExtras();
                Scope scope3 = ViewUtils.scopeOf(baseFragment3);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(ScriptSearchViewModel.class), viewModelStore3, defaultViewModelCreationExtras3, null, scope3, null);
            // Matches kind 2 step for step.
            case 3:
                Fragment baseFragment4 = (CookieFragment) obj2;
                ServiceProvider2 serviceProvider22 = (ServiceProvider2) obj;
                ViewModelStore viewModelStore4 = serviceProvider22.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras4 = baseFragment4.getDefaultViewModelCreationExtras();
                Scope scope4 = ViewUtils.scopeOf(baseFragment4);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(ScriptSearchViewModel.class), viewModelStore4, defaultViewModelCreationExtras4, null, scope4, null);
            // Kind 4 alone pairs a DownloadsFragment with a DependencyProvider2, and it resolves
            // FilterViewState.
            case 4:
                // The owner must be a DownloadsFragment and the provider a DependencyProvider2.
                // The provider's scope supplies the store.
                Fragment baseFragment5 = (DownloadsFragment) obj2;
                DependencyProvider2 dependencyProvider2 = (DependencyProvider2) obj;
                ViewModelStore viewModelStore5 = dependencyProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras5 = baseFragment5.getDefaultViewModelCreationExtras();
                Scope scope5 = ViewUtils.scopeOf(baseFragment5);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(FilterViewState.class), viewModelStore5, defaultViewModelCreationExtras5, null, scope5, null);
            // Kinds 5 and 6 take a ContentFragment with a ContentScopeProvider and resolve
            // ContentViewModel. The two are identical.
            case 5:
                Fragment baseFragment6 = (ContentFragment) obj2;
                ContentScopeProvider contentScopeProvider = (ContentScopeProvider) obj;
                ViewModelStore viewModelStore6 = contentScopeProvider.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras6 = baseFragment6.getDefaultViewModelCreationExtras();
                Scope scope6 = ViewUtils.scopeOf(baseFragment6);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(ContentViewModel.class), viewModelStore6, defaultViewModelCreationExtras6, null, scope6, null);
            // Matches kind 5.
            case 6:
                Fragment baseFragment7 = (ContentFragment) obj2;
                ContentScopeProvider contentScopeProvider2 = (ContentScopeProvider) obj;
                ViewModelStore viewModelStore7 = contentScopeProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras7 = baseFragment7.getDefaultViewModelCreationExtras();
                Scope scope7 = ViewUtils.scopeOf(baseFragment7);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(ContentViewModel.class), viewModelStore7, defaultViewModelCreationExtras7, null, scope7, null);
            // Kinds 7 and 8 take a SuggestionPageFragment with a SuggestionScopeProvider and
            // resolve SuggestionViewModel. The two are identical.
            case 7:
                Fragment baseFragment8 = (SuggestionPageFragment) obj2;
                SuggestionScopeProvider suggestionScopeProvider = (SuggestionScopeProvider) obj;
                ViewModelStore viewModelStore8 = suggestionScopeProvider.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras8 = baseFragment8.getDefaultViewModelCreationExtras();
                Scope scope8 = ViewUtils.scopeOf(baseFragment8);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SuggestionViewModel.class), viewModelStore8, defaultViewModelCreationExtras8, null, scope8, null);
            // Matches kind 7.
            case 8:
                Fragment baseFragment9 = (SuggestionPageFragment) obj2;
                SuggestionScopeProvider suggestionScopeProvider2 = (SuggestionScopeProvider) obj;
                ViewModelStore viewModelStore9 = suggestionScopeProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras9 = baseFragment9.getDefaultViewModelCreationExtras();
                Scope scope9 = ViewUtils.scopeOf(baseFragment9);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SuggestionViewModel.class), viewModelStore9, defaultViewModelCreationExtras9, null, scope9, null);
            // Kinds 9 to 12 share SelectionFragment and SelectionScopeProvider. Kinds 9 and 11
            // resolve ItemSelector, and kinds 10 and 12 resolve SuggestionRepository2.
            case 9:
                // Here the owner is cast to SearchDialogFragment2 and the provider to
                // SearchDelegate. A SearchDialogFragment, as used by kinds 14 to 17, would fail
                // this cast.
                Fragment baseFragment10 = (SearchDialogFragment2) obj2;
                SearchDelegate selectionScopeProvider = (SearchDelegate) obj;
                ViewModelStore viewModelStore10 = selectionScopeProvider.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras10 = baseFragment10.getDefaultViewModelCreationExtras();
                Scope scope10 = ViewUtils.scopeOf(baseFragment10);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(ItemSelector.class), viewModelStore10, defaultViewModelCreationExtras10, null, scope10, null);
            // Same owner and provider types as kind 9, but the target is SuggestionRepository2, so
            // one pair of objects can back two factories, one per target class.
            case 10:
                Fragment baseFragment11 = (SearchDialogFragment2) obj2;
                SearchDelegate selectionScopeProvider2 = (SearchDelegate) obj;
                ViewModelStore viewModelStore11 = selectionScopeProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras11 = baseFragment11.getDefaultViewModelCreationExtras();
                Scope scope11 = ViewUtils.scopeOf(baseFragment11);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SuggestionRepository2.class), viewModelStore11, defaultViewModelCreationExtras11, null, scope11, null);
            // Matches kind 9: SearchDialogFragment2, SearchDelegate and ItemSelector.
            case 11:
                Fragment baseFragment12 = (SearchDialogFragment2) obj2;
                SearchDelegate selectionScopeProvider3 = (SearchDelegate) obj;
                ViewModelStore viewModelStore12 = selectionScopeProvider3.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras12 = baseFragment12.getDefaultViewModelCreationExtras();
                Scope scope12 = ViewUtils.scopeOf(baseFragment12);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(ItemSelector.class), viewModelStore12, defaultViewModelCreationExtras12, null, scope12, null);
            // Matches kind 10: SearchDialogFragment2, SearchDelegate and SuggestionRepository2.
            case 12:
                Fragment baseFragment13 = (SearchDialogFragment2) obj2;
                SearchDelegate selectionScopeProvider4 = (SearchDelegate) obj;
                ViewModelStore viewModelStore13 = selectionScopeProvider4.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras13 = baseFragment13.getDefaultViewModelCreationExtras();
                Scope scope13 = ViewUtils.scopeOf(baseFragment13);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SuggestionRepository2.class), viewModelStore13, defaultViewModelCreationExtras13, null, scope13, null);
            // Kind 13 pairs ReadingListFragment (its only creator) with its DependencyResolver2 (kind 6, scope = the fragment) and yields a StateViewModel.
            case 13:
                // The owner must be a ReadingListFragment and the provider a DependencyResolver2.
                Fragment baseFragment14 = (ReadingListFragment) obj2;
                DependencyResolver2 stateScopeProvider = (DependencyResolver2) obj;
                // Unlike the other branches, the provider's scope is cast to Fragment before its
                // store is read. That scope must therefore be a Fragment, or this throws
                // ClassCastException.
                ViewModelStore viewModelStore14 = ((Fragment) stateScopeProvider.scope).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras14 = baseFragment14.getDefaultViewModelCreationExtras();
                Scope scope14 = ViewUtils.scopeOf(baseFragment14);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(StateViewModel.class), viewModelStore14, defaultViewModelCreationExtras14, null, scope14, null);
            // Kinds 14 to 17 alternate the same way for a SearchDialogFragment with a
            // KoinLazyProvider. Kinds 14 and 16 give ItemSelector, and kinds 15 and 17 give
            // SuggestionRepository2.
            case 14:
                // The store comes from the KoinLazyProvider's scope. The extras and the Koin scope
                // come from the SearchDialogFragment.
                Fragment baseFragment15 = (SearchDialogFragment) obj2;
                KoinLazyProvider koinLazyProvider = (KoinLazyProvider) obj;
                ViewModelStore viewModelStore15 = koinLazyProvider.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras15 = baseFragment15.getDefaultViewModelCreationExtras();
                Scope scope15 = ViewUtils.scopeOf(baseFragment15);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(ItemSelector.class), viewModelStore15, defaultViewModelCreationExtras15, null, scope15, null);
            // The same owner and provider types as kind 14, resolving SuggestionRepository2.
            case 15:
                Fragment baseFragment16 = (SearchDialogFragment) obj2;
                KoinLazyProvider koinLazyProvider2 = (KoinLazyProvider) obj;
                ViewModelStore viewModelStore16 = koinLazyProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras16 = baseFragment16.getDefaultViewModelCreationExtras();
                Scope scope16 = ViewUtils.scopeOf(baseFragment16);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SuggestionRepository2.class), viewModelStore16, defaultViewModelCreationExtras16, null, scope16, null);
            // Matches kind 14.
            case 16:
                Fragment baseFragment17 = (SearchDialogFragment) obj2;
                KoinLazyProvider koinLazyProvider3 = (KoinLazyProvider) obj;
                ViewModelStore viewModelStore17 = koinLazyProvider3.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras17 = baseFragment17.getDefaultViewModelCreationExtras();
                Scope scope17 = ViewUtils.scopeOf(baseFragment17);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(ItemSelector.class), viewModelStore17, defaultViewModelCreationExtras17, null, scope17, null);
            // Matches kind 15.
            case 17:
                Fragment baseFragment18 = (SearchDialogFragment) obj2;
                KoinLazyProvider koinLazyProvider4 = (KoinLazyProvider) obj;
                ViewModelStore viewModelStore18 = koinLazyProvider4.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras18 = baseFragment18.getDefaultViewModelCreationExtras();
                Scope scope18 = ViewUtils.scopeOf(baseFragment18);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SuggestionRepository2.class), viewModelStore18, defaultViewModelCreationExtras18, null, scope18, null);
            // Kinds 18 and 19 pair a SelectActionFragment with its SelectActionFactory and yield
            // SearchQueryState.
            case 18:
                // The SelectActionFactory acts as the provider here, and its scope, not the
                // fragment, supplies the store.
                Fragment baseFragment19 = (SelectActionFragment) obj2;
                SelectActionFactory searchQueryScopeProvider = (SelectActionFactory) obj;
                ViewModelStore viewModelStore19 = searchQueryScopeProvider.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras19 = baseFragment19.getDefaultViewModelCreationExtras();
                Scope scope19 = ViewUtils.scopeOf(baseFragment19);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SearchQueryState.class), viewModelStore19, defaultViewModelCreationExtras19, null, scope19, null);
            // Matches kind 18.
            case 19:
                Fragment baseFragment20 = (SelectActionFragment) obj2;
                SelectActionFactory searchQueryScopeProvider2 = (SelectActionFactory) obj;
                ViewModelStore viewModelStore20 = searchQueryScopeProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras20 = baseFragment20.getDefaultViewModelCreationExtras();
                Scope scope20 = ViewUtils.scopeOf(baseFragment20);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SearchQueryState.class), viewModelStore20, defaultViewModelCreationExtras20, null, scope20, null);
            // Kinds 20 and 21 take a SelectApplicationFragment with a LazyKoinProvider and resolve
            // SelectApplicationViewModel. The two are identical.
            case 20:
                Fragment baseFragment21 = (SelectApplicationFragment) obj2;
                LazyKoinProvider lazyKoinProvider = (LazyKoinProvider) obj;
                ViewModelStore viewModelStore21 = lazyKoinProvider.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras21 = baseFragment21.getDefaultViewModelCreationExtras();
                Scope scope21 = ViewUtils.scopeOf(baseFragment21);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SelectApplicationViewModel.class), viewModelStore21, defaultViewModelCreationExtras21, null, scope21, null);
            // Matches kind 20.
            case 21:
                Fragment baseFragment22 = (SelectApplicationFragment) obj2;
                LazyKoinProvider lazyKoinProvider2 = (LazyKoinProvider) obj;
                ViewModelStore viewModelStore22 = lazyKoinProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras22 = baseFragment22.getDefaultViewModelCreationExtras();
                Scope scope22 = ViewUtils.scopeOf(baseFragment22);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SelectApplicationViewModel.class), viewModelStore22, defaultViewModelCreationExtras22, null, scope22, null);
            // This is the only branch that builds nothing. It releases the owner, then closes the
            // provider's resource, and returns Unit so create still yields a value. If release
            // throws, close is skipped.
            case 22:
                ((Releasable) obj2).release();
                ((ResourceHolder) obj).resource.close();
                return Unit.INSTANCE;
            // Kind 23 pairs a SiteFragment with a DetailScopeProvider and yields a
            // DetailViewModel.
            case 23:
                // The target here is SiteViewModel. The owner is a SiteFragment and the provider a
                // DetailScopeProvider whose scope supplies the store.
                Fragment baseFragment23 = (SiteFragment) obj2;
                DetailScopeProvider detailScopeProvider = (DetailScopeProvider) obj;
                ViewModelStore viewModelStore23 = detailScopeProvider.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras23 = baseFragment23.getDefaultViewModelCreationExtras();
                Scope scope23 = ViewUtils.scopeOf(baseFragment23);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SiteViewModel.class), viewModelStore23, defaultViewModelCreationExtras23, null, scope23, null);
            // Kinds 24 and 25 pair a SiteSettingsFragment with a SiteSettingsScopeProvider and
            // yield its view model, ItemDispatcher.
            case 24:
                // The provider is cast to FragmentInitializer, and its scope supplies the store
                // for ItemDispatcher.
                Fragment baseFragment24 = (SiteSettingsFragment) obj2;
                FragmentInitializer siteSettingsScopeProvider = (FragmentInitializer) obj;
                ViewModelStore viewModelStore24 = siteSettingsScopeProvider.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras24 = baseFragment24.getDefaultViewModelCreationExtras();
                Scope scope24 = ViewUtils.scopeOf(baseFragment24);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(ItemDispatcher.class), viewModelStore24, defaultViewModelCreationExtras24, null, scope24, null);
            // Matches kind 24.
            case 25:
                Fragment baseFragment25 = (SiteSettingsFragment) obj2;
                FragmentInitializer siteSettingsScopeProvider2 = (FragmentInitializer) obj;
                ViewModelStore viewModelStore25 = siteSettingsScopeProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras25 = baseFragment25.getDefaultViewModelCreationExtras();
                Scope scope25 = ViewUtils.scopeOf(baseFragment25);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(ItemDispatcher.class), viewModelStore25, defaultViewModelCreationExtras25, null, scope25, null);
            // Kind 26 takes a WebStorageFragment with a WebStorageFragmentProvider and resolves
            // SettingsOwner.
            case 26:
                Fragment baseFragment26 = (WebStorageFragment) obj2;
                WebStorageFragmentProvider settingsOwnerScopeProvider = (WebStorageFragmentProvider) obj;
                ViewModelStore viewModelStore26 = settingsOwnerScopeProvider.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras26 = baseFragment26.getDefaultViewModelCreationExtras();
                Scope scope26 = ViewUtils.scopeOf(baseFragment26);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SettingsOwner.class), viewModelStore26, defaultViewModelCreationExtras26, null, scope26, null);
            // Repeats kind 26, and is also what any unlisted kind byte, such as 27 or -1, runs.
            // Such a kind fails only through these casts when the owner and provider are not
            // WebStorageFragment and WebStorageFragmentProvider.
            default:
                Fragment baseFragment27 = (WebStorageFragment) obj2;
                WebStorageFragmentProvider settingsOwnerScopeProvider2 = (WebStorageFragmentProvider) obj;
                ViewModelStore viewModelStore27 = settingsOwnerScopeProvider2.scope.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras27 = baseFragment27.getDefaultViewModelCreationExtras();
                Scope scope27 = ViewUtils.scopeOf(baseFragment27);
                return ListUtils.resolveViewModel(ReflectionHelper.createClass(SettingsOwner.class), viewModelStore27, defaultViewModelCreationExtras27, null, scope27, null);
        }
    }
}
