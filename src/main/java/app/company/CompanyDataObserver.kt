/*
 * Reacts to observed values for the company data screen, with the constructor's integer selector
 * fixing which kind of value one instance handles and how the untyped data is cast. Selectors 0 to
 * 5 cover the document-lookup loading state, the loading overlay, ending pull-to-refresh, the
 * regime list, the signed-in user payload and a looked-up client; any other selector navigates
 * back. Every branch works directly on the fragment's binding, adapter and view model, so the
 * fragment's views must be bound when a value arrives.
 */
package app.company

import androidx.navigation.fragment.findNavController
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.Regime
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment

class CompanyDataObserver(private val fragment: CompanyDataFragment, private val value: Int) : (Any?) -> Unit {
    override operator fun invoke(data: Any?) {
        when(value)  {
            0 -> {
                // The cast is to non-null Boolean, so null throws; true locks the three edit boxes
                // and save button while the spinner shows, false reverses each step.
                if(data as Boolean) {
                    fragment.binding.pbDBLoadingNumberDocument.visible()
                    fragment.binding.cbgDBNumberDocument.getEdtBox()?.disable()
                    fragment.binding.cbgDBBusinessName.getEdtBox()?.disable()
                    fragment.binding.cbgDBAddress.getEdtBox()?.disable()
                    fragment.binding.btnDBSave.disable()
                } else {
                    fragment.binding.pbDBLoadingNumberDocument.gone()
                    fragment.binding.cbgDBNumberDocument.getEdtBox()?.enable()
                    fragment.binding.cbgDBBusinessName.getEdtBox()?.enable()
                    fragment.binding.cbgDBAddress.getEdtBox()?.enable()
                    fragment.binding.btnDBSave.enable()
                }
            }
            1 -> {
                // Unlike branch 0, this cast accepts null and leaves its handling to the helper.
                CommonHelpers.setVisibilityFromBoolean(data as Boolean?, false, 1, null, fragment.binding.clLoading)
            }
            2 -> {
                fragment.binding.srlCompanyData.isRefreshing = false
            }
            3 -> {
                // The adapter list is replaced with a mutable copy and fully redrawn; the
                // unchecked cast means wrong element types surface only when items are read.
                with(fragment.rvRegimeTypesAdapter) {
                    @Suppress("UNCHECKED_CAST")
                    itemsList = (data as List<Regime>).toMutableList()
                    notifyDataSetChanged()
                }
            }
            4 -> {
                val dataUser = data as DataUser
                fragment.binding.llBodyDataBusiness.visible()
                // Read before the save calls below overwrite them, so the later comparison sets
                // the old session against the new payload.
                val companyId = fragment.viewModel.companyId
                val storeId = fragment.viewModel.storeId
                val storeDetail = fragment.viewModel.storeDetail
                val user = dataUser.user
                val store = user?.storeUserInformation?.store
                val newStoreId = store?.id
                val company = store?.company
                val newCompanyId = store?.company?.id
                // Every listed id and code must be present and non-blank; failing any one sends
                // the user to authentication instead.
                if (user != null && !user.id.isBlank() && store != null && company != null
                    && !newCompanyId.isNullOrBlank() && !newStoreId.isNullOrBlank()
                    && !company.id.isBlank() && !company.invoiceCode.isBlank() && !company.notebookCode.isBlank()) {
                    val regimeId = store.billerConfig?.regime?.id
                    if (!regimeId.isNullOrBlank()) {
                        with(fragment.rvRegimeTypesAdapter) {
                            // Only the regime whose id matches is marked and all others cleared;
                            // an empty adapter gets no marking and no redraw.
                            if (itemsList.size > 0) {
                                for (regime in itemsList) {
                                    regime.selected = regime.id == regimeId
                                }
                                notifyDataSetChanged()
                            }
                        }
                        fragment.binding.vRegimeTypes.visible()
                    } else {
                        fragment.binding.vRegimeTypes.gone()
                    }
                    val newStoreDetail = store.storeDetail
                    fragment.viewModel.saveUser(user)
                    fragment.viewModel.saveUserId(user.id)
                    fragment.viewModel.saveStoreId(newStoreId)
                    fragment.viewModel.saveCompanyId(newCompanyId)
                    fragment.viewModel.saveUseElectronicReceipt(store.isUseElectronicReceipt)
                    fragment.viewModel.saveIsPrinterUseNewVersion(user.isPrinterUseNewVersion)
                    fragment.viewModel.saveInvoiceCode(company.invoiceCode)
                    fragment.viewModel.saveNotebookCode(company.notebookCode)
                    fragment.viewModel.saveStoreDetail(newStoreDetail)
                    // Example: company ids both "C1", store ids both "S1" and a changed tax type
                    // update the carts and skip fillCompanyData; a different company or store, or
                    // an unchanged tax type, refills the form. Two null tax types count as equal.
                    if (companyId == newCompanyId && storeId == newStoreId && storeDetail?.taxType != newStoreDetail?.taxType) {
                        fragment.viewModel.updateCartsByTaxType(store.storeDetail?.taxType)
                    } else {
                        fragment.fillCompanyData(user)
                    }
                } else {
                    fragment.binding.srlCompanyData.isRefreshing = false
                    fragment.viewModel.clearPreference()
                    // Refresh stops and preferences are cleared before leaving, so the auth screen
                    // starts without this session's stored data.
                    fragment.navigateToActivity("pe.quadeto.gestiona.integrator_authentication.AuthActivity", true)
                }
            }
            5 -> {
                val client = data as Client
                when {
                    else -> {
                        val length = client.name.length
                        val cbgDBBusinessName = fragment.binding.cbgDBBusinessName
                        // An empty name or address leaves the field's current text untouched
                        // rather than blanking it.
                        if (length > 0) {
                            cbgDBBusinessName.setText(client.name)
                        }
                        when {
                            else -> {
                                val length = client.address.length
                                val cbgDBAddress = fragment.binding.cbgDBAddress
                                if (length > 0) {
                                    cbgDBAddress.setText(client.address)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
