/*
 * Adjusts the tab views inside a Material TabLayout, reaching them as children of the layout's
 * first child, the ViewGroup that holds one view per tab. Covers per-tab margins with wider outer
 * margins on the first and last tabs, the background and font of the TextViews inside a tab, and
 * showing, hiding or collapsing a tab. Tabs are addressed by a Tab object or by position.
 */
package pe.quadeto.gestiona.common.ktx

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.tabs.TabLayout

fun TabLayout?.setMarginOnTab(
    marginStart: Int = 0,
    marginEnd: Int = 0,
    marginBottom: Int = 0,
    marginTop: Int = 0,
    marginTotalStart: Int? = null,
    marginTotalEnd: Int? = null
) {
    if (this == null) return
    // The totals replace the start margin of the first tab and the end margin of the last one,
    // falling back to the regular margins.
    val marginLeftTotal = marginTotalStart ?: marginStart
    val marginRightTotal = marginTotalEnd ?: marginEnd

    repeat(this.tabCount) { index ->
        val tab = (this.getChildAt(0) as ViewGroup).getChildAt(index)
        val p = tab.layoutParams as ViewGroup.MarginLayoutParams

        // A single tab gets the plain margins; the totals are ignored.
        if (this.tabCount == 1) {
            p.setMargins(marginStart, marginTop, marginEnd, marginBottom)
        } else {
            when {
                index == 0 -> p.setMargins(marginLeftTotal, marginTop, marginEnd, marginBottom)
                index == this.tabCount - 1 -> p.setMargins(
                    marginStart,
                    marginTop,
                    marginRightTotal,
                    marginBottom
                )
                else -> p.setMargins(marginStart, marginTop, marginEnd, marginBottom)
            }
        }
        // Needed so the changed layout params take effect.
        tab.requestLayout()
    }
}

fun TabLayout?.setBackgroundResourceOnTab(tab: TabLayout.Tab, @DrawableRes drawable: Int) {
    // Expects a non-null TabLayout whose first child is a ViewGroup; only direct TextView children
    // of the tab get the drawable, other children are skipped.
    val tabViewParent = (this?.getChildAt(0) as ViewGroup)
    (tabViewParent.getChildAt(tab.position) as ViewGroup).run {
        repeat(this.childCount) {
            (this.getChildAt(it) as? TextView)?.run {
                this.setBackgroundResource(drawable)
            }
        }
    }
}

fun TabLayout?.setFontFamilyToTextOnTab(tab: TabLayout.Tab, font: Int, context: Context) {
    val tabViewParent = (this?.getChildAt(0) as ViewGroup)
    (tabViewParent.getChildAt(tab.position) as ViewGroup).run {
        repeat(this.childCount) {
            (this.getChildAt(it) as? TextView)?.run {
                // The font resource is loaded again for each TextView in the tab.
                this.typeface = ResourcesCompat.getFont(context, font)
            }
        }
    }
}

fun TabLayout?.toVisibility(tab: TabLayout.Tab, visibility: Boolean, keepSpace: Boolean = false) {
    // Safe casts make this a no-op when the TabLayout is null or its structure differs.
    val tabViewParent = (this?.getChildAt(0) as? ViewGroup)
    (tabViewParent?.getChildAt(tab.position) as? ViewGroup)?.let {
        it.visibility = when (visibility) {
            true -> View.VISIBLE
            // keepSpace picks INVISIBLE, which still reserves the tab's width, over GONE; it has
            // no effect when showing.
            false -> when (keepSpace) {
                true -> View.INVISIBLE
                false -> View.GONE
            }
        }
    }
}

fun TabLayout?.toVisibility(position: Int, visibility: Boolean, keepSpace: Boolean = false) {
    // An out-of-range position yields no tab, so nothing changes.
    val tab = this?.getTabAt(position)
    tab?.view?.let {
        it.visibility = when (visibility) {
            true -> View.VISIBLE
            false -> when (keepSpace) {
                true -> View.INVISIBLE
                false -> View.GONE
            }
        }
    }
}
