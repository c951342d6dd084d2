package app.preferences

import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.User
import session.SessionStore

/**
 * Each setter forwards its value unchanged to SessionStore, with no validation or defaulting here.
 * The store's own reads, saves and deletes are answered by the store itself (its callers use both).
 */
class PreferenceEditor(
    @JvmField val preferenceManager: SessionStore
) : SessionStore by preferenceManager {
    /** The same store under the names the view models and their jobs read it by. */
    val preferences: SessionStore get() = preferenceManager
    val preferenceRepository: SessionStore get() = preferenceManager
    val preferencesRepository: SessionStore get() = preferenceManager
    val preferenceEditor: SessionStore get() = preferenceManager
    val repository: SessionStore get() = preferenceManager
    val manager: SessionStore get() = preferenceManager

    /** Clears the whole session, the service token and the force-subscription flag included. */
    fun clearSession() = preferenceManager.clearSessionPreference(false, false)

    fun setShowedTooltipNotebook(showed: Boolean) = preferenceManager.saveIsShowedTooltipNotebook(showed)

    fun setShowedTooltipInvoicing(showed: Boolean) = preferenceManager.saveIsShowedTooltipInvoicing(showed)

    fun setShowedTooltipIntegrator(showed: Boolean) = preferenceManager.saveIsShowedTooltipIntegrator(showed)

    fun setPrinterUseNewVersion(useNewVersion: Boolean) = preferenceManager.saveIsPrinterUseNewVersion(useNewVersion)

    override fun deleteGartaTor() {
        preferenceManager.deleteGartaTor()
    }

    /**
     * Like the nullable setters below, a null id goes straight to the store.
     */
    fun setCompanyId(id: String?) {
        preferenceManager.saveCompanyId(id)
    }

    /**
     * Nullable setters hand null straight to the store, which decides what null means.
     */
    fun setInvoiceCode(value: String?) {
        preferenceManager.saveInvoiceCode(value)
    }

    fun setInvoicingTaxId(value: Int) {
        preferenceManager.saveInvoicingTaxId(value)
    }

    fun setGartaTor(value: GartaTor?) {
        preferenceManager.saveGartaTor(value)
    }

    fun setUser(value: User?) {
        preferenceManager.saveUser(value)
    }

    companion object {
        @JvmStatic
        fun clearSession(editor: PreferenceEditor) {
            editor.preferenceManager.clearSessionPreference(false, false)
        }
    }

    fun setIsPrinterUseNewVersion(value: Boolean) {
        preferenceManager.saveIsPrinterUseNewVersion(value)
    }

    fun setIsShowedTooltipIntegrator(value: Boolean) {
        preferenceManager.saveIsShowedTooltipIntegrator(value)
    }

    fun setIsShowedTooltipInvoicing(value: Boolean) {
        preferenceManager.saveIsShowedTooltipInvoicing(value)
    }

    fun setIsShowedTooltipNotebook(value: Boolean) {
        preferenceManager.saveIsShowedTooltipNotebook(value)
    }

    fun setNotebookCode(value: String?) {
        preferenceManager.saveNotebookCode(value)
    }

    fun setNotebookTaxId(value: Int) {
        preferenceManager.saveNotebookTaxId(value)
    }

    fun setNumberAttempts(value: Int) {
        preferenceManager.saveNumberAttempts(value)
    }

    fun setPrinterTypeId(value: Int) {
        preferenceManager.savePrinterTypeId(value)
    }

    fun setStoreDetail(value: StoreDetail?) {
        preferenceManager.saveStoreDetail(value)
    }

    fun setStoreId(id: String?) {
        preferenceManager.saveStoreId(id)
    }

    fun setUseElectronicReceipt(value: Boolean) {
        preferenceManager.saveUseElectronicReceipt(value)
    }

    fun setUserId(id: String?) {
        preferenceManager.saveUserId(id)
    }
}
