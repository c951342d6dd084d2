/*
 * Builds the menu lists for the app's side drawers, bottom bars, account, store and subscription
 * screens, and finds an item's position in such a list by its numeric id. Each builder is an
 * extension on Context so it can read localized labels through resources. It starts from an empty
 * list and appends entries in a fixed order; optional entries are guarded by checks on the
 * Permission list, the SubscriptionRule list, DeviceUtil.isShowAllFunctionalities or a boolean
 * argument. The two drawer-group builders wrap the functionality list as group 144, add a group
 * 143, and then pass the list to user.addItemStores. No state is kept between calls, and every
 * builder returns a newly created mutable list.
 */
package pe.quadeto.gestiona.common.ktx

import android.content.Context
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.DashboardInvoicingBottomIdEnum
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.DashboardNotebookBottomIdEnum
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.MenuSubscriptionIdEnum
import pe.quadeto.gestiona.common.MyAccountIdEnum
import pe.quadeto.gestiona.common.NavigateGroupEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StoreFunctionalitiesEnum
import pe.quadeto.gestiona.common.model.IntegratorPermissionItem
import pe.quadeto.gestiona.common.model.InvoicingPermissionItem
import pe.quadeto.gestiona.common.model.ItemBottomNavigate
import pe.quadeto.gestiona.common.model.ItemGenericNavigate
import pe.quadeto.gestiona.common.model.ItemGroupLeftNavigate
import pe.quadeto.gestiona.common.model.ItemIntegratorNavigate
import pe.quadeto.gestiona.common.model.ItemLeftNavigate
import pe.quadeto.gestiona.common.model.NotebookPermissionItem
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.SubscriptionRuleItem
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.util.DeviceUtil

/**
 * Scans in order and returns the index of the first entry whose id equals enumId, found through
 * indexOf on that entry. For example, ids [10, 20, 30] with enumId 20 give 1. An id that is absent
 * throws instead of returning -1, so callers that cannot be sure of a match should call
 * containLeftEnumId first.
 */
fun List<ItemLeftNavigate>.getLeftPosition(enumId: Int): Int {
    this.forEach {
        if (it.id == enumId)
            return indexOf(it)
    }

    // Reached when nothing matches, which includes an empty list; callers get an exception rather
    // than a sentinel index.
    throw IllegalArgumentException("Not a valid enumId for listItemLeftNavigate")
}

/**
 * Bottom-bar counterpart of getLeftPosition with the same contract: the index of the first entry
 * with the given id, or IllegalArgumentException when there is none. The bottom builders in this
 * file can return zero, one or two items, so a missing id is a real case here.
 */
fun List<ItemBottomNavigate>.getBottomPosition(enumId: Int): Int{
    this.forEach {
        if (it.id == enumId)
            return indexOf(it)
    }

    throw IllegalArgumentException("Not a valid enumId for listItemBottomNavigate")
}

/**
 * Returns true as soon as any entry has the given id, and false for an empty list. This is the
 * safe guard before calling getLeftPosition, which throws on a miss.
 */
fun List<ItemLeftNavigate>.containLeftEnumId(enumId: Int): Boolean{
    this.forEach {
        if (it.id == enumId)
            return true
    }

    return false
}

/**
 * Same membership test for bottom-bar lists; it pairs with getBottomPosition, which throws when
 * the id is absent.
 */
fun List<ItemBottomNavigate>.containBottomEnumId(enumId: Int): Boolean{
    this.forEach {
        if (it.id == enumId)
            return true
    }

    return false
}

/**
 * Builds the invoicing drawer as a list of groups. The first group holds the permission-filtered
 * invoicing entries and the second is created with only an id. The finished list is then offered
 * to user.addItemStores.
 */
