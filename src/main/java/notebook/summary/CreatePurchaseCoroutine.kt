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
import app.coroutines3.f0_2

suspend fun SummaryGarvoNexViewModel.createPurchase(
    cartId: String
) {
    val garvoNexOrderCart = withContext(f0_2.b) {
        LoadOrderCartCoroutine(this@createPurchase, cartId = cartId)
    }
    // A missing cart ends the flow here: the screen is told to close and nothing is logged or
    // sent.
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
    // A null isFrequent is reported as false.
    val analyticsFrequent = garvoNexOrderCart.isFrequent ?: false

    // The click event is logged before the request is built or sent, so it fires even when sending
    // later fails.
    fbaCreatePurchaseBtnClick(
        analyticsTypeOfVoucher = analyticsTypeOfVoucher,
        analyticsDocumentNumber = analyticsDocumentNumber,
        analyticsSaleDate = analyticsSaleDate,
        analyticsBusinessName = analyticsBusinessName,
        analyticsRuc = analyticsRuc,
        analyticsCommercialBusiness = analyticsCommercialBusiness,
        analyticsTotal = analyticsTotal,
        analyticsTypeOfPayment = analyticsTypeOfPayment,
        analyticsPaymentDate = analyticsPaymentDate,
        analyticsMovementDescription = analyticsMovementDescription,
        analyticsFrequent = analyticsFrequent,
    )

    // A null product list stays null in the request rather than becoming an empty list.
    val orderProducts =
        garvoNexOrderCart.listOrderProductCart?.map {
            PurchaseOrderProductRequest(
                id = if (it.inventoryProduct?.id != null) {
                    InventoryProductRequestV2(
                        it.inventoryProduct?.id
                    )
                } else {
                    null
                },
                name = it.name,
                buyPrice = it.buyPrice,
                salePrice = it.salePrice,
                unitProduct = it.unitProduct,
                category = UnitInformation(
                    it.category?.id ?: "",
                    it.category?.name ?: ""
                ),
                brand = UnitInformation(
                    it.brand?.id ?: "",
                    it.brand?.name ?: ""
                ),
                quantity = it.quantity,
                saveInventory = it.isSaveInventory,
            )
        }

    // The payment date is optional: null stays null, while dateOfIssue below is always converted.
    val analyticsPaymentDateSummaries = garvoNexOrderCart.paymentDate?.let {
        CalendarUtil.convertStringToStringV5(it)
    }
    val purchasePayRequest = PurchasePayRequest(
        name = garvoNexOrderCart.paymentTypeName,
        description = garvoNexOrderCart.observation,
        paymentDate = analyticsPaymentDateSummaries,
    )
    val purchaseCartRequest = PurchaseCartRequest(
        voucherType = garvoNexOrderCart.voucherTypeName,
        code = garvoNexOrderCart.code,
        dateOfIssue = CalendarUtil.convertStringToStringV5(garvoNexOrderCart.dateOfIssue),
        legalBusinessName = garvoNexOrderCart.legalName,
        ruc = garvoNexOrderCart.ruc,
        commercialBusiness = garvoNexOrderCart.adviserName,
        purchasePayDto = purchasePayRequest,
        OrderProducts = orderProducts,
        total = garvoNexOrderCart.total,
    )

    // The purchase is sent once; there is no retry on failure.
    val sendPurchaseResult = withContext(f0_2.b) {
        SendPurchaseCoroutine(this@createPurchase, purchaseCartRequest)
    }

    // Only a Failure logs the error event and goes to handleFailureResultV1; any other non-Success
    // result just stops loading and returns.
    if (sendPurchaseResult !is Result.Success) {
        if (sendPurchaseResult is Result.Failure) {
            val message = sendPurchaseResult.exception.message

            fbaCreatePurchaseKo(
                message = message,
                analyticsTypeOfVoucher = analyticsTypeOfVoucher,
                analyticsDocumentNumber = analyticsDocumentNumber,
                analyticsSaleDate = analyticsSaleDate,
                analyticsBusinessName = analyticsBusinessName,
                analyticsRuc = analyticsRuc,
                analyticsCommercialBusiness = analyticsCommercialBusiness,
                analyticsTotal = analyticsTotal,
                analyticsTypeOfPayment = analyticsTypeOfPayment,
                analyticsPaymentDate = analyticsPaymentDate,
                analyticsMovementDescription = analyticsMovementDescription,
                analyticsFrequent = analyticsFrequent,
            )
            handleFailureResultV1(sendPurchaseResult)
        }
        stopLoading()
        stopLoading()
        return
    }

    val purchase = sendPurchaseResult.response

    // A Success with no response body still clears the cart, but closes the screen with a message
    // and logs no success event.
    if (purchase == null) {
        clearPurchaseCart()
        _forceToCloseWithMessage.value = true
    } else {
        fbaCreatePurchaseOk(
            analyticsTypeOfVoucher = analyticsTypeOfVoucher,
            analyticsDocumentNumber = analyticsDocumentNumber,
            analyticsSaleDate = analyticsSaleDate,
            analyticsBusinessName = analyticsBusinessName,
            analyticsRuc = analyticsRuc,
            analyticsCommercialBusiness = analyticsCommercialBusiness,
            analyticsTotal = analyticsTotal,
            analyticsTypeOfPayment = analyticsTypeOfPayment,
            analyticsPaymentDate = analyticsPaymentDate,
            analyticsMovementDescription = analyticsMovementDescription,
            analyticsFrequent = analyticsFrequent,
        )
        // The cart is cleared before the purchase is published, so observers of _purchase see it
        // after the cart is gone.
        clearPurchaseCart()
        _purchase.value = purchase
    }
    stopLoading()
    stopLoading()
}
