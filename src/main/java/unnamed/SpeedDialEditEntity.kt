// The speed-dial row that the explorer's item host (WebViewCompatAdapter kind 0: SpeedDialExplorerActivity's suggestion
// list and pager pages) makes from a picked page before saving it (CoroutineBlock kind 7) or opening the edit dialog:
// a SpeedDialEntity with the page's title and URL and every other column at its default (R8's default mask 51 leaves
// id, createdAt, iconData and rank to their defaults). An untitled page gets an empty title.
package unnamed

class SpeedDialEditEntity(title: String?, url: String, id: Int, defaultsMask: Int) :
    SpeedDialEntity(id = id, url = url, title = title ?: "", iconData = null, rank = 0)
