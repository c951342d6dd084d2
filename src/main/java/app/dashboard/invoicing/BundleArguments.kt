/*
 * Reads typed values out of a Bundle by fixed string keys: two summary records, a document type
 * list, three dates and a set of CommonFilter values. Each read returns null when its key is
 * absent. The two private extensions hold the typed filter and date reads, so each of those
 * getters differs only by its key. Writers must store values under these exact keys, with matching
 * classes.
 */
package app.dashboard.invoicing

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import java.time.LocalDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.SummaryInvoicing
import pe.quadeto.gestiona.common.model.Type

/**
 * The typed Bundle reads of API 33 for the screens' saved state and results; below API 33 the
 * callers read the same keys untyped. A value of another class reads as null.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object BundleArguments {

    private fun Bundle.filter(key: String): CommonFilter? = getParcelable(key, CommonFilter::class.java)

    /**
     * LocalDate is read as a Serializable, so a writer must store it with putSerializable, not as
     * a Parcelable.
     */
    private fun Bundle.date(key: String): LocalDate? = getSerializable(key, LocalDate::class.java)

    fun getSummarySend(bundle: Bundle): SummaryInvoicing? =
        bundle.getParcelable("BUNDLE_SUMMARY_SEND", SummaryInvoicing::class.java)

    fun getSummaryCancel(bundle: Bundle): SummaryInvoicing? =
        bundle.getParcelable("BUNDLE_SUMMARY_CANCEL", SummaryInvoicing::class.java)

    fun getDocumentTypes(bundle: Bundle): ArrayList<Type>? =
        bundle.getParcelableArrayList("BUNDLE_LIST_DOCUMENTS_TYPE", Type::class.java)

    fun getSelectedDate(bundle: Bundle): LocalDate? = bundle.date("BUNDLE_SELECTED_DATE")

    fun getStartDate(bundle: Bundle): LocalDate? = bundle.date("BUNDLE_START_DATE")

    fun getEndDate(bundle: Bundle): LocalDate? = bundle.date("BUNDLE_END_DATE")

    fun getVoucherFilter(bundle: Bundle): CommonFilter? = bundle.filter("BUNDLE_VOUCHER_FILTER")

    fun getRegisterFilter(bundle: Bundle): CommonFilter? = bundle.filter("BUNDLE_REGISTER_FILTER")

    /**
     * The key is the notebook quote filter's and does not follow the method's name, so a writer
     * must use this exact string.
     */
    fun getTelneRelFilter(bundle: Bundle): CommonFilter? = bundle.filter("BUNDLE_NOTEBOOK_QUOTE_FILTER")

    fun getDocumentReportFilter(bundle: Bundle): CommonFilter? = bundle.filter("BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER")

    fun getProductsFilter(bundle: Bundle): CommonFilter? = bundle.filter("BUNDLE_NOTEBOOK_PRODUCTS_FILTER")

    fun getBalanceFilter(bundle: Bundle): CommonFilter? = bundle.filter("BUNDLE_BALANCE_FILTER")

    fun getExpenseFilter(bundle: Bundle): CommonFilter? = bundle.filter("BUNDLE_NOTEBOOK_EXPENSE_FILTER")

    /**
     * Reads the notebook purchase key; here too the key string and the method name differ, as they
     * also do for the remission guide key below.
     */
    fun getGarvoNexFilter(bundle: Bundle): CommonFilter? = bundle.filter("BUNDLE_NOTEBOOK_PURCHASE_FILTER")

    fun getDeliveryFilter(bundle: Bundle): CommonFilter? = bundle.filter("BUNDLE_NOTEBOOK_DELIVERY_FILTER")

    fun getInvoicingDocumentReportFilter(bundle: Bundle): CommonFilter? =
        bundle.filter("BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER")

    fun getCreditNoteReportFilter(bundle: Bundle): CommonFilter? = bundle.filter("BUNDLE_CREDIT_NOTE_REPORT_FILTER")

    fun getInvoicingSolsaRexFilter(bundle: Bundle): CommonFilter? =
        bundle.filter("BUNDLE_INVOICING_REMISSION_GUIDE_FILTER")
}
