/*
 * Shows the summary of a SolsaRex cart before it is sent, and then creates it. On construction it
 * reads the cart id from saved state, loads the cart, and fetches the voucher detail first when
 * the cart has a voucher. It then builds an ordered list of summary sections and emits it through
 * a one-shot event. getUserStatus runs two checks in parallel and emits exactly one outcome event,
 * or a failure. createSolsaRex sends the cart and deletes it locally on success. Loading starts in
 * the entry methods and stops in whichever branch finishes the work.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.summary

import analytics.InvoicingNewSolsaRexAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.triggerEvent
import invoicing.VerifyInvoicingUserSeriesAssignedUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.validateSubscriptionRuleIsEnabled
import pe.quadeto.gestiona.common.model.DataNewSolsaRex
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProduct
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.SolsaRexType
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.SubscriptionRuleItem
import pe.quadeto.gestiona.common.model.SummarySolsaRex
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV3
import solsarex.CreateSolsaRexUseCase
import brinovan.DeleteSolsaRexCartUseCase
import brinovan.GetSolsaRexCartByIdUseCase
import subscription.GetInvoicingListSubscriptionRuleUseCase
import voucher.factory.VoucherPrintFactory

/**
 * The same key is used to read the id into _solsaRexCartId and to write it back in
 * saveSolsaRexCartId.
 */
private const val BUNDLE_REMISSION_GUIDE_ID = "BUNDLE_REMISSION_GUIDE_ID"

