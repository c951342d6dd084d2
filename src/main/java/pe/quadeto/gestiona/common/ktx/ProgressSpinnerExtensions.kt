package pe.quadeto.gestiona.common.ktx

import android.widget.TextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * Shows a small spinning progress drawable at the left of the text while a page loads. [ios] asks
 * for the iOS-style spinner; only the platform style is drawn here, so both values show the same.
 */
fun TextView.showProgressSmallToSpinnerHorizontalLeft(ios: Boolean = false) {
    val spinner = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        val size = lineHeight
        setBounds(0, 0, size, size)
        start()
    }
    setCompoundDrawables(spinner, null, null, null)
}

/** Removes the spinner that [showProgressSmallToSpinnerHorizontalLeft] put at the left of the text. */
fun TextView.hideProgressSmallToSpinner() {
    (compoundDrawables[0] as? CircularProgressDrawable)?.stop()
    setCompoundDrawables(null, null, null, null)
}
