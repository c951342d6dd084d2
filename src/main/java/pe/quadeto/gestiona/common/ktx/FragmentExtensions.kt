/*
 * Extension helpers for fragments and dialogs: dialog window styling, keyboard and focus control,
 * local broadcasts that open or close two dashboards, navigation to other screens, window
 * transitions and toasts. Most of the file builds fixed option lists from enum ids and string
 * resources. These come as Type rows for selectable cards, SpinnerType rows for dropdowns, and
 * DocumentNumber and LocalPay rows, where a nullable idSelected marks the row whose id matches it.
 * Most helpers read context through requireContext, requireActivity, getString or resources, so
 * they must be called while the fragment is attached. No state is kept between calls, and each
 * list call builds new objects.
 */
package pe.quadeto.gestiona.common.ktx

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import pe.quadeto.gestiona.common.AccountBankTypeEnum
import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.DeliveryTypeEnum
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ExpenseWayPayEnum
import pe.quadeto.gestiona.common.IntegratorTypeScreenEnum
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.MultipleWayPayEnum
import pe.quadeto.gestiona.common.SolnoZoTypeEnum
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.PurchaseWayPayEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.RegimeTypeEnum
import pe.quadeto.gestiona.common.TransferReasonEnum
import pe.quadeto.gestiona.common.model.Bank
import pe.quadeto.gestiona.common.model.DocumentNumber
import pe.quadeto.gestiona.common.model.LocalPay
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.navigateToActivity

import timber.log.Timber

/**
 * Styles the dialog's window, but only once the dialog and its window exist, since every window
 * step is skipped on null. The defaults give a full-width, content-high, centered dialog with a
 * transparent background and a 0.8 dim behind it.
 */
