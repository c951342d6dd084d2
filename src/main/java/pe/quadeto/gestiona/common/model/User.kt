/*
 * Parcelable user profile whose helpers read through the optional storeUserInformation, turning a
 * missing link into false, an empty list or null, so callers avoid their own null chains.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords

@Parcelize
data class User(
    val id: String,
    val firstName: String,
    val lastName: String,
    var email: String,
    val phone: String,
    val dni: String,
    val address: String,
    val ubigeo: Ubigeo?,
    val storeUserInformation: StoreUserInformation?,
    val listSubscriptionRules: List<SubscriptionRule>
) : Parcelable {
    /**
     * Each part is trimmed, then the joined text is trimmed again so a blank part leaves no stray
     * space: " ana " with "" gives "ana" before capitalizeAllWords runs.
     */
    fun fullName() =
        "${firstName.trim()} ${lastName.trim()}".trim().capitalizeAllWords()

    fun getBillerConfig() = this.storeUserInformation?.store?.billerConfig

    fun getIsGlobalAdmin(): Boolean = storeUserInformation?.isGlobalAdmin ?: false

    fun getIsPrinterUseNewVersion(): Boolean {
        // False when storeUserInformation, store or printerConfiguration is absent.
        return this.storeUserInformation?.store?.printerConfiguration?.useNewVersion ?: false
    }

    fun getListPermission(): List<Permission> =
        storeUserInformation?.listPermission ?: emptyList()

    fun getListStoreUserInformationPermissionGroup(): List<StoreUserInformationPermissionGroup> =
        storeUserInformation?.listStoreUserInformationPermissionGroup?: emptyList()

    fun getRole() = storeUserInformation?.role

    fun getUserInformation() = storeUserInformation?.userInformation

}
