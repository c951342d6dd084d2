/*
 * Builds the ordered lists of tooltip steps shown on the invoicing and notebook dashboards, using
 * the Context to resolve every title and description from string resources. Each list starts with
 * four fixed steps. It then appends one step per entry returned by the matching left-navigation
 * helper, translated by id through a lookup function that yields null for ids it does not know.
 * Because those nulls are filtered out, the appended part follows the helper's order but can be
 * shorter than it. The permission and subscription-rule lists are only passed through to the
 * helpers.
 */
package pe.quadeto.gestiona.common.ktx

import android.content.Context
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.model.SubscriptionRule

/**
 * Maps an invoicing left-navigation id to its tooltip by comparing it with each
 * DashboardInvoicingLeftIdEnum value in turn. The first equal value decides, and an id that equals
 * none of the seven values gives null.
 */
fun Context.getInvoicingStepByDashboardInvoicingLeftId(id: Int): StepTooltip? {
    return if (id == DashboardInvoicingLeftIdEnum.ID_VOUCHERS.value) {
        StepTooltip(
            title = getString(R.string.txt_your_vouchers),
            description = getString(R.string.txt_here_you_can_view_your_tickets_and_issued_invoices)
        )
    } else if (id == DashboardInvoicingLeftIdEnum.ID_QUOTES.value) {
        StepTooltip(
            title = getString(R.string.txt_your_quotes),
            description = getString(R.string.txt_here_you_can_view_all_your_quotes_made)
        )
    } else if (id == DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES.value) {
        StepTooltip(
            title = getString(R.string.txt_your_credit_notes),
            description = getString(R.string.txt_here_you_will_be_able_to_see_which_invoices_the_returns_belong_to)
        )
    } else if (id == DashboardInvoicingLeftIdEnum.ID_REPORTS.value) {
        StepTooltip(
            title = getString(R.string.txt_your_reports),
            description = getString(R.string.txt_here_you_can_view_a_report_of_the_generated_documents)
        )
    } else if (id == DashboardInvoicingLeftIdEnum.ID_REMISSION_GUIDES.value) {
        StepTooltip(
            title = getString(R.string.txt_your_referral_guides),
            description = getString(R.string.txt_here_you_can_view_product_shipments_to_your_customers)
        )
    } else if (id == DashboardInvoicingLeftIdEnum.ID_DELIVERIES.value) {
        StepTooltip(
            title = getString(R.string.txt_your_deliveries),
            description = getString(R.string.txt_here_you_can_view_product_deliveries_to_your_customers)
        )
    } else if (id == DashboardInvoicingLeftIdEnum.ID_INDICATORS.value) {
        StepTooltip(
            title = getString(R.string.txt_your_indicaotors),
            description = getString(R.string.txt_here_you_can_view_your_accepted_vouchers)
        )
    } else null
}

/**
 * Returns a new list on each call. The four fixed steps always come first and in this order, so
 * every step after them depends on what the navigation helper yields.
 */
fun Context.getInvoicingSteps(
    permissions: List<Permission>,
    subscriptionRules: List<SubscriptionRule>
): List<StepTooltip> {
    return mutableListOf<StepTooltip>().apply {
        add(StepTooltip( title = getString(R.string.txt_create_new_voucher), description = getString(R.string.txt_here_you_can_directly_create_a_new_voucher)))
        // Only this fixed step sets finishButtonStep, textButton and voucherImage after
        // construction. The other steps, including the notebook list's quotation step, keep
        // whatever defaults StepTooltip gives them.
        add(StepTooltip( title = getString(R.string.txt_create_new_quotation), description = getString(R.string.txt_here_you_can_create_a_new_quote_more_quickly)).apply { finishButtonStep = getString(R.string.btn_end); textButton = getString(R.string.btn_next); voucherImage = R.drawable.ic_quote_v2 })
        add(StepTooltip( title = getString(R.string.txt_all_your_operations), description = getString(R.string.txt_in_this_menu_you_can_find_all_the_available_operations)))
        add(StepTooltip( title = getString(R.string.txt_switch_to_digital_notebook), description = getString(R.string.txt_here_you_can_change_the_platform_with_a_simple_click)))

        // Ids without a tooltip become null here and are removed by filterNotNull. For example, if
        // the helper yields three entries and one id is unknown, two steps are appended after the
        // fixed four, six in total.
        getInvoicingListFunctionalitiesLeftNavigate(permissions, subscriptionRules).map {
            getInvoicingStepByDashboardInvoicingLeftId(it.id)
        }.filterNotNull().forEach {
            add(it)
        }
    }
}

