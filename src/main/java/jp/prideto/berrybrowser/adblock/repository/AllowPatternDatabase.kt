package jp.prideto.berrybrowser.adblock.repository

import unnamed.AllowPatternDao
import unnamed.mx

/**
 * Declares allowPatternDao() as its only accessor; subclasses supply the implementation.
 */
abstract class AllowPatternDatabase : mx() {
  abstract fun allowPatternDao(): AllowPatternDao
}
