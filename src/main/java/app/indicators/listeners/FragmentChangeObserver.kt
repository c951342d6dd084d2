package app.indicators.listeners

import androidx.lifecycle.Observer
import databinding.FragmentTermsAndConditionsBinding
import app.dialogs.ConvertingRegisterToVoucherBinding
import app.register.voucher.ConvertingRegisterToVoucherDialog
import app.register.voucher.DashOrEmptySupplier
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.getListBank
import pe.quadeto.gestiona.common.ktx.getListLocalWayPay
import pe.quadeto.gestiona.common.ktx.getListWayPayToMultiple
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.mapToBanks
import pe.quadeto.gestiona.common.model.DataCart
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment
import pe.quadeto.gestiona.integrator_authentication.termsAndConditions.TermsAndConditionsFragment
import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment
import pe.quadeto.gestiona.invoicing_indicators.InvoicingIndicatorFragment
import pe.quadeto.gestiona.invoicing_indicators.databinding.FragmentInvoicingIndicatorBinding
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity
import pe.quadeto.gestiona.notebook_products.listProducts.GalleRoFragment

/**
 * Clase con múltiples casos para manejar observadores de cambios de datos
 */
class FragmentChangeObserver(
    val owner: Any,
    val case: Int) : Observer<Any?> {
    /**
     * The changed value is ignored; case alone picks the action, and owner must be the type that
     * case casts to, or ClassCastException is thrown.
     */
    override fun onChanged(value: Any?) {
        
        // Any case outside 0..7 falls to the GalleRoFragment branch, so its owner must be
        // that type.
        when (this.case) {
            0 -> {
                val fragment = this.owner as InvoicingIndicatorFragment
                InvoicingIndicatorFragment.reloadIndicators(fragment, type = (fragment.binding as
                        FragmentInvoicingIndicatorBinding).cfdPeriod.getFilterDateReset(), withLoading = true)
            }
            1 -> {
                val activity = this.owner as ZenriLiaActivity
                // Same arguments (1, 35, true) as cases 4 and 7.
                activity.viewModel.getUbigeos(1, 35, true)
            }
            2 -> {
                val dialog = this.owner as ConvertingRegisterToVoucherDialog
                // A null or blank register code is replaced by the value from DashOrEmptySupplier
                // before it is shown.
                val registerCode = dialog.viewModel.registerCode
                (dialog.binding as ConvertingRegisterToVoucherBinding).tvRegisterCode.
                        setText(registerCode.ifNullOrBlank(DashOrEmptySupplier.DASH))
                // Payment lists are rebuilt from the dialog on every change; the bank list goes
                // through mapToBanks before being passed to getRegister.
                var payments: DataCart = DataCart(listWayPay = dialog.getListLocalWayPay(),
                        listBank = dialog.getListBank().mapToBanks(), listMultipleWayPay = dialog.getListWayPayToMultiple())
                dialog.viewModel.getRegister(payments)
            }
            3 -> {
                // Stops the refresh spinner and hides loading with invisible, which keeps its
                // space in the layout, unlike gone.
                val fragment = this.owner as StoreDataFragment
                fragment.binding.swipeRefreshLayout.setRefreshing(false)
                fragment.binding.loadingView.invisible()
            }
            4 -> {
                val activity = this.owner as IxdaLioActivity
                activity.listViewModel.getInventoryProducts(1, 35, true)
            }
            5 -> {
                // Resets the terms screen: loading gone, accept disabled, checkbox cleared and the
                // list emptied.
                val fragment = this.owner as TermsAndConditionsFragment
                (fragment.binding as FragmentTermsAndConditionsBinding).loadingView.gone()
                (fragment.binding as FragmentTermsAndConditionsBinding).acceptButton.disable()
                (fragment.binding as FragmentTermsAndConditionsBinding).termsCheckBox.setChecked(false)
                val adapter = fragment.adapter
                (adapter.items as ArrayList<Any?>).clear()
                (adapter.items as ArrayList<Any?>).addAll(emptyList())
                // notifyDataSetChanged redraws the whole list after the items are replaced.
                adapter.notifyDataSetChanged()
            }
            6 -> {
                val fragment = this.owner as CreditNotesFragment
                // Passes no filter and shows no loading, unlike case 0, which reloads with loading
                // shown.
                CreditNotesFragment.applyFilter(fragment, filterDates = fragment.binding.dateFilter.getFilterDateReset(),
                        commonFilter = null, isDateFilterEnable = true)
            }
            7 -> {
                val activity = this.owner as NotebookSearchListClientActivity
                activity.viewModel.getClients(1, 35, true)
            }
            else -> {
                val fragment = this.owner as GalleRoFragment
                // Only the page is passed; the other parameters take their defaults.
                fragment.viewModel.getInventoryProducts(1, isLoading = true)
            }
        }
    }
}
