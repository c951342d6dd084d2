package pe.quadeto.gestiona.common.interfaces.notifications

import pe.quadeto.gestiona.common.model.User

interface BasePreferenceDataNotification {
    /**
     * Only serviceToken is non-null; every other one may return null.
     */
    val serviceToken: String
    val userId: String?
    val user: User?
    val invoiceCode: String?
    val notebookCode: String?
    val companyId: String?
    val storeId: String?

    fun saveCopyOfDeviceToken(deviceToken: String)
}
