/*
 * Handles user data results as a (Any?) -> Unit callback, with caseIndex fixed per instance. The
 * main path takes a loaded DataUser and checks that user, store and company carry the ids and
 * codes needed. It then stores them through the fragment's view model, and afterwards either
 * updates carts for a changed tax type or refills the form. Incomplete data instead clears
 * preferences and opens AuthActivity.
 */
package app.user.sync

import tls.o
import app.component.binding.ComponentFormBinding
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.integrator_settings.user.UserDataFragment
import tls.NavigationHelper

/**
 * Firma esperada:  (Any?) -> Unit
 *
 *  caseIndex 0 → Boolean, visibilidad de contentLayout
 *  caseIndex 1 → String, detiene el refresco
 *  caseIndex 2 → DataUser, guarda los datos del usuario o vuelve a la autenticación
 *  otro valor → View, vuelve atrás con el controlador de navegación
 */

class UserDataResultHandler (
    private val fragment: UserDataFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(caseIndex){
            0 -> {
                // The nullable cast lets a null value through to setVisibilityFromBoolean, while a
                // non-Boolean value throws ClassCastException.
                val isEditingUser = value as Boolean?
                val binding = this.fragment.binding as ComponentFormBinding

                isEditingUser.setVisibilityFromBoolean(binding.contentLayout)
            }
            1 -> {
                this.fragment.stopRefreshing()
            }
            2 -> {
                // Non-null cast: a null value throws here, before the body is made visible.
                val dataUser = value as DataUser
                val binding = this.fragment.binding as ComponentFormBinding

                binding.llBodyDataUser.visible()

                // These are captured before the save calls below, so the later comparison uses the
                // company, store and detail known before this response.
                val companyId = this.fragment.viewModel.companyId
                val storeId = this.fragment.viewModel.storeId
                val storeDetail = this.fragment.viewModel.storeDetail


                val user = dataUser.user

                val store = user?.storeUserInformation?.store
                val storeIdUserInformation = store?.id
                val company = store?.company
                val companyIdUserInformation = store?.company?.id

                // Any null or blank piece takes the else branch; for example, a company with an
                // empty notebookCode clears preferences and opens AuthActivity even when every id
                // is present.
                if (user != null && user.id.isNotBlank()
                    && store != null && company != null
                    && companyIdUserInformation != null && companyIdUserInformation.isNotBlank()
                    && storeIdUserInformation != null && storeIdUserInformation.isNotBlank()
                    && company.id.isNotBlank()
                    && company.invoiceCode.isNotBlank()
                    && company.notebookCode.isNotBlank()
                ) {

                    val storeDetailUserInformation = store.storeDetail

                    this.fragment.viewModel.saveUser(user)
                    this.fragment.viewModel.saveUserId(user.id)
                    this.fragment.viewModel.saveStoreId(storeIdUserInformation)
                    this.fragment.viewModel.saveCompanyId(companyIdUserInformation)
                    this.fragment.viewModel.saveUseElectronicReceipt(store.isUseElectronicReceipt)
                    this.fragment.viewModel.saveIsPrinterUseNewVersion(user.isPrinterUseNewVersion)

                    this.fragment.viewModel.saveInvoiceCode(company.invoiceCode)
                    this.fragment.viewModel.saveNotebookCode(company.notebookCode)

                    this.fragment.viewModel.saveStoreDetail(storeDetailUserInformation)

                    // Example: with stored C1/S1 and tax type A, a response for C1/S1 with type B
                    // updates the carts and skips fillUserData. A response for store S2 refills
                    // the form whatever its tax type. Two null tax types count as equal.
                    if (companyId == companyIdUserInformation &&
                        storeId == storeIdUserInformation &&
                        storeDetail?.taxType != storeDetailUserInformation?.taxType
                    ) {
                        this.fragment.viewModel.updateCartsByTaxType(store.storeDetail?.taxType)
                    } else {
                        this.fragment.fillUserData(user)
                    }
                } else {
                    this.fragment.stopRefreshing()
                    this.fragment.viewModel.clearPreference()

                    this.fragment.navigateToActivity("pe.quadeto.gestiona.integrator_authentication.AuthActivity", true)
                }
            }
            else -> {
                NavigationHelper.navController(this.fragment).o()
            }
        }
    }
}
