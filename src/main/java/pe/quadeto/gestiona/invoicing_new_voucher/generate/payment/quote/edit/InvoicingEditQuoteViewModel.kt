/*
 * Keeps an edited instalment (quote) list consistent. The helpers rewrite LocalPayment amounts and
 * dates in place on the list the caller passes, so the caller and this ViewModel work on the same
 * state. Amounts are stored as UnitPrecision values built with multiplyDefault and read back with
 * the divideUnitPrecision helpers. Dates move by keeping a quote's day and taking month and year
 * from a neighbouring date. Deleting or updating a payment starts the loader, then hands the list
 * to removePayment or updatePayment inside viewModelScope. The selected UserSelmeTo lives in the
 * SavedStateHandle, so it survives process recreation.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import app.invoicing.quote2.removePayment
import app.invoicing.quote2.updatePayment

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.common.util.CalendarUtil

class InvoicingEditQuoteViewModel constructor(private val savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    /** LiveDatas **/
    private val _userSelmeTo: MutableLiveData<UserSelmeTo> = savedStateHandle
        .getLiveData("BUNDLE_USER_INVOICING_CART")

    val _isFinished = SingleLiveEvent<Boolean>()
    /**
     * This read-only view of the event is what isFinished() hands out.
     */
    private val isFinished: LiveData<Boolean> = _isFinished

    /**
     * Spreads tempTotal over the quotes after index and leaves index and earlier quotes untouched.
     * toInt cuts the share to a whole number, and the part that drops goes to the last quote, so
     * the parts add back up to tempTotal. If divideS2 and multiply act as division and product,
     * 100 over three remaining quotes gives 33, 33 and 34.
     */
    fun distributeAmounts(
        index: Int,
        numberQuotes: Int,
        tempTotal: Double,
        listTotalQuotes: List<LocalPayment>
    ) {
        val divisionQuotes: Int = tempTotal.divideS2(
            numberQuotes - index.inc(),
        ).toInt()
        val rest =
            tempTotal - divisionQuotes.multiply(
                numberQuotes - index.inc(),
            )
        for (j in index.inc() until numberQuotes) {
            listTotalQuotes[j].amount = if (j == numberQuotes.dec()) {
                UnitPrecision(value = multiplyDefault(divisionQuotes + rest))
            } else {
                UnitPrecision(value = multiplyDefault(divisionQuotes.toDouble()))
            }
        }
    }

    /**
     * Keeps the day of oldDateMilliseconds and takes month and year from newDateMilliseconds. The
     * day passes through getNewDayValidated before formatCalendarV13 builds the result.
     */
    private fun getNewDateMilliseconds(oldDateMilliseconds: Long?, newDateMilliseconds: Long?): Long {
        return CalendarUtil.formatCalendarV13(
            newDateMilliseconds,
            CalendarUtil.getNewDayValidated(
                CalendarUtil.getDay(oldDateMilliseconds),
                CalendarUtil.getMonth(newDateMilliseconds),
                CalendarUtil.getYear(newDateMilliseconds)
            )
        )
    }

    /**
     * Adds the amounts of quotes index until numberQuotes to initValue. An empty range returns
     * initValue unchanged.
     */
    fun getSubTotal(
        index: Int,
        numberQuotes: Int,
        initValue: Double,
        listTotalQuotes: List<LocalPayment>
    ): Double {
        var anterior = initValue
        for (j in index until numberQuotes) {
            anterior += divideUnitPrecision(listTotalQuotes[j].amount)
        }
        return anterior
    }

    /**
     * Reorders in place with the latest date first, so callers that hold this list instance see
     * the new order. sortedBy puts null dates first, and reversed then moves them to the end.
     */
    fun sortListQuotes(listTotalQuotes: MutableList<LocalPayment>) {
        if (listTotalQuotes.isNotEmpty()) {
            val copySorted = listTotalQuotes.sortedBy { it.dateMilliseconds }.reversed().toMutableList()
            listTotalQuotes.clear()
            listTotalQuotes.addAll(copySorted)
        }
    }

    /**
     * From index on, sets each amount to quoteAmount, and the last quote also takes remaining.
     * Each quote keeps its own day but takes month and year from the previous quote's date as it
     * was before this loop; the first quote takes them from previewDateInMilliseconds.
     */
    fun updateQuoteDates(
        index: Int,
        numberQuotes: Int,
        quoteAmount: Int,
        remaining: Double,
        previewDateInMilliseconds: Long?,
        listTotalQuotes: List<LocalPayment>
    ) {
        var previewDateMilliseconds = previewDateInMilliseconds
        for (j in index until numberQuotes) {
            val itemQuote = listTotalQuotes[j]
            val amount = if (j == numberQuotes.dec()) {
                UnitPrecision(value = multiplyDefault(quoteAmount + remaining))
            } else {
                UnitPrecision(value = multiplyDefault(quoteAmount.toDouble()))
            }
            val newDate = getNewDateMilliseconds(
                itemQuote.dateMilliseconds,
                previewDateMilliseconds
            )
            // The old date must be read before it is overwritten below, so the next quote follows
            // this quote's original month rather than its new one.
            previewDateMilliseconds = itemQuote.dateMilliseconds
            itemQuote.amount = amount
            itemQuote.dateMilliseconds = newDate
        }
    }

    /**
     * Folds quotes under 1 into a neighbour until no quote is under 1 or only one quote remains.
     * Within one pass a small amount can travel onward, because the receiving quote is checked
     * later in the same loop.
     */
    fun validateAmountsLessThanOne(listTotalQuotes: MutableList<LocalPayment>) {
        var quotesLessThanOneCount: Int
        do {
            val sizeOut = listTotalQuotes.size
            for (j in 0 until sizeOut) {
                val itemCart = listTotalQuotes[j]
                val amount = divideUnitPrecisionS2(itemCart.amount)
                if (amount < 1.0) {
                    val preview = j.dec()
                    val next = j.plus(1)
                    // Amounts below one are moved to the next quote, or to the previous one for the last quote
                    if (next < listTotalQuotes.size) {
                        itemCart.amount = UnitPrecision(value = 0.0)
                        listTotalQuotes[next].let { item ->
                            item.amount = UnitPrecision(value = multiplyDefault(divideUnitPrecisionS2(item.amount) + amount))
                            // The receiving quote keeps its day but moves to the month and year of
                            // the quote it absorbed.
                            item.dateMilliseconds = getNewDateMilliseconds(
                                item.dateMilliseconds,
                                itemCart.dateMilliseconds
                            )
                        }
                    } else if (preview >= 0) {
                        itemCart.amount = UnitPrecision(value = 0.0)
                        listTotalQuotes[preview].let { item ->
                            item.amount = UnitPrecision(value = multiplyDefault(divideUnitPrecisionS2(item.amount) + amount))
                            item.dateMilliseconds = getNewDateMilliseconds(
                                item.dateMilliseconds,
                                itemCart.dateMilliseconds
                            )
                        }
                    }
                }
            }
            val temporalList = ArrayList<LocalPayment>()
            val sizeOutTwo = listTotalQuotes.size
            for (j in 0 until sizeOutTwo) {
                val itemCart = listTotalQuotes[j]
                if (divideUnitPrecisionS2(itemCart.amount) > 0.0) temporalList.add(itemCart)
            }
            // Drops the quotes emptied above; zero and negative amounts both go.
            listTotalQuotes.removeAll { divideUnitPrecisionS2(it.amount) <= 0.0 }

            // Recounts on the reduced list. A single remaining quote under 1 stops the loop and
            // stays as it is.
            quotesLessThanOneCount = 0
            for (item in listTotalQuotes) {
                if (divideUnitPrecisionS2(item.amount) < 1.0) quotesLessThanOneCount += 1
            }
        } while (quotesLessThanOneCount > 0 && listTotalQuotes.size > 1)
    }

    /**
     * Shows the loader, then removes currentLocalPayment through removePayment in viewModelScope,
     * passing this ViewModel to it.
     */
    fun deleteInvoicePayment(
        currentLocalPayment: LocalPayment,
        listTotalQuotes: List<LocalPayment>
    ) {
        startLoading()
        viewModelScope.launch {
            (listTotalQuotes as MutableList<LocalPayment>).removePayment(currentLocalPayment, this@InvoicingEditQuoteViewModel)
        }
    }

    /**
     * Throws when no UserSelmeTo has been saved or when its selmeToId is null.
     */
    fun getSelmeToId(): String {
        return _userSelmeTo.value?.selmeToId
            ?: throw RuntimeException("Crash, cartId is null in invoicing")
    }

    fun getSelmeToType(): String {
        return _userSelmeTo.value?.selmeToType
            ?: throw RuntimeException("Crash, cartType is null in invoicing")
    }

    fun getUserSelmeTo(): UserSelmeTo {
        return _userSelmeTo.value ?: throw RuntimeException("Crash, userSelmeTo is null")
    }

    fun isFinished(): LiveData<Boolean> = isFinished

    /**
     * Writes under the key that _userSelmeTo reads. A null argument throws instead of clearing the
     * value.
     */
    fun saveUserSelmeTo(userSelmeTo: UserSelmeTo?) {
        if (userSelmeTo != null) {
            savedStateHandle["BUNDLE_USER_INVOICING_CART"] = userSelmeTo
        } else throw RuntimeException("Crash, userSelmeTo is null")
    }

    /**
     * Same flow as deleteInvoicePayment, but through updatePayment.
     */
    fun updateInvoicePayment(
        currentLocalPayment: LocalPayment,
        listTotalQuotes: List<LocalPayment>
    ) {
        startLoading()
        viewModelScope.launch {
            (listTotalQuotes as MutableList<LocalPayment>).updatePayment(currentLocalPayment, this@InvoicingEditQuoteViewModel)
        }
    }
}
