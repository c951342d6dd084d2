/*
 * Converts model objects and lists to JSON text so Room can keep each in one column, and back
 * again when rows are read. Every from method serializes with a new Gson instance. Single-object
 * to methods hand parsing to AppHelpers.fromJson and cast the result, while list to methods build
 * a TypeToken and call Gson directly. Room pairs a from and a to method by their parameter and
 * return types, not by their names, so each pair must agree on the same model type and the same
 * JSON shape.
 */
package pe.quadeto.gestiona.data.local.support

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.support.AppHelpers

import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.CreditNoteProduct
import pe.quadeto.gestiona.common.model.CreditTypeOperation
import pe.quadeto.gestiona.common.model.DebtInformation
import pe.quadeto.gestiona.common.model.DeliveryConstruction
import pe.quadeto.gestiona.common.model.DeliveryScheduled
import pe.quadeto.gestiona.common.model.DeliveryStore
import pe.quadeto.gestiona.common.model.DeliveryTime
import pe.quadeto.gestiona.common.model.DetailPay
import pe.quadeto.gestiona.common.model.InformationCreditNote
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.InvoicingStep
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.MethodOfPayment
import pe.quadeto.gestiona.common.model.NotebookOrder
import pe.quadeto.gestiona.common.model.NotebookStep
import pe.quadeto.gestiona.common.model.NotificationData
import pe.quadeto.gestiona.common.model.OrderProduct
import pe.quadeto.gestiona.common.model.Pay
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.SolsaRexStatus
import pe.quadeto.gestiona.common.model.SummaryInvoicing
import pe.quadeto.gestiona.common.model.Tax
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.UnitInformation
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.model.Wallet
import pe.quadeto.gestiona.common.model.WayToPay

/**
 * Holds no fields, so the methods share no state and the order in which Room calls them while
 * binding and reading columns does not matter.
 */
class Converters {

    /**
     * Gson writes a null Client as the text null rather than SQL NULL, so the column holds text
     * even when the field is empty.
     */
    @TypeConverter
    fun fromClient(client: Client?) = Gson().toJson(client)

    /**
     * The as Client? cast lets a null from AppHelpers.fromJson through but throws
     * ClassCastException if it returns an object of any other class.
     */
    @TypeConverter
    fun toClient(json: String?) = AppHelpers.fromJson(Client::class.java, json) as Client?

    @TypeConverter
    fun fromUnitControl(unitControl: UnitControl?) = Gson().toJson(unitControl)

    /**
     * Same shape as toClient: parsing is delegated to AppHelpers.fromJson and only the cast target
     * changes.
     */
    @TypeConverter
    fun toUnitControl(json: String?) = AppHelpers.fromJson(UnitControl::class.java, json) as UnitControl?

    @TypeConverter
    fun fromUnitInventory(unitPrecision: UnitPrecision?) = Gson().toJson(unitPrecision)

    /**
     * Despite the Inventory name, this pair converts UnitPrecision; Room matches it by that type,
     * so renaming the methods changes nothing, but changing the type would detach it from those
     * columns.
     */
    @TypeConverter
    fun toUnitInventory(json: String?) = AppHelpers.fromJson(UnitPrecision::class.java, json) as UnitPrecision?

    @TypeConverter
    fun fromTax(tax: Tax?) = Gson().toJson(tax)

    @TypeConverter
    fun toTax(json: String?) = AppHelpers.fromJson(Tax::class.java, json) as Tax?

    @TypeConverter
    fun fromUnitProduct(unitProduct: UnitProduct?) = Gson().toJson(unitProduct)

    @TypeConverter
    fun toUnitProduct(json: String?) = AppHelpers.fromJson(UnitProduct::class.java, json) as UnitProduct?

    @TypeConverter
    fun fromUnitInformation(unitInformation: UnitInformation?) = Gson().toJson(unitInformation)

    @TypeConverter
    fun toUnitInformation(json: String?) = AppHelpers.fromJson(UnitInformation::class.java, json) as UnitInformation?

