/*
 * Inflates the bank accounts layout and builds a ListScreenAltBinding from it, with the same
 * inflater, container and attach parameters as a generated view binding's inflate. The root is
 * always inflated unattached and is added to the container by hand only when asked. Each required
 * child is then looked up by ID, and the binding is built from the root and four of those views.
 */
package app.bankaccounts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding3.ListScreenAltBinding
import app.resources3.LayoutIds
import app.resources3.ViewIds

object BankAccountsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ListScreenAltBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ) =
        inflater.inflate(LayoutIds.fragment_bank_accounts, container, false).run {
            // attachToParent requires a non-null container; with null the !! throws before any
            // view lookup.
            if(attachToParent) container!!.addView(this)

            // The first required child view that is missing is reported by its resource name
            val missingView = { id: Int ->
                NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
            }

            // The cast assumes the layout's root is a ConstraintLayout and throws
            // ClassCastException otherwise.
            val clContentLayout = this as ConstraintLayout
            // Every lookup throws the missing-view exception on null, so inflating fails on the
            // first absent ID in this order, including views not passed to the binding.
            val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(this, ViewIds.clHeader)
                ?: throw missingView(ViewIds.clHeader)
            val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(this, ViewIds.clLoading)
                ?: throw missingView(ViewIds.clLoading)
            val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(this, ViewIds.ivClose)
                ?: throw missingView(ViewIds.ivClose)
            val pbLoading = ViewBindings.findChildViewById<ProgressBar>(this, ViewIds.pbLoading)
                ?: throw missingView(ViewIds.pbLoading)
            val rvBankAccounts = ViewBindings.findChildViewById<RecyclerView>(this, ViewIds.rvBankAccounts)
                ?: throw missingView(ViewIds.rvBankAccounts)
            val srlBankAccounts = ViewBindings.findChildViewById<SwipeRefreshLayout>(this, ViewIds.srlBankAccounts)
                ?: throw missingView(ViewIds.srlBankAccounts)
            val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(this, ViewIds.tvTitleSettingFastGuide)
                ?: throw missingView(ViewIds.tvTitleSettingFastGuide)

            // Argument order must match the binding constructor's parameters.
            return@run ListScreenAltBinding(
                clContentLayout,
                clLoading,
                ivClose,
                rvBankAccounts,
                srlBankAccounts
            )
        }
}
