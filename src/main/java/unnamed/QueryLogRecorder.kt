// Thin join: the query logger's recording type is CacheLogger (QueryLogger's class): log(table, method, args, elapsed).
package unnamed

typealias QueryLogRecorder = CacheLogger