fun DialogFragment.applyCustomBackground(
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    gravity: Int = Gravity.CENTER,
    isCancelable: Boolean = true,
    dimAmount: Float = .8F,
    positionX: Int? = null,
    positionY: Int? = null,
    isFullScreen: Boolean = false,
) {
    val window = dialog?.window

    window?.apply {
        // A full-screen dialog fills the window both ways; otherwise width and height apply.
        if (isFullScreen) setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        else setLayout(width, height)
        setGravity(gravity)

        // A transparent drawable replaces the window's default background, so only the dialog
        // layout's own background shows.
        setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    // Set on the dialog rather than the window, so it still applies when the dialog exists but its
    // window is null.
    dialog?.setCancelable(isCancelable)


    // Edits the window's layout attributes; params is null only when the window is.
    val params = window?.attributes?.apply {
        this.dimAmount = dimAmount
        // The offset is applied only when both coordinates are given, so passing just one leaves x
        // and y unchanged. With gravity CENTER, x = 0 and y = 200 place the dialog at its centered
        // position, shifted 200 pixels on the y axis.
        if (positionX != null) {
            if (positionY != null) {
                x = positionX
                y = positionY
            }
        }
    }
    // Assigning the attributes back is what makes the window apply the new dim and offset; editing
    // the object alone does not update the window.
    window?.attributes = params
}


/**
 * Same styling for bottom sheets, without the full-screen switch or the x/y offset; width and
 * height always go to setLayout.
 */
fun BottomSheetDialogFragment.applyCustomBackground(
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    gravity: Int = Gravity.CENTER,
    isCancelable: Boolean = true,
    dimAmount: Float = .8F,
) {
    val window = dialog?.window

    window?.apply {
        setLayout(width, height)
        setGravity(gravity)

        setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
    }

    dialog?.setCancelable(isCancelable)

    val params = window?.attributes?.apply {
        this.dimAmount = dimAmount
    }
    window?.attributes = params
}

/**
 * Clears focus from whichever view under the fragment's root holds it; does nothing when the
 * fragment has no view.
 */
fun Fragment.clearFocus() {
    view?.clearFocus()
}

/**
 * Sends an in-process local broadcast with action ACTION_DASHBOARD_INVOICING and
 * BUNDLE_ACTION_DASHBOARD set to CLOSE_DASHBOARD. openInvoicingDashboard sends the same action
 * with OPEN_DASHBOARD, so a receiver for this action tells the two apart only by that extra.
 */
fun Fragment.closeInvoicingDashboard() {
    val bundle = Bundle().apply {
        putString("BUNDLE_ACTION_DASHBOARD", "CLOSE_DASHBOARD")
    }
    Intent("ACTION_DASHBOARD_INVOICING").apply {
        putExtras(bundle)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(this)
    }
}

/**
 * Same extra and value as closeInvoicingDashboard, but with action ACTION_DASHBOARD_NOTEBOOK, so
 * only receivers registered for the notebook action get it.
 */
fun Fragment.closeNotebookDashboard() {
    val bundle = Bundle().apply {
        putString("BUNDLE_ACTION_DASHBOARD", "CLOSE_DASHBOARD")
    }
    Intent("ACTION_DASHBOARD_NOTEBOOK").apply {
        putExtras(bundle)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(this)
    }
}

/**
 * Posting defers the focus and keyboard request until the view's queue runs it, after the work
 * currently being handled; a null view does nothing. requireContext is evaluated inside the posted
 * block, so the fragment must still be attached when that block runs.
 */
fun Fragment.forceOpenKeyboard(view: View?) {
    view?.post {
        view.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system may
        // decline it or hide the keyboard more readily.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/**
 * Row 0 has id -1 and a prompt label, placed ahead of the enum rows so a spinner opens on the
 * prompt. The other labels come from enum aliases, not string resources.
 */
fun Fragment.getListAccountBankType(): List<SpinnerType> {
    return arrayListOf(
        SpinnerType(-1, requireActivity().getString(R.string.txt_account_type)),
        SpinnerType(AccountBankTypeEnum.SAVINGS_ACCOUNT.id, AccountBankTypeEnum.SAVINGS_ACCOUNT.alias),
        SpinnerType(AccountBankTypeEnum.CURRENT_ACCOUNT.id, AccountBankTypeEnum.CURRENT_ACCOUNT.alias)
    )
}

/**
 * Four card rows with localized labels, where the first starts selected. getListBankType offers
 * the same enum ids with aliases and a -1 prompt row, so ids from either list line up.
 */
fun Fragment.getListBank(): List<Type> {
    return arrayListOf(
        Type(BankTypeEnum.BCP.id, requireActivity().getString(R.string.txt_bcp), isSelected = true),
        Type(BankTypeEnum.BBVA.id, requireActivity().getString(R.string.txt_bbva)),
        Type(BankTypeEnum.INTERBANK.id, requireActivity().getString(R.string.txt_interbank)),
        Type(BankTypeEnum.OTHERS.id, requireActivity().getString(R.string.txt_others))
    )
}

fun Fragment.getListBankType(): List<SpinnerType> {
    return arrayListOf(
        SpinnerType(-1, requireActivity().getString(R.string.txt_select_a_bank)),
        SpinnerType(BankTypeEnum.BCP.id, BankTypeEnum.BCP.alias),
        SpinnerType(BankTypeEnum.BBVA.id, BankTypeEnum.BBVA.alias),
        SpinnerType(BankTypeEnum.INTERBANK.id, BankTypeEnum.INTERBANK.alias),
        SpinnerType(BankTypeEnum.OTHERS.id, BankTypeEnum.OTHERS.alias)
    )
}

/**
 * Names come from resources rather than requireActivity, which also needs an attached fragment; no
 * row is preselected.
 */
fun Fragment.getListDeliveryPlace(): List<Type> {
    return arrayListOf(
        Type(
            id = DeliveryPlaceEnum.STORE.id,
            name = resources.getString(R.string.txt_store),
            drawableId = R.drawable.ic_store
        ),
        Type(
            id = DeliveryPlaceEnum.CONSTRUCTION.id,
            name = resources.getString(R.string.txt_construction_site),
            drawableId = R.drawable.ic_construction_2
        )
    )
}

/**
 * Two delivery choices with icons; neither is preselected.
 */
fun Fragment.getListDeliveryType(): List<Type> {
    return arrayListOf(
        Type(
            id = DeliveryTypeEnum.NOW_DELIVERY.id,
            name = requireActivity().getString(R.string.txt_a_part_of_the_products_will_be_delivered_today),
            drawableId = R.drawable.ic_transport4
        ),
        Type(
            id = DeliveryTypeEnum.SCHEDULE_DELIVERY.id,
            name = requireActivity().getString(R.string.txt_products_will_not_be_delivered_today_schedule_a_date),
            drawableId = R.drawable.ic_calendar2
        ),

    )
}

/**
 * Top-level and context-free: names are literal text and lengths come from the enum. A null
 * idSelected leaves both rows unselected; otherwise a row is selected when its id equals
 * idSelected. For example, DocumentNumberEnum.RUC.id selects the RUC row, and an id matching
 * neither selects nothing.
 */
fun getListDocumentNumbers(idSelected: Int? = null): List<DocumentNumber> {
    return arrayListOf(
        DocumentNumber(
            id = DocumentNumberEnum.DNI.id,
            name = "DNI",
            length = DocumentNumberEnum.DNI.length,
            drawableId = R.drawable.ic_ticket,
            isSelected = if (idSelected != null) idSelected == DocumentNumberEnum.DNI.id else false
        ),
        DocumentNumber(
            id = DocumentNumberEnum.RUC.id,
            name = "RUC",
            length = DocumentNumberEnum.RUC.length,
            drawableId = R.drawable.ic_invoice,
            isSelected = if (idSelected != null) idSelected == DocumentNumberEnum.RUC.id else false
        ),
    )
}

/**
 * The lengths here are fixed values, 8 and 11, not read from DocumentNumberEnum.length as in
 * getListDocumentNumbers, so a change to one source does not reach the other.
 */
fun Fragment.getListDocumentType(): List<SpinnerType> {
    // The third argument is the document number length
    return arrayListOf(
        SpinnerType(id = DocumentNumberEnum.DNI.id, name = getString(R.string.txt_dni), 8),
        SpinnerType(id = DocumentNumberEnum.RUC.id, name = getString(R.string.txt_ruc), 11),
    )
}

fun Fragment.getListInvoicingPaymentTypes(
    voucherType: String?,
    idSelected: Int? = null
): List<Type> {
    // The voucher type is compared by its alias string. Only the electronic invoice alias offers
    // both direct and quotes; null or any other value yields the direct row alone.
    return if (voucherType == DocumentsTypeEnum.ELECTRONIC_INVOICE.alias) {
        arrayListOf(
            Type(
                id = InvoicingPaymentTypeEnum.DIRECT.id,
                name = requireActivity().getString(R.string.txt_direct),
                drawableId = R.drawable.ic_direct,
                isSelected = if (idSelected != null) idSelected == InvoicingPaymentTypeEnum.DIRECT.id else false
            ),
            Type(
                id = InvoicingPaymentTypeEnum.QUOTES.id,
                name = requireActivity().getString(R.string.txt_quotes),
                drawableId = R.drawable.ic_quotes,
                isSelected = if (idSelected != null) idSelected == InvoicingPaymentTypeEnum.QUOTES.id else false
            ),
        )
    } else {
        arrayListOf(
            Type(
                id = InvoicingPaymentTypeEnum.DIRECT.id,
                name = requireActivity().getString(R.string.txt_direct),
                drawableId = R.drawable.ic_direct,
                isSelected = if (idSelected != null) idSelected == InvoicingPaymentTypeEnum.DIRECT.id else false
            ),
        )
    }
}

/**
 * Cash starts selected. The filter drops any row whose id equals idExcluded, and the default -1
 * removes nothing unless an enum id is -1. Passing LocalWayPayEnum.MULTIPLE.id, for instance,
 * removes the multiple row and keeps the rest in order, while passing CASH.id drops the
 * preselected row.
 */
fun Fragment.getListLocalWayPay(idExcluded: Int = -1): List<Type> {
    return arrayListOf(
        Type(
            id = LocalWayPayEnum.CASH.id,
            name = requireActivity().getString(R.string.txt_cash),
            isSelected = true
        ),
        Type(
            id = LocalWayPayEnum.CARD.id,
            name = requireActivity().getString(R.string.txt_card)
        ),

        Type(
            id = LocalWayPayEnum.YAPE.id,
            name = requireActivity().getString(R.string.txt_yape)
        ),
        Type(
            id = LocalWayPayEnum.PLIN.id,
            name = requireActivity().getString(R.string.txt_plin)
        ),
        Type(
            id = LocalWayPayEnum.TRANSFER.id,
            name = requireActivity().getString(R.string.txt_transfer)
        ),

        Type(
            id = LocalWayPayEnum.MULTIPLE.id,
            name = requireActivity().getString(R.string.txt_multiple)
        ),
        Type(
            id = LocalWayPayEnum.OTHERS.id,
            name = requireActivity().getString(R.string.txt_others)
        )

    ).filter { it.id != idExcluded }
}

/**
 * Spinner rows reusing WeldaDexTypeEnum ids with different labels from getListWeldaDexTypes. There
 * is no prompt row, so position 0 is the direct option.
 */
fun Fragment.getListMethodOfPayment(): List<SpinnerType> {
    return arrayListOf(
        SpinnerType(WeldaDexTypeEnum.DIRECT.id, requireActivity().getString(R.string.txt_cash_v2)),
        SpinnerType(WeldaDexTypeEnum.CREDIT.id, requireActivity().getString(R.string.txt_credit)),
    )
}

/**
 * Same ids as getListMethodOfPayment, shown as icon cards; selection follows idSelected as in
 * getListDocumentNumbers.
 */
fun Fragment.getListWeldaDexTypes(idSelected: Int? = null): List<Type> {
    return arrayListOf(
        Type(
            id = WeldaDexTypeEnum.DIRECT.id,
            name = requireActivity().getString(R.string.txt_direct),
            drawableId = R.drawable.ic_for_cash,
            isSelected = if (idSelected != null) idSelected == WeldaDexTypeEnum.DIRECT.id else false
        ),
        Type(
            id = WeldaDexTypeEnum.CREDIT.id,
            name = requireActivity().getString(R.string.txt_credit),
            drawableId = R.drawable.ic_for_credit,
            isSelected = if (idSelected != null) idSelected == WeldaDexTypeEnum.CREDIT.id else false
        )
    )
}

/**
 * Ids 0, 1 and 2 are literal values, not enum ids, so anything mapping a chosen id back to a
 * period relies on these exact numbers.
 */
fun Fragment.getListPeriod(): List<SpinnerType> {
    return arrayListOf(
        SpinnerType(0, requireActivity().getString(R.string.txt_day)),
        SpinnerType(1, requireActivity().getString(R.string.txt_month)),
        SpinnerType(2, requireActivity().getString(R.string.txt_year)),
    )
}

/**
 * Labels are the enum codes rather than localized strings, no row is preselected, and no context
 * is read.
 */
fun Fragment.getListRegimeTypes(): List<Type> {
    return arrayListOf(
        Type(RegimeTypeEnum.NRUS.id, RegimeTypeEnum.NRUS.code),
        Type(RegimeTypeEnum.SPECIAL.id, RegimeTypeEnum.SPECIAL.code),
        Type(RegimeTypeEnum.MYPE.id, RegimeTypeEnum.MYPE.code),
        Type(RegimeTypeEnum.GENERAL.id, RegimeTypeEnum.GENERAL.code),
    )
}

/**
 * Unlike the other lists, ids come from TransferReasonEnum.value rather than .id. The -1 row is
 * the prompt at position 0.
 */
fun Fragment.getListTransferReason(): List<SpinnerType> {
    return arrayListOf(
        SpinnerType(-1, requireActivity().getString(R.string.txt_choose_transfer_reason)),
        SpinnerType(TransferReasonEnum.SALE.value, requireActivity().getString(R.string.txt_sale)),
        SpinnerType(
            TransferReasonEnum.TRANSFER.value,
            requireActivity().getString(R.string.txt_transfer_between_establishments)
        )
    )
}

/**
 * Both cards are always present. isInvoiceEnabled only sets the invoice card's isEnabled flag, so
 * a disabled invoice card is still marked selected when idSelected matches it.
 */
fun Fragment.getListVoucherTypes(
    idSelected: Int? = null,
    isInvoiceEnabled: Boolean = true
): List<Type> {
    return arrayListOf(
        Type(
            id = DocumentsTypeEnum.ELECTRONIC_TICKET.id,
            name = requireActivity().getString(R.string.txt_ticket),
            drawableId = R.drawable.ic_ticket,
            isSelected = if (idSelected != null) idSelected == DocumentsTypeEnum.ELECTRONIC_TICKET.id else false
        ),
        Type(
            id = DocumentsTypeEnum.ELECTRONIC_INVOICE.id,
            name = requireActivity().getString(R.string.txt_invoice),
            drawableId = R.drawable.ic_invoice,
            isEnabled = isInvoiceEnabled,
            isSelected = if (idSelected != null) idSelected == DocumentsTypeEnum.ELECTRONIC_INVOICE.id else false
        ),
    )
}

/**
 * Same rows as getListLocalWayPay without multiple and others, and with no exclusion filter; cash
 * starts selected.
 */
fun Fragment.getListWayPayByExpense(): List<Type> {
    return arrayListOf(
        Type(
            id = ExpenseWayPayEnum.CASH.id,
            name = requireActivity().getString(R.string.txt_cash),
            isSelected = true
        ),
        Type(
            id = ExpenseWayPayEnum.CARD.id,
            name = requireActivity().getString(R.string.txt_card)
        ),

        Type(
            id = ExpenseWayPayEnum.YAPE.id,
            name = requireActivity().getString(R.string.txt_yape)
        ),
        Type(
            id = ExpenseWayPayEnum.PLIN.id,
            name = requireActivity().getString(R.string.txt_plin)
        ),

        Type(
            id = ExpenseWayPayEnum.TRANSFER.id,
            name = requireActivity().getString(R.string.txt_transfer)
        )
    )
}


/**
 * Builds LocalPay rather than Type rows, with cash first, no card row, and no selection flag set.
 */
fun Fragment.getListWayPayToMultiple(): List<LocalPay> {
    return arrayListOf(
        LocalPay(
            id = MultipleWayPayEnum.CASH.id,
            name = requireActivity().getString(R.string.txt_cash)
        ),

        LocalPay(
            id = MultipleWayPayEnum.YAPE.id,
            name = requireActivity().getString(R.string.txt_yape)
        ),
        LocalPay(
            id = MultipleWayPayEnum.PLIN.id,
            name = requireActivity().getString(R.string.txt_plin)
        ),
        LocalPay(
            id = MultipleWayPayEnum.TRANSFER.id,
            name = requireActivity().getString(R.string.txt_transfer)
        )
    )
}

/**
 * The expense set plus a credit row; names come from resources, and cash starts selected.
 */
fun Fragment.getListWayToPayByPurchase(): List<Type> {
    return arrayListOf(
        Type(
            id = PurchaseWayPayEnum.CASH.id,
            name = resources.getString(R.string.txt_cash),
            isSelected = true
        ),
        Type(
            id = PurchaseWayPayEnum.CARD.id,
            name = resources.getString(R.string.txt_card)
        ),

        Type(
            id = PurchaseWayPayEnum.YAPE.id,
            name = resources.getString(R.string.txt_yape)
        ),
        Type(
            id = PurchaseWayPayEnum.PLIN.id,
            name = resources.getString(R.string.txt_plin)
        ),

        Type(
            id = PurchaseWayPayEnum.TRANSFER.id,
            name = resources.getString(R.string.txt_transfer)
        ),
        Type(
            id = PurchaseWayPayEnum.CREDIT.id,
            name = resources.getString(R.string.txt_credit)
        )
    )
}

/**
 * Maps a consolidated item id to a SolnoZoTypeEnum value for analytics. Null, or any id that does
 * not match exactly (including one with different case), returns an empty string.
 */
fun getNameBalanceTypeForAnalytics(consolidatedId: String?): String {
    return when (consolidatedId) {
        "ID_ITEM_INCOME" -> SolnoZoTypeEnum.INCOME.value
        "ID_ITEM_PROFITS" -> SolnoZoTypeEnum.PROFITS.value
        "ID_ITEM_OUTFLOWS" -> SolnoZoTypeEnum.OUTFLOWS.value
        else -> ""
    }
}

/**
 * Hiding uses the root view's window token, which works whichever child has focus, and 0 passes no
 * hide flags. Without a view nothing is hidden, but the system service is still fetched first, so
 * requireContext still throws when the fragment is detached.
 */
fun Fragment.hideKeyboard(clearFocus: Boolean = true) {
    val inputMethodManager =
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    view?.apply {
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
        if (clearFocus) {
            // Called on the root view, so a ViewGroup root clears focus from its focused
            // descendant.
            this.clearFocus()
        }
    }
}

/**
 * Copies only id, name and isSelected, and keeps the order and size of the list. drawableId,
 * isEnabled and any other Type fields are not carried into Bank.
 */
fun List<Type>.mapToBanks(): List<Bank> {
    return map {
        Bank(
            id = it.id,
            name = it.name,
            isSelected = it.isSelected
        )
    }
}

/**
 * The destination is named by a class string, so a renamed or moved activity is not caught at
 * compile time. The bundle carries the printers screen value and BUNDLE_EXIT_DIRECTLY set to true.
 */
fun Fragment.navigateToPrinters() {
    val bundle = Bundle().apply {
        putString(
            "BUNDLE_TYPE_SCREEN",
            IntegratorTypeScreenEnum.PRINTERS.value
        )
        putBoolean("BUNDLE_EXIT_DIRECTLY", true)
    }
    navigateToActivity(
        destination = "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity",
        clearTask = false
    ) {
        it.putExtras(bundle)
    }
}


/**
 * Opens the sign-up page through an ACTION_VIEW intent; if no installed app handles it,
 * startActivity throws ActivityNotFoundException.
 */
fun Fragment.navigateToSignUp(
    hideKeyboard: Boolean = false,
    clearFocus: Boolean = false,
    finish: Boolean = false
) {
    Timber.tag("NAVIGATE-TO-SIGN-UP")
    Timber.d("$hideKeyboard $clearFocus $finish")
    // The keyboard is hidden without touching focus, so focus is cleared only when clearFocus is
    // true. Both happen before the new activity starts.
    if (hideKeyboard) this.hideKeyboard(clearFocus = false)
    if (clearFocus) this.clearFocus()
    val url = "https://forms.gle/SIGN_UP_FORM_ID"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(intent)
    // Finishing after startActivity removes this activity from the back stack, so leaving the page
    // does not return here.
    if (finish) requireActivity().finish()
}


/**
 * Sends the invoicing action with OPEN_DASHBOARD, pairing with closeInvoicingDashboard.
 */
fun Fragment.openInvoicingDashboard() {
    val bundle = Bundle().apply {
        putString("BUNDLE_ACTION_DASHBOARD", "OPEN_DASHBOARD")
    }
    Intent("ACTION_DASHBOARD_INVOICING").apply {
        putExtras(bundle)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(this)
    }
}

/**
 * Sends the notebook action with OPEN_DASHBOARD, pairing with closeNotebookDashboard.
 */
fun Fragment.openNotebookDashboard() {
    val bundle = Bundle().apply {
        putString("BUNDLE_ACTION_DASHBOARD", "OPEN_DASHBOARD")
    }
    Intent("ACTION_DASHBOARD_NOTEBOOK").apply {
        putExtras(bundle)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(this)
    }
}

/**
 * Builds one Fade and sets it as both the window's enter and exit transition, so entering and
 * leaving this activity animate the same way.
 */
fun Fragment.startCustomTransition() {
    Fade().apply {
        // Keep the action bar and system bars out of the fade
        val decor = requireActivity().window.decorView
        // The action bar container is excluded by the view instance found in the decor, while the
        // system bar backgrounds are excluded by id.
        excludeTarget(decor.findViewById<View>(androidx.appcompat.R.id.action_bar_container), true)
        excludeTarget(android.R.id.statusBarBackground, true)
        excludeTarget(android.R.id.navigationBarBackground, true)
        // The same instance backs both window transitions, so a later change to it affects both.
        requireActivity().window.enterTransition = this
        requireActivity().window.exitTransition = this
    }
}

/**
 * Uses the fragment's context, so calling after detach throws; the default duration is a long
 * toast.
 */
fun Fragment.toast(message: String?, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(requireContext(), message, duration).show()
}
