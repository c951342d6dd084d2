package pe.quadeto.gestiona.common.interfaces.notifications

import pe.quadeto.gestiona.common.model.User

interface BasePreferenceDataNotification {
    /**
     * Only getServiceToken is non-null; every other getter may return null.
     */
    fun getServiceToken(): String
    fun getUserId(): String?
    fun getUser(): User?
    fun getInvoiceCode(): String?
    fun getNotebookCode(): String?
    fun getCompanyId(): String?
    fun getStoreId(): String?

    fun saveCopyOfDeviceToken(deviceToken: String)
}
