/*
 * Inflates the credit note cancellation layout into a view binding and attaches it to the
 * container only when asked. Each expected child is looked up by id. Views the binding keeps are
 * cast to their widget types, and the rest are only checked for presence.
 */
package cancellation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentCreditNoteCancellationBinding

/**
 * Inflates the credit note cancellation layout and binds its views, failing on the first missing one.
 */
class CreditNoteCancellationBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreditNoteCancellationBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentCreditNoteCancellationBinding {
        // The layout is inflated with attachToRoot false and added by hand, so when attachToRoot
        // is true a null container fails on the non-null assertion.
        val view = layoutInflater.inflate(R.layout.fragment_credit_note_cancellation, container, false)
        if (attachToRoot) container!!.addView(view)

        fun require(id: Int): View = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        val button = require(R.id.btnRegisterCreditNote) as AppCompatButton
        require(R.id.clHeader)
        val clLoading = require(R.id.clLoading) as ConstraintLayout
        val ivClose = require(R.id.ivClose) as AppCompatImageView
        require(R.id.pbLoading)
        val rvCreditNote = require(R.id.rvCreditNote) as RecyclerView
        require(R.id.tvTitleCreditNote)
        // The root must be a ConstraintLayout; any other root type throws a ClassCastException
        // here.
        return FragmentCreditNoteCancellationBinding(
                view as ConstraintLayout,
                button,
                clLoading,
                ivClose,
                rvCreditNote
        )
    }
    /**
     * The inflater holds no state, so one shared instance serves every inflation.
     */
    companion object { val INFLATER = CreditNoteCancellationBindingInflater() }
}
