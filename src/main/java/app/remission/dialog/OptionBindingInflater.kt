/*
 * Builds the binding for the remission option dialog layout. It inflates the layout, optionally
 * attaches it to the given parent, and looks up twelve child views in a fixed order. The first
 * missing child ends the chain, and its resource name goes into the thrown NullPointerException.
 * The binding receives the root, the three option containers and the two spacer views; the icons,
 * labels and linear layout only have to be present for the chain to succeed.
 */
package app.remission.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.RemissionOptionBinding
import app.callbacks2.IdRes
import app.callbacks2.LayoutRes
import androidx.viewbinding.ViewBindings

class OptionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RemissionOptionBinding {
    override operator fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): RemissionOptionBinding {
        // attachToRoot is false, so root stays the inflated view; any requested attaching happens
        // just below.
        val root = p0.inflate(
            LayoutRes.fragment_remission_guide_option_dialog,
            p1,
            false
        )
        if (p2) {
            // A true p2 with a null parent throws here.
            p1!!.addView(root)
        }
        // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
        // fails with ClassCastException even if every child exists.
        val rootLayout = root as ConstraintLayout
        // id is updated before each lookup and never after a success, so on fall-through it names
        // the first absent view. For example, a layout lacking tvPrint passes the first eight
        // checks and reports tvPrint.
        var id = IdRes.clDownload
        val clDownload: ConstraintLayout? = ViewBindings.findChildViewById(root, id) as ConstraintLayout?
        if (clDownload != null) {
            id = IdRes.clPrint
            val clPrint: ConstraintLayout? = ViewBindings.findChildViewById(root, id) as ConstraintLayout?
            if (clPrint != null) {
                id = IdRes.clShareByWhatsapp
                // The three containers are the option rows that RemissionOptionDialogFragment
                // wires to click listeners.
                val clShareByWhatsapp: ConstraintLayout? =
                    ViewBindings.findChildViewById(root, id) as ConstraintLayout?
                if (clShareByWhatsapp != null) {
                    id = IdRes.ivDownload
                    val ivDownload: AppCompatImageView? =
                        ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                    if (ivDownload != null) {
                        id = IdRes.ivPrint
                        val ivPrint: AppCompatImageView? =
                            ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                        if (ivPrint != null) {
                            id = IdRes.ivSendWhatsapp
                            val ivSendWhatsapp: AppCompatImageView? =
                                ViewBindings.findChildViewById(root, id) as AppCompatImageView?
                            if (ivSendWhatsapp != null) {
                                id = IdRes.linearLayout
                                val linearLayout: LinearLayout? =
                                    ViewBindings.findChildViewById(root, id) as LinearLayout?
                                if (linearLayout != null) {
                                    id = IdRes.tvDownload
                                    val tvDownload: AppCompatTextView? =
                                        ViewBindings.findChildViewById(root, id) as AppCompatTextView?
                                    if (tvDownload != null) {
                                        id = IdRes.tvPrint
                                        val tvPrint: AppCompatTextView? =
                                            ViewBindings.findChildViewById(root, id) as AppCompatTextView?
                                        if (tvPrint != null) {
                                            id = IdRes.tvSendWhatsapp
                                            val tvSendWhatsapp: AppCompatTextView? =
                                                ViewBindings.findChildViewById(root, id) as AppCompatTextView?
                                            if (tvSendWhatsapp != null) {
                                                id = IdRes.vSpaceStart
                                                // The spacers are taken as plain View with no cast,
                                                // so any view type with these ids is accepted.
                                                val vSpaceStart: View? = ViewBindings.findChildViewById(root, id)
                                                if (vSpaceStart != null) {
                                                    id = IdRes.vSpaceTop
                                                    val vSpaceTop: View? = ViewBindings.findChildViewById(root, id)
                                                    if (vSpaceTop != null) {
                                                        // Reaching here means all twelve lookups returned a
                                                        // view.
                                                        return RemissionOptionBinding(
                                                            rootLayout,
                                                            clDownload,
                                                            clPrint,
                                                            clShareByWhatsapp,
                                                            vSpaceStart,
                                                            vSpaceTop
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted id into its package:type/name form for the
        // message.
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
    companion object {
        /**
         * A stateless shared instance, given to the base class by RemissionOptionDialogFragment.
         */
        @kotlin.jvm.JvmField
        val INFLATOR: OptionBindingInflater = OptionBindingInflater()
    }
}
