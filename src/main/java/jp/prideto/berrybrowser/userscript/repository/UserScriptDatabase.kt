/*
 * Declares the database handle that exposes the user script DAO.
 */
package jp.prideto.berrybrowser.userscript.repository

import unnamed.cz4
import unnamed.UserScriptDao

abstract class UserScriptDatabase: cz4() {
    abstract fun userScriptDao(): UserScriptDao
}