class SummarySolsaRexViewModel(
  val getVoucherDetailUseCase: VoucherPrintFactory,
  val verifyInvoicingUserSeriesAssignedUseCase: VerifyInvoicingUserSeriesAssignedUseCase,
  internal val getInvoicingListSubscriptionRuleUseCase: GetInvoicingListSubscriptionRuleUseCase,
  val getSolsaRexCartByIdUseCase: GetSolsaRexCartByIdUseCase,
  val deleteSolsaRexCartByIdUseCase: DeleteSolsaRexCartUseCase,
  val sendSolsaRexUseCase: CreateSolsaRexUseCase,
  private val invoicingNewSolsaRexAnalytics: InvoicingNewSolsaRexAnalytics,
  private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

  /**
   * Backed by saved state, so the id survives process recreation; it defaults to null when the key
   * was never set.
   */
  private val _solsaRexCartId = savedStateHandle.getLiveData<String?>(
    BUNDLE_REMISSION_GUIDE_ID, null
  )

  private val _listSummary = SingleLiveEvent<List<SummarySolsaRex>>()
  val listSummary: LiveData<List<SummarySolsaRex>> = _listSummary

  private val _solsaRex = SingleLiveEvent<DataNewSolsaRex>()
  val solsaRex: LiveData<DataNewSolsaRex> = _solsaRex

  private val _isForceToClose = SingleLiveEvent<Boolean>()
  val isForceToClose: LiveData<Boolean> = _isForceToClose

  private val _forceToCloseWithServiceMessage = SingleLiveEvent<Pair<Boolean, String>>()
  val forceToCloseWithServiceMessage: LiveData<Pair<Boolean, String>> =
    _forceToCloseWithServiceMessage

  private val _forceToCloseByPayment = SingleLiveEvent<String>()
  val forceToCloseByPayment: LiveData<String> = _forceToCloseByPayment

  private val _userSeriesAssigned = SingleLiveEvent<Any>()
  val userSeriesAssigned: LiveData<Any> = _userSeriesAssigned

  private val _userSeriesNotAssigned = SingleLiveEvent<Any>()
  val userSeriesNotAssigned: LiveData<Any> = _userSeriesNotAssigned

  private val _solsaRexCannotBeCreated = SingleLiveEvent<Any>()
  val solsaRexCannotBeCreated: LiveData<Any> = _solsaRexCannotBeCreated

  /**
   * Throws instead of returning null, so every caller, including init, fails immediately when the
   * screen has no cart id.
   */
  val solsaRexCartId: String
    get() {
      return _solsaRexCartId.value
        ?: throw RuntimeException("Crash, remissionCartId is null")
    }

  init {
    // Reading the id first makes a missing id throw before any saving or loading starts.
    val cartId = solsaRexCartId
    saveSolsaRexCartId(cartId)
    getSolsaRexDetailService(cartId)
  }

  // region Private Methods
  private fun saveSolsaRexCartId(solsaRexCarId: String) {
    // This literal must stay equal to BUNDLE_REMISSION_GUIDE_ID, because _solsaRexCartId
    // reads that key.
    savedStateHandle["BUNDLE_REMISSION_GUIDE_ID"] = solsaRexCarId
  }

  /**
   * Starts loading here; the loading is stopped later in getSummaries or in the failure branch of
   * getVoucherDetail.
   */
  private fun getSolsaRexDetailService(solsaRexId: String) {
    startLoading()
    viewModelScope.launch {
      // The !! throws a NullPointerException inside the coroutine if the use case returns no cart.
      val solsaRexCart = getSolsaRexCartByIdUseCase(solsaRexId)!!
      val voucherId = solsaRexCart.voucherId
      // With a voucher, the detail is fetched first so that its remission guide list can become a
      // summary section.
      if (voucherId != null) {
        getVoucherDetail(voucherId, solsaRexCart)
      } else {
        getSummaries(solsaRexCart)
      }
    }
  }

  // endregion

  suspend fun clearShoppingCart(solsaRexCartId: String) {
    // Deletion runs on the IO dispatcher, and the caller suspends until it completes.
    withContext(Dispatchers.IO) {
      deleteSolsaRexCartByIdUseCase(solsaRexCartId)
    }
  }

  /**
   * Sections are always added in this order: voucher, addressee, remission guides, transfer,
   * transport, products, gross weight. Voucher needs a voucherId, remission guides need a non-null
   * list, and products need a non-empty cart list. For example, a cart with no voucher and no
   * products yields four items: ADDRESSEE, TRANSFER, TRANSPORT, GROSS_WEIGHT.
   */
  fun getSummaries(
    solsaRexCart: SolsaRexCart,
    listRemissionGuides: List<SolsaRex>? = null
  ) {
    // Ends the loading started by getSolsaRexDetailService, on both the voucher path and the
    // no-voucher path.
    stopLoading()
    val summaries: MutableList<SummarySolsaRex> = mutableListOf()
    if (solsaRexCart.voucherId != null) {
      val voucher = solsaRexCart.voucherId?.let {
        getVoucherBySolsaRex(
          solsaRexCart
        )
      }
      val type = SolsaRexType(null, null, voucher)
      val summaryVoucher = SummarySolsaRex(id = "ITEM_REMISSION_GUIDE", solsaRexType = type)
      summaries.add(summaryVoucher)
    }
    val summaryAddressee =
      SummarySolsaRex(id = "ITEM_ADDRESSEE", addresseeData = solsaRexCart.addressee)
    summaries.add(summaryAddressee)
    listRemissionGuides?.also {
      summaries.add(
        SummarySolsaRex(
          id = "ITEM_REMISSION_GUIDES", listRemissionGuides = it
        )
      )
    }
    val summarySolsaRexTransfer =
      SummarySolsaRex(id = "ITEM_TRANSFER", transferData = solsaRexCart.transferData)
    summaries.add(summarySolsaRexTransfer)
    // Transport is read from inside transferData, so it is null whenever transferData is null.
    val summaryTransport =
      SummarySolsaRex(id = "ITEM_TRANSPORT", transportData = solsaRexCart.transferData?.guideRemissionTransport)
    summaries.add(summaryTransport)
    val remissionProductCarts = solsaRexCart.listSolsaRexProductCarts
    if (!remissionProductCarts.isNullOrEmpty()) {
      val productSummary = SummarySolsaRex(
        id = "ITEM_PRODUCTS",
        listOrderProducts = remissionProductCarts.mapSolsaRexProduct()
          .toMutableList()
      )
      summaries.add(productSummary)
    }
    summaries.add(
      SummarySolsaRex(
        id = "ITEM_GROSS_WEIGHT",
        grossWeight = solsaRexCart.grossWeight,
        grossWeightMeasurement = solsaRexCart.grossWeightMeasurement
      )
    )
    // SingleLiveEvent is used, so the list is intended as a one-shot emission to the observer.
    _listSummary.value = summaries
  }

  /**
   * Only reached when voucherId is non-null; orEmpty just satisfies the nullable field type.
   */
  private fun getVoucherBySolsaRex(solsaRexCart: SolsaRexCart) =
    Voucher.createVoucher(
      id = solsaRexCart.voucherId.orEmpty(),
      updatedAt = solsaRexCart.voucherUpdatedAt,
      code = solsaRexCart.voucherCode,
      voucherType = solsaRexCart.voucherType,
    )

  fun getVoucherDetail(voucherId: String, solsaRexCart: SolsaRexCart) {
    viewModelScope.launch {
      // A Success with a null response passes a null list, so the remission guides section is
      // omitted. A result that is neither Success nor Failure does nothing.
      val result = getVoucherDetailUseCase(voucherId)
      if (result is Result.Success) {
        getSummaries(solsaRexCart, result.response?.listRemissionGuides)
      } else if (result is Result.Failure) {
        stopLoading()
        handleFailureResultV1(result)
      }
    }
  }

  fun createSolsaRex() {
    startLoading()
    viewModelScope.launch {
      val cartId = solsaRexCartId
      // The cart id is re-read inside the coroutine through the throwing getter.
      val result = sendSolsaRexUseCase(cartId)
      // Loading stops before the result is inspected, so both outcomes leave loading off.
      stopLoading()
      if (result is Result.Success) {
        // The cart is deleted before _solsaRex is emitted, so observers receive the new SolsaRex
        // only after local cleanup has finished.
        clearShoppingCart(cartId)
        _solsaRex.value = result.response
      } else if (result is Result.Failure) {
        handleFailureResultV1(result)
      }
    }
  }

  /**
   * Both results must be Success to evaluate the rules. The subscription rule check wins over the
   * series check, and a null series response counts as not assigned. Example: rule enabled and
   * series false gives userSeriesNotAssigned. If both calls fail, only the series failure is
   * reported. The assigned branch is the only one that leaves loading running.
   */
  fun dataValuesDeferred(
    verifyUserSeriesAssignedResult: Result<Boolean>,
    listSubscriptionRuleResult: Result<List<SubscriptionRule>>
  ) {
    if (verifyUserSeriesAssignedResult is Result.Success &&
      listSubscriptionRuleResult is Result.Success
    ) {
      val isSeriesAssigned = verifyUserSeriesAssignedResult.response ?: false
      val listSubscriptionRules = listSubscriptionRuleResult.response.orEmpty()
      val createRemissionItemRule = solsaRexCanBeCreated(listSubscriptionRules)
      if (!createRemissionItemRule) {
        stopLoading()
        _solsaRexCannotBeCreated.triggerEvent()
      } else if (!isSeriesAssigned) {
        stopLoading()
        _userSeriesNotAssigned.triggerEvent()
      } else {
        _userSeriesAssigned.value = true
      }
    } else if (verifyUserSeriesAssignedResult is Result.Failure) {
      stopLoading()
      handleFailureResultV1(verifyUserSeriesAssignedResult)
    } else if (listSubscriptionRuleResult is Result.Failure) {
      stopLoading()
      handleFailureResultV1(listSubscriptionRuleResult)
    }
  }

  fun getUserStatus() {
    startLoading()
    viewModelScope.launch {
      // Both use cases start concurrently, and both are awaited before a single decision is made.
      val verifyUserSeriesAssigned = async { verifyInvoicingUserSeriesAssignedUseCase() }
      val listSubscriptionRule = async { getInvoicingListSubscriptionRuleUseCase() }
      dataValuesDeferred(verifyUserSeriesAssigned.await(), listSubscriptionRule.await())
    }
  }

  // region Utils
  private fun solsaRexCanBeCreated(subscriptionRules: List<SubscriptionRule>): Boolean {
    // Creation is allowed only if the rule keyed by CreateSolsaRex is enabled in the fetched list.
    return subscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.CreateSolsaRex.key)
  }

  private fun List<SolsaRexProductCart>.mapSolsaRexProduct(): List<SolsaRexProduct> {
    return map { remissionProductCart -> remissionProductCart.toSolsaRexProduct() }
  }

  /**
   * Copies the cart fields one to one. The trailing positional false fills the parameter that
   * follows inventoryProduct.
   */
  private fun SolsaRexProductCart.toSolsaRexProduct(): SolsaRexProduct {
    return SolsaRexProduct(
      id = this.id,
      solsaRexCartId = this.solsaRexCartId,
      name = this.name,
      unitProduct = this.unitProduct,
      quantity = this.quantity,
      weight = this.weight,
      weightMeasurement = this.weightMeasurement,
      weightTotal = this.weightTotal,
      inventoryProductId = this.inventoryProductId,
      inventoryProduct = this.inventoryProduct,
      false
    )
  }

  fun createSolsaRexAndVerifyConnection(isConnected: Boolean) {
    // When offline, no request is made; an error message is shown and any loading is stopped.
    if (isConnected) {
      createSolsaRex()
    } else {
      showErrorMessageV1("Por favor verifique su conexión a internet e inténtelo nuevamente.")
      stopLoading()
    }
  }

  fun fbaStartShowSummarySolsaRex(screenClass: String) {
    invoicingNewSolsaRexAnalytics.run {
      // Logs the screen view and sets user properties only when analytics are enabled on the
      // device.
      if (DeviceUtil.isAnalyticsEnabled()) {
        logScreenView(
          bundle = createInvoiceBundle(),
          screenName = "guides_resumen_de_guia_remision",
          screenClass = screenClass
        )
        setUserProperties()
      }
    }
  }

  fun fbaEndShowSummarySolsaRex() {
    invoicingNewSolsaRexAnalytics.run {
      if (DeviceUtil.isAnalyticsEnabled()) {
      }
    }
  }

  // Without a voucher, only products linked to an inventory product are mapped.
  fun SolsaRexProductCart.toInventoryProductRequestV3(voucherId: String?): InventoryProductRequestV3? {
    // With a voucher, a request is always returned even without an inventory product; the
    // inventory-derived fields are then null, and weight passes through doubleToString. The
    // quantity is voucherQuantity on both paths.
    return if (voucherId != null) {
      InventoryProductRequestV3(
        id = id,
        inventoryProductId = inventoryProduct?.id,
        name = name,
        salePrice = (inventoryProduct?.salePrice),
        brand = (inventoryProduct?.brand),
        quantity = voucherQuantity,
        weight = (inventoryProduct?.weight).doubleToString(),
        weightMeasurement = (inventoryProduct?.weightMeasurement)
      )
    } else {
      inventoryProduct?.let {
        InventoryProductRequestV3(
          id = id,
          inventoryProductId = it.id,
          name = name,
          salePrice = it.salePrice,
          brand = it.brand,
          quantity = voucherQuantity,
          weight = (it.weight).doubleToString(),
          weightMeasurement = (it.weightMeasurement)
        )
      }
    }
  }
  // endregion
}
