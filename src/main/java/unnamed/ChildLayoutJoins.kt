package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Thin joins: the names CanvasStrokeHelper's child-bounds callback bodies use for RecyclerView's
// public LayoutManager API.
typealias ChildLayoutManager = RecyclerView.LayoutManager
typealias ChildLayoutParams = RecyclerView.LayoutParams

fun RecyclerView.LayoutManager.rightPadding(): Int = paddingRight

fun RecyclerView.LayoutManager.leftPadding(): Int = paddingLeft

fun RecyclerView.LayoutManager.childAt(index: Int): View = getChildAt(index)!!
