package jp.prideto.berrybrowser.adblock.repository

import unnamed.BlockPatternDao
import unnamed.mx

/**
 * Declares blockPatternDao() as its only accessor; subclasses supply the implementation.
 */
abstract class BlockPatternDatabase : mx() {
  abstract fun blockPatternDao(): BlockPatternDao
}
