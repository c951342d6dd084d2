/*
 * Builds the step-one edit dialog's view binding by hand. It inflates the layout, attaches the
 * root to the parent if asked, and then looks up every required child in a fixed order. The first
 * lookup that finds nothing stops the chain, and the id left in the shared id variable names the
 * missing view in the thrown exception. When all lookups succeed, the root and ten of the found
 * views are passed positionally to the binding constructor.
 */
package dt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.jalrovo.databinding.FragmentGarvoNexEditOtherStepOneDialogBinding

/**
 * Holds no state; each call to inflate builds a new view tree.
 */
internal object OtherStepOneBindingInflater {
    /**
     * Returns a binding whose views all exist. It throws NullPointerException if any required view
     * is missing, or if attachToParent is true while parent is null.
     */
    internal fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentGarvoNexEditOtherStepOneDialogBinding {
        // Inflation never attaches here, so the returned view is always the layout's own root. The
        // parent is still passed so the root's layout parameters can be resolved against it.
        val root: View = inflater.inflate(R.layout.fragment_notebook_purchase_edit_other_step_one_dialog, parent, false)
        if (attachToParent) {
            // Attaching is done by hand; with a null parent, !! throws before any lookup runs.
            parent!!.addView(root)
        }
        // Holds the id currently looked up, so a missing view can be reported by name.
        var id = R.id.btnContinue
        // Each step reassigns id before its lookup, so when a step fails the id still points at
        // that view. For example, if cbgDate is absent, the chain stops with id equal to
        // R.id.cbgDate.
        val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(root, id)
        if (btnContinue != null) {
            id = R.id.cbgDate
            val cbgDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id)
            if (cbgDate != null) {
                id = R.id.cbgNewCorrelativeNumber
                val cbgNewCorrelativeNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id)
                if (cbgNewCorrelativeNumber != null) {
                    id = R.id.cbgOldCorrelativeNumber
                    val cbgOldCorrelativeNumber = ViewBindings.findChildViewById<ComponentBoxGeneric>(root, id)
                    if (cbgOldCorrelativeNumber != null) {
                        // The layout's root itself serves as clContentIncluded; if the root is not
                        // a ConstraintLayout, this cast throws ClassCastException rather than the
                        // missing-view error.
                        val clContentIncluded = root as ConstraintLayout
                        id = R.id.clForm
                        // Every view in this chain must exist in the layout, whether or not the
                        // binding receives it, so removing any one from the XML makes inflate
                        // throw.
                        val clForm = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                        if (clForm != null) {
                            id = R.id.clHeader
                            val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                            if (clHeader != null) {
                                id = R.id.clLoading
                                val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                                if (clLoading != null) {
                                    id = R.id.clUpdateData
                                    val clUpdateData = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                                    if (clUpdateData != null) {
                                        id = R.id.ivClose
                                        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                                        if (ivClose != null) {
                                            id = R.id.ivDocumentType
                                            val ivDocumentType = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                                            if (ivDocumentType != null) {
                                                id = R.id.ivPerson
                                                val ivPerson = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
                                                if (ivPerson != null) {
                                                    id = R.id.llTypeCurrent
                                                    val llTypeCurrent = ViewBindings.findChildViewById<LinearLayout>(root, id)
                                                    if (llTypeCurrent != null) {
                                                        id = R.id.nsPurchaseEdit
                                                        // The order of these checks decides which id is
                                                        // reported when several views are missing: only the
                                                        // first absent one in this sequence is named.
                                                        val nsPurchaseEdit = ViewBindings.findChildViewById<NestedScrollView>(root, id)
                                                        if (nsPurchaseEdit != null) {
                                                            id = R.id.pbLoadingTotal
                                                            val pbLoadingTotal = ViewBindings.findChildViewById<ProgressBar>(root, id)
                                                            if (pbLoadingTotal != null) {
                                                                id = R.id.rvGenericTypeV3
                                                                // Nothing here sets an adapter or layout manager on
                                                                // rvGenericTypeV3; the binding hands it over as
                                                                // found.
                                                                val rvGenericTypeV3 = ViewBindings.findChildViewById<RecyclerView>(root, id)
                                                                if (rvGenericTypeV3 != null) {
                                                                    id = R.id.tvClose
                                                                    val tvClose = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                    if (tvClose != null) {
                                                                        id = R.id.tvDocumentType
                                                                        val tvDocumentType = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                        if (tvDocumentType != null) {
                                                                            id = R.id.tvTitle
                                                                            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                            if (tvTitle != null) {
                                                                                id = R.id.tvTitleVoucher
                                                                                val tvTitleVoucher = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                                if (tvTitleVoucher != null) {
                                                                                    id = R.id.tvTitleVouchers
                                                                                    val tvTitleVouchers = ViewBindings.findChildViewById<AppCompatTextView>(root, id)
                                                                                    if (tvTitleVouchers != null) {
                                                                                        id = R.id.vLine
                                                                                        // vLine is the last check and is looked up as a
                                                                                        // plain View, so a view of any type with this id
                                                                                        // satisfies it.
                                                                                        val vLine = ViewBindings.findChildViewById<View>(root, id)
                                                                                        if (vLine != null) {
                                                                                            // Arguments are positional and must follow the
                                                                                            // binding constructor's parameter order; swapping
                                                                                            // two views of the same type would compile but bind
                                                                                            // the wrong widgets.
                                                                                            return FragmentGarvoNexEditOtherStepOneDialogBinding(clContentIncluded, btnContinue, cbgDate, cbgNewCorrelativeNumber, cbgOldCorrelativeNumber, clForm, ivClose, ivDocumentType, rvGenericTypeV3, tvClose, tvDocumentType)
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
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its package:id/name form for the message.
        val missingId = root.resources.getResourceName(id)
        // A null parent with attachToParent set also ends in NullPointerException, but that one
        // carries no view name, which tells the two apart.
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
