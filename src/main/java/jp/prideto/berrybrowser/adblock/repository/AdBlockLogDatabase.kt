package jp.prideto.berrybrowser.adblock.repository

import unnamed.AdBlockLogDao
import unnamed.mx

/**
 * Declares logDao() as its only accessor; subclasses supply the implementation.
 */
abstract class AdBlockLogDatabase : mx() {
  abstract fun logDao(): AdBlockLogDao
}
