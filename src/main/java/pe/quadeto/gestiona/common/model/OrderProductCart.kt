/*
 * Holds one product line of an order cart: its price, discount, quantity and tax, plus the derived
 * igv, subtotal and total. Every update method and factory computes the line total as (sale price
 * minus discount) times quantity, derives igv and subtotal from it through the Tax helpers, and
 * stores each amount as a UnitPrecision built with multiplyDefault. Stored amounts are read back
 * with divideUnitPrecision, so they stay in step only when they are written through an update
 * method or a factory. The companion builds lines from OrderProduct lists or from scratch,
 * compares and clones them, and runs cart-wide checks on quantity, total, stock and margin.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isHasStock
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.stockValidated
import pe.quadeto.gestiona.common.ktx.unlimitedStockValidated
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * All fields are mutable and the update methods change the line in place. igv, subtotal and total
 * stay null until an update method or factory fills them, so a line built with only the
 * constructor has no amounts yet.
 */
@Parcelize
class OrderProductCart(
    var id: String,

    var createdAt: String?,

    var updatedAt: String?,

    var tax: Tax? = null,

    var name: String? = null,

    var quantity: Double? = null,

    var buyPrice: UnitPrecision? = null,

    var salePrice: UnitPrecision? = null,

    var discount: UnitPrecision? = null,

    var igv: UnitPrecision? = null,

    var subtotal: UnitPrecision? = null,

    var total: UnitPrecision? = null,

    var inventoryProduct: InventoryProduct? = null,

    var isHasStockAlert: Boolean = false,

    var isFromService: Boolean = false,

    var isShowed: Boolean = false,

    /**
     * Se ignora el stock del producto.
     */
    var stockIgnored: Boolean = false,

    var orderCartId: String? = null
) : Parcelable {
    // isFromService and isShowed in the Java forms that the quote cart's remove piece calls
    // (removeProductFromCart): isFromService() and showed.
    @JvmName("isFromServiceOf")
    fun isFromService(): Boolean = isFromService

    /**
     * Reads and writes the same backing field as isShowed, so the two forms never disagree; the
     * JVM names keep the accessors apart from the ones generated for isShowed.
     */
    var showed: Boolean
        @JvmName("getShowedOf") get() = isShowed
        @JvmName("setShowedOf") set(value) { isShowed = value }

    /**
     * Stores the given tax first and uses that same tax for the rates. Example: salePrice 10,
     * discount 2, quantity 3 gives a total of 24, and igv and subtotal are taken from 24. A null
     * quantity counts as 0 through orZeroDouble, so total becomes 0.
     */
    fun updateOrderProduct(tax: Tax) {
        this.tax = tax
        val totalDefaultValue = salePrice.divideUnitPrecision()
            .minus(discount.divideUnitPrecision()).multiply(orZeroDouble(quantity))
        igv = UnitPrecision(value = multiplyDefault(Tax.igvCartValidated(totalDefaultValue, tax)))
        subtotal = UnitPrecision(value = multiplyDefault(Tax.subTotalCartWithoutTaxValidated(totalDefaultValue, tax)))
        total = UnitPrecision(value = multiplyDefault(totalDefaultValue))
    }

    /**
     * Same calculation as above, but with the tax already stored, which may be null and is passed
     * to the Tax helpers as is. The converters call this after construction, and V1 calls it again
     * after clamping the quantity.
     */
    fun updateOrderProduct() {
        val tax = tax
        val totalDefaultValue = salePrice.divideUnitPrecision()
            .minus(discount.divideUnitPrecision()).multiply(orZeroDouble(quantity))
        igv = UnitPrecision(value = multiplyDefault(Tax.igvCartValidated(totalDefaultValue, tax)))
        subtotal = UnitPrecision(value = multiplyDefault(Tax.subTotalCartWithoutTaxValidated(totalDefaultValue, tax)))
        total = UnitPrecision(value = multiplyDefault(totalDefaultValue))
    }

    /**
     * Used for hand-entered lines: the caller gives the name, buy price, sale price and quantity,
     * but the existing discount is kept. Example: sale 5, stored discount 1, quantity 2 gives a
     * total of 8. The name is trimmed and updatedAt is set to now.
     */
    fun updateOrderProductFree(
        currentProductName: String,
        currentBuyPrice: Double,
        currentSalePrice: Double,
        currentQuantity: Double
    ) {
        val tax = tax
        // This local shadows the discount property, so the write further down has to go through
        // this.discount to reach the field.
        val discount = discount.divideUnitPrecision()
        val totalDefaultValue = currentSalePrice.minus(discount).multiply(currentQuantity)
        igv = UnitPrecision(value = multiplyDefault(Tax.igvCartValidated(totalDefaultValue, tax)))
        buyPrice = UnitPrecision(value = multiplyDefault(currentBuyPrice))
        this.discount = UnitPrecision(value = multiplyDefault(discount))
        salePrice = UnitPrecision(value = multiplyDefault(currentSalePrice))
        subtotal = UnitPrecision(value = multiplyDefault(Tax.subTotalCartWithoutTaxValidated(totalDefaultValue, tax)))
        total = UnitPrecision(value = multiplyDefault(totalDefaultValue))
        name = currentProductName.trim()
        quantity = currentQuantity
        updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
    }

    /**
     * Caller gives price, discount and quantity; the stored tax is kept. buyPrice and name are
     * left untouched. The given inventoryProduct replaces the current one, even when it is null.
     */
    fun updateOrderProductFromCartV3(
        inventoryProduct: InventoryProduct?,
        currentPrice: Double,
        currentDiscount: Double,
        currentQuantity: Double
    ) {
        val tax = tax
        val totalDefaultValue = currentPrice.minus(currentDiscount).multiply(currentQuantity)
        igv = UnitPrecision(value = multiplyDefault(Tax.igvCartValidated(totalDefaultValue, tax)))
        discount = UnitPrecision(value = multiplyDefault(currentDiscount))
        salePrice = UnitPrecision(value = multiplyDefault(currentPrice))
        subtotal = UnitPrecision(value = multiplyDefault(Tax.subTotalCartWithoutTaxValidated(totalDefaultValue, tax)))
        total = UnitPrecision(value = multiplyDefault(totalDefaultValue))
        quantity = currentQuantity
        this.inventoryProduct = inventoryProduct
        updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
    }

    /**
     * Recalcula con el precio y descuento actuales.
     */
    fun updateOrderProductFromCartV2(inventoryProduct: InventoryProduct?, currentQuantity: Double) {
        val tax = tax
        // Price and discount are read from the stored amounts and written back through
        // multiplyDefault. The real inputs are therefore quantity and inventoryProduct, and the
        // derived amounts follow from them.
        val salePriceOut = salePrice.divideUnitPrecision()
        val discountOut = discount.divideUnitPrecision()
        val totalDefaultValue = salePriceOut.minus(discountOut).multiply(currentQuantity)
        igv = UnitPrecision(value = multiplyDefault(Tax.igvCartValidated(totalDefaultValue, tax)))
        discount = UnitPrecision(value = multiplyDefault(discountOut))
        salePrice = UnitPrecision(value = multiplyDefault(salePriceOut))
        subtotal = UnitPrecision(value = multiplyDefault(Tax.subTotalCartWithoutTaxValidated(totalDefaultValue, tax)))
        total = UnitPrecision(value = multiplyDefault(totalDefaultValue))
        quantity = currentQuantity
        this.inventoryProduct = inventoryProduct
        updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
    }

    /**
     * Like V3, but the tax comes in as a parameter. The amounts use the parameter directly, so
     * storing it at the end gives the same result as storing it first.
     */
    fun updateOrderProductFromCartV1(
        inventoryProduct: InventoryProduct?,
        currentPrice: Double,
        currentDiscount: Double,
        currentQuantity: Double,
        tax: Tax
    ) {
        val totalDefaultValue = currentPrice.minus(currentDiscount).multiply(currentQuantity)
        igv = UnitPrecision(value = multiplyDefault(Tax.igvCartValidated(totalDefaultValue, tax)))
        discount = UnitPrecision(value = multiplyDefault(currentDiscount))
        salePrice = UnitPrecision(value = multiplyDefault(currentPrice))
        subtotal = UnitPrecision(value = multiplyDefault(Tax.subTotalCartWithoutTaxValidated(totalDefaultValue, tax)))
        total = UnitPrecision(value = multiplyDefault(totalDefaultValue))
        quantity = currentQuantity
        this.inventoryProduct = inventoryProduct
        this.tax = tax
        updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
    }

    /**
     * Implementing BaseCompare and BaseClone as extension members means callers reach
     * compareContent and customClone inside with(OrderProductCart) { ... }.
     */
    companion object : BaseCompare<OrderProductCart>, BaseClone<OrderProductCart> {
        /**
         * Two nulls count as equal and a single null as different. The nested Tax, UnitPrecision
         * and InventoryProduct values are compared through their own compareContent. quantity is a
         * Double? compared with ==, so amounts must match exactly.
         */
        override fun OrderProductCart?.compareContent(other: OrderProductCart?): Boolean {
            if (this == null && other == null) return true
            if (this == null) return false
            if (other == null) return false
            return id == other.id &&
                createdAt == other.createdAt &&
                updatedAt == other.updatedAt &&
                with(Tax) { this@compareContent.tax.compareContent(other.tax) } &&
                name == other.name &&
                quantity == other.quantity &&
                with(UnitPrecision) {
                    this@compareContent.buyPrice.compareContent(other.buyPrice) &&
                        this@compareContent.salePrice.compareContent(other.salePrice) &&
                        this@compareContent.discount.compareContent(other.discount) &&
                        this@compareContent.igv.compareContent(other.igv) &&
                        this@compareContent.subtotal.compareContent(other.subtotal) &&
                        this@compareContent.total.compareContent(other.total)
                } &&
                with(InventoryProduct) {
                    this@compareContent.inventoryProduct.compareContent(other.inventoryProduct)
                } &&
                isHasStockAlert == other.isHasStockAlert &&
                isFromService == other.isFromService &&
                isShowed == other.isShowed &&
                stockIgnored == other.stockIgnored &&
                orderCartId == other.orderCartId
        }

        /**
         * tax and every UnitPrecision amount keep the same references in the copy; only
         * inventoryProduct goes through its own customClone. The update methods assign new
         * UnitPrecision objects instead of changing the shared ones, so recalculating the copy
         * leaves the original's amounts alone.
         */
        override fun OrderProductCart.customClone(): OrderProductCart = OrderProductCart(
            id = id,
            createdAt = createdAt,
            updatedAt = updatedAt,
            tax = tax,
            name = name,
            quantity = quantity,
            buyPrice = buyPrice,
            salePrice = salePrice,
            discount = discount,
            igv = igv,
            subtotal = subtotal,
            total = total,
            inventoryProduct = inventoryProduct?.let { with(InventoryProduct) { it.customClone() } },
            isHasStockAlert = isHasStockAlert,
            isFromService = isFromService,
            isShowed = isShowed,
            stockIgnored = stockIgnored,
            orderCartId = orderCartId
        )

        /**
         * Every line gets a fresh id and current timestamps. Its tax comes from
         * getTaxToConversions, using the NRUS flag, taxType and the product's taxName. Null or
         * empty input returns null, not an empty list. Lines that exceed the available stock are
         * clamped below.
         */
        fun List<OrderProduct>?.convertOrderProductToOrderProductCartV1(
            orderCartId: String,
            isTypeNRUS: Boolean,
            taxType: String?
        ): List<OrderProductCart?>? {
            val orderProductCarts = mutableListOf<OrderProductCart?>()
            if (this.isNullOrEmpty()) return null
            for (orderProduct in this) {
                val orderProductCart = OrderProductCart(
                    id = DeviceUtil.getIdAutogenerate(),
                    createdAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
                    updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
                    name = orderProduct.name,
                    quantity = orderProduct.quantity,
                    buyPrice = orderProduct.buyPrice,
                    salePrice = orderProduct.salePrice,
                    discount = orderProduct.discount,
                    tax = Tax.getTaxToConversions(
                        isTypeNRUS = isTypeNRUS,
                        taxType = taxType,
                        taxName = orderProduct.taxName
                    ),
                    inventoryProduct = orderProduct.inventoryProduct,
                    orderCartId = orderCartId
                ).apply {
                    updateOrderProduct()
                }
                // Without enough stock the quantity is lowered to the stock and an alert is flagged.
                val quantity = orZeroDouble(orderProductCart.quantity)
                val product = orderProductCart.inventoryProduct
                val stock = product?.stock.stockValidated()
                val unlimitedStock = product?.isUnlimitedStock.unlimitedStockValidated()
                // Example: quantity 5 with a limited stock of 3 sets quantity to 3 and raises the
                // alert. The second updateOrderProduct is needed because the first one priced 5
                // units.
                if (!isHasStock(quantity, stock, unlimitedStock)) {
                    orderProductCart.quantity = stock
                    orderProductCart.isHasStockAlert = true
                    orderProductCart.updateOrderProduct()
                }
                orderProductCarts.add(orderProductCart)
            }
            return orderProductCarts
        }

        /**
         * Keeps the OrderProduct id unless it is null or blank, and only then generates one. Lines
         * are marked isFromService and isShowed. There is no stock clamp here, so a line can
         * exceed the stock and the alert is never set.
         */
        fun List<OrderProduct>?.convertOrderProductToOrderProductCartV2(
            orderCartId: String,
            isTypeNRUS: Boolean,
            taxType: String?
        ): List<OrderProductCart?>? {
            val orderProductCarts = mutableListOf<OrderProductCart?>()
            if (this.isNullOrEmpty()) return null
            for (orderProduct in this) {
                val orderProductCart = OrderProductCart(
                    id = ifNullOrBlank(orderProduct.id) {
                        DeviceUtil.getIdAutogenerate()
                    },
                    createdAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
                    updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
                    name = orderProduct.name,
                    quantity = orderProduct.quantity,
                    buyPrice = orderProduct.buyPrice,
                    salePrice = orderProduct.salePrice,
                    discount = orderProduct.discount,
                    tax = Tax.getTaxToConversions(
                        isTypeNRUS = isTypeNRUS,
                        taxType = taxType,
                        taxName = orderProduct.taxName
                    ),
                    inventoryProduct = orderProduct.inventoryProduct,
                    isFromService = true,
                    isShowed = true,
                    orderCartId = orderCartId
                ).apply { updateOrderProduct() }
                orderProductCarts.add(orderProductCart)
            }
            return orderProductCarts
        }

        /**
         * Tax comes from getTaxToConvertRegisterToVoucher, with taxCache as an extra input.
         * stockIgnored is set to true. igv, subtotal and total start as null and are filled by
         * updateOrderProduct before the line is added.
         */
        fun List<OrderProduct>?.convertOrderProductToOrderProductCartV3(
            orderCartId: String,
            taxCache: Tax,
            isTypeNRUS: Boolean,
            taxType: String?
        ): List<OrderProductCart?>? {
            val orderProductCarts = mutableListOf<OrderProductCart?>()
            if (this.isNullOrEmpty()) return null
            for (orderProduct in this) {
                val orderProductCart = OrderProductCart(
                    id = DeviceUtil.getIdAutogenerate(),
                    createdAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
                    updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
                    name = orderProduct.name,
                    quantity = orderProduct.quantity,
                    buyPrice = orderProduct.buyPrice,
                    salePrice = orderProduct.salePrice,
                    discount = orderProduct.discount,
                    tax = Tax.getTaxToConvertRegisterToVoucher(
                        taxCache = taxCache,
                        isTypeNRUS = isTypeNRUS,
                        taxType = taxType,
                        taxName = orderProduct.taxName
                    ),
                    igv = null,
                    subtotal = null,
                    total = null,
                    inventoryProduct = orderProduct.inventoryProduct,
                    orderCartId = orderCartId,
                    stockIgnored = true
                ).also { it.updateOrderProduct() }
                orderProductCarts.add(orderProductCart)
            }
            return orderProductCarts
        }

        /**
         * Discount is fixed at 0, so total is sale price times quantity; for example 4.5 times 2
         * gives 9. No inventoryProduct is attached, so the stock checks see a null product and
         * rely on what stockValidated and unlimitedStockValidated return for null.
         */
        fun createOrderProductFree(
            currentProductName: String,
            currentBuyPrice: Double,
            currentSalePrice: Double,
            currentQuantity: Double,
            tax: Tax,
            orderCartId: String
        ): OrderProductCart {
            val totalDefaultValue = currentSalePrice.minus(0.0).multiply(currentQuantity)
            return OrderProductCart(
                id = DeviceUtil.getIdAutogenerate(),
                createdAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
                updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
                tax = tax,
                name = currentProductName.trim(),
                quantity = currentQuantity,
                buyPrice = UnitPrecision(value = multiplyDefault(currentBuyPrice)),
                salePrice = UnitPrecision(value = multiplyDefault(currentSalePrice)),
                discount = UnitPrecision(value = multiplyDefault(0.0)),
                igv = UnitPrecision(value = multiplyDefault(Tax.igvCartValidated(totalDefaultValue, tax))),
                subtotal = UnitPrecision(value = multiplyDefault(Tax.subTotalCartWithoutTaxValidated(
                    totalDefaultValue, tax
                ))),
                total = UnitPrecision(value = multiplyDefault(totalDefaultValue)),
                orderCartId = orderCartId
            )
        }

        /**
         * Builds a line for one unit of an inventory product. Prices are read with
         * divideUnitPrecisionS2, and the total equals the sale price. A null inventoryProduct
         * gives an empty name, and the prices come from whatever divideUnitPrecisionS2 returns for
         * null.
         */
        fun createOrderProductFromListV2(
            inventoryProduct: InventoryProduct?,
            tax: Tax,
            orderCartId: String,
        ): OrderProductCart {
            val buyPrice = inventoryProduct?.buyPrice.divideUnitPrecisionS2()
            val salePrice = inventoryProduct?.salePrice.divideUnitPrecisionS2()
            val totalDefaultValue = salePrice.minus(0.0).multiply(1.0)
            return OrderProductCart(
                id = DeviceUtil.getIdAutogenerate(),
                createdAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
                updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase(),
                tax = tax,
                name = inventoryProduct?.name.orEmpty(),
                quantity = 1.0,
                buyPrice = UnitPrecision(value = multiplyDefault(buyPrice)),
                salePrice = UnitPrecision(value = multiplyDefault(salePrice)),
                discount = UnitPrecision(value = multiplyDefault(0.0)),
                igv = UnitPrecision(value = multiplyDefault(Tax.igvCartValidated(totalDefaultValue, tax))),
                subtotal = UnitPrecision(value = multiplyDefault(Tax.subTotalCartWithoutTaxValidated(
                    totalDefaultValue, tax
                ))),
                total = UnitPrecision(value = multiplyDefault(totalDefaultValue)),
                inventoryProduct = inventoryProduct,
                orderCartId = orderCartId
            )
        }

        // The list checks below as plain calls, the form the cart click handlers use (own JVM
        // names: the extensions already take a List on the JVM).
        @JvmName("isListOrderProductCartHasStockOf")
        fun isListOrderProductCartHasStock(list: List<OrderProductCart>): Boolean = list.isListOrderProductCartHasStock()

        /**
         * Plain-call form of the quantity check below.
         */
        @JvmName("isListOrderProductCartHasQuantityOf")
        fun isListOrderProductCartHasQuantity(list: List<OrderProductCart>): Boolean = list.isListOrderProductCartHasQuantity()

        @JvmName("isListOrderProductCartHasTotalOf")
        fun isListOrderProductCartHasTotal(list: List<OrderProductCart>): Boolean = list.isListOrderProductCartHasTotal()

        @JvmName("isListOrderProductCartHasSalePriceMinorOf")
        fun isListOrderProductCartHasSalePriceMinor(list: List<OrderProductCart>): Boolean = list.isListOrderProductCartHasSalePriceMinor()

        /**
         * Returns false at the first line whose quantity is 0 or less. Lines with the free-item id
         * are skipped. A null quantity counts as 1, so it passes. An empty list returns true.
         */
        fun List<OrderProductCart>.isListOrderProductCartHasQuantity(): Boolean {
            for (orderProductCart in this) {
                if (orderProductCart.id == "ID_ITEM_PRODUCT_FREE") continue
                if ((orderProductCart.quantity ?: 1.0) <= 0.0) return false
            }
            return true
        }

        /**
         * Returns true as soon as one line sells below its buy price; an empty list returns false.
         * Unlike the other checks, lines with the free-item id are not skipped here.
         */
        fun List<OrderProductCart>.isListOrderProductCartHasSalePriceMinor(): Boolean {
            for (orderProductCart in this) {
                val salePrice = orderProductCart.salePrice.divideUnitPrecision()
                val buyPrice = orderProductCart.buyPrice.divideUnitPrecision()
                if (salePrice < buyPrice) return true
            }
            return false
        }

        /**
         * Stops at the first line whose quantity isHasStock rejects against the product's stock
         * and unlimited flag. A null quantity counts as 1, and free-item lines are skipped. An
         * empty list returns true.
         */
        fun List<OrderProductCart>.isListOrderProductCartHasStock(): Boolean {
            for (orderProductCart in this) {
                if (orderProductCart.id == "ID_ITEM_PRODUCT_FREE") continue
                val quantity = orderProductCart.quantity ?: 1.0
                val product = orderProductCart.inventoryProduct
                val stock = product?.stock.stockValidated()
                val unlimitedStock = product?.isUnlimitedStock.unlimitedStockValidated()
                if (!isHasStock(quantity, stock, unlimitedStock))
                    return false
            }
            return true
        }

        // Using stock total.
        fun List<OrderProductCart>.isListOrderProductCartHasStockTotal(): Boolean {
            for (orderProductCart in this) {
                if (orderProductCart.id == "ID_ITEM_PRODUCT_FREE") continue
                val quantity = orderProductCart.quantity ?: 1.0
                val product = orderProductCart.inventoryProduct
                val stock = product?.stockTotal.stockValidated()
                val unlimitedStock = product?.isUnlimitedStock.unlimitedStockValidated()
                if (!isHasStock(quantity, stock, unlimitedStock))
                    return false
            }
            return true
        }

        /**
         * Every line except free items must have a total above 0, so a line whose discount equals
         * its price fails. An empty list returns true.
         */
        fun List<OrderProductCart>.isListOrderProductCartHasTotal(): Boolean {
            for (orderProductCart in this) {
                if (orderProductCart.id == "ID_ITEM_PRODUCT_FREE") continue
                val total = orderProductCart.total.divideUnitPrecision()
                if (total <= 0.0)
                    return false
            }
            return true
        }

        // Using stockValidated. V1.
        fun List<OrderProductCart>.getNumberOfProductsHasNotStockV1(): Int {
            var count = 0
            for (orderProductCart in this) {
                val quantity = orderProductCart.quantity ?: 1.0
                val product = orderProductCart.inventoryProduct
                val stock = product?.stock.stockValidated()
                val unlimitedStock = product?.isUnlimitedStock.unlimitedStockValidated()
                if (!isHasStock(quantity, stock, unlimitedStock)) count++
            }
            return count
        }

        // Using isHasStockAlert. V2.
        fun List<OrderProductCart>.getNumberOfProductsHasNotStockV2(): Int {
            var count = 0
            for (orderProductCart in this)
                if (orderProductCart.isHasStockAlert) count++
            return count
        }
    }
}
