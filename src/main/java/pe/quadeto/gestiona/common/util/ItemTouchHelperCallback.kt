/*
 * Turns swipes on RecyclerView rows into calls to swipedLeft or swipedRight, and paints a
 * background and an icon behind each row while it slides. ItemTouchHelper asks getSwipeDirs
 * whether a row may be swiped, calls onChildDraw on each frame of the gesture, and calls onSwiped
 * once the row is dismissed. Subclasses supply the two swipe handlers and may override
 * disableByCondition to lock single rows. Rows are never reordered by dragging, because onMove
 * returns false.
 */
package pe.quadeto.gestiona.common.util

import android.content.Context
import android.graphics.Canvas
import androidx.core.view.ViewCompat
import androidx.recyclerview.R
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.ktx.changeColor

abstract class ItemTouchHelperCallback(
        private val context: Context,
        private val idIcon: Int,
        private val iconColor: Int? = null,
        private val idBackground: Int,
        private val dragDirs: Int = 0,
        private val direction: Int = ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT
) : ItemTouchHelper.SimpleCallback(dragDirs, direction) {

    /**
     * Returning 0 gives the row no swipe directions, so ItemTouchHelper never starts a swipe on
     * it. Otherwise the directions passed to the constructor apply.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {

        if(disableByCondition(viewHolder.adapterPosition, viewHolder)){
            return 0
        }

        return super.getSwipeDirs(recyclerView, viewHolder)
    }

    open fun disableByCondition(position: Int, viewHolder: RecyclerView.ViewHolder): Boolean{
        return false
    }

    override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    abstract fun swipedRight(swipedPosition: Int)

    abstract fun swipedLeft(swipedPosition: Int)

    /**
     * super.onChildDraw is not called, so this method itself moves the row by dX and dY and raises
     * its elevation during the gesture.
     */
    override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
    ) {

        val itemView = viewHolder.itemView
        // Both drawables are loaded again on every frame. When iconColor is set, it is passed to
        // changeColor each time.
        val icon = context.getDrawable(idIcon)
        if (iconColor != null) {
            icon.changeColor(context, iconColor)
        }

        val backDrawable = context.getDrawable(idBackground)

        if (dX > 0){
            if (icon != null) {
                // The icon is centred vertically and sits the same gap in from the left edge,
                // minus 35 px. With a 120 px row and a 48 px icon the gap is 36, so the icon spans
                // left+1 to left+49 and top+36 to top+84.
                val iconMargin = (itemView.height - icon.intrinsicHeight) / 2
                val iconTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2
                val iconBottom = iconTop + icon.intrinsicHeight
                val iconLeft = itemView.left + iconMargin - 35
                val iconRight = itemView.left + iconMargin + icon.intrinsicWidth - 35

                icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
            }

            if (backDrawable != null) {
                // The background runs from the left edge to 20 px past the distance slid, so it
                // reaches slightly under the moving row.
                backDrawable.setBounds(itemView.left, itemView.top,
                        itemView.left + dX.toInt() + 20, itemView.bottom)
            }
        } else if (dX < 0){
            if (icon != null) {
                val iconMargin = (itemView.height - icon.intrinsicHeight) / 2
                val iconTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2
                val iconBottom = iconTop + icon.intrinsicHeight
                // This mirrors the right swipe: the gap is measured in from the right edge, plus
                // 35 px.
                val iconLeft = itemView.right - iconMargin - icon.intrinsicWidth + 35
                val iconRight = itemView.right - iconMargin + 35

                icon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
            }

            if (backDrawable != null) {
                backDrawable.setBounds(itemView.right + dX.toInt() - 20,
                        itemView.top, itemView.right, itemView.bottom)
            }

        } else { // view is unSwiped
            // With no offset the background shrinks to an empty rectangle, so nothing shows behind
            // the row.
            backDrawable?.setBounds(0, 0, 0, 0)
        }

        backDrawable?.draw(c)
        icon?.draw(c)

        val view = viewHolder.itemView

        // The tag is empty only before the first active frame, so this runs once per gesture. It
        // lifts the row one unit above its highest sibling. It also stores the row's own elevation
        // under ItemTouchHelper's tag key, so the library's default cleanup can put it back.
        if (isCurrentlyActive && viewHolder.itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            val originalElevation = ViewCompat.getElevation(view)
            var maxElevation = 0f
            val childCount = recyclerView.childCount
            for (i in 0 until childCount) {
                val child = recyclerView.getChildAt(i)
                if (child === view) {
                    continue
                }
                val elevation = ViewCompat.getElevation(child)
                if (elevation > maxElevation) {
                    maxElevation = elevation
                }
            }
            ViewCompat.setElevation(view, maxElevation + 1)
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
        }
        view.translationX = dX
        view.translationY = dY


    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
        // Only LEFT and RIGHT are handled. Any other value falls through the when, and no handler
        // is called.
        val swipedPosition = viewHolder.layoutPosition;
        when (swipeDir) {
            ItemTouchHelper.LEFT -> swipedLeft(swipedPosition)
            ItemTouchHelper.RIGHT -> swipedRight(swipedPosition)
        }

    }
}
