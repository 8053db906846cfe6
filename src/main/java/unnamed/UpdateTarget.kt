// Named by PagingEmitter kind 1 (no file creates it) and DeleteItemAction kind 6 (component2 cast to it); no file calls a member.
package unnamed

interface UpdateTarget
