/*
 * Scroll helpers that post their work so it runs after pending layout, and that act only when the
 * layout manager is a LinearLayoutManager.
 */
package pe.quadeto.gestiona.common.ktx

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Jumps to the first item without animation.
 */
fun RecyclerView.refreshPosition() {
    post {
        if (layoutManager is LinearLayoutManager) {
            scrollToPosition(0)
        }
    }
}

// Smoothly scrolls so that the visible child at [position] is horizontally centered.
fun RecyclerView.alignElementCenter(position: Int){
    if(position < 0) return
    post {
        val lm = this.layoutManager as? LinearLayoutManager ?: return@post
        // getChildAt takes an index among attached children, so the offset converts the adapter
        // position. An off-screen position yields null and no scroll. For example, a child center
        // of 300 in a 400-wide list scrolls by 100.
        val child = getChildAt(position - lm.findFirstVisibleItemPosition()) ?: return@post

        val childCenter = (child.right + child.left) / 2
        val parentCenter = this.width / 2
        val scrollBy = childCenter - parentCenter

        smoothScrollBy(scrollBy, 0)
    }
}