fun Context.getInvoicingListItemGroupLeftNavigate(user: User?,
                                                  companyId: String?,
                                                  storeId: String?,
                                                  permissions: List<Permission>,
                                                  subscriptionRules: List<SubscriptionRule>
): MutableList<ItemGroupLeftNavigate>{

    val list = mutableListOf<ItemGroupLeftNavigate>()

    // Group 144 carries the functionality entries, so changes to what the invoicing drawer shows
    // belong in getInvoicingListFunctionalitiesLeftNavigate, not here.
    list.add(ItemGroupLeftNavigate(
        id = 144,
        listItemLeftNavigate = getInvoicingListFunctionalitiesLeftNavigate(permissions, subscriptionRules)
    ))
    // Group 143 is given no item list here, so it holds whatever the ItemGroupLeftNavigate
    // constructor defaults to.
    list.add(ItemGroupLeftNavigate(
        id = 143
    ))

    // addItemStores is called on a possibly null user along with the possibly null companyId and
    // storeId. Its return value is ignored and list is returned afterwards, so anything it
    // contributes must land in list itself. It must run after both groups exist.
    user.addItemStores(companyId, storeId, list)

    return list
}

/**
 * Returns the invoicing drawer entries in a fixed order: vouchers, quotes, credit notes, remission
 * guides, reports, deliveries, indicators, SIRE, an optional no-permission placeholder, then exit.
 * Every permission-gated entry uses the same string for title and name, the same colours and
 * fonts, and FIRST_GROUP. For example, if only the voucher check passes and some module is
 * enabled, the result is [ID_VOUCHERS, ID_EXIT].
 */
