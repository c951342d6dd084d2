package pe.quadeto.gestiona.common.ktx

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

private const val PROGRESS_BAR_TAG = "ACTIVITY_PROGRESS_BAR"

/**
 * Shows one centred progress bar over the activity's content, blocking touches below it. A second
 * call while it is shown does nothing.
 */
fun Activity.showProgressBar() {
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    if (content.findViewWithTag<FrameLayout>(PROGRESS_BAR_TAG) != null) return
    val overlay = FrameLayout(this).apply {
        tag = PROGRESS_BAR_TAG
        isClickable = true
        addView(
            ProgressBar(this@showProgressBar),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
    }
    content.addView(overlay, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
}

/**
 * Removes the progress bar showProgressBar added, if any.
 */
fun Activity.dismissProgressBar() {
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    content.findViewWithTag<FrameLayout>(PROGRESS_BAR_TAG)?.let { content.removeView(it) }
}
