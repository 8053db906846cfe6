// Stands for androidx.lifecycle's viewModelScope, Material's MaterialColors, ContextCompat.getColor and kotlinx' asExecutor
// (the helpers the app calls through the DownloadUtilsKt facade).
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.color.MaterialColors
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asExecutor

fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
fun viewModelScopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

// Theme colour of attr; throws when the theme has none, as MaterialColors does.
fun resolveColor(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, null as String?)
fun resolveThemeColor(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, null as String?)
fun getThemeColor(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, null as String?)
fun getThemeColor(context: Context, attr: Int, defaultValue: Int): Int = MaterialColors.getColor(context, attr, defaultValue)
fun resolveColorOrDefault(context: Context, attr: Int, defaultValue: Int): Int = MaterialColors.getColor(context, attr, defaultValue)
fun getThemeColorOrNull(context: Context, attr: Int): Int? = MaterialColors.getColorOrNull(context, attr)

// A colour resource id (already resolved from its theme attribute by the caller).
fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)

// overlay at overlayAlpha over background (MaterialColors.layer, arguments in the callers' order).
fun layer(background: Int, overlayAlpha: Float, overlay: Int): Int = MaterialColors.layer(background, overlay, overlayAlpha)

fun asExecutor(dispatcher: CoroutineDispatcher): Executor = dispatcher.asExecutor()

// The shared empty arrays of androidx.collection's ContainerHelpers (ObjectArraySet starts and clears to them).
@JvmField val EMPTY_INTS = IntArray(0)
@JvmField val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
