/*
 * Turns remote bank-account calls into domain results for listing, registering, updating and
 * deleting accounts. Each method passes the vendor id and environment string to the data source as
 * company and store ids, with null becoming an empty string. A Failure from the source is returned
 * unchanged. Listing and registering treat a missing data payload as a FailureDataNullError.
 * Updating and deleting always report success, carrying the payload as a status flag. No state is
 * kept between calls.
 */
package app.repository

import pe.quadeto.gestiona.common.model.BankAccount
import app.contract.BankAccountRepository
import pe.quadeto.gestiona.common.model.GenericBankAccount
import pe.quadeto.gestiona.common.platform.FailureDataNullError
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.network.response.product.BankAccountResponse
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.RemoteBankAccountDataSource
import pe.quadeto.gestiona.domain.request.BankAccountRequest
import session.SessionStore

/**
 * The preferenceManager parameter is not stored as a property, so nothing after construction can
 * reach it.
 */
class BankAccountRepositoryImpl(
    private val remoteSource: RemoteBankAccountDataSource,
    private val mockDataSource: MockDataSource,
    preferenceManager: SessionStore
) : BankAccountRepository {
    /**
     * On success the payload is a list built by BankAccountResponse.toListBankAccounts, even
     * though the declared type is Result<*>. For example, null and null become companyId "" and
     * storeId "".
     */
    override suspend fun getBankAccounts(idVendorPos: String?, envirenment: String?): Result<*> {
        return when (val response = remoteSource.getDataBankAccount(
            companyId = idVendorPos ?: "",
            storeId = envirenment ?: ""
        )) {
            is Result.Success -> {
                // Both the response envelope and its data can be null. Either one being null leads
                // to the failure branch below.
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    return Result.Success(response = BankAccountResponse.toListBankAccounts(dataResponse))
                } else {
                    return Result.Failure(exception = FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> response
        }
    }

    /**
     * Returns the single account that the server sends back after creating it, mapped through
     * BankAccountResponse.toBankAccount.
     */
    override suspend fun registerBankAccount(
        idVendorPos: String?,
        envirenment: String?,
        bankAccount: BankAccountRequest
    ): Result<BankAccount> {
        return when (val response = remoteSource.registerBankAccount(
            companyId = idVendorPos ?: "",
            storeId = envirenment ?: "",
            request = bankAccount
        )) {
            is Result.Success -> {
                val dataResponse = response.response?.data
                if (dataResponse != null) {
                    return Result.Success(response = BankAccountResponse.toBankAccount(dataResponse))
                } else {
                    return Result.Failure(exception = FailureDataNullError("¡Ocurrió un error!"))
                }
            }
            is Result.Failure -> response
        }
    }

    /**
     * Unlike register, this never turns missing data into a Failure.
     */
    override suspend fun updateBankAccount(
        idVendorPos: String?,
        envirenment: String?,
        bankAccount: BankAccountRequest
    ): Result<GenericBankAccount> {
        // A Success is rebuilt as GenericBankAccount: status is the boolean data, or false when
        // data is absent, and message is passed along, possibly null. For example, a null data
        // field with message "x" gives Success(status = false, message = "x").
        return when (val response = remoteSource.updateBankAccount(
            companyId = idVendorPos ?: "",
            storeId = envirenment ?: "",
            request = bankAccount
        )) {
            is Result.Success -> Result.Success(
                response = GenericBankAccount(
                    status = response.response?.data ?: false,
                    message = response.response?.message
                )
            )
            is Result.Failure -> response
        }
    }

    /**
     * The result has the same shape as update: Success wraps a GenericBankAccount whose status
     * falls back to false.
     */
    override suspend fun deleteBankAccount(
        idVendorPos: String?,
        envirenment: String?,
        idBankAccount: String?
    ): Result<*> {
        // idBankAccount is asserted non-null (its callers check it first); only the vendor and
        // environment strings default to empty.
        return when (val response = remoteSource.deleteBankAccount(
            companyId = idVendorPos ?: "",
            storeId = envirenment ?: "",
            bankAccountId = idBankAccount!!
        )) {
            is Result.Success -> Result.Success(
                response = GenericBankAccount(
                    status = response.response?.data ?: false,
                    message = response.response?.message
                )
            )
            is Result.Failure -> response
        }
    }
}