fun Context.getInvoicingListFunctionalitiesLeftNavigate(permissions: List<Permission>,
                                                        subscriptionRules: List<SubscriptionRule>
): MutableList<ItemLeftNavigate>{
    val list = arrayListOf<ItemLeftNavigate>()

    // List-style entries need both the module and its specific access action. Checking only the
    // module would show vouchers to users who cannot open the list.
    if (permissions.validatePermissionAndActionsByCodes(InvoicingPermissionItem.VoucherPermission.moduleCode,  InvoicingPermissionItem.VoucherPermission.accessVoucherListCode))
        list.add(ItemLeftNavigate(DashboardInvoicingLeftIdEnum.ID_VOUCHERS.value, resources.getString(R.string.menu_vouchers), resources.getString(R.string.menu_vouchers), R.drawable.ic_voucher, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    if (permissions.validatePermissionAndActionsByCodes(InvoicingPermissionItem.QuotePermission.moduleCode,  InvoicingPermissionItem.QuotePermission.accessQuoteListCode))
        list.add(ItemLeftNavigate(DashboardInvoicingLeftIdEnum.ID_QUOTES.value, resources.getString(R.string.menu_quotes), resources.getString(R.string.menu_quotes), R.drawable.ic_quote, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    if (permissions.validatePermissionAndActionsByCodes(InvoicingPermissionItem.CreditNotePermission.moduleCode,  InvoicingPermissionItem.CreditNotePermission.accessCreditNoteListCode))
        list.add(ItemLeftNavigate(DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES.value, resources.getString(R.string.menu_credit_notes), resources.getString(R.string.menu_credit_notes), R.drawable.ic_credit, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    if (permissions.validatePermissionAndActionsByCodes(InvoicingPermissionItem.SolsaRexPermission.moduleCode,  InvoicingPermissionItem.SolsaRexPermission.accessSolsaRexListCode))
        list.add(ItemLeftNavigate(DashboardInvoicingLeftIdEnum.ID_REMISSION_GUIDES.value, resources.getString(R.string.menu_referral_guides), resources.getString(R.string.menu_referral_guides), R.drawable.ic_remission_guide, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    // Reports are gated differently from the list entries. The module only has to be enabled, with
    // no action code, but the subscription must also include the Reports rule; either check
    // failing hides the entry.
    if (permissions.validateModuleIsEnabled(InvoicingPermissionItem.ReportPermission.moduleCode) &&
            subscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Reports.key))
        list.add(ItemLeftNavigate(DashboardInvoicingLeftIdEnum.ID_REPORTS.value, resources.getString(R.string.menu_reports), resources.getString(R.string.menu_reports), R.drawable.ic_report, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    // Deliveries depend only on the module being enabled, with no action code and no subscription
    // rule.
    if (permissions.validateModuleIsEnabled(InvoicingPermissionItem.DeliveryPermission.moduleCode))
        list.add(ItemLeftNavigate(DashboardInvoicingLeftIdEnum.ID_DELIVERIES.value, resources.getString(R.string.menu_deliveries), resources.getString(R.string.menu_deliveries), R.drawable.ic_guide, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    // Indicators need both the view-indicator action and the Indicators subscription rule.
    if (permissions.validatePermissionAndActionsByCodes(InvoicingPermissionItem.IndicatorPermission.moduleCode,  InvoicingPermissionItem.IndicatorPermission.accessViewIndicatorCode)
        && subscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Indicators.key))
        list.add(ItemLeftNavigate(DashboardInvoicingLeftIdEnum.ID_INDICATORS.value, resources.getString(R.string.menu_indicators), resources.getString(R.string.menu_indicators), R.drawable.ic_indicator, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    if (permissions.validatePermissionAndActionsByCodes(InvoicingPermissionItem.SirePermission.moduleCode, InvoicingPermissionItem.SirePermission.accessDownloadSireCode))
        list.add(ItemLeftNavigate(DashboardInvoicingLeftIdEnum.ID_SIRE.value, resources.getString(R.string.menu_sire), resources.getString(R.string.menu_sire), R.drawable.ic_download2, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    // When no module at all is enabled, a placeholder labelled with the biller string is added so
    // the drawer is not left with exit alone. Unlike the other entries, it passes explicit false
    // for the three trailing positional flags instead of leaving them at their defaults.
    if (!permissions.isHasSomeModuleEnabled())
        list.add(ItemLeftNavigate(
            id = DashboardInvoicingLeftIdEnum.ID_NO_PERMISSIONS.value,
            title = resources.getString(R.string.txt_biller),
            name = resources.getString(R.string.txt_biller),
            drawableId = R.drawable.ic_report,
            R.color.colorPrimaryDark,
            R.color.colorAccent,
            R.font.nunito_semibold,
            R.font.nunito_bold,
            NavigateGroupEnum.FIRST_GROUP.value,
            false,
            false,
            false)
        )

    // Exit is added unconditionally and last. It is the only entry with red colours and bold font
    // for both states, so the list always has at least one item.
    list.add(ItemLeftNavigate(DashboardInvoicingLeftIdEnum.ID_EXIT.value, resources.getString(R.string.menu_close_session), resources.getString(R.string.menu_close_session), R.drawable.ic_close1, R.color.red_three, R.color.red_three, R.font.nunito_bold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))
    return list

}

/**
 * Bottom-bar actions for invoicing: new voucher, then new quote, each needing its module plus the
 * "new" action code. The result may be empty. Each item takes two text fields, two drawables and
 * two colours; the voucher item uses the menu_sale string for the first text and menu_new_voucher
 * for the second.
 */
fun Context.getInvoicingListItemBottomNavigate(permissions: List<Permission>): MutableList<ItemBottomNavigate> {
    val list = arrayListOf<ItemBottomNavigate>()

    if (permissions.validatePermissionAndActionsByCodes(InvoicingPermissionItem.VoucherPermission.moduleCode,  InvoicingPermissionItem.VoucherPermission.accessNewVoucherCode))
        list.add(ItemBottomNavigate(DashboardInvoicingBottomIdEnum.ID_NEW_VOUCHER.value, resources.getString(R.string.menu_sale), resources.getString(R.string.menu_new_voucher), R.drawable.ic_voucher_v2, R.drawable.ic_voucher_v3, R.color.gray_eleven, R.color.colorPrimaryDark))

    if (permissions.validatePermissionAndActionsByCodes(InvoicingPermissionItem.QuotePermission.moduleCode, InvoicingPermissionItem.QuotePermission.accessNewQuoteCode))
        list.add(ItemBottomNavigate(DashboardInvoicingBottomIdEnum.ID_NEW_QUOTE.value, resources.getString(R.string.menu_new_quote), resources.getString(R.string.menu_new_quote), R.drawable.ic_quote_v2, R.drawable.ic_quote_v3, R.color.gray_eleven, R.color.colorPrimaryDark))

    return list
}

/**
 * Notebook bottom bar with the same shape as the invoicing one: new register, then new quote, each
 * gated by module plus action code. It reuses the voucher and quote drawables from the invoicing
 * bar.
 */
fun Context.getNotebookListItemBottomNavigate(permissions: List<Permission>): MutableList<ItemBottomNavigate> {
    val list = arrayListOf<ItemBottomNavigate>()

    if (permissions.validatePermissionAndActionsByCodes(NotebookPermissionItem.RegisterPermission.moduleCode,  NotebookPermissionItem.RegisterPermission.accessNewRegisterCode))
        list.add(ItemBottomNavigate(DashboardNotebookBottomIdEnum.ID_NEW_REGISTER.value, resources.getString(R.string.menu_new_register), resources.getString(R.string.menu_new_register), R.drawable.ic_voucher_v2, R.drawable.ic_voucher_v3, R.color.gray_eleven, R.color.colorPrimaryDark))

    if (permissions.validatePermissionAndActionsByCodes(NotebookPermissionItem.QuotePermission.moduleCode, NotebookPermissionItem.QuotePermission.accessNewQuoteCode))
        list.add(ItemBottomNavigate(DashboardNotebookBottomIdEnum.ID_NEW_QUOTE.value, resources.getString(R.string.menu_new_quote), resources.getString(R.string.menu_new_quote), R.drawable.ic_quote_v2, R.drawable.ic_quote_v3, R.color.gray_eleven, R.color.colorPrimaryDark))

    return list
}

/**
 * Notebook version of the group builder. It uses the same group ids 144 and 143 and the same
 * addItemStores step, with the notebook functionality list in group 144.
 */
fun Context.getNotebookListItemGroupLeftNavigate(user: User?,
                                                 companyId: String?,
                                                 storeId: String?,
                                                 permissions: List<Permission>,
                                                 subscriptionRules: List<SubscriptionRule>): MutableList<ItemGroupLeftNavigate> {
    val list = mutableListOf<ItemGroupLeftNavigate>()

    list.add(ItemGroupLeftNavigate(
        id = 144,
        listItemLeftNavigate = getNotebookListFunctionalitiesLeftNavigate(permissions, subscriptionRules)
    ))
    list.add(ItemGroupLeftNavigate(
        id = 143
    ))

    // As in the invoicing builder, this call must follow both group additions, and the list is
    // returned after it, so it can only add to list.
    user.addItemStores(companyId, storeId, list)

    return list
}

/**
 * Notebook drawer entries in order: registers, quotes, products, reports, balances, expenses,
 * purchases, deliveries, an optional placeholder, then exit. Balances, expenses and purchases each
 * need both an action code and a matching subscription rule. Reports need only module enablement
 * plus the Reports rule.
 */
fun Context.getNotebookListFunctionalitiesLeftNavigate(permissions: List<Permission>,
                                                       subscriptionRules: List<SubscriptionRule>
): MutableList<ItemLeftNavigate>{
    val list = arrayListOf<ItemLeftNavigate>()

    if (permissions.validatePermissionAndActionsByCodes(NotebookPermissionItem.RegisterPermission.moduleCode,  NotebookPermissionItem.RegisterPermission.accessRegisterListCode))
        list.add(ItemLeftNavigate(DashboardNotebookLeftIdEnum.ID_REGISTERS.value, resources.getString(R.string.menu_registers), resources.getString(R.string.menu_registers), R.drawable.ic_control_sheet, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    if (permissions.validatePermissionAndActionsByCodes(NotebookPermissionItem.QuotePermission.moduleCode,  NotebookPermissionItem.QuotePermission.accessQuoteListCode))
        list.add(ItemLeftNavigate(DashboardNotebookLeftIdEnum.ID_QUOTES.value, resources.getString(R.string.menu_quotes), resources.getString(R.string.menu_quotes), R.drawable.ic_quote, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    if (permissions.validatePermissionAndActionsByCodes(NotebookPermissionItem.ProductPermission.moduleCode,  NotebookPermissionItem.ProductPermission.accessProductListCode))
        list.add(ItemLeftNavigate(DashboardNotebookLeftIdEnum.ID_PRODUCTS.value, resources.getString(R.string.menu_products), resources.getString(R.string.menu_products), R.drawable.ic_product, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    // Same reports gate as the invoicing drawer: module enabled and the Reports subscription rule,
    // without any action code.
    if (permissions.validateModuleIsEnabled(NotebookPermissionItem.ReportPermission.moduleCode) &&
        subscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Reports.key))
        list.add(ItemLeftNavigate(DashboardNotebookLeftIdEnum.ID_REPORTS.value, resources.getString(R.string.menu_reports), resources.getString(R.string.menu_reports), R.drawable.ic_report, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    // Balances show only when the balance list action is granted and the subscription includes the
    // Balance rule. Expenses and purchases below follow this same two-part gate.
    if (permissions.validatePermissionAndActionsByCodes(NotebookPermissionItem.BalancePermission.moduleCode,  NotebookPermissionItem.BalancePermission.accessBalanceListCode)
        && subscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Balance.key))
        list.add(ItemLeftNavigate(DashboardNotebookLeftIdEnum.ID_BALANCES.value, resources.getString(R.string.menu_my_balance), resources.getString(R.string.menu_my_balance), R.drawable.ic_calculator, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    if (permissions.validatePermissionAndActionsByCodes(NotebookPermissionItem.ExpensePermission.moduleCode,  NotebookPermissionItem.ExpensePermission.accessExpenseListCode)
        && subscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Expenses.key))
        list.add(ItemLeftNavigate(DashboardNotebookLeftIdEnum.ID_EXPENSES.value, resources.getString(R.string.menu_expenses), resources.getString(R.string.menu_expenses), R.drawable.ic_costs, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    if (permissions.validatePermissionAndActionsByCodes(NotebookPermissionItem.PurchasePermission.moduleCode,  NotebookPermissionItem.PurchasePermission.accessPurchaseListCode)
        && subscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Purchases.key))
        list.add(ItemLeftNavigate(DashboardNotebookLeftIdEnum.ID_PURCHASES.value, resources.getString(R.string.menu_purchases), resources.getString(R.string.menu_purchases), R.drawable.ic_cart5, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    // Deliveries depend only on the notebook delivery module being enabled.
    if (permissions.validateModuleIsEnabled(NotebookPermissionItem.DeliveryPermission.moduleCode))
        list.add(ItemLeftNavigate(DashboardNotebookLeftIdEnum.ID_DELIVERIES.value, resources.getString(R.string.menu_deliveries), resources.getString(R.string.menu_deliveries), R.drawable.ic_guide, R.color.colorPrimaryDark, R.color.colorAccent, R.font.nunito_semibold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))

    // Placeholder for users with no enabled module, labelled with the notebook string and passing
    // false for the three trailing flags, like its invoicing counterpart.
    if (!permissions.isHasSomeModuleEnabled())
        list.add(ItemLeftNavigate(
            id = DashboardNotebookLeftIdEnum.ID_NO_PERMISSIONS.value,
            title = resources.getString(R.string.txt_notebook),
            name = resources.getString(R.string.txt_notebook),
            drawableId = R.drawable.ic_report,
            R.color.colorPrimaryDark,
            R.color.colorAccent,
            R.font.nunito_semibold,
            R.font.nunito_bold,
            NavigateGroupEnum.FIRST_GROUP.value,
            false,
            false,
            false)
        )

    // Exit is always appended last with red colours and bold fonts, so the notebook drawer is
    // never empty.
    list.add(ItemLeftNavigate(DashboardNotebookLeftIdEnum.ID_EXIT.value, resources.getString(R.string.menu_close_session), resources.getString(R.string.menu_close_session), R.drawable.ic_close1, R.color.red_three, R.color.red_three, R.font.nunito_bold, R.font.nunito_bold, NavigateGroupEnum.FIRST_GROUP.value))
    return list

}

/**
 * My-account menu. User data is always first; company data is added only with the edit-company
 * action. The result therefore has one or two items.
 */
fun Context.getIntegratorListMyAccountNavigate(permissions: List<Permission>): MutableList<ItemGenericNavigate> {
    val list = mutableListOf<ItemGenericNavigate>()

    list.add(ItemGenericNavigate(
            id = MyAccountIdEnum.ID_USER_DATA.value,
            name = resources.getString(R.string.txt_user_data),
            drawableId = R.drawable.ic_user
    ))
    if (permissions.validatePermissionAndActionsByCodes(IntegratorPermissionItem.AccountPermission.moduleCode,  IntegratorPermissionItem.AccountPermission.accessEditCompanyCode)) {
        list.add(ItemGenericNavigate(
                id = MyAccountIdEnum.ID_COMPANY_DATA.value,
                name = resources.getString(R.string.txt_company_data),
                drawableId = R.drawable.ic_company
        ))
    }
    return list
}

/**
 * Store menu in fixed order: store data, goals, sellers, accountant, bank accounts, taxes,
 * assigned correlatives. Permission-based entries need the store module plus a specific action
 * code, and goals and accountant depend only on the device flag. For example, with every
 * permission granted, the flag off and isNRUS true, the result is store data, sellers, bank
 * accounts, correlatives.
 */
fun Context.getStoreFunctionalities(permissions: List<Permission>, isNRUS: Boolean = false): MutableList<ItemGenericNavigate> {
    val list = mutableListOf<ItemGenericNavigate>()

    if (permissions.validatePermissionAndActionsByCodes(IntegratorPermissionItem.StorePermission.moduleCode,  IntegratorPermissionItem.StorePermission.accessDetailStoreCode)) {
        list.add(ItemGenericNavigate(
            id = StoreFunctionalitiesEnum.ID_STORE_DATA.value,
            name = resources.getString(R.string.txt_branch_data),
            drawableId = R.drawable.ic_store
        ))
    }

    // Goals are gated only by DeviceUtil.isShowAllFunctionalities, with no permission check, so
    // any user sees them when the flag is on.
    if (DeviceUtil.isShowAllFunctionalities())
        list.add(ItemGenericNavigate(
            id = StoreFunctionalitiesEnum.ID_STORE_GOALS.value,
            name = resources.getString(R.string.txt_branch_goals),
            drawableId = R.drawable.ic_graphic_bar
        ))

    if (permissions.validatePermissionAndActionsByCodes(IntegratorPermissionItem.StorePermission.moduleCode,  IntegratorPermissionItem.StorePermission.accessSellerListByStoreCode)) {
        list.add(ItemGenericNavigate(
            id = StoreFunctionalitiesEnum.ID_SELLERS.value,
            name = resources.getString(R.string.txt_sellers),
            drawableId = R.drawable.ic_person
        ))
    }

    // Accountant follows the same flag-only rule as goals, placed after sellers.
    if (DeviceUtil.isShowAllFunctionalities()){
        list.add(ItemGenericNavigate(
            id = StoreFunctionalitiesEnum.ID_ACCOUNTANT.value,
            name = resources.getString(R.string.txt_accountant),
            drawableId = R.drawable.ic_person
        ))
    }

    if (permissions.validatePermissionAndActionsByCodes(IntegratorPermissionItem.StorePermission.moduleCode,  IntegratorPermissionItem.StorePermission.accessBankListByStoreCode)) {
        list.add(ItemGenericNavigate(
            id = StoreFunctionalitiesEnum.ID_BANK_ACCOUNT_NUMBER.value,
            name = resources.getString(R.string.txt_bank_account_number),
            drawableId = R.drawable.ic_bank
        ))
    }

    // When isNRUS is true, taxes are skipped regardless of the tax permission. The default false
    // keeps the entry for callers that omit the argument.
    if (!isNRUS) {
        if (permissions.validatePermissionAndActionsByCodes(IntegratorPermissionItem.StorePermission.moduleCode,  IntegratorPermissionItem.StorePermission.accessTaxListByStoreCode)) {
            list.add(ItemGenericNavigate(
                id = StoreFunctionalitiesEnum.ID_TAXES.value,
                name = resources.getString(R.string.txt_taxes),
                drawableId = R.drawable.ic_tax
            ))
        }
    }

    if (permissions.validatePermissionAndActionsByCodes(IntegratorPermissionItem.StorePermission.moduleCode,  IntegratorPermissionItem.StorePermission.accessViewCorrelativeCode)) {
        list.add(ItemGenericNavigate(
            id = StoreFunctionalitiesEnum.ID_ASSIGNED_CORRELATIVES.value,
            name = resources.getString(R.string.txt_correlative_assigned),
            drawableId = R.drawable.ic_correlative
        ))
    }

    return list
}

/**
 * Subscription menu: plans if showPlans, pay subscription if paySubscription, then payment history
 * unconditionally. For example, false and true give [ID_PAY_SUBSCRIPTION, ID_PAYMENT_HISTORY];
 * both false still give one item.
 */
fun Context.getSubscriptionListItem(showPlans: Boolean, paySubscription: Boolean): MutableList<ItemGenericNavigate> {
    val list = mutableListOf<ItemGenericNavigate>()
    if (showPlans) {
        list.add(
            ItemGenericNavigate(

                id = MenuSubscriptionIdEnum.ID_PLANS.value,
                name = resources.getString(R.string.txt_plans),
                drawableId = R.drawable.ic_plans
            )
        )
    }

    if (paySubscription) {
        list.add(
            ItemGenericNavigate(
                id = MenuSubscriptionIdEnum.ID_PAY_SUBSCRIPTION.value,
                name = resources.getString(R.string.txt_pay_subscription),
                drawableId = R.drawable.ic_pay_subscription
            )
        )
    }

    // Payment history is appended regardless of the flags, so the list always has at least one
    // entry and this one is always last.
    list.add(ItemGenericNavigate(
        id = MenuSubscriptionIdEnum.ID_PAYMENT_HISTORY.value,
        name = resources.getString(R.string.txt_payment_history),
        drawableId = R.drawable.ic_payment_history
    ))

    return list
}

/**
 * Main drawer as one flat list. Rows with ids 100, 101 and 102 have an empty name, drawable -1 and
 * DEFAULT_GROUP, and sit between runs of FIRST_GROUP content rows. With no enabled store or
 * profile module, the flag off, hasSubscription false and no Support rule, the result is nine
 * rows: 100, invoicing, notebook, 102, printers, learn, terms, exit, 102.
 */
fun Context.getIntegratorListItemLeftNavigate(
    permissions: List<Permission>, subscriptionRules: List<SubscriptionRule>, hasSubscription: Boolean): MutableList<ItemIntegratorNavigate> {
    val list = mutableListOf<ItemIntegratorNavigate>()

    // The row with id 100, empty name and drawable -1 starts the list in DEFAULT_GROUP, ahead of
    // the two always-present entries, invoicing and notebook.
    list.add(ItemIntegratorNavigate(100, "", -1, NavigateGroupEnum.DEFAULT_GROUP.value))
    list.add(ItemIntegratorNavigate(
            id = DashboardIntegratorIdEnum.ID_INVOICING.value,
            name = resources.getString(R.string.txt_electronic_invoice),
            drawableId = R.drawable.ic_invoicing,
            NavigateGroupEnum.FIRST_GROUP.value
    ))
    list.add(ItemIntegratorNavigate(
        id = DashboardIntegratorIdEnum.ID_NOTEBOOK.value,
        name = resources.getString(R.string.txt_digital_notebook),
        drawableId = R.drawable.ic_notebook,
        NavigateGroupEnum.FIRST_GROUP.value
    ))

    // Row 101 and the stores entry are added together under the same module check, so row 101
    // never appears without stores.
    if (permissions.validateModuleIsEnabled(IntegratorPermissionItem.StorePermission.moduleCode)) {
        list.add(ItemIntegratorNavigate(101, "", -1, NavigateGroupEnum.DEFAULT_GROUP.value))
        list.add(ItemIntegratorNavigate(
                id = DashboardIntegratorIdEnum.ID_STORES.value,
                name = resources.getString(R.string.txt_branches),
                drawableId = R.drawable.ic_store,
                NavigateGroupEnum.FIRST_GROUP.value
        ))
    }

    // Profiles depend only on the profile module being enabled and are not preceded by an extra
    // DEFAULT_GROUP row.
    if (permissions.validateModuleIsEnabled(IntegratorPermissionItem.ProfilePermission.moduleCode)) {
        list.add(ItemIntegratorNavigate(
                id = DashboardIntegratorIdEnum.ID_PROFILES.value,
                name = resources.getString(R.string.txt_profiles),
                drawableId = R.drawable.ic_suitcase,
                NavigateGroupEnum.FIRST_GROUP.value
        ))
    }

    // Sales and warehouse appear only when the device flag is on. Warehouse also needs the
    // Warehouse subscription rule, so the flag alone shows sales but not warehouse.
    if (DeviceUtil.isShowAllFunctionalities()) {
        list.add(ItemIntegratorNavigate(
            id = DashboardIntegratorIdEnum.ID_SALES.value,
            name = resources.getString(R.string.txt_sales),
            drawableId = R.drawable.ic_store,
            NavigateGroupEnum.FIRST_GROUP.value
        ))

        if (subscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Warehouse.key)) {
            list.add(ItemIntegratorNavigate(
                id = DashboardIntegratorIdEnum.ID_WAREHOUSE.value,
                name = resources.getString(R.string.txt_warehouse),
                drawableId = R.drawable.ic_tools,
                NavigateGroupEnum.FIRST_GROUP.value
            ))
        }

    }

    // The first row with id 102 is added unconditionally before printers. Id 102 is used again at
    // the end, so a search by id would reach this row first.
    list.add(ItemIntegratorNavigate(102, "", -1, NavigateGroupEnum.DEFAULT_GROUP.value))

    list.add(ItemIntegratorNavigate(
        id = DashboardIntegratorIdEnum.ID_PRINTERS.value,
        name = resources.getString(R.string.menu_configure_ticketing),
        drawableId = R.drawable.ic_printer,
        NavigateGroupEnum.FIRST_GROUP.value
    ))

    // Subscription is shown only when the caller passes hasSubscription; no permission or rule is
    // checked here.
    if (hasSubscription)
        list.add(ItemIntegratorNavigate(
            id = DashboardIntegratorIdEnum.ID_SUBSCRIPTION.value,
            name = resources.getString(R.string.menu_subscription),
            drawableId = R.drawable.ic_menu_subscription,
            NavigateGroupEnum.FIRST_GROUP.value
        ))

    list.add(ItemIntegratorNavigate(
        id = DashboardIntegratorIdEnum.ID_LEARN.value,
        name = resources.getString(R.string.menu_learn_with_manage),
        drawableId = R.drawable.ic_tutorials,
        NavigateGroupEnum.FIRST_GROUP.value
    ))

    // Support depends only on the Support subscription rule, not on any permission.
    if (subscriptionRules.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.Support.key)) {
        list.add(ItemIntegratorNavigate(
            id = DashboardIntegratorIdEnum.ID_SUPPORT.value,
            name = resources.getString(R.string.menu_support),
            drawableId = R.drawable.ic_support,
            NavigateGroupEnum.FIRST_GROUP.value
        ))
    }

    list.add(ItemIntegratorNavigate(
        id = DashboardIntegratorIdEnum.ID_TERMS_AND_CONDITIONS.value,
        name = resources.getString(R.string.menu_dashboard_terms_conditions),
        drawableId = R.drawable.ic_terms_and_conditions,
        NavigateGroupEnum.FIRST_GROUP.value
    ))

    // Exit comes after terms and is followed by one more row with id 102, so it is not the last
    // element of this list, unlike in the invoicing and notebook drawers.
    list.add(ItemIntegratorNavigate(
        id = DashboardIntegratorIdEnum.ID_EXIT.value,
        name = resources.getString(R.string.menu_close_session),
        drawableId = R.drawable.ic_close4,
        NavigateGroupEnum.FIRST_GROUP.value
    ))

    // The closing row reuses id 102 with the same empty name, drawable -1 and DEFAULT_GROUP,
    // making it indistinguishable from the earlier row by id.
    list.add(ItemIntegratorNavigate(102, "", -1, NavigateGroupEnum.DEFAULT_GROUP.value))

    return list
}
