/*
 * Builds, but does not show, a Snackbar whose stock views are hidden and replaced by an inflated
 * layout. The three public makers differ only in the layout they inflate; each writes the message
 * into tvMessageError and hands the root view to make. make hides the stock children, inserts the
 * layout, converts the margin and sets placement. Callers must call show on the result.
 */
package pe.quadeto.gestiona.common.component

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import pe.quadeto.gestiona.common.databinding.ViewSnackBarErrorBinding
import pe.quadeto.gestiona.common.databinding.ViewSnackBarInformationBinding
import pe.quadeto.gestiona.common.databinding.ViewSnackBarSuccessBinding

/**
 * The app's messages: a Snackbar on anchorView whose content is the error, information or success
 * layout with the message in it, placed by gravity (top by default) with marginTop dp of margin.
 * A null duration is Snackbar.LENGTH_LONG; other values are Snackbar durations or milliseconds.
 */
object CustomSnackbar {

    fun makeNegative(
        anchorView: View,
        message: String,
        duration: Int? = null,
        gravity: Int = Gravity.TOP,
        marginTop: Int = 30,
    ): Snackbar {
        val content = ViewSnackBarErrorBinding.inflate(LayoutInflater.from(anchorView.context))
        content.tvMessageError.text = message
        return make(anchorView, content.root, duration, gravity, marginTop)
    }

    fun makeInformation(
        anchorView: View,
        message: String,
        duration: Int? = null,
        gravity: Int = Gravity.TOP,
        marginTop: Int = 30,
    ): Snackbar {
        val content = ViewSnackBarInformationBinding.inflate(LayoutInflater.from(anchorView.context))
        content.tvMessageError.text = message
        return make(anchorView, content.root, duration, gravity, marginTop)
    }

    fun makePositive(
        anchorView: View,
        message: String,
        duration: Int? = null,
        gravity: Int = Gravity.TOP,
        marginTop: Int = 30,
    ): Snackbar {
        val content = ViewSnackBarSuccessBinding.inflate(LayoutInflater.from(anchorView.context))
        content.tvMessageError.text = message
        return make(anchorView, content.root, duration, gravity, marginTop)
    }

    @SuppressLint("RestrictedApi")
    private fun make(anchorView: View, content: View, duration: Int?, gravity: Int, marginTop: Int): Snackbar {
        // The empty text fills the required argument only; a null duration becomes LENGTH_LONG,
        // while any other value passes through unchanged.
        val snackbar = Snackbar.make(anchorView, "", duration ?: Snackbar.LENGTH_LONG)
        val snackbarLayout = snackbar.view as ViewGroup
        // The default text and action stay hidden behind the app's own layout.
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT)
        snackbarLayout.setPadding(0, 0, 0, 0)
        for (i in 0 until snackbarLayout.childCount) snackbarLayout.getChildAt(i).visibility = View.GONE
        // Added after the hiding loop so that the loop does not set the new content to GONE; index
        // 0 places it first among the children.
        snackbarLayout.addView(content, 0)

        // Converts dp to pixels and truncates: the default 30 dp gives 60 px on a 2.0-density
        // screen and 78 px on a 2.625-density one.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, marginTop.toFloat(), anchorView.resources.displayMetrics
        ).toInt()
        // Only CoordinatorLayout and FrameLayout parameters receive the gravity and the top
        // margin; with any other parent type the Snackbar keeps its default placement.
        when (val params = snackbarLayout.layoutParams) {
            is CoordinatorLayout.LayoutParams -> {
                params.gravity = gravity
                params.topMargin = margin
            }
            is FrameLayout.LayoutParams -> {
                params.gravity = gravity
                params.topMargin = margin
            }
        }
        return snackbar
    }
}
