package pe.quadeto.gestiona.integrator_settings.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.notebook.cart.RegisterOrderCartFinder
import app.notebook.cart.RegisterOrderCartUpdater
import app.preferences.PreferenceEditor
import app.settings.SettingsBinder
import app.settings.SettingsLoader
import invoicing.quoteordercart.InvoicingQuoteOrderCartListQuery
import invoicing.quoteordercart.InvoicingQuoteOrderCartUpdate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import syrevan.GetTelneRelOrderCartsUseCase
import syrevan.UpdateTelneRelOrderCartUseCase
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.isTypeNRUS
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import voucherorder.GetVoucherOrderCartsByCompanyAndStoreUseCase
import voucherorder.UpdateVoucherOrderCartTransactionUseCase

/**
 * Reads and writes user, company and store settings through preferenceUseCase, and rewrites every
 * stored cart when the tax type changes.
 */
class UserDataViewModel constructor(
    private val editUserUseCase: SettingsBinder,
    private val getDataUserUseCase: SettingsLoader,
    private val getListVoucherOrderCartByCompanyAndStoreUseCase: GetVoucherOrderCartsByCompanyAndStoreUseCase,
    private val getListRegisterOrderCartByCompanyAndStoreUseCase: RegisterOrderCartFinder,
    private val getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase: InvoicingQuoteOrderCartListQuery,
    private val getListTelneRelOrderCartByCompanyAndStoreUseCase: GetTelneRelOrderCartsUseCase,
    private val updateRegisterOrderCartTransactionV4UseCase: UpdateVoucherOrderCartTransactionUseCase,
    private val updateRegisterOrderCartTransactionV3UseCase: RegisterOrderCartUpdater,
    private val updateInvoicingQuoteOrderCartTransactionV2UseCase: InvoicingQuoteOrderCartUpdate,
    private val updateTelneRelOrderCartTransactionV2UseCase: UpdateTelneRelOrderCartUseCase,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * SingleLiveEvent holders carry one-shot results to the screen.
     */
    private val _dataUserSuccess = SingleLiveEvent<DataUser>()
    val dataUserSuccess: LiveData<DataUser> = _dataUserSuccess

    private val _company = SingleLiveEvent<Client>()
    val company: LiveData<Client> = _company

    private val _editUserSuccess = SingleLiveEvent<Any>()
    val editUserSuccess: LiveData<Any> = _editUserSuccess

    private val _dataUserError = SingleLiveEvent<Any>()
    val dataUserError: LiveData<Any> = _dataUserError

    private val _cartsUpdated = SingleLiveEvent<Any>()
    val cartsUpdated: LiveData<Any> = _cartsUpdated

    fun clearPreference() = preferenceUseCase.clearPreference()

    /**
     * On success, emits Unit and ends loading. On failure, registerError receives the error.
     */
    fun editUser(firstName: String?, lastName: String?, dni: String?, email: String?, address: String?) {
        startLoading()
        viewModelScope.launch {
            editUserUseCase(
                nombre = firstName,
                apellido1 = lastName,
                numeroDocumento = dni,
                email = email,
                direccion = address
            ).onSuccess {
                _editUserSuccess.value = Unit
                endLoading()
            }.onFailure {
                registerError(it)
            }
        }
    }

    fun getCompanyId(): String = preferenceUseCase.preferences.getCompanyId()

    /**
     * A refresh skips startLoading, but success still calls endLoading. The user is looked up by
     * the id stored in preferences.
     */
    fun getDataUser(isRefresh: Boolean = false) {
        if (!isRefresh) startLoading()
        viewModelScope.launch {
            getDataUserUseCase(getUserId()).onSuccess {
                _dataUserSuccess.value = it
                endLoading()
            }.onFailure {
                registerError(it)
            }
        }
    }

    /**
     * Checked against the company and store currently saved in preferences.
     */
    fun getIsTypeNRUS(): Boolean =
        preferenceUseCase.preferences.getUser().isTypeNRUS(
            preferenceUseCase.preferences.getCompanyId(),
            preferenceUseCase.preferences.getStoreId()
        )

    fun getServiceToken(): String = preferenceUseCase.preferences.getServiceToken()

    fun getStoreDetail(): StoreDetail = preferenceUseCase.preferences.getStoreDetail()

    fun getStoreId(): String = preferenceUseCase.preferences.getStoreId()

    fun getUser(): User = preferenceUseCase.preferences.getUser()

    fun getUserId(): String = preferenceUseCase.preferences.getUserId()

    fun saveCompanyId(companyId: String) = preferenceUseCase.setCompanyId(companyId)

    fun saveInvoiceCode(invoiceCode: String?) = preferenceUseCase.setInvoiceCode(invoiceCode)

    fun saveIsPrinterUseNewVersion(isPrinterUseNewVersion: Boolean) = preferenceUseCase.setPrinterUseNewVersion(isPrinterUseNewVersion)

    fun saveNotebookCode(notebookCode: String?) = preferenceUseCase.setNotebookCode(notebookCode)

    fun saveStoreDetail(storeDetail: StoreDetail?) = preferenceUseCase.setStoreDetail(storeDetail)

    fun saveStoreId(storeId: String) = preferenceUseCase.setStoreId(storeId)

    fun saveUseElectronicReceipt(useElectronicReceipt: Boolean) = preferenceUseCase.setUseElectronicReceipt(useElectronicReceipt)

    fun saveUser(user: User?) = preferenceUseCase.setUser(user)

    fun saveUserId(userId: String) = preferenceUseCase.setUserId(userId)

    /**
     * Every step runs in order inside one coroutine: voucher carts first, then the branch below. A
     * failed load or update is only printed. It does not stop the later steps and does not call
     * registerError.
     */
    fun updateCartsByTaxType(taxType: String?) {
        viewModelScope.launch {
            // Carts are listed using the user's stored taxType, but each update below gets the
            // taxType argument.
            getListVoucherOrderCartByCompanyAndStoreUseCase(
                taxType = getUser().taxType,
                storeId = getStoreId(),
                companyId = getCompanyId(),
                then = emptyFlow(),
                catch = emptyFlow()
            ).onSuccess { listCarts ->
                for (orderCartToUpdate in listCarts) {
                    updateRegisterOrderCartTransactionV4UseCase(
                        params = orderCartToUpdate,
                        then = emptyFlow(),
                        catch = emptyFlow(),
                        tax = taxType
                    ).onSuccess {
                    }.onFailure {
                        println("ERROR AL ACTUALIZAR EL CARRITOSSSSSSSSSSSSSSSS")
                    }
                }
            }.onFailure {
                println("ERROR AL CARGAR LOS CARRITOSSSSSSSSSSSSSSSSS")
            }

            // The tax type "2000" updates register carts. Any other value, null included, updates
            // invoicing quote carts and then notebook quote carts, one after the other.
            if (getUser().taxType == "2000") {
                getListRegisterOrderCartByCompanyAndStoreUseCase(
                    sku = "",
                    storeId = getStoreId(),
                    companyId = getCompanyId(),
                    then = emptyFlow(),
                    catch = emptyFlow()
                ).onSuccess { listCarts ->
                    for (orderCartToUpdate in listCarts) {
                        updateRegisterOrderCartTransactionV3UseCase(
                            params = orderCartToUpdate,
                        ).onSuccess {
                        }.onFailure {
                            println("ERROR AL ACTUALIZAR EL CARRITOSSSSSSSSSSSSSSSS")
                        }
                    }
                }.onFailure {
                    println("ERROR AL CARGAR LOS CARRITOSSSSSSSSSSSSSSSSS")
                }
            } else {
                getListInvoicingQuoteOrderCartByCompanyAndStoreUseCase(
                    taxType = getUser().taxType,
                    storeId = getStoreId(),
                    companyId = getCompanyId(),
                    then = emptyFlow(),
                    catch = emptyFlow()
                ).onSuccess { listCarts ->
                    for (orderCartToUpdate in listCarts) {
                        updateInvoicingQuoteOrderCartTransactionV2UseCase(
                            params = orderCartToUpdate,
                        ).onSuccess {
                        }.onFailure {
                            println("ERROR AL ACTUALIZAR EL CARRITOSSSSSSSSSSSSSSSS")
                        }
                    }
                }.onFailure {
                    println("ERROR AL CARGAR LOS CARRITOSSSSSSSSSSSSSSSSS")
                }

                getListTelneRelOrderCartByCompanyAndStoreUseCase(
                    taxType = getUser().taxType,
                    storeId = getStoreId(),
                    companyId = getCompanyId(),
                    then = emptyFlow(),
                    catch = emptyFlow()
                ).onSuccess { listCarts ->
                    for (orderCartToUpdate in listCarts) {
                        updateTelneRelOrderCartTransactionV2UseCase(
                            params = orderCartToUpdate,
                            then = emptyFlow(),
                            catch = emptyFlow()
                        ).onSuccess {
                        }.onFailure {
                            println("ERROR AL ACTUALIZAR EL CARRITOSSSSSSSSSSSSSSSS")
                        }
                    }
                    // Only an empty notebook cart list emits cartsUpdated and calls endLoading.
                    // When carts exist, neither happens here.
                    if (listCarts.isEmpty()) {
                        _cartsUpdated.value = Unit
                        endLoading()
                    }
                }.onFailure {
                    println("ERROR AL CARGAR LOS CARRITOSSSSSSSSSSSSSSSSS")
                }
            }
        }
    }
}
