/*
 * Turns one LiveData emission into a reaction on a specific screen. Each instance is built with a
 * screen object and a kind number, and onChanged casts owner to the class that kind expects, then
 * calls back into that screen. Every branch works only from owner's own state and view model, so
 * the emitted value only serves as a trigger. Many kinds restart a first-page load or a reload
 * from a reset date filter. Others show a fixed error or success message, two navigate with a
 * Bundle, and kind 25 rebuilds a schedule of installment payments. Owner and kind must match, or
 * the cast fails.
 */
package app.dispatch2

import android.os.Bundle
import androidx.lifecycle.Observer
import auth.ViewIds
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.convertToInt
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.getIntegerPart
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.LocalPayment
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo.ChangePasswordStepTwoFragment
import pe.quadeto.gestiona.integrator_authentication.choosePlan.activate.ActivatePlanFragment
import pe.quadeto.gestiona.integrator_authentication.choosePlan.terms.SubscriptionTermsAndConditionsFragment
import pe.quadeto.gestiona.integrator_profiles.ProfilesFragment
import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersFragment
import pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryFragment
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailFragment
import pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductActivity
import pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity
import pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.InvoicingQuoteFragment
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity
import pe.quadeto.gestiona.invoicing_vouchers.VouchersFragment
import pe.quadeto.gestiona.notebook_balance.SolnoZoFragment
import pe.quadeto.gestiona.notebook_balance.info.profits.client.BalanceCustomersForProductSoldFragment
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductActivity
import pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity
import pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductActivity
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity
import pe.quadeto.gestiona.jalrovo.PurchasesFragment
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment
import pe.quadeto.gestiona.notebook_registers.RegistersFragment
import app.profile.edit.EditPersonalDataFragment
import results.FragmentResults
import tls.NavigationHelper

