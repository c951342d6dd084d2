/*
 * Submits a stored cart as a purchase and reports the outcome to the view model's state and
 * analytics. The cart is read on the IO dispatcher, a click event is logged, and the cart's fields
 * and products are mapped into a PurchaseCartRequest that SendPurchaseCoroutine sends, also on IO.
 * A failure logs a KO event and goes to handleFailureResultV1. A success with a null response
 * clears the cart and raises _forceToCloseWithMessage. A success with a purchase logs an OK event,
 * clears the cart and publishes it to _purchase. Every path calls stopLoading before it ends.
 */
package notebook.summary

import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.domain.request.InventoryProductRequestV2
import pe.quadeto.gestiona.domain.request.PurchaseCartRequest
import pe.quadeto.gestiona.domain.request.PurchaseOrderProductRequest
import pe.quadeto.gestiona.domain.request.PurchasePayRequest
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexViewModel
import kotlinx.coroutines.Dispatchers

suspend fun SummaryGarvoNexViewModel.createPurchase(
    cartId: String
) {
    val garvoNexOrderCart = withContext(Dispatchers.IO) {
        getGarvoNexOrderCartByIdUseCase.getById(cartId)
    }
    // A missing cart ends the flow before any analytics or request, and the screen is flagged to
    // close.
    if (garvoNexOrderCart == null) {
        stopLoading()
        _isForceToClose.value = true
        stopLoading()
        return
    }
    val analyticsTypeOfVoucher = garvoNexOrderCart.voucherTypeName
    val analyticsDocumentNumber = garvoNexOrderCart.code
    val analyticsSaleDate = garvoNexOrderCart.dateOfIssue
    val analyticsBusinessName = garvoNexOrderCart.legalName
    val analyticsRuc = garvoNexOrderCart.ruc
    val analyticsCommercialBusiness = garvoNexOrderCart.adviserName
    // Only the analytics copy of the total goes through divideUnitPrecisionS2; the request below
    // sends garvoNexOrderCart.total unchanged.
    val analyticsTotal = garvoNexOrderCart.total.divideUnitPrecisionS2()
    val analyticsTypeOfPayment = garvoNexOrderCart.paymentTypeName
    val analyticsPaymentDate = garvoNexOrderCart.paymentDate
    val analyticsMovementDescription = garvoNexOrderCart.observation
    // A null frequent flag is reported as false.
    val analyticsFrequent = garvoNexOrderCart.isFrequent ?: false

    // The click event is logged before the request is built or sent, so it counts attempts
    // whatever their outcome.
    fbaCreatePurchaseBtnClick(
        voucherType = analyticsTypeOfVoucher,
        correlative = analyticsDocumentNumber,
        dateOfIssue = analyticsSaleDate,
        legalName = analyticsBusinessName,
        ruc = analyticsRuc,
        advisorName = analyticsCommercialBusiness,
        total = analyticsTotal,
        paymentTypeName = analyticsTypeOfPayment,
        paymentDate = analyticsPaymentDate,
        observation = analyticsMovementDescription,
        isFrequent = analyticsFrequent,
    )

    // A null product list makes orderProducts null, and it is sent that way as purchaseProducts.
    val orderProducts =
        garvoNexOrderCart.listOrderProductCart?.map {
            PurchaseOrderProductRequest(
                inventoryProductRequest = if (it.inventoryProduct?.id != null) {
                    InventoryProductRequestV2(
                        it.inventoryProduct?.id
                    )
                } else {
                    null
                },
                name = it.name,
                buyPrice = it.buyPrice,
                salePrice = it.salePrice,
                unit = it.unitProduct,
                category = UnitInformation(
                    it.category?.id ?: "",
                    it.category?.name ?: ""
                ),
                brand = UnitInformation(
                    it.brand?.id ?: "",
                    it.brand?.name ?: ""
                ),
                quantity = it.quantity,
                isNewInventoryProduct = it.isSaveInventory,
            )
        }

    // The payment date is converted only when present, so a null date gives a null emittedAt in
    // the pay request, while dateOfIssue below is converted unconditionally.
    val analyticsPaymentDateSummaries = garvoNexOrderCart.paymentDate?.let {
        CalendarUtil.convertStringToStringV5(it)
    }
    val purchasePayRequest = PurchasePayRequest(
        wayPay = garvoNexOrderCart.paymentTypeName,
        comment = garvoNexOrderCart.observation,
        emittedAt = analyticsPaymentDateSummaries,
    )
    val purchaseCartRequest = PurchaseCartRequest(
        voucherType = garvoNexOrderCart.voucherTypeName,
        voucherCode = garvoNexOrderCart.code,
        emittedAt = CalendarUtil.convertStringToStringV5(garvoNexOrderCart.dateOfIssue),
        companyName = garvoNexOrderCart.legalName,
        companyRuc = garvoNexOrderCart.ruc,
        asesorName = garvoNexOrderCart.adviserName,
        purchasePay = purchasePayRequest,
        purchaseProducts = orderProducts,
        amount = garvoNexOrderCart.total,
    )

    val sendPurchaseResult = withContext(Dispatchers.IO) {
        // The IO coroutine scope is passed to the coroutine's invoke.
        SendPurchaseCoroutine(this@createPurchase, purchaseCartRequest).invoke(this)
    }

    // A result that is neither Success nor Failure skips the KO event and failure handling, but
    // still stops loading and returns.
    if (sendPurchaseResult !is Result.Success) {
        if (sendPurchaseResult is Result.Failure) {
            // The exception message may be null and is logged as the reason unchanged.
            val message = sendPurchaseResult.exception.message

            fbaCreatePurchaseKo(
                reason = message,
                voucherType = analyticsTypeOfVoucher,
                correlative = analyticsDocumentNumber,
                dateOfIssue = analyticsSaleDate,
                legalName = analyticsBusinessName,
                ruc = analyticsRuc,
                advisorName = analyticsCommercialBusiness,
                total = analyticsTotal,
                paymentTypeName = analyticsTypeOfPayment,
                paymentDate = analyticsPaymentDate,
                observation = analyticsMovementDescription,
                isFrequent = analyticsFrequent,
            )
            handleFailureResultV1(sendPurchaseResult)
        }
        stopLoading()
        stopLoading()
        return
    }

    // After the early return, the result is known to be Success here.
    val purchase = sendPurchaseResult.response

    // A successful call with no purchase body still clears the cart, but logs no OK event and
    // publishes no purchase.
    if (purchase == null) {
        clearPurchaseCart()
        _forceToCloseWithMessage.value = true
    } else {
        fbaCreatePurchaseOk(
            voucherType = analyticsTypeOfVoucher,
            correlative = analyticsDocumentNumber,
            dateOfIssue = analyticsSaleDate,
            legalName = analyticsBusinessName,
            ruc = analyticsRuc,
            advisorName = analyticsCommercialBusiness,
            total = analyticsTotal,
            paymentTypeName = analyticsTypeOfPayment,
            paymentDate = analyticsPaymentDate,
            observation = analyticsMovementDescription,
            isFrequent = analyticsFrequent,
        )
        // The cart is cleared before the purchase is published to observers.
        clearPurchaseCart()
        _purchase.value = purchase
    }
    stopLoading()
    stopLoading()
}
