/*
 * Holds a purchase record that can be passed between Android components as a Parcelable, and its
 * companion decides whether two purchases, either possibly null, carry the same content. Plain
 * fields are compared with ==, while the nested pay, amount, product list and edit histories hand
 * off to the companions of their own types, so changing any of those comparisons changes the
 * result here.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class Purchase(
    val id: String,
    val voucherType: String?,
    val voucherCode: String?,
    val emittedAt: String?,
    val companyName: String?,
    val companyRuc: String?,
    val assessorName: String?,
    val purchasePay: PurchasePay?,
    val amount: UnitPrecision?,
    val createdAt: String?,
    val updatedAt: String?,
    val listPurchaseProduct: List<PurchaseProduct>? = null,
    val purchaseEditHistories: List<PurchaseHistory>? = null
): Parcelable{
    /**
     * Purchase is not a data class, so == on two instances does not compare fields; this companion
     * supplies the field-by-field check instead.
     */
    companion object: BaseCompare<Purchase>{
        override fun Purchase?.compareContent(other: Purchase?): Boolean {
            return when{
                this == null && other == null -> true
                this == null || other == null -> false
                else -> when{
                    this.id != other.id -> false
                    this.voucherType != other.voucherType -> false
                    this.voucherCode != other.voucherCode -> false
                    this.emittedAt != other.emittedAt -> false
                    this.companyName != other.companyName -> false
                    this.companyRuc != other.companyRuc -> false
                    this.assessorName != other.assessorName -> false
                    // with(...) brings the companion into scope so its compareContent extension
                    // applies, and because this then means the companion, the purchase must be
                    // named as this@compareContent.
                    !with(PurchasePay) { this@compareContent.purchasePay.compareContent(other.purchasePay) } -> false
                    !with(UnitPrecision) { this@compareContent.amount.compareContent(other.amount) } -> false
                    this.createdAt != other.createdAt -> false
                    this.updatedAt != other.updatedAt -> false
                    !with(PurchaseProduct) { this@compareContent.listPurchaseProduct.compareContentList(other.listPurchaseProduct) } -> false
                    !with(PurchaseHistory) { this@compareContent.purchaseEditHistories.compareContentList(other.purchaseEditHistories) } -> false
                    else -> true
                }
            }
        }
    }
}
