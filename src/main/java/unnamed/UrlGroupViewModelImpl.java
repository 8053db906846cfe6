// UrlGroupHolder (the UrlGroupViewModel that Koin binds) under the name DetailsFragment, ResourceFragment and
// MenuItemDialogClickListener cast the injected value to; UrlGroupHolder implements it.
package unnamed;

public interface UrlGroupViewModelImpl extends UrlGroupViewModel {
}
