package jp.prideto.berrybrowser.adblock.repository

import unnamed.AdBlockEntityDao
import unnamed.mx

/**
 * Declares entityDao() as its only accessor; subclasses supply the implementation.
 */
abstract class AdBlockEntityDatabase : mx() {
  abstract fun entityDao(): AdBlockEntityDao
}
