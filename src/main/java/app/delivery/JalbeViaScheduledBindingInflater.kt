/*
 * Inflates the scheduled-delivery layout and turns it into a JalbeViaScheduledBinding. invoke
 * inflates the layout without attaching it, adds it to the parent only when asked, and then hands
 * the view to bind. bind looks up each required child in a fixed order and throws, naming the
 * first child it cannot find. The header, the progress bar and the three title texts must be
 * present, but they are not passed to the binding.
 */
package app.delivery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.delivery.res.JalbeViaLayoutIds
import app.delivery.res.JalbeViaViewIds
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import ui.layout.bindings.JalbeViaScheduledBinding

/**
 * Implementing Function3 lets this object be passed anywhere a (LayoutInflater, ViewGroup?,
 * Boolean) -> binding factory is expected.
 */
object JalbeViaScheduledBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, JalbeViaScheduledBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?, attachToParent: Boolean
    ): JalbeViaScheduledBinding {

        // attachToRoot is false so that inflate returns the inflated layout root rather than the
        // parent; attaching is done by hand below.
        val view = inflater.inflate(JalbeViaLayoutIds.fragment_notebook_delivery_scheduled,
            parent, false)

        if (attachToParent) {
            // If attachToParent is true and parent is null, this line throws a
            // NullPointerException.
            parent!!.addView(view)
        }
        return bind(view)
    }

    fun bind(root: View): JalbeViaScheduledBinding {
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = JalbeViaViewIds.btnRecordDelivery
        val btnRecordDelivery = ViewBindings.findChildViewById<AppCompatButton>(root, id)
        if (btnRecordDelivery != null) {
            id = JalbeViaViewIds.cbgDate
            val cbgDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id)
            if (cbgDate != null) {
                id = JalbeViaViewIds.cbgInfo
                val cbgInfo = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id)
                if (cbgInfo != null) {
                    // This cast runs only after the first three children are found; a root that is
                    // not a ConstraintLayout throws ClassCastException here.
                    val rootLayout = root as ConstraintLayout
                    id = JalbeViaViewIds.clHeader
                    // The header is only checked for presence and is not kept.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(root, id) != null) {
                        id = JalbeViaViewIds.clLoading
                        val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                        if (clLoading != null) {
                            id = JalbeViaViewIds.ivClose
                            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                            if (ivClose != null) {
                                id = JalbeViaViewIds.pbLoading
                                if (ViewBindings.findChildViewById<ProgressBar>(root, id) != null) {
                                    id = JalbeViaViewIds.tvTitleDate
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                                        id = JalbeViaViewIds.tvTitleDetail
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                                            id = JalbeViaViewIds.tvTitleInfo
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(root, id) != null) {
                                                // The binding keeps the root and five children: the
                                                // button, both component boxes, the loading
                                                // container and the close icon.
                                                return JalbeViaScheduledBinding(
                                                    rootLayout, btnRecordDelivery, cbgDate, cbgInfo, clLoading, ivClose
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
        // id still holds the last id assigned, which is the lookup that failed; for example, a
        // missing cbgInfo reports the resource name of cbgInfo.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".concat(resourceName))
    }
}
