/*
 * Exception that signals an abort, with or without a cause.
 */
package jp.prideto.berrybrowser.download.util

class AbortException : Exception {

    constructor(message: String) : super(message)

    constructor(message: String, throwable: Throwable) : super(message, throwable)

}