// Observer shared by several screens; kind selects which screen's reaction runs for owner.
class LiveDataObserverDispatcher(
    val owner: Any,
    val kind: Int
) : Observer<Any?> {

    /**
     * Each branch's cast throws ClassCastException when owner is not the class that branch
     * expects. Any kind outside 0 to 28, negative ones included, falls to the else branch and is
     * treated as a SellersFragment.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0  -> {
                val f = owner as SolsaRexSearchProductActivity
                // Requests page 1 again with 35 items per page, as a first load. Kinds 6, 12, 13
                // and 24 make the same request on their own screens.
                f.viewModel.getInventoryProducts(1, 35, isLoading = true)
            }
            1  -> {
                val f = owner as SolnoZoFragment
                // Reloads using the value that getFilterDateReset returns from the screen's date
                // filter, with isRefreshing set. Kinds 3, 7, 10, 14, 16 and 23 run the same kind
                // of reload on their own filter views.
                f.reloadData(
                    dateType = f.binding.dateFilter.getFilterDateReset(),
                    isRefreshing = true
                )
            }
            2  -> {
                val f = owner as InvoicingQuoteFreeProductActivity
                // Kinds 4, 18 and 22 show this same already-exists free-product message on their
                // own activities.
                f.showMessageError(f.resources.getString(R.string.txt_this_product_already_exists_as_a_free_product))
            }
            3  -> {
                val f = owner as InvoicingQuotesFragment
                // The search word and common filter are passed as null and the filter prompt is
                // off, so the reload starts from the reset date alone, with the initial loading
                // view shown.
                f.resetAndReload(
                    dateType = f.binding.ctvFilterDate.getFilterDateReset(),
                    commonFilter = null,
                    wordSearched = null,
                    displayFilterPrompt = false,
                    displayInitialLoading = true
                )
            }
            4  -> {
                val f = owner as NotebookFreeProductActivity
                f.showMessageError(f.resources.getString(R.string.txt_this_product_already_exists_as_a_free_product))
            }
            5  -> {
                val f = owner as EditPersonalDataFragment
                // The empty Bundle carries no data, so the key alone is the signal. The result is
                // set before dismiss closes the fragment.
                FragmentResults.setResult(Bundle(), f, "BUNDLE_EDIT_PROFILE_OK")
                f.dismiss()
            }
            6  -> {
                val f = owner as InvoicingListProductToQuotesActivity
                f.viewModel.getInventoryProducts(1, 35, isLoading = true)
            }
            7  -> {
                val f = owner as NotebookExpenseFragment
                // Called on NotebookExpenseFragment itself rather than on f, with f passed in as
                // fragment, unlike the reload branches that call an instance method.
                NotebookExpenseFragment.applyFilters(
                    fragment = f,
                    dateFilter = f.binding.cfdPeriod.getFilterDateReset(),
                    forceRefresh = true
                )
            }
            8  -> {
                val f = owner as PaymentHistoryFragment
                // Restarts the payment history at page 1 with the loading indicator on.
                f.viewModel.getSubscriptionPaymentHistory(1, isLoading = true)
            }
            9  -> (owner as PaymentDetailFragment).viewModel.getSubscriptionPayDetail(true)
            10 -> {
                val f = owner as JalvaZaFragment
                JalvaZaFragment.reloadQuotes(
                    f,
                    f.binding.filterDateReset.getFilterDateReset(),
                    isRefresh = true
                )
            }
            11 -> {
                val f = owner as CompanyDataFragment
                // Nothing is redrawn while the view model has no user.
                f.viewModel.user?.let { f.showUserData(it) }
            }
            12 -> {
                val f = owner as NotebookListProductToRegistersActivity
                f.viewModel.getInventoryProducts(1, perPage = 35, isLoading = true)
            }
            13 -> {
                val f = owner as InvoicingSearchListClientActivity
                // Same page 1, 35-per-page first load as the product lists, but for clients.
                f.viewModel.getClients(1, 35, isLoading = true)
            }
            14 -> {
                val f = owner as VouchersFragment
                // The search word is cleared and isEnableRefreshStateable is set, so the voucher
                // list reloads for the reset date with no text search.
                f.reloadWithFilters(f.binding.componentDateType.getFilterDateReset(), wordSearched = null, isEnableRefreshStateable = true)
            }
            15 -> {
                val f = owner as BalanceCustomersForProductSoldFragment
                // Stops the pull-to-refresh spinner, then zeroes both totals and shows the error
                // empty state, so no earlier amounts stay next to the error.
                f.binding.contentSwipeRefreshBalanceCustomerForProductSold.isRefreshing = false
                f.updateTotals(0.0, 0.0)
                f.showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
            }
            16 -> {
                val f = owner as PurchasesFragment
                f.refreshPurchases(f.binding.cdSearchWithDate.getFilterDateReset(), word = null, isShowingLoadingComponent = true)
            }
            17 -> {
                val f = owner as DashboardInvoicingActivity
                // Detaches the search listeners before invalidateOptionsMenu makes the activity
                // rebuild its menu. Each safe call does nothing when that view is null. Kind 19
                // does the same for DashboardNotebookActivity.
                f.searchMenuItem?.setOnActionExpandListener(null)
                f.searchView?.setOnQueryTextListener(null)
                f.searchCloseButton?.setOnClickListener(null)
                f.invalidateOptionsMenu()
            }
            18 -> {
                val f = owner as InvoicingFreeProductActivity
                f.showMessageError(f.resources.getString(R.string.txt_this_product_already_exists_as_a_free_product))
            }
            19 -> {
                val f = owner as DashboardNotebookActivity
                f.searchMenuItem?.setOnActionExpandListener(null)
                f.searchView?.setOnQueryTextListener(null)
                f.searchCloseButton?.setOnClickListener(null)
                f.invalidateOptionsMenu()
            }
            20 -> {
                val f = owner as ChangePasswordStepTwoFragment
                // Only shows the password-rule message; nothing else on the screen changes.
                f.showMessageError(f.resources.getString(R.string.txt_the_password_field_must_be_at_least_twelve_characters_including_at_least_one_uppercase_letter_one_lowercase_letter_one_number_and_one_special_character))
            }
            21 -> {
                val f = owner as ActivatePlanFragment
                // getCurrentPlan() may return null, in which case BUNDLE_PLAN_NAME is stored as
                // null. The login view is passed along so the confirm screen receives it.
                val args = Bundle().apply {
                    putString("BUNDLE_PLAN_NAME", f.viewModel.getCurrentPlan()?.name)
                    putParcelable("BUNDLE_LOGIN_VIEW", f.viewModel.getLoginView())
                }
                // Navigates with no NavOptions; the third argument is null.
                NavigationHelper.findNavController(f)
                    .navigate(ViewIds.action_activatePlanFragment_to_confirmPlanFragment, args, null)
            }
            22 -> {
                val f = owner as TelneRelFreeProductActivity
                f.showMessageError(f.resources.getString(R.string.txt_this_product_already_exists_as_a_free_product))
            }
            23 -> {
                val f = owner as RegistersFragment
                f.applyFilters(
                    dateType = f.binding.filterDate.getFilterDateReset(),
                    isPullToRefresh = true
                )
            }
            24 -> {
                val f = owner as NotebookListProductToQuotesActivity
                f.viewModel.getInventoryProducts(1, perPage = 35, isLoading = true)
            }
            25 -> {
                val f = owner as InvoicingQuoteFragment
                // If either input check fails, the schedule is hidden and emptied and boxThird is
                // cleared, so no earlier quotes stay on screen.
                if (f.isAmountInvalid() || f.areQuotesInvalid()) {
                    f.binding.layoutThird.gone()
                    f.rvQuoteAmountAdapter.update(ArrayList())
                    f.binding.boxThird.setText("")
                } else {
                    f.binding.layoutThird.visible()
                    val adapter = f.rvQuoteAmountAdapter
                    // Split what is left into equal quotes; the last quote also takes the remainder
                    val desired: Double = f.binding.boxFirst.getText().convertToDouble()
                    val numberQuotes: Int = f.binding.boxSecond.getText().convertToInt()
                    // Example: total 100 and desired 20 give direct 80. With 3 quotes, if
                    // amountDivide comes out as 26, remainingDivide is 80 − 78 = 2 and the last
                    // quote is 28, so the quotes add back up to 80.
                    val direct = f.total - desired
                    val amountDivide = direct.divideS2(numberQuotes).getIntegerPart()
                    val remainingDivide = direct - amountDivide.multiply(numberQuotes)
                    val list = ArrayList<LocalPayment>()
                    // The day of the month is read once from the initial date and reused for every
                    // quote.
                    val day = CalendarUtil.getDay(f.initialDateMillis)
                    // The loop runs numberQuotes times, so a count of 0 or less adds nothing to
                    // the list.
                    for (i in 0 until numberQuotes) {
                        // Only the last index receives the remainder. Every amount goes through
                        // multiplyDefault before it is wrapped in UnitPrecision.
                        val amount = if (i == numberQuotes - 1) {
                            UnitPrecision(value = (amountDivide + remainingDivide).multiplyDefault())
                        } else {
                            UnitPrecision(value = amountDivide.multiplyDefault())
                        }
                        // Quote i falls i + 1 months after the initial date, so the first quote is
                        // one month out and none lands on the initial date itself.
                        val calendar = CalendarUtil.incrementMilliSeconds(
                            value = CalendarUtil.formatCalendarV11(f.initialDateMillis),
                            month = i + 1
                        )
                        val year = CalendarUtil.getYear(calendar)
                        // The original day is checked against the target month and year by
                        // getNewDayValidated. The result is then passed with calendar to
                        // formatCalendarV13, which gives dateMilliseconds.
                        val newDay = CalendarUtil.getNewDayValidated(
                            day = day,
                            month = CalendarUtil.getMonth(calendar),
                            year = year
                        )
                        val calendarHour = CalendarUtil.formatCalendarV13(calendar, newDay)
                        // Each payment gets a new id from DeviceUtil, the ITEM_AMOUNT_OF_QUOTES
                        // group tag, and the view model's getSelmeToId as its parent.
                        list.add(
                            LocalPayment(
                                id = DeviceUtil.getIdAutogenerate(),
                                dateMilliseconds = calendarHour,
                                amount = amount,
                                typeGroup = "ITEM_AMOUNT_OF_QUOTES",
                                idParent = f.viewModel.getSelmeToId()
                            )
                        )
                    }
                    // The whole list replaces the adapter's contents in a single update after the
                    // loop.
                    adapter.update(list)
                }
            }
            26 -> {
                val f = owner as InvoicingSearchListDriverActivity
                f.viewModel.getDrivers(true)
            }
            27 -> {
                val f = owner as SubscriptionTermsAndConditionsFragment
                // The success message is shown before navigating to the plan list, with the login
                // view in the Bundle.
                f.showMessageSuccess(f.resources.getString(R.string.txt_terms_and_conditions_accepted))
                val args = Bundle().apply {
                    putParcelable("BUNDLE_LOGIN_VIEW", f.viewModel.getLoginView())
                }
                NavigationHelper.findNavController(f)
                    .navigate(ViewIds.action_subscriptionTermsAndConditionsFragment_to_listPlansFragment, args, null)
            }
            28 -> {
                val f = owner as ProfilesFragment
                f.showMessageSuccess(f.resources.getString(R.string.txt_profile_deleted))
                // After the deletion message, the list is emptied before getUsers requests the
                // profiles again. The else branch repeats this pattern for sellers.
                f.rvProfilesByRoleAdapter.update(ArrayList())
                f.viewModel.getUsers()
            }
            else -> {
                // Reached by any kind not matched above.
                val f = owner as SellersFragment
                f.showMessageSuccess(f.resources.getString(R.string.txt_seller_deleted))
                f.rvSellersAdapter.update(ArrayList())
                f.viewModel.getSellers()
            }
        }
    }
}
