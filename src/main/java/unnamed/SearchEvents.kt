package unnamed

// Named only by ScriptSearchViewModel (its searchEvents field, which no file reads); no file shows more of it.
class SearchEvents
