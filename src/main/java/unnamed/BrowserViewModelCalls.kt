// BrowserViewModel's members under the names TemplateRenderer kind 0 reads.
package unnamed

/** The view model's bundled-asset reader. */
val BrowserViewModel.assetStore: AssetLoader
    get() = assetLoader
