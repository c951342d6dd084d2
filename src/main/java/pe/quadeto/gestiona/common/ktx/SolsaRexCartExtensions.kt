/*
 * Extension helpers for a cart of products: weight bookkeeping, display text, stock checks and
 * transfer-document data. Per-line weights come from a unit weight times a quantity and are stored
 * in weightTotal. totalWeight sums those stored values and turns them into tons when the cart's
 * gross measurement asks for it. Stock helpers suggest the next quantity and pass it to a
 * callback. The transfer helpers build new TransferData and TransportData objects, while
 * addSolsaRexProductCart changes its receiver in place.
 */
package pe.quadeto.gestiona.common.ktx

import pe.quadeto.gestiona.common.UnitProductEnum
import pe.quadeto.gestiona.common.model.District
import pe.quadeto.gestiona.common.model.SolsaRexCart
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.model.TransportData
import pe.quadeto.gestiona.common.model.Ubigeo
import pe.quadeto.gestiona.common.util.DeviceUtil
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Changes and returns the same instance. Unit weight is the line's own weight, else the inventory
 * product's. A null current quantity becomes 1.0 and ignores the argument. Example: weight 2.5,
 * quantity 3, add 1 gives quantity 4 and weightTotal 10.0.
 */
fun SolsaRexProductCart.addSolsaRexProductCart(quantity: Double): SolsaRexProductCart {
    val weight = this.weight ?: this.inventoryProduct?.weight.orZeroDouble()
    val quantity = this.quantity?.plus(quantity) ?: 1.0
    val weightTotalPrv = weight.toWeightTotalByQuantity(quantity)
    return this.apply {
        this.weight = weight
        this.quantity = quantity
        this.weightTotal = weightTotalPrv
    }
}

/**
 * Any id other than KGM or TN falls back to kilograms.
 */
fun createWeightMeasurementById(id: Int) = when (id) {
    UnitProductEnum.KGM.id -> UnitProductEnum.KGM.unitProduct
    UnitProductEnum.TN.id -> UnitProductEnum.TN.unitProduct
    else -> UnitProductEnum.KGM.unitProduct
}

/**
 * Exactly zero prints "0". Other values are rounded HALF_UP to 10 decimals and trailing zeros are
 * stripped, so 2.50 gives "2.5" and 1e-11 rounds to zero and prints "0". toPlainString keeps 100
 * from showing as 1E+2.
 */
fun Double?.doubleToString(): String {
    val decimalPart = BigDecimal(this.orZeroDouble())
    return if (decimalPart.compareTo(BigDecimal.ZERO).equals(0)) {
        decimalPart.setScale(2, RoundingMode.HALF_UP)
            .let { if (it.signum() == 0) it.setScale(0) else it.stripTrailingZeros() }
            .toPlainString()
    } else {
        decimalPart.setScale(10, RoundingMode.HALF_UP)
            .let { if (it.signum() == 0) it.setScale(0) else it.stripTrailingZeros() }
            .toPlainString()
    }
}

/**
 * The checks run in order, so a line with both a voucher quantity and an inventory product counts
 * as a voucher line.
 */
val SolsaRexProductCart.solsaRexProductCartType: String
    get() = when {
        voucherQuantity != null -> "TYPE_RG_PRODUCT_CART_VOUCHER"
        inventoryProduct != null -> "TYPE_RG_PRODUCT_CART_INVENTORY"
        else -> "TYPE_RG_PRODUCT_CART_FREE"
    }

/**
 * A null cart or an empty list gives 0.0. Otherwise line totals are treated as kilograms, so 1500
 * kg in a cart measured in TN gives 1.5.
 */
val SolsaRexCart?.totalWeight: Double
    get() = (this?.listSolsaRexProductCarts ?: arrayListOf()).let { listCart ->
        if (listCart.isNotEmpty()) {
            listCart.sumOf { it.weightTotal.orZeroDouble() }
                .let {
                    // The measurement id is held as a String, so the enum's Int id is turned into
                    // a String before comparing.
                    if (this?.grossWeightMeasurement?.id == UnitProductEnum.TN.id.toString())
                        it.kilogramToTon()
                    else it
                }
        } else 0.0
    }

/**
 * A null quantity counts as 1.0. Example: quantity 5.7 and stock 6.5 differ by 0.8, and the
 * stock's integer part 6 equals 5 + 1, so 6.0 is suggested. With stock 5.5 and quantity 5, 5.5 is
 * suggested.
 */
fun SolsaRexProductCart.isHasStock(ifBlock: (quantitySuggested: Double) -> Unit, elseBlock: () -> Unit) {
    val productQuantity = this.quantity ?: 1.0
    val productStock = this.inventoryProduct?.stock.stockValidated()
    val productIsUnlimitedStock = this.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()
    val productQuantityIntegerPart = productQuantity.integerPart
    // Next whole quantity, or the remaining stock when less than one unit is left
    val productQuantitySuggested = if (!productIsUnlimitedStock) {
        val productStockDifferenceByQuantity = productStock.minus(productQuantity)
        if (productStockDifferenceByQuantity > 0 && productStockDifferenceByQuantity < 1) {
            val productStockIntegerPart = productStock.integerPart
            if (productQuantityIntegerPart.plus(1) == productStockIntegerPart)
                productQuantityIntegerPart.plus(1).toDouble()
            else productStock
        } else productQuantityIntegerPart.plus(1).toDouble()
    } else productQuantityIntegerPart.plus(1).toDouble()
    // Only the suggested value is checked, not the current quantity. One of the two callbacks
    // runs.
    if (productQuantitySuggested.isHasStock(productStock, productIsUnlimitedStock))
        ifBlock.invoke(productQuantitySuggested)
    else elseBlock.invoke()
}

