package preference

import javax.inject.Inject
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.User
import session.SessionStore

/**
 * Reads and writes the session preferences. The screens read the store directly (under several
 * names, all the same SessionStore) and write through the setters below.
 */
class PreferenceUseCase @Inject constructor(
    val preferenceRepository: SessionStore,
) {
    val preferences: SessionStore get() = preferenceRepository
    val preferenceManager: SessionStore get() = preferenceRepository
    val preferencesRepository: SessionStore get() = preferenceRepository
    val preferenceEditor: SessionStore get() = preferenceRepository
    val repository: SessionStore get() = preferenceRepository
    val manager: SessionStore get() = preferenceRepository

    /** Clears the whole session, the service token and the force-subscription flag included. */
    fun clearSession() = preferenceRepository.clearSessionPreference(false, false)

    fun setShowedTooltipNotebook(showed: Boolean) = preferenceRepository.saveIsShowedTooltipNotebook(showed)

    fun setShowedTooltipInvoicing(showed: Boolean) = preferenceRepository.saveIsShowedTooltipInvoicing(showed)

    fun setIsShowedTooltipInvoicing(showed: Boolean) = preferenceRepository.saveIsShowedTooltipInvoicing(showed)

    fun setNumberAttempts(attempts: Int) = preferenceRepository.saveNumberAttempts(attempts)

    fun setPrinterUseNewVersion(useNewVersion: Boolean) = preferenceRepository.saveIsPrinterUseNewVersion(useNewVersion)

    fun deleteGartaTor() = preferenceRepository.deleteGartaTor()

    fun setNotebookCode(notebookCode: String?) = preferenceRepository.saveNotebookCode(notebookCode)

    fun setInvoiceCode(invoiceCode: String?) = preferenceRepository.saveInvoiceCode(invoiceCode)

    fun setUseElectronicReceipt(useElectronicReceipt: Boolean) =
        preferenceRepository.saveUseElectronicReceipt(useElectronicReceipt)

    fun setCompanyId(companyId: String) = preferenceRepository.saveCompanyId(companyId)

    fun setStoreId(storeId: String) = preferenceRepository.saveStoreId(storeId)

    fun setStoreDetail(storeDetail: StoreDetail?) = preferenceRepository.saveStoreDetail(storeDetail)

    fun setNotebookTaxId(taxId: Int) = preferenceRepository.saveNotebookTaxId(taxId)

    fun setUserId(userId: String) = preferenceRepository.saveUserId(userId)

    fun setUser(user: User?) = preferenceRepository.saveUser(user)
}
