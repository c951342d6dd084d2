/*
 * Defines Type, a parcelable option entry, and a companion of factory methods that build fixed
 * choice lists for menus, tabs and filters. Each factory builds new Type objects in a new mutable
 * list on every call, so a caller can change isSelected or isEnabled on one list without affecting
 * another. Labels and descriptions are carried as string resource ids, and icons as drawable ids.
 * Some factories mark the selected entry by comparing a passed id against each entry's enum id.
 * The companion also implements BaseCompare through compareContent, which checks every constructor
 * field.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.CarrierEnum
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.DocumentTypeDownloadedEnum
import pe.quadeto.gestiona.common.ItemViewTypeEnum
import pe.quadeto.gestiona.common.MelteNoProduct
import pe.quadeto.gestiona.common.PrintersTypeTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.RegisterTypeEnum
import pe.quadeto.gestiona.common.TabIndicatorEnum
import pe.quadeto.gestiona.common.TransferReasonEnum

/**
 * Only id is required; every other field has a default, and a drawableId or value of -1 is what an
 * entry keeps when no icon or number is supplied.
 */
@Parcelize
data class Type(
        var id: Int,
        var name: String = "",
        val nameId: Int = R.string.txt_space,
        var drawableId: Int = -1,
        var isSelected: Boolean = false,
        var isEnabled: Boolean = true,
        var description: String? = null,
        val descriptionId: Int = R.string.txt_space,
        var value: Int = -1
) : Parcelable {

    /**
     * The factories set only nameId and never name, so their entries return the default name here
     * until a caller assigns name.
     */
    override fun toString(): String = name

    /**
     * Serves as the factory namespace and also as the BaseCompare implementation for Type.
     */
    companion object : BaseCompare<Type> {

        /**
         * A null idSelected leaves both entries unselected; passing
         * ItemViewTypeEnum.VIEW_BY_PHOTO.id marks only the second entry as selected.
         */
        fun getListTypeByFilterProduct(
                idSelected: Int? = null
        ): List<Type> = mutableListOf(
                Type(
                        id = ItemViewTypeEnum.VIEW_BY_LIST.id,
                        nameId = R.string.txt_view_by_list,
                        drawableId = R.drawable.ic_list_view,
                        isSelected = idSelected != null && idSelected == ItemViewTypeEnum.VIEW_BY_LIST.id
                ),
                Type(
                        id = ItemViewTypeEnum.VIEW_BY_PHOTO.id,
                        nameId = R.string.txt_view_by_photo,
                        drawableId = R.drawable.ic_view_by_photo,
                        isSelected = idSelected != null && idSelected == ItemViewTypeEnum.VIEW_BY_PHOTO.id
                )
        )

        /**
         * Only this factory and getListDownloadFormats set descriptionId; the Excel entry uses the
         * same string resource for both its name and its description.
         */
        fun getListDownloadFormats(): List<Type> = mutableListOf(
                Type(
                        id = DocumentTypeDownloadedEnum.ID_TXT.value,
                        nameId = R.string.txt_txt_for_sunat,
                        drawableId = R.drawable.ic_txt,
                        descriptionId = R.string.txt
                ),
                Type(
                        id = DocumentTypeDownloadedEnum.ID_EXCEL.value,
                        nameId = R.string.txt_excel,
                        drawableId = R.drawable.ic_excel,
                        descriptionId = R.string.txt_excel
                )
        )

        /**
         * Always returns one entry, which is selected only if idSelected equals the RUC id; value
         * is fixed at 11.
         */
        fun getListDocumentTypeByRuc(
                idSelected: Int
        ): List<Type> = mutableListOf(
                Type(
                        id = DocumentNumberEnum.RUC.id,
                        nameId = R.string.txt_ruc,
                        isSelected = idSelected == DocumentNumberEnum.RUC.id,
                        value = 11
                )
        )

        /**
         * Mirrors getListDocumentTypeByRuc for DNI, with value fixed at 8.
         */
        fun getListDocumentByDni(
                idSelected: Int
        ): List<Type> = mutableListOf(
                Type(
                        id = DocumentNumberEnum.DNI.id,
                        nameId = R.string.txt_dni,
                        isSelected = idSelected == DocumentNumberEnum.DNI.id,
                        value = 8
                )
        )

        /**
         * A single-entry list that never marks anything as selected.
         */
        fun getListRegisterTypes(): List<Type> = mutableListOf(
                Type(
                        id = RegisterTypeEnum.RVIE.value,
                        nameId = R.string.txt_sales_record_rvie,
                        drawableId = R.drawable.ic_arrow_down4
                )
        )

        /**
         * saleSelected affects only the sales tab; the income tax entry is always disabled and
         * never selected.
         */
        fun getListTabIndicator(
                saleSelected: Boolean = false
        ): List<Type> = mutableListOf(
                Type(
                        id = TabIndicatorEnum.SALES.value,
                        nameId = R.string.txt_sales,
                        drawableId = R.drawable.ic_indicator_sale3,
                        isSelected = saleSelected
                ),
                Type(
                        id = TabIndicatorEnum.INCOME_TAX.value,
                        nameId = R.string.txt_income_tax,
                        drawableId = R.drawable.ic_idicator_income_tax,
                        isEnabled = false
                )
        )

        /**
         * These four filter entries have no icon, so drawableId stays at -1; their ids come from
         * MelteNoProduct.
         */
        fun getListBalanceFilterProducts(): List<Type> = mutableListOf(
                Type(id = MelteNoProduct.ID_HIGHER_PROFIT.value, nameId = R.string.txt_higher_profit),
                Type(id = MelteNoProduct.ID_LOWER_PROFIT.value, nameId = R.string.txt_lower_profit),
                Type(id = MelteNoProduct.ID_HIGHER_ROTATION.value, nameId = R.string.txt_higher_rotation),
                Type(id = MelteNoProduct.ID_LOWER_ROTATION.value, nameId = R.string.txt_lower_rotation)
        )

        /**
         * Uses the literal ids 0 and 1 instead of enum ids; the categories entry starts out
         * disabled.
         */
        fun getListProductsTypes(): List<Type> = mutableListOf(
                Type(id = 0, nameId = R.string.txt_manual_entry, drawableId = R.drawable.ic_enter_manual),
                Type(id = 1, nameId = R.string.txt_activate_categories, drawableId = R.drawable.ic_double_switch, isEnabled = false)
        )

        fun getListTransferReasonTypes(): List<Type> = mutableListOf(
                Type(
                        id = TransferReasonEnum.SALE.value,
                        nameId = R.string.txt_sale,
                        drawableId = R.drawable.ic_sale
                ),
                Type(
                        id = TransferReasonEnum.TRANSFER.value,
                        nameId = R.string.txt_transfer_between_establishments,
                        drawableId = R.drawable.ic_transfer
                )
        )

        /**
         * Each entry is selected only when idSelected equals its CarrierEnum value, so an id that
         * matches neither carrier leaves both unselected.
         */
        fun getListTransferModality(
                idSelected: Int
        ): List<Type> = mutableListOf(
                Type(
                        id = CarrierEnum.PRIVATE.value,
                        nameId = R.string.txt_private_carrier,
                        isSelected = idSelected == CarrierEnum.PRIVATE.value
                ),
                Type(
                        id = CarrierEnum.PUBLIC.value,
                        nameId = R.string.txt_public_carrier,
                        isSelected = idSelected == CarrierEnum.PUBLIC.value
                )
        )

        /**
         * The entry with PrintersTypeTypeEnum.SERVICE.id is labelled and iconed as a USB cable.
         */
        fun getDrasaLinType(): List<Type> = mutableListOf(
                Type(
                        id = PrintersTypeTypeEnum.BLUETOOTH.id,
                        nameId = R.string.txt_bluetooth,
                        drawableId = R.drawable.ic_bluetooth
                ),
                Type(
                        id = PrintersTypeTypeEnum.SERVICE.id,
                        nameId = R.string.txt_usb_cable,
                        drawableId = R.drawable.ic_usb_cable
                )
        )

        /**
         * Lists PDF, XML and TXT in that order, with no icons.
         */
        fun getListDocumentTypeDownloadedV1(): List<Type> = mutableListOf(
                Type(
                        id = DocumentTypeDownloadedEnum.ID_PDF.value,
                        nameId = R.string.txt_pdf_document
                ),
                Type(
                        id = DocumentTypeDownloadedEnum.ID_XML.value,
                        nameId = R.string.txt_xml_document
                ),
                Type(
                        id = DocumentTypeDownloadedEnum.ID_TXT.value,
                        nameId = R.string.txt_txt_document
                )
        )

        /**
         * Same as V1 but without the XML entry, leaving PDF and then TXT.
         */
        fun getListDocumentTypeDownloadedV2(): List<Type> = mutableListOf(
                Type(
                        id = DocumentTypeDownloadedEnum.ID_PDF.value,
                        nameId = R.string.txt_pdf_document
                ),
                Type(
                        id = DocumentTypeDownloadedEnum.ID_TXT.value,
                        nameId = R.string.txt_txt_document
                )
        )

        // Field-by-field comparison; two nulls count as equal.
        override fun Type?.compareContent(other: Type?): Boolean = if (this == null && other == null) {
            true
        } else {
            // At this point at least one side is non-null, so a null receiver means a mismatch.
            if (this == null) {
                false
            } else {
                if (other == null) {
                    false
                } else {
                    // Fields are checked in declaration order and the first difference returns
                    // false; for example, two entries that differ only in isSelected pass the id,
                    // name, nameId and drawableId checks, then return false at the isSelected
                    // check.
                    if (this.id != other.id) {
                        false
                    } else {
                        if (this.name != other.name) {
                            false
                        } else {
                            if (this.nameId != other.nameId) {
                                false
                            } else {
                                if (this.drawableId != other.drawableId) {
                                    false
                                } else {
                                    if (this.isSelected != other.isSelected) {
                                        false
                                    } else {
                                        if (this.isEnabled != other.isEnabled) {
                                            false
                                        } else {
                                            // description is nullable, and != compares with
                                            // equals, so two null descriptions count as a match.
                                            if (this.description != other.description) {
                                                false
                                            } else {
                                                if (this.descriptionId != other.descriptionId) {
                                                    false
                                                } else {
                                                    // Reached only when all eight earlier fields match,
                                                    // so the result depends on value alone; this covers
                                                    // the same nine constructor properties that the data
                                                    // class equals compares.
                                                    this.value == other.value
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
