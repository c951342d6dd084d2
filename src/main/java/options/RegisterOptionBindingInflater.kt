/*
 * Inflates the register-options layout and builds its FragmentRegisterOptionDialogBinding once all
 * eighteen required child views are confirmed present. The shared INFLATOR takes the same
 * inflater, container and attach arguments as a layout inflate call. Views are checked one at a
 * time in a fixed order: first the five option rows, then their icons, the linear layout, their
 * labels and finally the two spacers. The first one missing aborts inflation with a
 * NullPointerException that names it.
 */
package options

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import pe.quadeto.gestiona.notebook_registers.R
import databinding.FragmentRegisterOptionDialogBinding

internal class RegisterOptionBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentRegisterOptionDialogBinding {

    companion object {
        val INFLATOR = RegisterOptionBindingInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentRegisterOptionDialogBinding {
        // The view is inflated unattached so the root is added to the container only when
        // attachToRoot is true; passing true with a null container makes the !! throw.
        val view = inflater.inflate(R.layout.fragment_register_option_dialog, container, false)
        if (attachToRoot) container!!.addView(view)
        // Id of the view being looked up, reported when that view is missing
        var id = R.id.clCancel
        // Each lookup searches the inflated tree; a null result skips every later lookup and drops
        // straight to the throw, with id still holding this view's id.
        val clCancel = view.findViewById<ConstraintLayout>(id)
        if (clCancel != null) {
            id = R.id.clDownload
            val clDownload = view.findViewById<ConstraintLayout>(id)
            if (clDownload != null) {
                id = R.id.clPrint
                val clPrint = view.findViewById<ConstraintLayout>(id)
                if (clPrint != null) {
                    id = R.id.clScheduleDelivery
                    val clScheduleDelivery = view.findViewById<ConstraintLayout>(id)
                    if (clScheduleDelivery != null) {
                        id = R.id.clShareByWhatsapp
                        val clShareByWhatsapp = view.findViewById<ConstraintLayout>(id)
                        // This is the last of the five rows checked, and the rows are the only
                        // clickable areas the binding keeps.
                        if (clShareByWhatsapp != null) {
                            id = R.id.ivCancel
                            // The icons, the linear layout and the labels must all exist, yet the
                            // binding holds no reference to any of them, so a missing one still
                            // fails inflation.
                            val ivCancel = view.findViewById<AppCompatImageView>(id)
                            if (ivCancel != null) {
                                id = R.id.ivDownload
                                val ivDownload = view.findViewById<AppCompatImageView>(id)
                                if (ivDownload != null) {
                                    id = R.id.ivPrint
                                    val ivPrint = view.findViewById<AppCompatImageView>(id)
                                    if (ivPrint != null) {
                                        id = R.id.ivScheduleDelivery
                                        val ivScheduleDelivery = view.findViewById<AppCompatImageView>(id)
                                        if (ivScheduleDelivery != null) {
                                            id = R.id.ivWhatsapp
                                            val ivWhatsapp = view.findViewById<AppCompatImageView>(id)
                                            if (ivWhatsapp != null) {
                                                // linearLayout is checked between the icons and the
                                                // labels, so a layout missing both it and a label
                                                // reports linearLayout.
                                                id = R.id.linearLayout
                                                val linearLayout = view.findViewById<LinearLayout>(id)
                                                if (linearLayout != null) {
                                                    id = R.id.tvCancel
                                                    val tvCancel = view.findViewById<AppCompatTextView>(id)
                                                    if (tvCancel != null) {
                                                        id = R.id.tvDownload
                                                        val tvDownload = view.findViewById<AppCompatTextView>(id)
                                                        if (tvDownload != null) {
                                                            id = R.id.tvPrint
                                                            val tvPrint = view.findViewById<AppCompatTextView>(id)
                                                            if (tvPrint != null) {
                                                                id = R.id.tvScheduleDelivery
                                                                val tvScheduleDelivery = view.findViewById<AppCompatTextView>(id)
                                                                if (tvScheduleDelivery != null) {
                                                                    id = R.id.tvWhatsapp
                                                                    val tvWhatsapp = view.findViewById<AppCompatTextView>(id)
                                                                    if (tvWhatsapp != null) {
                                                                        id = R.id.vSpaceStart
                                                                        // The spacers are fetched as plain View, so a view
                                                                        // of any type under these ids passes the check.
                                                                        val vSpaceStart = view.findViewById<View>(id)
                                                                        if (vSpaceStart != null) {
                                                                            id = R.id.vSpaceTop
                                                                            val vSpaceTop = view.findViewById<View>(id)
                                                                            if (vSpaceTop != null) {
                                                                                // Only the root, the five rows and the two spacers
                                                                                // go into the binding; the root must be a
                                                                                // ConstraintLayout or the cast throws
                                                                                // ClassCastException.
                                                                                return FragmentRegisterOptionDialogBinding(view as ConstraintLayout, clCancel, clDownload, clPrint, clScheduleDelivery, clShareByWhatsapp, vSpaceStart, vSpaceTop)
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if tvPrint is missing, every earlier
        // check has passed, id holds R.id.tvPrint, and the message carries that view's resource
        // name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

}
