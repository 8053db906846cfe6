package jp.prideto.berrybrowser.common.extension

/** What an activity implements to be the [navigator] of its fragments; no caller calls a member through it. */
interface Navigator
