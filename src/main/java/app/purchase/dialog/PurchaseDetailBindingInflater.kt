/*
 * Creates the purchase detail dialog binding. The layout is inflated without attaching and is
 * added to the parent only when requested. Each required view is then fetched by id, and a
 * NullPointerException naming the resource is thrown when one is missing. Eighteen views are
 * checked, but only the root and nine views reach the binding constructor; the others serve purely
 * as a presence check on the layout.
 */
package app.purchase.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import pe.quadeto.gestiona.common.R
import app.databinding2.FragmentGarvoNexDetailDialogBinding

// Inflates the purchase detail dialog layout and fails with the missing view's name when a required view is absent.
internal object PurchaseDetailBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentGarvoNexDetailDialogBinding {
    /**
     * Overrides the function type's invoke, so this object can be passed wherever an inflater
     * lambda is expected, as in PurchaseDetailDialogFragment's base class constructor.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean,
    ): FragmentGarvoNexDetailDialogBinding {
        // attachToRoot is false here so the view is not added twice when attach is true.
        val view = inflater.inflate(R.layout.fragment_notebook_purchase_detail_dialog, parent, false)
        // A true attach with a null parent throws on the double-bang.
        if (attach) parent!!.addView(view)
        // Every lookup uses the same pattern: a null result hits the elvis branch, and
        // getResourceName turns the numeric id into its full resource name for the message.
        val btnClose = view.findViewById<AppCompatButton?>(R.id.btnClose)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btnClose)}")
        // clHeader, clLoading and clUpdateStock are only checked for presence, not bound.
        val clHeader = view.findViewById<ConstraintLayout?>(R.id.clHeader)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clHeader)}")
        val clLoading = view.findViewById<ConstraintLayout?>(R.id.clLoading)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clLoading)}")
        val clUpdateStock = view.findViewById<ConstraintLayout?>(R.id.clUpdateStock)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clUpdateStock)}")
        val ivClose = view.findViewById<AppCompatImageView?>(R.id.ivClose)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivClose)}")
        // ivPerson, nsUpdateStock and pbLoadingTotal are likewise presence checks only.
        val ivPerson = view.findViewById<AppCompatImageView?>(R.id.ivPerson)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ivPerson)}")
        val nsUpdateStock = view.findViewById<NestedScrollView?>(R.id.nsUpdateStock)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nsUpdateStock)}")
        val pbLoadingTotal = view.findViewById<ProgressBar?>(R.id.pbLoadingTotal)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.pbLoadingTotal)}")
        // tvDateUpdate and the other update fields are bound, since PurchaseDetailDialogFragment
        // shows, hides and fills them.
        val tvDateUpdate = view.findViewById<AppCompatTextView?>(R.id.tvDateUpdate)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvDateUpdate)}")
        val tvDocumentNumber = view.findViewById<AppCompatTextView?>(R.id.tvDocumentNumber)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvDocumentNumber)}")
        val tvDocumentNumberUpdate = view.findViewById<AppCompatTextView?>(R.id.tvDocumentNumberUpdate)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvDocumentNumberUpdate)}")
        val tvDocumentType = view.findViewById<AppCompatTextView?>(R.id.tvDocumentType)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvDocumentType)}")
        val tvDocumentTypeUpdate = view.findViewById<AppCompatTextView?>(R.id.tvDocumentTypeUpdate)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvDocumentTypeUpdate)}")
        // tvPurchaseData is checked but not bound.
        val tvPurchaseData = view.findViewById<AppCompatTextView?>(R.id.tvPurchaseData)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvPurchaseData)}")
        val tvRegistrationDate = view.findViewById<AppCompatTextView?>(R.id.tvRegistrationDate)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvRegistrationDate)}")
        // The recorded title is checked only, while the update title below is bound so its
        // visibility can be toggled.
        val tvTitlePurchaseWasRecorded = view.findViewById<AppCompatTextView?>(R.id.tvTitlePurchaseWasRecorded)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitlePurchaseWasRecorded)}")
        val tvTitlePurchaseWasUpdate = view.findViewById<AppCompatTextView?>(R.id.tvTitlePurchaseWasUpdate)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTitlePurchaseWasUpdate)}")
        // Looked up as a plain View because any view type satisfies the presence check.
        val vLine = view.findViewById<View?>(R.id.vLine)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.vLine)}")
        // Arguments are positional, so this order must follow the binding constructor's parameter
        // order. The cast requires the root to be a ConstraintLayout.
        return FragmentGarvoNexDetailDialogBinding(
            view as ConstraintLayout,
            btnClose,
            ivClose,
            tvDateUpdate,
            tvDocumentNumber,
            tvDocumentNumberUpdate,
            tvDocumentType,
            tvDocumentTypeUpdate,
            tvRegistrationDate,
            tvTitlePurchaseWasUpdate,
        )
    }
}
