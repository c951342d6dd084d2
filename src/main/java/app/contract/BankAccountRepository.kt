/*
 * Suspending operations to list, register, update and delete bank accounts, each scoped by
 * idVendorPos and envirenment and returning a Result.
 */
package app.contract

import pe.quadeto.gestiona.common.model.BankAccount
import pe.quadeto.gestiona.common.model.GenericBankAccount
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.domain.request.BankAccountRequest

/**
 * Repository contract; BankAccountRepositoryImpl implements it.
 */
interface BankAccountRepository {
    /**
     * Star-projected Result, so callers must cast the payload themselves.
     */
    suspend fun getBankAccounts(idVendorPos: String?, envirenment: String?): Result<*>
    suspend fun registerBankAccount(idVendorPos: String?, envirenment: String?, bankAccount: BankAccountRequest): Result<BankAccount>
    suspend fun updateBankAccount(idVendorPos: String?, envirenment: String?, bankAccount: BankAccountRequest): Result<GenericBankAccount>
    /**
     * The account is picked by idBankAccount, and the payload type is unspecified.
     */
    suspend fun deleteBankAccount(idVendorPos: String?, envirenment: String?, idBankAccount: String?): Result<*>
}
