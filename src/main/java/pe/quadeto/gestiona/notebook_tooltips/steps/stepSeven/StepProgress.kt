package pe.quadeto.gestiona.notebook_tooltips.steps.stepSeven

import android.view.View
import android.widget.ProgressBar

/** The tour's step indicator shows step index + 1 of count. */
fun ProgressBar.show(count: Int, index: Int) {
    max = count
    progress = index + 1
    visibility = View.VISIBLE
}
