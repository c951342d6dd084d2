package pe.quadeto.gestiona.data.network.remote.api

import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.BankAccountResponse
import pe.quadeto.gestiona.domain.request.BankAccountRequest
import vu.m0_2
import http.annotations.a_2
import http.annotations.b_2
import http.annotations.f_2
import http.annotations.i_2
import http.annotations.o_2
import http.annotations.s_2

interface BankAccountApi {

    /**
     * storeIdPath picks the store in the path, separately from the storeId argument.
     */
    @f_2("api/v1/mobile/bank/list-bank-by-store/{storeIdPath}")
    suspend fun getDataBankAccount(
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @s_2("storeIdPath") storeIdPath: String,
    ): m0_2<BaseResponse<List<BankAccountResponse>>>

    /**
     * Register and update share BankAccountRequest. Register replies with a BankAccountResponse,
     * while update replies with only a Boolean.
     */
    @o_2("api/v1/mobile/bank/register")
    suspend fun registerBankAccount(
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @a_2 request: BankAccountRequest,
    ): m0_2<BaseResponse<BankAccountResponse>>

    @o_2("api/v1/mobile/bank/update")
    suspend fun updateBankAccount(
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @a_2 request: BankAccountRequest,
    ): m0_2<BaseResponse<Boolean>>

    /**
     * bankAccountId fills the {id} placeholder, so the Kotlin parameter name differs from the
     * placeholder name.
     */
    @b_2("api/v1/mobile/bank/delete/{id}")
    suspend fun deleteBankAccount(
        @i_2("companyId") companyId: String,
        @i_2("storeId") storeId: String,
        @s_2("id") bankAccountId: String,
    ): m0_2<BaseResponse<Boolean>>
}
