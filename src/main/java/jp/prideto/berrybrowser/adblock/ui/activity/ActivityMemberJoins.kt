// Library members under the renamed names these screens call: r() = AppCompatActivity.getSupportActionBar,
// ActionBar.c(Boolean) = setDisplayHomeAsUpEnabled, s() = FragmentActivity.getSupportFragmentManager.
package jp.prideto.berrybrowser.adblock.ui.activity

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

internal fun AppCompatActivity.r(): ActionBar? = supportActionBar

internal fun ActionBar.c(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)

internal fun AppCompatActivity.s(): FragmentManager = supportFragmentManager
