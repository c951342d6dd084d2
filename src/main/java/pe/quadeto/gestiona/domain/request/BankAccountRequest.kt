package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Body of the register and update bank account requests. A null bankAccountId means a new
 * account.
 */
data class BankAccountRequest(
    @b_2("id") val bankAccountId: String?,
    @b_2("companyId") val companyId: String?,
    @b_2("bankType") val bankType: String?,
    @b_2("currencyType") val currencyType: String?,
    @b_2("accountNumber") val accountNumber: String?,
    @b_2("cci") val interbankAccount: String?,
    @b_2("benefitName") val benefitName: String?,
    @b_2("storeId") val storeId: String?
)