    @TypeConverter
    fun fromListOrderProducts(listOrderProducts: MutableList<OrderProduct>?) = Gson().toJson(listOrderProducts ?: emptyList<OrderProduct>())

    /**
     * SummaryInvoicing is stored like the other single objects, as one JSON text value written by
     * Gson.
     */
    @TypeConverter
    fun fromSummaryInvoicing(summaryInvoicing: SummaryInvoicing?) = Gson().toJson(summaryInvoicing)

    @TypeConverter
    fun toSummaryInvoicing(json: String?) = AppHelpers.fromJson(SummaryInvoicing::class.java, json) as SummaryInvoicing?

    @TypeConverter
    fun toListOrderProducts(json: String?): MutableList<OrderProduct> {
        // The anonymous TypeToken subclass keeps the element type at runtime; with a plain List
        // class Gson would fill the list with LinkedTreeMap objects instead of OrderProduct.
        val listType = object : TypeToken<List<OrderProduct>>() {}.type
        // Fallback for null or blank text, so callers get a mutable empty list instead of null;
        // null, an empty string or a string of spaces all yield a list of size 0.
        val p: MutableList<OrderProduct> = mutableListOf()
        // Non-blank text goes to Gson, which builds an ArrayList for a List type, so the result
        // fits MutableList; text that is not valid JSON makes Gson throw JsonSyntaxException.
        return if(json.isNullOrBlank()) p else Gson().fromJson(json, listType)
    }

