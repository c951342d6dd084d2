package pe.quadeto.gestiona.integrator_settings.company

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import companyusecase.EditCompanyUseCase
import companyusecase.GetDataUserUseCase
import companyusecase.GetListRegimeUseCase

import invoicingclient.GetInvoicingClientByDocumentUseCase

import invoicingquote.GetListInvoicingQuoteOrderCartByCompanyAndStoreUseCase
import invoicingquote.UpdateInvoicingQuoteOrderCartTransactionV2UseCase

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.Regime
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

import preference.PreferenceUseCase

import registerorder.RegisterOrderCartListByCompanyAndStoreUseCase
import registerorder.UpdateRegisterOrderCartTransactionModelUseCase

import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase

class CompanyDataViewModel(
    private val getListRegimeUseCase: GetListRegimeUseCase,
    private val editCompanyUseCase: EditCompanyUseCase,
    private val getDataUserUseCase: GetDataUserUseCase,
    private val getInvoicingClientByDocumentUseCase: GetInvoicingClientByDocumentUseCase,
    private val getListVoucherOrderCartByCompanyAndStoreUseCase: GetVoucherOrderCartsByCompanyAndStoreUseCase,
    private val getListRegisterOrderCartByCompanyAndStoreUseCase: RegisterOrderCartListByCompanyAndStoreUseCase,
    private val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: GetListInvoicingQuoteOrderCartByCompanyAndStoreUseCase,
    private val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetTelneRelOrderCartsUseCase,
    private val updateRegisterOrderCartTransactionV4UseCase: UpdateVoucherOrderCartTransactionUseCase,
    private val updateRegisterOrderCartTransactionV3UseCase: UpdateRegisterOrderCartTransactionModelUseCase,
    private val updateInvoicingQuoteOrderCartTransactionV2UseCase: UpdateInvoicingQuoteOrderCartTransactionV2UseCase,
    private val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartUseCase,
    private val preferenceUseCase: PreferenceUseCase,
) : BaseViewModel() {

    /**
     * Has no public LiveData; callers read it through getIsFormLoading.
     */
    private val _isFormLoading = SingleLiveEvent<Boolean>()
    private val _dataUser = SingleLiveEvent<DataUser>()
    val dataUser: LiveData<DataUser> = _dataUser

    private val _listRegime = SingleLiveEvent<List<Regime>>()
    val listRegime: LiveData<List<Regime>> = _listRegime

    private val _company = SingleLiveEvent<Client>()
    val company: LiveData<Client> = _company

    private val _isDocumentLoading = SingleLiveEvent<Boolean>()
    val isDocumentLoading: LiveData<Boolean> = _isDocumentLoading

    private val _isEditCompanySuccess = SingleLiveEvent<Boolean>()
    val isEditCompanySuccess: LiveData<Boolean> = _isEditCompanySuccess

    /**
     * Carries Unit only; observers use it as a completion signal.
     */
    private val _cartsUpdated = SingleLiveEvent<Any>()
    val cartsUpdated: LiveData<Any> = _cartsUpdated


    /**
     * Values are published only when both calls succeed. If both fail, only the regime failure
     * reaches handleFailureResultV1. Any other pairing of results publishes nothing.
     */
    fun dataValuesV1Deferred(
        listRegimeResult: Result<List<Regime>>,
        dataUserResult: Result<DataUser>,
    ) {
        if (listRegimeResult is Result.Success && dataUserResult is Result.Success) {
            _listRegime.value = listRegimeResult.response ?: emptyList()
            // The regime list is already published when a null user response throws here.
            _dataUser.value = dataUserResult.response ?: throw Exception("¡Ocurrió un error!")
        } else if (listRegimeResult is Result.Failure) {
            handleFailureResultV1(listRegimeResult)
        } else if (dataUserResult is Result.Failure) {
            handleFailureResultV1(dataUserResult)
        }
    }


    fun getDataUserAndListRegimes(
        isRefresh: Boolean = false
    ) {

        // A refresh keeps the screen visible and only flags the form as loading
        if (!isRefresh) {
            startLoading()
        }
        _isFormLoading.value = true



        viewModelScope.launch {

            // Both requests start before either is awaited, so they run concurrently; the order of
            // the awaits does not change the result.
            val dataUserDeferred = async { getDataUserUseCase() }
            val listRegimeDeferred = async { getListRegimeUseCase() }



            dataValuesV1Deferred(
                listRegimeDeferred.await(),
                dataUserDeferred.await()
            )
            // Reached only if dataValuesV1Deferred returns normally.
            _isFormLoading.value = false

        }
    }

    fun getClient(documentType: String?, documentNumber: String?) {
        _isDocumentLoading.postValue(true)
        viewModelScope.launch {
            val dataClientResult = getInvoicingClientByDocumentUseCase.invoke(documentType, documentNumber)
            if (dataClientResult is Result.Success) {
                _company.value = dataClientResult.response
            } else if (dataClientResult is Result.Failure) {
                handleFailureResultV1(dataClientResult)
            }
            _isDocumentLoading.value = false
        }
    }

    fun editCompany(ruc: String?, legalName: String?, address: String?, regimeId: String?) {
        startLoading()
        viewModelScope.launch {

            // The edit completes before the reload starts, so the reloaded user and regimes
            // reflect it.
            val dataEditCompanyResult = editCompanyUseCase.invoke(ruc, legalName, address, regimeId)
            val dataUserDeferred = async { getDataUserUseCase() }
            val listRegimeDeferred = async { getListRegimeUseCase() }

            dataValuesV2Deferred(
                listRegimeDeferred.await(),
                dataUserDeferred.await(),
                dataEditCompanyResult
            )
        }
    }

    /**
     * The edit result is published only together with a successful reload. If either reload fails,
     * isEditCompanySuccess is not emitted, even when the edit itself succeeded.
     */
    fun dataValuesV2Deferred(
        listRegimeResult: Result<List<Regime>>,
        dataUserResult: Result<DataUser>,
        editCompanyValue: Boolean,
    ) {
        if (listRegimeResult is Result.Success && dataUserResult is Result.Success) {
            _isEditCompanySuccess.value = editCompanyValue
            _listRegime.value = listRegimeResult.response ?: emptyList()
            _dataUser.value = dataUserResult.response ?: throw Exception("¡Ocurrió un error!")
        } else if (listRegimeResult is Result.Failure) {
            handleFailureResultV1(listRegimeResult)
        } else if (dataUserResult is Result.Failure) {
            handleFailureResultV1(dataUserResult)
        }
    }


    /**
     * These getters read the preferences on every access, so they reflect values saved later
     * through the save methods.
     */
    val companyId get() = preferenceUseCase.preferences.companyId
    val userId get() = preferenceUseCase.preferences.userId
    val serviceToken get() = preferenceUseCase.preferences.serviceToken
    val storeId get() = preferenceUseCase.preferences.storeId
    val user get() = preferenceUseCase.preferences.user
    /**
     * Returns false until a load has first set the flag.
     */
    fun getIsFormLoading() = _isFormLoading.value ?: false
    val storeDetail get() = preferenceUseCase.preferences.storeDetail
    fun getIsTypeNRUS() =
        preferenceUseCase.preferences.user.isTypeNRUS(
            preferenceUseCase.preferences.companyId,
            preferenceUseCase.preferences.storeId
        )


    /**
     * Rewrites every cart of the current company and store for the given tax type. The four lists
     * are fetched one after another, and each cart is saved on its own as a one-element list.
     * taxType "002" selects the Nris fields; any other value, including null, selects the Rus
     * fields.
     */
    fun updateCartsByTaxType(taxType: String?) {

        viewModelScope.launch {
            val listRegisterOrderCart =
                getListRegisterOrderCartByCompanyAndStoreUseCase.invoke(
                    preferenceUseCase.preferences.companyId,
                    preferenceUseCase.preferences.storeId
                )

            val listVoucherOrderCart =
                getListVoucherOrderCartByCompanyAndStoreUseCase.invoke(
                    preferenceUseCase.preferences.companyId,
                    preferenceUseCase.preferences.storeId
                )

            val listInvoiceOrderCart =
                getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase.invoke(
                    preferenceUseCase.preferences.companyId,
                    preferenceUseCase.preferences.storeId
                )

            val listNotebookOrderCart =
                getListTelneRelOrderCartByCompanyAndStoreUseCase.invoke(
                    userId = preferenceUseCase.preferences.userId,
                    companyId = preferenceUseCase.preferences.companyId,
                    storeId = preferenceUseCase.preferences.storeId
                )


            // Register carts are the only kind whose totals are recomputed. Discounts are cleared
            // first so that no discounted amount reaches the sums below.
            listRegisterOrderCart.forEach { results ->

                val orderWithDiscounts = run {
                    val transaction = results.orderTransaction?.copy(
                        totalDiscount = 0.0,
                        discounts = emptyList()
                    )

                    val productList = results.productList.map { product ->
                        product.copy(
                            discount = 0.0
                        )
                    }

                    val newModel = results.copy(
                        orderTransaction = transaction,
                        productList = productList
                    )

                    val productListTrans = newModel.productList

                    // Totals are sums of the per-product values for the chosen tax type. For
                    // example, with "002" and two products whose totalIgvNris are 1.8 and 0.9,
                    // totalTaxMount becomes 2.7.
                    val totalVsd = when (taxType) {
                        "002" -> productListTrans.sumOf { it.totalVsdNris }
                        else -> productListTrans.sumOf { it.totalVsdRus }
                    }

                    val totalVsi = when (taxType) {
                        "002" -> productListTrans.sumOf { it.totalVsiNris }
                        else -> productListTrans.sumOf { it.totalVsiRus }
                    }

                    val totalIgv = when (taxType) {
                        "002" -> productListTrans.sumOf { it.totalIgvNris }
                        else -> productListTrans.sumOf { it.totalIgvRus }
                    }

                    val orderTransactionTrans = newModel.orderTransaction

                    // A cart with no transaction gets a default TransactionRegisterOrder, so every
                    // saved register cart carries the recomputed totals. close is forced to false
                    // on each rewrite.
                    val newOrderTransaction = (orderTransactionTrans ?: TransactionRegisterOrder())
                        .copy(
                            totalTaxMount = totalIgv,
                            totalOperationPrice = totalVsi,
                            totalOperationPriceVsd = totalVsd,
                            totalDiscount = 0.0,
                            motherSoftware = motherSoftware(taxType),
                            discounts = emptyList(),
                            close = false
                        )

                    // Per-product IGV and free-tax flags come from the same tax-type branch as the
                    // order totals, so the lines agree with the totals.
                    val newProductList = newModel.productList.map { product ->
                        product.copy(
                            igvAmount = when (taxType) {
                                "002" -> product.totalIgvNris
                                else -> product.totalIgvRus
                            },
                            igvPercentage = infoPercentage(taxType),
                            discount = 0.0,
                            promotion = false,
                            isTypeFreeTax = when (taxType) {
                                "002" -> product.isTypeFreeTaxNris
                                else -> product.isTypeFreeTaxRus
                            }
                        )
                    }

                    newModel.copy(orderTransaction = newOrderTransaction, productList = newProductList)

                }



                updateRegisterOrderCartTransactionV3UseCase.invoke(listOf(orderWithDiscounts))
            }

            // Voucher carts keep their amounts; only motherSoftware changes. The wrapper is
            // flagged isDirty before it is handed to the update use case.
            listVoucherOrderCart.forEach { order ->
                val currentTransaction = order.orderTransaction.value
                val updatedTransaction = currentTransaction.copy(
                    motherSoftware = motherSoftware(taxType)
                )
                order.orderTransaction.value = updatedTransaction
                order.orderTransaction.isDirty = true

                updateRegisterOrderCartTransactionV4UseCase.invoke(order)
            }



            // Invoicing quote carts only have their discounts cleared; their totals and tax fields
            // are left as stored.
            listInvoiceOrderCart.forEach { results ->

                val orderWithDiscounts = run {
                    val transaction = results.orderTransaction?.copy(
                        totalDiscount = 0.0,
                        discounts = emptyList()
                    )

                    val productList = results.productList.map { product ->
                        product.copy(
                            discount = 0.0
                        )
                    }

                    val newModel = results.copy(
                        orderTransaction = transaction,
                        productList = productList
                    )

                    newModel
                }

                updateInvoicingQuoteOrderCartTransactionV2UseCase.invoke(listOf(orderWithDiscounts))
            }

            listNotebookOrderCart.forEach { telneRelCart ->

                val orderWithDiscounts = run {
                    val transaction = telneRelCart.orderTransaction?.copy(
                        totalDiscount = 0.0,
                        discounts = emptyList()
                    )

                    // A null product list stays null rather than becoming empty.
                    val productList = telneRelCart.productList?.map { product ->
                        product.copy(
                            discount = 0.0
                        )
                    }

                    val newModel = telneRelCart.copy(
                        orderTransaction = transaction,
                        productList = productList
                    )

                    newModel
                }

                updateTelneRelOrderCartTransactionV2UseCase.invoke(listOf(orderWithDiscounts))
            }

            // Posted once, after all four kinds have been written, so observers see every cart
            // already updated.
            _cartsUpdated.postValue(Unit)
        }
    }

    fun clearPreference() {
        preferenceUseCase.clearSession()
    }


    fun saveIsPrinterUseNewVersion(isPrinterUseNewVersion: Boolean) {
        preferenceUseCase.setPrinterUseNewVersion(isPrinterUseNewVersion)
    }

    fun saveNotebookCode(notebookCode: String?) {
        preferenceUseCase.setNotebookCode(notebookCode)
    }

    fun saveInvoiceCode(invoiceCode: String?) {
        preferenceUseCase.setInvoiceCode(invoiceCode)
    }

    fun saveUseElectronicReceipt(useElectronicReceipt: Boolean) {
        preferenceUseCase.setUseElectronicReceipt(useElectronicReceipt)
    }

    fun saveCompanyId(companyId: String) {
        preferenceUseCase.setCompanyId(companyId)
    }

    fun saveStoreId(storeId: String) {
        preferenceUseCase.setStoreId(storeId)
    }

    fun saveStoreDetail(storeDetail: StoreDetail?) {
        preferenceUseCase.setStoreDetail(storeDetail)
    }

    fun saveUserId(userId: String) {
        preferenceUseCase.setUserId(userId)
    }

    fun saveUser(user: User?) {
        preferenceUseCase.setUser(user)
    }
}