/**
 * Despite Invoicing in its name, the id is compared against DashboardNotebookLeftIdEnum values.
 * The same first-match rule applies, and any other id gives null.
 */
fun Context.getNotebookStepByDashboardInvoicingLeftId(id: Int): StepTooltip? {
    return if (id == DashboardNotebookLeftIdEnum.ID_REGISTERS.value) {
        StepTooltip(
            title = getString(R.string.menu_registers),
            description = getString(R.string.txt_here_you_can_view_all_your_records_issued)
        )
    } else if (id == DashboardNotebookLeftIdEnum.ID_QUOTES.value) {
        StepTooltip(
            title = getString(R.string.txt_your_quotes),
            description = getString(R.string.txt_here_you_can_view_all_your_quotes_made)
        )
    } else if (id == DashboardNotebookLeftIdEnum.ID_PRODUCTS.value) {
        StepTooltip(
            title = getString(R.string.txt_your_products),
            description = getString(R.string.txt_from_here_you_can_create_new_products_and_add_them_to_your_inventory)
        )
    } else if (id == DashboardNotebookLeftIdEnum.ID_REPORTS.value) {
        StepTooltip(
            title = getString(R.string.txt_your_reports),
            description = getString(R.string.txt_here_you_can_view_a_report_of_the_generated_documents)
        )
    } else if (id == DashboardNotebookLeftIdEnum.ID_BALANCES.value) {
        StepTooltip(
            title = getString(R.string.txt_your_balance),
            description = getString(R.string.txt_here_you_can_view_the_movements_of_sales_expenses_and_purchases)
        )
    } else if (id == DashboardNotebookLeftIdEnum.ID_EXPENSES.value) {
        StepTooltip(
            title = getString(R.string.txt_your_expenses),
            description = getString(R.string.txt_here_you_can_view_your_expenses)
        )
    } else if (id == DashboardNotebookLeftIdEnum.ID_PURCHASES.value) {
        StepTooltip(
            title = getString(R.string.txt_your_purchases),
            description = getString(R.string.txt_here_you_can_view_your_purchases)
        )
    } else null
}

/**
 * Mirrors getInvoicingSteps for the notebook dashboard, with the same four-then-dynamic layout.
 * Its fixed steps cover record creation and the change to the electronic biller.
 */
fun Context.getNotebookSteps(
    permissions: List<Permission>,
    subscriptionRules: List<SubscriptionRule>
): List<StepTooltip> {
    return mutableListOf<StepTooltip>().apply {
        add(StepTooltip( title = getString(R.string.txt_create_new_record), description = getString(R.string.txt_here_you_can_directly_create_a_new_record)))
        add(StepTooltip( title = getString(R.string.txt_create_new_quotation), description = getString(R.string.txt_here_you_can_create_a_new_quote_more_quickly)))
        add(StepTooltip( title = getString(R.string.txt_all_your_operations), description = getString(R.string.txt_in_this_menu_you_can_find_all_the_available_operations)))
        add(StepTooltip( title = getString(R.string.txt_change_to_electronic_biller), description = getString(R.string.txt_here_you_can_change_the_platform_with_a_simple_click)))

        // Uses the same filtering as the invoicing list: unknown ids are dropped and the rest keep
        // the helper's order.
        getNotebookListFunctionalitiesLeftNavigate(permissions, subscriptionRules).map {
            getNotebookStepByDashboardInvoicingLeftId(it.id)
        }.filterNotNull().forEach {
            add(it)
        }
    }
}
