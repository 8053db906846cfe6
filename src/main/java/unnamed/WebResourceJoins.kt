package unnamed

/** webresource WebResourceActivity's fragment: the resources screen's (ResourcesActivity hosts it). */
typealias WebResourceFragment = ResourceFragment

/** The DAO type of webresource WebResourceDatabase: no file holds its _Impl or calls a member of it. */
interface WebResourceDao
