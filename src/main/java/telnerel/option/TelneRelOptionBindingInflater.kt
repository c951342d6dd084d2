/*
 * Inflates the option dialog layout and builds its view binding, throwing a NullPointerException
 * that names the resource when an expected child id is absent. The lookups run in a fixed order
 * before the binding is built, so the first missing id in that order is the one reported. Only the
 * root, the four option containers and the two spacer views reach the binding; the icons, labels
 * and linear layout are checked for presence but not kept.
 */
package telnerel.option

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.screens.TelneRelOptionDialogBinding
import jalvaza.R
import androidx.viewbinding.ViewBindings

/**
 * Implements the three-argument function type so the object itself can be passed wherever an
 * inflate function taking an inflater, a container and an attach flag is expected, as the dialog
 * does in its superclass call.
 */
object TelneRelOptionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TelneRelOptionDialogBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): TelneRelOptionDialogBinding {
        // Inflates with attachToRoot false so the returned view is the layout root rather than the
        // container; attaching is then done by hand on the next line.
        val view = inflater.inflate(R.layout.fragment_notebook_quote_option_dialog, container, false)
        // When attach is true the container must be non-null, otherwise the non-null assertion
        // throws.
        if (attach) { container!!.addView(view) }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        // findChildViewById searches the root's descendants for the id and returns null when none
        // matches, which the check below turns into an exception.
        val clDownload: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.clDownload)
        if (clDownload == null) {
            // getResourceName yields the fully qualified package:type/entry form, so the message
            // identifies exactly which id is missing.
            val resourceName = view.resources.getResourceName(R.id.clDownload)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val clEdit: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.clEdit)
        if (clEdit == null) {
            val resourceName = view.resources.getResourceName(R.id.clEdit)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val clPrint: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.clPrint)
        if (clPrint == null) {
            val resourceName = view.resources.getResourceName(R.id.clPrint)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val clShareByWhatsapp: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.clShareByWhatsapp)
        if (clShareByWhatsapp == null) {
            val resourceName = view.resources.getResourceName(R.id.clShareByWhatsapp)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // These image, text and linear layout checks make binding fail if any of these views is
        // removed from the layout, even though the binding does not hold them.
        val ivDownload: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.ivDownload)
        if (ivDownload == null) {
            val resourceName = view.resources.getResourceName(R.id.ivDownload)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val ivEdit: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.ivEdit)
        if (ivEdit == null) {
            val resourceName = view.resources.getResourceName(R.id.ivEdit)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val ivPrint: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.ivPrint)
        if (ivPrint == null) {
            val resourceName = view.resources.getResourceName(R.id.ivPrint)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val ivWhatsapp: AppCompatImageView? = ViewBindings.findChildViewById(view, R.id.ivWhatsapp)
        if (ivWhatsapp == null) {
            val resourceName = view.resources.getResourceName(R.id.ivWhatsapp)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val linearLayout: LinearLayout? = ViewBindings.findChildViewById(view, R.id.linearLayout)
        if (linearLayout == null) {
            val resourceName = view.resources.getResourceName(R.id.linearLayout)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val tvDownload: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvDownload)
        if (tvDownload == null) {
            val resourceName = view.resources.getResourceName(R.id.tvDownload)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val tvEdit: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvEdit)
        if (tvEdit == null) {
            val resourceName = view.resources.getResourceName(R.id.tvEdit)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val tvPrint: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvPrint)
        if (tvPrint == null) {
            val resourceName = view.resources.getResourceName(R.id.tvPrint)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val tvWhatsapp: AppCompatTextView? = ViewBindings.findChildViewById(view, R.id.tvWhatsapp)
        if (tvWhatsapp == null) {
            val resourceName = view.resources.getResourceName(R.id.tvWhatsapp)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val vSpaceStart: View? = ViewBindings.findChildViewById(view, R.id.vSpaceStart)
        if (vSpaceStart == null) {
            val resourceName = view.resources.getResourceName(R.id.vSpaceStart)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val vSpaceTop: View? = ViewBindings.findChildViewById(view, R.id.vSpaceTop)
        if (vSpaceTop == null) {
            val resourceName = view.resources.getResourceName(R.id.vSpaceTop)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Argument order must match the binding constructor: root, download, edit, print and
        // WhatsApp, then the start and top spacers.
        return TelneRelOptionDialogBinding(root,
            clDownload,
            clEdit,
            clPrint,
            clShareByWhatsapp,
            vSpaceStart,
            vSpaceTop)
    }

}
