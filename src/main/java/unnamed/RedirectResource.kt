package unnamed

/** A redirect rule's resource and priority: ResourceRedirect under the name CompositeHelper.pickBestMatch uses. */
typealias RedirectResource = ResourceRedirect
