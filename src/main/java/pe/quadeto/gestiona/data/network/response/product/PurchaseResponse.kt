package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.Purchase

class PurchaseResponse (
    @b_2("id") val id : String,
    @b_2("voucherType") val voucherType : String?,
    @b_2("voucherCode") val voucherCode : String?,
    @b_2("emittedAt") val emittedAt : String?,
    @b_2("companyName") val companyName : String?,
    @b_2("companyRuc") val companyRuc : String?,
    @b_2("asesorName") val assessorName : String?,
    @b_2("purchasePay") val purchasePay : PurchasePayResponse?,
    @b_2("amount") val amount : UnitPrecisionResponse?,
    @b_2("createdAt") val createdAt : String?,
    @b_2("updatedAt") val updatedAt : String?,
    @b_2("purchaseProducts") val purchaseProducts : List<PurchaseProductResponse>?,
    @b_2("purchaseEditHistories") val purchaseEditHistories : List<PurchaseHistoryResponse>?
) {

    companion object {
        /**
         * Order and size of the input are preserved; an empty list maps to an empty list.
         */
        fun toListPurchase(listPurchaseResponse : List<PurchaseResponse>) : List<Purchase> {

            return listPurchaseResponse.map {
                toPurchase(it)
            }

        }

        /**
         * id is copied directly because it is the only non-nullable field; every other value may
         * be null in the result. A null purchaseProducts or purchaseEditHistories stays null
         * rather than becoming an empty list, so callers must tell absent apart from empty.
         */
        fun toPurchase(response : PurchaseResponse) : Purchase {
            return Purchase(
                id = response.id,
                voucherType = response.voucherType,
                voucherCode = response.voucherCode,
                emittedAt = response.emittedAt,
                companyName = response.companyName,
                companyRuc = response.companyRuc,
                assessorName = response.assessorName,
                purchasePay = response.purchasePay?.let {
                    PurchasePayResponse.toPurchasePay(it)
                },
                amount = response.amount?.let {
                    UnitPrecisionResponse.toUnitPrecision(it)
                },
                createdAt = response.createdAt,
                updatedAt = response.updatedAt,
                listPurchaseProduct = response.purchaseProducts?.let {
                    PurchaseProductResponse.toListPurchaseProduct(it)
                },
                purchaseEditHistories = response.purchaseEditHistories?.let {
                    PurchaseHistoryResponse.toListPurchaseHistory(it)
                }
            )

        }


    }
}
