/*
 * Maps a Gson-parsed bank account payload onto the BankAccount model. The companion converters are
 * the only path from the wire type to the model, one record at a time or a whole list.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName

import pe.quadeto.gestiona.common.model.BankAccount

class BankAccountResponse(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("companyId") val companyId: String?,
    @field:SerializedName("bankType") val bankType: String?,
    @field:SerializedName("accountType") val accountType: String?,
    @field:SerializedName("accountNumber") val accountNumber: String?,
    @field:SerializedName("cci") val cci: String?,
    @field:SerializedName("benefitName") val benefitName: String?,
    @field:SerializedName("createdAt") val createdAt: String?,
    @field:SerializedName("updatedAt") val updatedAt: String?,
    @field:SerializedName("company") val company: String?,
) {
    companion object {

        /**
         * Unlike the sibling converters, values are passed through without orEmpty, so null fields
         * reach BankAccount as null. createdAt, updatedAt and company are parsed but never copied
         * into the model.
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
         * The list is converted element by element with toBankAccount, preserving order.
         */
        fun toListBankAccounts(listBankAccountsResponse: List<BankAccountResponse>): List<BankAccount> {
            return listBankAccountsResponse.map { BankAccountResponse.toBankAccount(it) }
        }
    }
}
