/*
 * SummaryPay is a parcelable row for a payment summary, and its companion turns one LocalPayment
 * into the list of such rows. The branch is chosen by the id of the payment's wayToPay. Each row
 * gets a type string naming the kind of row. Card, transfer, multiple and other ways also attach a
 * DescriptionSummaryPay carrying titles, text, amounts or payWith values. A multiple payment
 * expands into one row per listed sub-payment, so the list can hold several rows or none.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.MultipleWayPayEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.divide
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.orZeroDouble

/**
 * The type and descriptionSummaryPay fields are mutable and default to an empty string and null.
 * Rows for cash, Yape, Plin and purse keep the null description.
 */
@Parcelize
data class SummaryPay(
    val id: Int,
    val name: String,
    var type: String = "",
    var descriptionSummaryPay: DescriptionSummaryPay? = null
) : Parcelable {

    companion object {

        /**
         * Builds the summary rows for the way a local payment was made;
         * unknown ways of payment give an empty list.
         */
        fun getListSummaryPayFromLocalPayment(
            amount: Double,
            localPayment: LocalPayment?
        ): List<SummaryPay> {
            // A null payment returns before any id is read, so callers get an empty list rather
            // than an exception.
            if (localPayment == null) return emptyList()
            val list = mutableListOf<SummaryPay>()
            // A null wayToPay gives a null id, which matches no branch. The function then falls
            // through and returns the still-empty list.
            when (localPayment.wayToPay?.id) {
                // The cash, Yape, Plin and purse branches differ only in the id they copy. Each
                // adds exactly one row with the default type and no description.
                LocalWayPayEnum.CASH.id -> {
                    list.add(
                        SummaryPay(
                            id = LocalWayPayEnum.CASH.id,
                            name = localPayment.wayToPay?.name.orEmpty().capitalized(),
                            type = "ITEM_DEFAULT_WAY_TO_PAY"
                        )
                    )
                }
                LocalWayPayEnum.YAPE.id -> {
                    list.add(
                        SummaryPay(
                            id = LocalWayPayEnum.YAPE.id,
                            name = localPayment.wayToPay?.name.orEmpty().capitalized(),
                            type = "ITEM_DEFAULT_WAY_TO_PAY"
                        )
                    )
                }
                LocalWayPayEnum.PLIN.id -> {
                    list.add(
                        SummaryPay(
                            id = LocalWayPayEnum.PLIN.id,
                            name = localPayment.wayToPay?.name.orEmpty().capitalized(),
                            type = "ITEM_DEFAULT_WAY_TO_PAY"
                        )
                    )
                }
                LocalWayPayEnum.PURSE.id -> {
                    list.add(
                        SummaryPay(
                            id = LocalWayPayEnum.PURSE.id,
                            name = localPayment.wayToPay?.name.orEmpty().capitalized(),
                            type = "ITEM_DEFAULT_WAY_TO_PAY"
                        )
                    )
                }
                LocalWayPayEnum.CARD.id -> {
                    // A missing commission counts as 0.0, so the commission amount becomes zero
                    // instead of failing. For example, commission 5 passed through divide(100) on
                    // an amount of 200 gives amount 10.0.
                    val commission = localPayment.wayToPay?.commission
                        .orZeroDouble()
                        .divide(100)
                    list.add(
                        SummaryPay(
                            id = LocalWayPayEnum.CARD.id,
                            name = localPayment.wayToPay?.name.orEmpty().capitalized(),
                            type = "ITEM_SPECIFIC_DESCRIPTION_WAY_TO_PAY",
                            descriptionSummaryPay = DescriptionSummaryPay.createDescriptionSummaryPay(
                                titleId = R.string.txt_commission,
                                otherTitleId = R.string.txt_commission_amount,
                                description = localPayment.wayToPay?.commission.orZeroDouble()
                                    .toString(),
                                amount = amount * commission,
                                id = 0
                            )
                        )
                    )
                }
                LocalWayPayEnum.TRANSFER.id -> {
                    // A missing bank id becomes 0 and is then compared with the OTHERS bank id to
                    // choose the description text.
                    val bankId = localPayment.wayToPay?.bank?.id.orZero()
                    list.add(
                        SummaryPay(
                            id = LocalWayPayEnum.TRANSFER.id,
                            name = localPayment.wayToPay?.name.orEmpty().capitalized(),
                            type = "ITEM_DESCRIPTION_WAY_TO_PAY",
                            descriptionSummaryPay = DescriptionSummaryPay.createDescriptionSummaryPay(
                                id = bankId,
                                titleId = R.string.txt_financial_entity,
                                description = if (bankId == BankTypeEnum.OTHERS.id) {
                                    // For the OTHERS bank, the free-text financial entity is shown
                                    // because there is no fixed bank name.
                                    localPayment.wayToPay?.financialEntity.orEmpty()
                                } else {
                                    // Known banks show their stored name in upper case.
                                    localPayment.wayToPay?.bank?.name.orEmpty().uppercase()
                                }
                            )
                        )
                    )
                }
                LocalWayPayEnum.MULTIPLE.id -> {
                    // Every sub-payment row reuses the MULTIPLE id and the parent's capitalized
                    // name. Only the attached description tells the rows apart. A null list adds
                    // no rows.
                    localPayment.wayToPay?.detailMultipleWayToPay?.listLocalPay?.forEach { localPay ->
                        when (localPay.id) {
                            // Cash, Yape and Plin sub-payments carry their own id, name and
                            // payWith amount under the default row type. Sub-payment ids outside
                            // the handled cases add no row.
                            MultipleWayPayEnum.CASH.id, MultipleWayPayEnum.YAPE.id, MultipleWayPayEnum.PLIN.id -> {
                                list.add(
                                    SummaryPay(
                                        id = LocalWayPayEnum.MULTIPLE.id,
                                        name = localPayment.wayToPay?.name.orEmpty().capitalized(),
                                        type = "ITEM_MULTIPLE_WAY_TO_PAY",
                                        descriptionSummaryPay = DescriptionSummaryPay.createDescriptionSummaryPay(
                                            id = localPay.id,
                                            name = localPay.name.orEmpty(),
                                            payWith = localPay.payWith,
                                            type = "ITEM_DEFAULT_WAY_TO_PAY"
                                        )
                                    )
                                )
                            }
                            MultipleWayPayEnum.TRANSFER.id -> {
                                // The nested transfer applies the same OTHERS-bank rule as the
                                // single transfer branch, but reads the sub-payment's own bank and
                                // entity.
                                val bankId = localPay.bank?.id.orZero()
                                list.add(
                                    SummaryPay(
                                        id = LocalWayPayEnum.MULTIPLE.id,
                                        name = localPayment.wayToPay?.name.orEmpty().capitalized(),
                                        type = "ITEM_MULTIPLE_WAY_TO_PAY",
                                        descriptionSummaryPay = DescriptionSummaryPay.createDescriptionSummaryPay(
                                            id = bankId,
                                            name = localPay.name,
                                            titleId = R.string.txt_financial_entity,
                                            description = if (bankId == BankTypeEnum.OTHERS.id) {
                                                localPay.financialEntity.orEmpty()
                                            } else {
                                                localPay.bank?.name.orEmpty().uppercase()
                                            },
                                            payWith = localPay.payWith,
                                            type = "ITEM_DESCRIPTION_WAY_TO_PAY"
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
                // Other ways show the free-text otherWayPay with every word capitalized. The
                // description id is fixed at 0.
                LocalWayPayEnum.OTHERS.id -> {
                    list.add(
                        SummaryPay(
                            id = LocalWayPayEnum.OTHERS.id,
                            name = localPayment.wayToPay?.name.orEmpty().capitalized(),
                            type = "ITEM_DESCRIPTION_WAY_TO_PAY",
                            descriptionSummaryPay = DescriptionSummaryPay.createDescriptionSummaryPay(
                                id = 0,
                                titleId = R.string.txt_another_way_to_pay,
                                description = localPayment.wayToPay?.otherWayPay.orEmpty().capitalizeAllWords()
                            )
                        )
                    )
                }
            }
            // The list holds at most one row for every way except MULTIPLE, whose row count equals
            // its handled sub-payments.
            return list
        }

    }

}
