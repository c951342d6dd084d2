/*
 * Holds a subscription beneficiary's bank account details as parsed from JSON and copies them
 * field by field into the SubscriptionBeneficiaryAccountNumber model.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SubscriptionBeneficiaryAccountNumber

class SubscriptionBeneficiaryAccountNumberResponse(
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("interbankAccount") val interbankAccount: String?,
    @SerializedName("beneficiary") val beneficiary: String?
) {
    companion object {
        /**
         * Unlike the mappers in the other files, this one passes nulls through unchanged, so the
         * model receives absent fields as null.
         */
        fun toSubscriptionBeneficiaryAccountNumber(response: SubscriptionBeneficiaryAccountNumberResponse) =
            SubscriptionBeneficiaryAccountNumber(
                accountNumber = response.accountNumber,
                interbankAccount = response.interbankAccount,
                beneficiary = response.beneficiary
            )
    }
}