    @TypeConverter
    fun toListStrings(json: String?): MutableList<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        val p: MutableList<String> = mutableListOf()
        // Same null or blank rule as toListOrderProducts: the text ["a","b"] gives a two-element
        // list, while a blank column gives an empty one.
        return if(json.isNullOrBlank()) p else Gson().fromJson(json, listType)
    }

    /**
     * A null list is written as [] rather than null, so after a round trip through toListStrings a
     * null field comes back as an empty list.
     */
    @TypeConverter
    fun fromListStrings(listStrings: MutableList<String>?) = Gson().toJson(listStrings ?: emptyList<String>())

    @TypeConverter
    fun toWayToPay(json: String?) = AppHelpers.fromJson(WayToPay::class.java, json) as WayToPay?

    @TypeConverter
    fun fromWayToPay(wayToPay: WayToPay?) = Gson().toJson(wayToPay)

    @TypeConverter
    fun toWallet(json: String?) = AppHelpers.fromJson(Wallet::class.java, json) as Wallet?

    @TypeConverter
    fun fromWallet(wallet: Wallet?) = Gson().toJson(wallet)

    @TypeConverter
    fun toVoucher(json: String?) = AppHelpers.fromJson(Voucher::class.java, json) as Voucher?

    @TypeConverter
    fun fromVoucher(voucher: Voucher?) = Gson().toJson(voucher)

    /**
     * Same [] substitution for null as fromListStrings, so a null LocalPayment list written here
     * reads back as an empty list.
     */
    @TypeConverter
    fun fromListLocalPayment(listLocalPayments: MutableList<LocalPayment>?) = Gson().toJson(listLocalPayments ?: emptyList<LocalPayment>())

    @TypeConverter
    fun toListLocalPayment(json: String?): MutableList<LocalPayment> {
        val listType = object : TypeToken<List<LocalPayment>>() {}.type
        val p: MutableList<LocalPayment> = mutableListOf()
        return if(json.isNullOrBlank()) p else Gson().fromJson(json, listType)
    }

    /**
     * Single LocalPayment values use their own pair; Room tells it apart from the list pair by the
     * MutableList<LocalPayment> type.
     */
    @TypeConverter
    fun fromLocalPayment(localPayment: LocalPayment?) = Gson().toJson(localPayment)

    @TypeConverter
    fun toLocalPayment(json: String?) = AppHelpers.fromJson(LocalPayment::class.java, json) as LocalPayment?

    @TypeConverter
    fun fromTransferData(transferData: TransferData?) = Gson().toJson(transferData)

    @TypeConverter
    fun toTransferData(json: String?) = AppHelpers.fromJson(TransferData::class.java, json) as TransferData?

    @TypeConverter
    fun fromDeliveryConstruction(deliveryConstruction: DeliveryConstruction?) = Gson().toJson(deliveryConstruction)

    @TypeConverter
    fun toDeliveryConstruction(json: String?) = AppHelpers.fromJson(DeliveryConstruction::class.java, json) as DeliveryConstruction?

    @TypeConverter
    fun fromDeliveryStore(deliveryStore: DeliveryStore?) = Gson().toJson(deliveryStore)

    @TypeConverter
    fun toDeliveryStore(json: String?) = AppHelpers.fromJson(DeliveryStore::class.java, json) as DeliveryStore?

    @TypeConverter
    fun fromDeliveryTime(deliveryTime: DeliveryTime?) = Gson().toJson(deliveryTime)

    @TypeConverter
    fun toDeliveryTime(json: String?) = AppHelpers.fromJson(DeliveryTime::class.java, json) as DeliveryTime?

    @TypeConverter
    fun fromDeliveryScheduled(deliveryScheduled: DeliveryScheduled?) = Gson().toJson(deliveryScheduled)

    @TypeConverter
    fun toDeliveryScheduled(json: String?) = AppHelpers.fromJson(DeliveryScheduled::class.java, json) as DeliveryScheduled?

    @TypeConverter
    fun fromNotebookOrder(notebookOrder: NotebookOrder?) = Gson().toJson(notebookOrder)

    @TypeConverter
    fun toNotebookOrder(json: String?) = AppHelpers.fromJson(NotebookOrder::class.java, json) as NotebookOrder?

    @TypeConverter
    fun fromInvoicingStep(invoicingStep: InvoicingStep?) = Gson().toJson(invoicingStep)

    @TypeConverter
    fun toInvoicingStep(json: String?) = AppHelpers.fromJson(InvoicingStep::class.java, json) as InvoicingStep?

    @TypeConverter
    fun fromNotebookStep(notebookStep: NotebookStep?) = Gson().toJson(notebookStep)

    @TypeConverter
    fun toNotebookStep(json: String?) = AppHelpers.fromJson(NotebookStep::class.java, json) as NotebookStep?

    @TypeConverter
    fun fromDetailPay(detailPay: DetailPay?) = Gson().toJson(detailPay)

    @TypeConverter
    fun toDetailPay(json: String?) = AppHelpers.fromJson(DetailPay::class.java, json) as DetailPay?

    @TypeConverter
    fun fromPay(pay: Pay?) = Gson().toJson(pay)

    @TypeConverter
    fun toPay(json: String?) = AppHelpers.fromJson(Pay::class.java, json) as Pay?

    @TypeConverter
    fun fromQuotation(quotation: Quotation?) = Gson().toJson(quotation)

    @TypeConverter
    fun toQuotation(json: String?) = AppHelpers.fromJson(Quotation::class.java, json) as Quotation?

    @TypeConverter
    fun fromListDebtInformation(listDebtInformation: MutableList<DebtInformation>?) = Gson().toJson(listDebtInformation ?: emptyList<DebtInformation>())

    /**
     * Category converters sit between the two DebtInformation list methods; their position has no
     * effect, since Room finds converters by type.
     */
    @TypeConverter
    fun fromCategory(category: Category?) = Gson().toJson(category)

    @TypeConverter
    fun toCategory(json: String?) = AppHelpers.fromJson(Category::class.java, json) as Category?

    @TypeConverter
    fun toListDebtInformation(json: String?): MutableList<DebtInformation> {
        // Element type for DebtInformation lists; the null or blank fallback below follows the
        // same rule as the other list readers.
        val listType = object : TypeToken<List<DebtInformation>>() {}.type
        val p: MutableList<DebtInformation> = mutableListOf()
        return if(json.isNullOrBlank()) p else Gson().fromJson(json, listType)
    }

    @TypeConverter
    fun fromSolsaRexStatus(solsaRexStatus: SolsaRexStatus?) = Gson().toJson(solsaRexStatus)

    /**
     * SolsaRexStatus is parsed through AppHelpers.fromJson, so its JSON must match what
     * fromSolsaRexStatus writes with Gson.
     */
    @TypeConverter
    fun toSolsaRexStatus(json: String?) = AppHelpers.fromJson(SolsaRexStatus::class.java, json) as SolsaRexStatus?

    @TypeConverter
    fun fromAddressee(addressee: Addressee?) = Gson().toJson(addressee)

    @TypeConverter
    fun toAddressee(json: String?) = AppHelpers.fromJson(Addressee::class.java, json) as Addressee?

    @TypeConverter
    fun fromListOperationTypes(listCreditTypeOperations: MutableList<CreditTypeOperation>?) = Gson().toJson(listCreditTypeOperations ?: emptyList<CreditTypeOperation>())

    /**
     * The method names say OperationTypes but the element type is CreditTypeOperation; Room relies
     * only on that type.
     */
    @TypeConverter
    fun toListOperationTypes(json: String?): MutableList<CreditTypeOperation> {
        val listType = object : TypeToken<List<CreditTypeOperation>>() {}.type
        val p: MutableList<CreditTypeOperation> = mutableListOf()
        return if(json.isNullOrBlank()) p else Gson().fromJson(json, listType)
    }

    @TypeConverter
    fun fromListCreditNoteProducts(listCreditNoteProducts: MutableList<CreditNoteProduct>?) = Gson().toJson(listCreditNoteProducts ?: emptyList<CreditNoteProduct>())

    /**
     * Blank text gives an empty mutable list; any other text is parsed by Gson into
     * CreditNoteProduct elements through the TypeToken below.
     */
    @TypeConverter
    fun toListCreditNoteProducts(json: String?): MutableList<CreditNoteProduct> {
        val listType = object : TypeToken<List<CreditNoteProduct>>() {}.type
        val p: MutableList<CreditNoteProduct> = mutableListOf()
        return if(json.isNullOrBlank()) p else Gson().fromJson(json, listType)
    }

    @TypeConverter
    fun fromListInformationCreditNotes(listInformationCreditNotes: MutableList<InformationCreditNote>?) = Gson().toJson(listInformationCreditNotes ?: emptyList<InformationCreditNote>())

    @TypeConverter
    fun toListInformationCreditNotes(json: String?): MutableList<InformationCreditNote> {
        val listType = object : TypeToken<List<InformationCreditNote>>() {}.type
        val p: MutableList<InformationCreditNote> = mutableListOf()
        return if(json.isNullOrBlank()) p else Gson().fromJson(json, listType)
    }

    @TypeConverter
    fun fromInventoryProduct(inventoryProduct: InventoryProduct?) = Gson().toJson(inventoryProduct)

    /**
     * InventoryProduct is stored whole as JSON, so every field it holds lands in one text column.
     */
    @TypeConverter
    fun toInventoryProduct(json: String?) = AppHelpers.fromJson(InventoryProduct::class.java, json) as InventoryProduct?

    @TypeConverter
    fun fromDBNotificationData(dbNotificationData: NotificationData?) = Gson().toJson(dbNotificationData)

    /**
     * Despite the DB prefix, this pair works on NotificationData itself and needs no separate
     * database type.
     */
    @TypeConverter
    fun toDBNotificationData(json: String?) = AppHelpers.fromJson(NotificationData::class.java, json) as NotificationData?

    @TypeConverter
    fun fromMethodOfPayment(methodOfPayment: MethodOfPayment?) = Gson().toJson(methodOfPayment)

    /**
     * A model type stored this way needs both a from and a to method here with matching types, as
     * this MethodOfPayment pair has.
     */
    @TypeConverter
    fun toMethodOfPayment(json: String?) = AppHelpers.fromJson(MethodOfPayment::class.java, json) as MethodOfPayment?
}
