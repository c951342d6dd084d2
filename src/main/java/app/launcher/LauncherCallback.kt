/*
 * Observes LiveData values for the launcher activity and branches on a fixed key set at
 * construction. Key 0 reads the value as a Boolean and, when it is true, either calls getDataUser
 * if every stored session value is present, or ends the session. Any other key reads the value as
 * a DataUser and passes its store tax type to updateCartsByTaxType.
 */
package app.launcher

import androidx.lifecycle.Observer
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.launcher.LauncherActivity

class LauncherCallback(
    private val activity: LauncherActivity,
    private val key: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (key) {
            0 -> {
                if (it as Boolean) {

                    val dataUser = activity.viewModel.getUser()
                    val serviceToken = activity.viewModel.getServiceToken()
                    val deviceToken1 = activity.viewModel.getCopyOfDeviceToken()
                    val deviceToken2 = activity.viewModel.getDeviceToken()
                    val invoiceCode = activity.viewModel.getInvoiceCode()
                    val notebookCode = activity.viewModel.getNotebookCode()
                    val userId = activity.viewModel.getUserId()
                    val storeId = activity.viewModel.getStoreId()
                    val companyId = activity.viewModel.getCompanyId()
                    val forceSubscription = activity.viewModel.getForceSubscription()

                    // Every string must be non-null and non-blank and forceSubscription must be
                    // false. For example, a blank storeId alone sends control to the else branch.
                    if (dataUser != null && serviceToken != null && !serviceToken.isBlank() && deviceToken1 != null && !deviceToken1.isBlank() && deviceToken2 != null && !deviceToken2.isBlank() && invoiceCode != null && !invoiceCode.isBlank() && notebookCode != null && !notebookCode.isBlank() && userId != null && !userId.isBlank() && storeId != null && !storeId.isBlank() && companyId != null && !companyId.isBlank() && !forceSubscription) {
                        activity.viewModel.getDataUser()
                    } else {
                        val requestToken = activity.viewModel.getServiceToken()
                        // With a non-blank service token, logOut runs. With no token, preferences
                        // are cleared and the auth activity is opened directly.
                        if (requestToken != null && !requestToken.isBlank()) {
                            activity.logOut(true)
                        } else {
                            activity.viewModel.clearSessionPreference()
                            activity.navigateToActivity("pe.quadeto.gestiona.integrator_authentication.AuthActivity", true)
                        }
                    }
                }
            }
            else -> {
                // A null value yields a null tax type through the safe-call chain.
                val dataUser : DataUser? = it as DataUser?
                activity.viewModel.updateCartsByTaxType(dataUser?.user?.storeUserInformation?.store?.storeDetail?.taxType)
            }
        }
    }
}
