// LinkEntry (title, url, label) under the name DisplayHelper.createLink and BitmapLoadCoroutine (LinkListAdapter's items) use:
// one link value under two names.
package unnamed

typealias LinkItem = LinkEntry
