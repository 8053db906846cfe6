package jp.prideto.berrybrowser.adblock.repository

import unnamed.DynamicRuleDao
import unnamed.mx

/**
 * Declares dynamicRuleDao() as its only accessor; subclasses supply the implementation.
 */
abstract class DynamicRuleDatabase : mx() {
  abstract fun dynamicRuleDao(): DynamicRuleDao
}
