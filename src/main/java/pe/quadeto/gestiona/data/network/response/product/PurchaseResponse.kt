/*
 * Turns a purchase record received as JSON, with its payment, total amount, product lines and edit
 * history, into the domain Purchase. toListPurchase maps each element through toPurchase, which
 * copies scalar fields unchanged and hands every nested object or list to the matching companion
 * converter of PurchasePayResponse, UnitPrecisionResponse, PurchaseProductResponse or
 * PurchaseHistoryResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Purchase

class PurchaseResponse (
    @SerializedName("id") val id : String,
    @SerializedName("voucherType") val voucherType : String?,
    @SerializedName("voucherCode") val voucherCode : String?,
    @SerializedName("emittedAt") val emittedAt : String?,
    @SerializedName("companyName") val companyName : String?,
    @SerializedName("companyRuc") val companyRuc : String?,
    @SerializedName("asesorName") val assessorName : String?,
    @SerializedName("purchasePay") val purchasePay : PurchasePayResponse?,
    @SerializedName("amount") val amount : UnitPrecisionResponse?,
    @SerializedName("createdAt") val createdAt : String?,
    @SerializedName("updatedAt") val updatedAt : String?,
    @SerializedName("purchaseProducts") val purchaseProducts : List<PurchaseProductResponse>?,
    @SerializedName("purchaseEditHistories") val purchaseEditHistories : List<PurchaseHistoryResponse>?
) {

    companion object {
        /**
         * Order and size are kept; an empty list gives an empty list.
         */
        fun toListPurchase(listPurchaseResponse : List<PurchaseResponse>) : List<Purchase> {

            return listPurchaseResponse.map {
                toPurchase(it)
            }

        }

        /**
         * Scalars, nullable ones included, are copied without defaults, and each nested value is
         * converted only when present, so a missing purchaseProducts array yields a null
         * listPurchaseProduct rather than an empty list.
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
