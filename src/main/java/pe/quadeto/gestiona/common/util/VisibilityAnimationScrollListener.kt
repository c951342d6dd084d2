/*
 * Slides the given views up out of sight on a short downward scroll past the list's top items, and
 * back in once the first item is fully shown. Each scroll event is posted to the RecyclerView,
 * where postScrolling picks a direction and animateViews moves every view by its own height. One
 * shared flag blocks new animations during a slide-out and tells the animation end to mark the
 * views GONE.
 */
package pe.quadeto.gestiona.common.util

import android.animation.Animator
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VisibilityAnimationScrollListener(
    private val views: List<View>,
    val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {

    /**
     * Set when a slide-out starts, cleared when it ends or is cancelled.
     */
    private var isAnimatingOut = false

    /**
     * The factor is -1 for out or 0 for in, so a 120-pixel view ends at -120 or at 0.
     */
    private fun animateViews(translationY: Float) {
        views.forEach { view ->
            view.animate()
                .translationY(view.height * translationY)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit

                    override fun onAnimationEnd(animation: Animator) {
                        // Marking the views GONE only after the slide-out finishes lets them stay
                        // visible while they move.
                        if (isAnimatingOut) hideViews()
                        isAnimatingOut = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        isAnimatingOut = false
                    }

                    override fun onAnimationStart(animation: Animator) {

                        isAnimatingOut = translationY == -1f

                        // A slide-in makes the views VISIBLE again before they move back.
                        if (!isAnimatingOut) showViews()

                        if (translationY == 0f) {
                            // Halt any ongoing scroll while the views slide back in
                            recyclerView.post {
                                recyclerView.stopScroll()
                            }
                        }

                    }

                })
        }
    }

    private fun areViewsHidden(): Boolean = views.all { it.translationY == -it.height.toFloat() }

    private fun areViewsVisible(): Boolean = views.all { it.translationY == 0f }

    private fun handleScrolling(dy: Int) {
        recyclerView.post { postScrolling(dy) }
    }

    /** The posted step of handleScrolling (also run by AdapterItemChangedRunnable type 12). */
    fun postScrolling(dy: Int) {
        run {
            // The cast requires a LinearLayoutManager; any other layout manager throws here.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            // This is RecyclerView.NO_POSITION (-1) when no item is fully visible, so neither
            // branch below runs.
            val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

            when {
                // Slide the views out on a short downward scroll once past the top items
                dy in 1..49 && !isAnimatingOut && areViewsVisible() && firstVisibleItemPosition > 1 -> {
                    animateViews(
                        translationY = -1f
                    )
                }
                // Back at the top: slide the views in again
                firstVisibleItemPosition == 0 && !isAnimatingOut -> {
                    animateViews(
                        translationY = 0f
                    )
                    linearLayoutManager.scrollToPositionWithOffset(0, 0)
                }
            }
        }
    }

    private fun hideViews() {
        views.forEach { view ->
            view.visibility = View.GONE
        }
    }

    private fun showViews() =
        views.forEach { view ->
            view.visibility = View.VISIBLE
        }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        handleScrolling(dy = dy)
    }

}
