package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.SubscriptionBeneficiaryAccountNumber

class SubscriptionBeneficiaryAccountNumberResponse(
    @b_2("accountNumber") val accountNumber: String?,
    @b_2("interbankAccount") val interbankAccount: String?,
    @b_2("beneficiary") val beneficiary: String?
) {
    companion object {
        /**
         * Unlike the sibling mappers, absent fields stay null here instead of becoming empty
         * strings, so consumers must handle missing account data.
         */
        fun toSubscriptionBeneficiaryAccountNumber(response: SubscriptionBeneficiaryAccountNumberResponse) =
            SubscriptionBeneficiaryAccountNumber(
                accountNumber = response.accountNumber,
                interbankAccount = response.interbankAccount,
                beneficiary = response.beneficiary
            )
    }
}
