package unnamed

/**
 * The toolbar action store under the name its loaders and writers use: the action-set store
 * (one JSON file per FileParams set, which these callers name ToolbarButton).
 */
typealias ToolbarDao = ActionRepositoryImpl
