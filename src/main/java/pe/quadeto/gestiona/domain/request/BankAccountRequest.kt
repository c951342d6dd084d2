package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Body of the register and update bank account requests. A null bankAccountId means a new
 * account.
 */
data class BankAccountRequest(
    @SerializedName("id") val bankAccountId: String?,
    @SerializedName("companyId") val companyId: String?,
    @SerializedName("bankType") val bankType: String?,
    @SerializedName("currencyType") val currencyType: String?,
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("cci") val interbankAccount: String?,
    @SerializedName("benefitName") val benefitName: String?,
    @SerializedName("storeId") val storeId: String?
)
