/*
 * Builds the summary rows shown for a payment and carries each row across Android parcels.
 * getListSummaryPayFromDetailPay runs the detail's way to pay through formatV1 and compares it
 * with each enum alias passed through formatV1 as well. It appends one row for the matching case,
 * or one row for each recognised partial payment in the multiple case. A way to pay that matches
 * no alias gives an empty list. Each row holds a name, a type string naming its layout, and an
 * optional DescriptionSummaryDetailPay that writeToParcel places behind a presence flag.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcel
import android.os.Parcelable
import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.MultipleWayPayEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.divide
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZeroDouble

/**
 * Being a data class, equality, hashCode and copy all take in name, type and the nested
 * description; type and description are var, so they can change after the row is built.
 */
data class SummaryDetailPay(
    val name: String,
    var type: String = "",
    var descriptionSummaryDetailPay: DescriptionSummaryDetailPay? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryDetailPay> {
            // Reads fields in the same order writeToParcel writes them, and the int read before
            // the description is the presence flag, with 0 meaning null. The !! on name and type
            // holds because both properties are non-null Strings when written.
            override fun createFromParcel(parcel: Parcel) = SummaryDetailPay(
                name = parcel.readString()!!,
                type = parcel.readString()!!,
                descriptionSummaryDetailPay = if (parcel.readInt() == 0) null else DescriptionSummaryDetailPay.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<SummaryDetailPay>(size)
        }

        /**
         * amount is used only in the card branch, as the base the commission is charged on; every
         * other branch ignores it.
         */
        fun getListSummaryPayFromDetailPay(amount: Double, detailPay: DetailPay): List<SummaryDetailPay> {
            val arraySummaryPay = arrayListOf<SummaryDetailPay>()

            // Normalized once here, so each alias comparison below sees both sides passed through
            // formatV1.
            val wayPay = detailPay.wayPay.formatV1()

            with(wayPay) {
                // Cash, Yape, Plin and purse share one plain default row with no description; its
                // name is the way to pay passed through capitalized.
                if (this == LocalWayPayEnum.CASH.alias.formatV1() || this == LocalWayPayEnum.YAPE.alias.formatV1() || this == LocalWayPayEnum.PLIN.alias.formatV1() || this == LocalWayPayEnum.PURSE.alias.formatV1()) {
                    arraySummaryPay.add(
                        SummaryDetailPay(
                            name = wayPay.orEmpty().capitalized(),
                            type = "ITEM_DEFAULT_WAY_TO_PAY"
                        )
                    )
                } else if (this == LocalWayPayEnum.CARD.alias.formatV1()) {
                    // A null commission counts as zero through orZeroDouble. The commission amount
                    // below is amount multiplied by the value divide(100) returns, while the
                    // description shows the commission itself through toString.
                    val percent = detailPay.commission.orZeroDouble().divide(100)

                    arraySummaryPay.add(
                        SummaryDetailPay(
                            name = wayPay.orEmpty().capitalized(),
                            type = "ITEM_SPECIFIC_DESCRIPTION_WAY_TO_PAY",
                            descriptionSummaryDetailPay = DescriptionSummaryDetailPay.createDescriptionSummaryDetailPay(
                                titleId = R.string.txt_commission,
                                description = detailPay.commission.orZeroDouble().toString(),
                                otherTitleId = R.string.txt_commission_amount,
                                amount = (amount * percent)
                            )
                        )
                    )
                } else if (this == LocalWayPayEnum.TRANSFER.alias.formatV1()) {
                    arraySummaryPay.add(
                        SummaryDetailPay(
                            name = wayPay.orEmpty().capitalized(),
                            type = "ITEM_DESCRIPTION_WAY_TO_PAY",
                            descriptionSummaryDetailPay = DescriptionSummaryDetailPay.createDescriptionSummaryDetailPay(
                                titleId = R.string.txt_financial_entity,
                                description = detailPay.bankName.formatV1().run {
                                    // When the bank name matches the OTHERS alias, the free-text
                                    // otherBankName is shown; any other bank name is shown
                                    // uppercased.
                                    if (this == BankTypeEnum.OTHERS.alias.formatV1()) detailPay.otherBankName.orEmpty()
                                    else detailPay.bankName.orEmpty().uppercase()
                                }
                            )
                        )
                    )
                } else if (this == LocalWayPayEnum.MULTIPLE.alias.formatV1()) {
                    // Every partial payment is listed under the detail's own way to pay
                    detailPay.multipleDetailPay?.listPay.orEmpty().forEach {
                        // Each partial is matched against MultipleWayPayEnum, not LocalWayPayEnum.
                        // A partial that is not cash, Yape, Plin or transfer adds no row, so the
                        // list can be shorter than listPay.
                        with(it.wayPay.formatV1()) {
                            // The nested description carries the partial's own way to pay and its
                            // payWith, with the default type so it shows as a plain entry.
                            if (this == MultipleWayPayEnum.CASH.alias.formatV1() || this == MultipleWayPayEnum.YAPE.alias.formatV1() || this == MultipleWayPayEnum.PLIN.alias.formatV1()) {
                                arraySummaryPay.add(
                                    SummaryDetailPay(
                                        name = wayPay.orEmpty().capitalized(),
                                        type = "ITEM_MULTIPLE_WAY_TO_PAY",
                                        descriptionSummaryDetailPay = DescriptionSummaryDetailPay.createDescriptionSummaryDetailPay(
                                            name = it.wayPay.orEmpty(),
                                            payWith = it.payWith,
                                            type = "ITEM_DEFAULT_WAY_TO_PAY"
                                        )
                                    )
                                )
                            } else if (this == MultipleWayPayEnum.TRANSFER.alias.formatV1()) {
                                // Transfer partials also get the financial entity title, with the
                                // same choice between otherBankName and the uppercased bank name
                                // as the single transfer case.
                                arraySummaryPay.add(
                                    SummaryDetailPay(
                                        name = wayPay.orEmpty().capitalized(),
                                        type = "ITEM_MULTIPLE_WAY_TO_PAY",
                                        descriptionSummaryDetailPay = DescriptionSummaryDetailPay.createDescriptionSummaryDetailPay(
                                            titleId = R.string.txt_financial_entity,
                                            name = it.wayPay,
                                            description = it.bankName.formatV1().run {
                                                if (this == BankTypeEnum.OTHERS.alias.formatV1()) it.otherBankName.orEmpty()
                                                else it.bankName.orEmpty().uppercase()
                                            },
                                            payWith = it.payWith,
                                            type = "ITEM_DESCRIPTION_WAY_TO_PAY"
                                        )
                                    )
                                )
                            }
                        }
                    }
                } else if (this == LocalWayPayEnum.OTHERS.alias.formatV1()) {
                    // Other ways to pay show the free-text wayPayName, with each word capitalized,
                    // under the another-way-to-pay title.
                    arraySummaryPay.add(
                        SummaryDetailPay(
                            name = wayPay.orEmpty().capitalized(),
                            type = "ITEM_DESCRIPTION_WAY_TO_PAY",
                            descriptionSummaryDetailPay = DescriptionSummaryDetailPay.createDescriptionSummaryDetailPay(
                                titleId = R.string.txt_another_way_to_pay,
                                description = detailPay.wayPayName.orEmpty().capitalizeAllWords(),
                            )
                        )
                    )
                }
            }

            // Empty when the way to pay matches no alias, or when a multiple payment has no
            // recognised partials.
            return arraySummaryPay
        }
    }

    override fun describeContents() = 0

    /**
     * Writes name, then type, then either 1 followed by the description or a lone 0. CREATOR
     * expects exactly this order and these flag values, so a new field must take the same position
     * in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(type)
        descriptionSummaryDetailPay?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }
}
