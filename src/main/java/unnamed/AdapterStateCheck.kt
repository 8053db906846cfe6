package unnamed

/** AdapterCoroutine's load-state wait (2, null, kind): the refresh-finished predicate that LoadStatePredicate holds. */
typealias AdapterStateCheck = LoadStatePredicate
