package pe.quadeto.gestiona.data.network.response.product

import m9.b_2

import pe.quadeto.gestiona.common.model.BankAccount

class BankAccountResponse(
    @field:b_2("id") val id: String,
    @field:b_2("companyId") val companyId: String?,
    @field:b_2("bankType") val bankType: String?,
    @field:b_2("accountType") val accountType: String?,
    @field:b_2("accountNumber") val accountNumber: String?,
    @field:b_2("cci") val cci: String?,
    @field:b_2("benefitName") val benefitName: String?,
    @field:b_2("createdAt") val createdAt: String?,
    @field:b_2("updatedAt") val updatedAt: String?,
    @field:b_2("company") val company: String?,
) {
    companion object {

        /**
         * Unlike most mappers here, nulls pass through unchanged, and only id is non-null.
         * createdAt, updatedAt and company are read from the payload but are not copied into
         * BankAccount.
         */
        fun toBankAccount(response: BankAccountResponse): BankAccount {
            return BankAccount(
                id = response.id,
                companyId = response.companyId,
                bankType = response.bankType,
                accountType = response.accountType,
                accountNumber = response.accountNumber,
                cci = response.cci,
                benefitName = response.benefitName
            )
        }

        /**
         * An empty list maps to an empty list, and order is preserved.
         */
        fun toListBankAccounts(listBankAccountsResponse: List<BankAccountResponse>): List<BankAccount> {
            return listBankAccountsResponse.map { BankAccountResponse.toBankAccount(it) }
        }
    }
}