/**
 * Uses the same stock inputs as isHasStock but checks a quantity the caller already chose, with no
 * suggestion.
 */
fun SolsaRexProductCart.isHasStockWatcher(newQuantity: Double): Boolean {
    val productStock = this.inventoryProduct?.stock.stockValidated()
    val productIsUnlimitedStock = this.inventoryProduct?.isUnlimitedStock.unlimitedStockValidated()
    return newQuantity.isHasStock(productStock, productIsUnlimitedStock)
}

/**
 * A null value converts as 0.
 */
fun Double?.kilogramToTon(): Double = this.orZeroDouble().div(1000f)

/**
 * Keeps every route field of the receiver and takes all transport details from transportData. The
 * id of transportData itself is never used.
 */
fun TransferData.mergeTransferData(transportData: TransportData) = TransferData(
    id = id,
    transferDate = transferDate,
    startPointUbigeo = startPointUbigeo,
    startPointDirection = startPointDirection,
    endPointUbigeo = endPointUbigeo,
    endPointDirection = endPointDirection,
    transferReasonId = transferReasonId,
    transferReasonName = transferReasonName,
    transferModalityId = transferModalityId,
    transferModalityName = transferModalityName,
    vehicleTransferIndicatorM1OrL = vehicleTransferIndicatorM1OrL,
    guideRemissionTransport = guideRemissionTransport?.let {
        // An existing transport keeps its id. Without one, a new id comes from DeviceUtil.
        TransportData(
            id = it.id,
            documentType = transportData.documentType,
            documentNumber = transportData.documentNumber,
            name = transportData.name,
            licencePlate = transportData.licencePlate,
            licenceDrive = transportData.licenceDrive,
            maxWeightCharge = transportData.maxWeightCharge,
            maxWeightChargeMeasurement = transportData.maxWeightChargeMeasurement,
            optional = transportData.optional,
            registerNumberMTC = transportData.registerNumberMTC,
            transferAuthorizationNumber = transportData.transferAuthorizationNumber,
            transferAuthorizationCode = transportData.transferAuthorizationCode
        )
    } ?: TransportData(
        id = DeviceUtil.idAutogenerate,
        documentType = transportData.documentType,
        documentNumber = transportData.documentNumber,
        name = transportData.name,
        licencePlate = transportData.licencePlate,
        licenceDrive = transportData.licenceDrive,
        maxWeightCharge = transportData.maxWeightCharge,
        maxWeightChargeMeasurement = transportData.maxWeightChargeMeasurement,
        optional = transportData.optional,
        registerNumberMTC = transportData.registerNumberMTC,
        transferAuthorizationNumber = transportData.transferAuthorizationNumber,
        transferAuthorizationCode = transportData.transferAuthorizationCode
    )
)

/**
 * Builds "district, province, department", with "-" for each blank part, then capitalizes every
 * word.
 */
fun Ubigeo.toFormatText(): String =
    "${district.ifNullOrBlank { "-" }}, ${province.ifNullOrBlank { "-" }}, ${department.ifNullOrBlank { "-" }}".run {
        capitalizeAllWords()
    }

/**
 * The arguments are positional, so their order must match the Ubigeo constructor.
 */
fun District.toUbigeo(): Ubigeo = Ubigeo(id, code, department, province, district, capital)

/**
 * Double division, so a zero quantity gives Infinity or NaN instead of throwing.
 */
fun Double?.toWeightOneByQuantity(quantity: Double): Double =
    this.orZeroDouble().div(quantity)

fun Double?.toWeightTotalByQuantity(quantity: Double): Double =
    this.orZeroDouble().times(quantity)

fun Double?.tonToKilogram(): Double = this.orZeroDouble().times(1000f)

/**
 * Date, endpoints, directions and reason come from the argument. Modality, vehicle indicator and
 * transport stay as in the cart's current transfer data. A null cart gives null for those, with
 * the indicator false.
 */
fun SolsaRexCart?.update(transferData: TransferData) = TransferData(
    id = transferData.id,
    transferDate = transferData.transferDate,
    startPointUbigeo = transferData.startPointUbigeo,
    startPointDirection = transferData.startPointDirection,
    endPointUbigeo = transferData.endPointUbigeo,
    endPointDirection = transferData.endPointDirection,
    transferReasonId = transferData.transferReasonId,
    transferReasonName = transferData.transferReasonName,
    transferModalityId = this?.transferData?.transferModalityId,
    transferModalityName = this?.transferData?.transferModalityName,
    vehicleTransferIndicatorM1OrL = this?.transferData?.vehicleTransferIndicatorM1OrL ?: false,
    guideRemissionTransport = this?.transferData?.guideRemissionTransport,
)

fun Double?.weight(): Double? = this
