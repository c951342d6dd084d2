/*
 * Holds the fully qualified class names of the app's screens as string constants and offers
 * extension functions on Activity, Fragment and Context that turn one of those names into an
 * explicit Intent. Each builder follows the same path: optionally hide the keyboard and clear
 * focus, build an Intent whose component is the current package plus the destination name, apply
 * the clear-task or clear-top flag pair, let the caller's setup lambda add extras, then start it.
 * It starts through a result launcher when one is given and through startActivity otherwise, and
 * can finish the calling activity last.
 */
package pe.quadeto.gestiona.common

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import pe.quadeto.gestiona.common.ktx.clearFocus
import pe.quadeto.gestiona.common.ktx.hideKeyboard

/**
 * Each destination is a plain string, so the compiler does not check it against a real class; a
 * renamed or moved activity keeps compiling and only fails when startActivity cannot resolve the
 * component at run time.
 */
const val DESTINATION_LAUNCHER =
    "pe.quadeto.gestiona.launcher.LauncherActivity"
const val DESTINATION_INTEGRATOR_AUTHENTICATION =
    "pe.quadeto.gestiona.integrator_authentication.AuthActivity"
const val DESTINATION_INTEGRATOR_TOOLTIP =
    "pe.quadeto.gestiona.integrator_tooltips.IntegratorTooltipActivity"
/**
 * Shares its simple class name with DESTINATION_INVOICING_SEARCH_UBIGEO but points to a different
 * package, so the two constants open different activities.
 */
const val DESTINATION_INTEGRATOR_SEARCH_UBIGEO =
    "pe.quadeto.gestiona.integrator_authentication.signup.stepOne.searchUbigeo.ZenriLiaActivity"

const val DESTINATION_DASHBOARD_NOTEBOOK =
    "pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity"
const val DESTINATION_DASHBOARD_INVOICING =
    "pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity"
const val DESTINATION_DASHBOARD_INTEGRATOR =
    "pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity"
const val DESTINATION_NOTEBOOK_TOOLTIP =
    "pe.quadeto.gestiona.notebook_tooltips.GalbeTraActivity"
const val DESTINATION_INVOICING_TOOLTIP =
    "pe.quadeto.gestiona.invoicing_tooltips.InvoicingTooltipMainActivity"

const val DESTINATION_NOTEBOOK_UNIT_PRODUCTS_AUTOCOMPLETED =
    "pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity"
const val DESTINATION_NOTEBOOK_CATEGORIES_AUTOCOMPLETED =
    "pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity"
const val DESTINATION_NOTEBOOK_REGISTER_PRODUCT =
    "pe.quadeto.gestiona.notebook_products.register.RegisterProductActivity"
const val DESTINATION_NOTEBOOK_PRODUCTS_FILTER =
    "pe.quadeto.gestiona.notebook_products.filter.GalleRoFilterActivity"
const val DESTINATION_NOTEBOOK_CREATION_PURCHASE = "pe.quadeto.gestiona.jalrovo.creation.NotebookNewPurchaseActivity"
const val DESTINATION_NOTEBOOK_CREATION_EXPENSES =
    "pe.quadeto.gestiona.notebook_expenses.creation.NotebookNewExpenseActivity"

const val DESTINATION_NOTEBOOK_PURCHASE_FILTER = "pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterActivity"
const val DESTINATION_NOTEBOOK_EXPENSES_FILTER = "pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterActivity"


const val DESTINATION_NOTEBOOK_SEARCH_INVENTORY_PRODUCT =
    "pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity"
const val DESTINATION_NOTEBOOK_QUOTE_INFO =
    "pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity"
const val DESTINATION_NOTEBOOK_QUOTE_FILTER =
    "pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterActivity"
const val DESTINATION_NOTEBOOK_DELIVERY_INFO =
    "pe.quadeto.gestiona.notebook_deliveries.info.ObriNexActivity"
const val DESTINATION_NOTEBOOK_DELIVERY_FILTER =
    "pe.quadeto.gestiona.notebook_deliveries.filter.JalbeViaFilterActivity"
const val DESTINATION_NOTEBOOK_DELIVERY_CREATION =
    "pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationActivity"

const val DESTINATION_NOTEBOOK_NEW_REGISTER =
    "pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterActivity"
const val DESTINATION_NOTEBOOK_FREE_PRODUCT =
    "pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductActivity"
const val DESTINATION_NOTEBOOK_DETAIL_PRODUCT =
    "pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity"
const val DESTINATION_NOTEBOOK_LIST_PRODUCT_TO_REGISTERS =
    "pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity"
const val DESTINATION_NOTEBOOK_SEARCH_LIST_CLIENT =
    "pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity"

const val DESTINATION_NOTEBOOK_QUOTE_FREE_PRODUCT =
    "pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductActivity"
const val DESTINATION_NOTEBOOK_QUOTE_DETAIL_PRODUCT =
    "pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity"
const val DESTINATION_NOTEBOOK_LIST_PRODUCT_TO_QUOTES =
    "pe.quadeto.gestiona.notebook_new_quote.noStock.NotebookListProductToQuotesActivity"
const val DESTINATION_NOTEBOOK_NEW_QUOTE =
    "pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoActivity"

const val DESTINATION_INVOICING_DELIVERY_FILTER =
    "pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity"
const val DESTINATION_INVOICING_DELIVERY_CREATION =
    "pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationActivity"
const val DESTINATION_INVOICING_DELIVERY_INFO =
    "pe.quadeto.gestiona.invoicing_deliveries.info.PribeVoActivity"
const val DESTINATION_INVOICING_QUOTE_INFO =
    "pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoActivity"
const val DESTINATION_INVOICING_QUOTE_FILTER =
    "pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterActivity"

const val DESTINATION_INVOICING_NEW_QUOTE =
    "pe.quadeto.gestiona.invoicing_new_quote.quote.TalmeVexActivity"
const val DESTINATION_INVOICING_QUOTE_FREE_PRODUCT =
    "pe.quadeto.gestiona.invoicing_new_quote.free.InvoicingQuoteFreeProductActivity"
const val DESTINATION_INVOICING_QUOTE_DETAIL_PRODUCT =
    "pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity"
const val DESTINATION_INVOICING_LIST_PRODUCT_TO_QUOTES =
    "pe.quadeto.gestiona.invoicing_new_quote.noStock.InvoicingListProductToQuotesActivity"

const val DESTINATION_INVOICING_EDIT_QUOTE =
    "pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.quote.edit.InvoicingEditQuoteActivity"

const val DESTINATION_INVOICING_FREE_PRODUCT =
    "pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity"
const val DESTINATION_INVOICING_DETAIL_PRODUCT =
    "pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity"
const val DESTINATION_INVOICING_LIST_PRODUCT_TO_VOUCHERS =
    "pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity"
const val DESTINATION_INVOICING_SEARCH_LIST_CLIENT =
    "pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity"
const val DESTINATION_INVOICING_NEW_VOUCHER =
    "pe.quadeto.gestiona.invoicing_new_voucher.generate.NewVoucherActivity"
const val DESTINATION_INVOICING_NOTIFICATION = "pe.quadeto.gestiona.invoicing_notifications.InvoicingNotificationsActivity"
const val DESTINATION_NOTEBOOK_NOTIFICATION = "pe.quadeto.gestiona.synotro.NotebookNotificationsActivity"



const val DESTINATION_NOTEBOOK_DOCUMENT_REPORTS_FILTER = "pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFilterActivity"
const val DESTINATION_NOTEBOOK_REGISTER_INFO = "pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity"
const val DESTINATION_NOTEBOOK_REGISTERS_FILTER = "pe.quadeto.gestiona.notebook_registers.filter.RegisterFilterActivity"
const val DESTINATION_NOTEBOOK_BALANCE_INFO = "pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoActivity"
const val DESTINATION_NOTEBOOK_BALANCE_FILTER = "pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity"
const val DESTINATION_NOTEBOOK_BALANCE_TYPE_FILTER = "pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterActivity"
const val DESTINATION_NOTEBOOK_ACTIVATE_CATEGORIES = "pe.quadeto.gestiona.notebook_products.bravaFen.BravaFenActivity"
const val DESTINATION_NOTEBOOK_SUMMARY_PRODUCT = "pe.quadeto.gestiona.notebook_products.summary.SummaryProductActivity"
const val DESTINATION_NOTEBOOK_INFORMATION_PRODUCT = "pe.quadeto.gestiona.notebook_products.information.InformationProductActivity"

const val DESTINATION_NOTEBOOK_PURCHASE_INFO = "pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoActivity"
const val DESTINATION_NOTEBOOK_EXPENSE_INFO = "pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoActivity"

const val DESTINATION_INVOICING_DOCUMENT_REPORTS_FILTER = "pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportsFilterActivity"
const val DESTINATION_INVOICING_VOUCHER_INFO = "pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity"
const val DESTINATION_INVOICING_VOUCHERS_FILTER = "pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity"
const val DESTINATION_INVOICING_CREDIT_NOTE_FILTER = "pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexActivity"
const val DESTINATION_INVOICING_CREDIT_NOTE_INFO = "pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity"

const val DESTINATION_CREDIT_NOTE_REPORTS_FILTER = "pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportsFilterActivity"

const val DESTINATION_INVOICING_INDICATOR_FILTER = "pe.quadeto.gestiona.invoicing_indicators.filter.IxvoLorActivity"


/** navigating invoicing remission guides */
const val DESTINATION_INVOICING_REMISSION_GUIDE = "pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexActivity"
const val DESTINATION_INVOICING_REMISSION_GUIDE_DETAIL = "pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoActivity"
const val DESTINATION_INVOICING_REMISSION_GUIDE_FILTER = "pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity"
const val DESTINATION_INVOICING_REMISSION_GUIDE_ADDRESSEE = "pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsActivity"
const val DESTINATION_INVOICING_SEARCH_UBIGEO = "pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity"
const val DESTINATION_INVOICING_SEARCH_LIST_DRIVER = "pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity"
const val DESTINATION_INVOICING_SELECT_VOUCHERS_FILTER = "pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterActivity"
const val DESTINATION_VOUCHER_SELECT_PRODUCT = "pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherActivity"
const val DESTINATION_REMISSION_SEARCH_INVENTORY_PRODUCT =
    "pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity"
const val DESTINATION_NOTEBOOK_PURCHASE_SEARCH_PRODUCT =
    "pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity"

/**
 * Navigate to desired screen
 * @return unit
 */
fun Activity.navigateToActivity(
    destination: String,
    finish: Boolean = false,
    clearTask: Boolean = false,
    clearTop: Boolean = false,
    hideKeyboard: Boolean = false,
    clearFocus: Boolean = false,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    setup: (Intent) -> Unit = {}
) {
    // Keyboard and focus are handled before the Intent is built so the current screen is tidied
    // while it is still in front.
    if (hideKeyboard) {
        hideKeyboard()
    }
    if (clearFocus) {
        clearFocus()
    }
    val intent = Intent()
    // ComponentName(Context, String) takes the package from this context and the class from the
    // destination, so only activities in this app's own package can be reached this way.
    intent.component = ComponentName(this, destination)
    // NEW_TASK with CLEAR_TASK starts the destination as the root of a fresh task and drops every
    // activity already in that task, which suits entry points such as the launcher or the
    // dashboards.
    if (clearTask) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    // The flags are assigned, not combined, so if both clearTask and clearTop are true only
    // CLEAR_TOP with SINGLE_TOP survives on the Intent.
    if (clearTop) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    // Setup runs after the flags are set, so a lambda that writes intent.flags replaces the pair
    // chosen above; it is the place to add extras.
    setup(intent)
    // launch returns Unit rather than null, so the elvis branch runs only when no launcher was
    // passed; with a launcher the result comes back through that launcher's callback.
    activityResultLauncher?.launch(intent) ?: run {
        startActivity(intent)
    }
    // Finishing comes after the start call so the new activity is launched from a live activity;
    // with a launcher, the finished caller can no longer get the result.
    if (finish)  finish()
}

/**
 * Starts an Intent the caller has already built, adding no component, flags or extras of its own,
 * and otherwise follows the same launcher-or-startActivity and finish order as the other builders.
 */
fun Fragment.navigateToActivityByIntent(
    intent: Intent,
    finish: Boolean = false,
    hideKeyboard: Boolean = false,
    clearFocus: Boolean = false,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null,
) {
    if (hideKeyboard) {
        hideKeyboard()
    }
    if (clearFocus) {
        clearFocus()
    }
    // Uses the Fragment's own startActivity when no launcher is given, so the host activity must
    // be attached.
    activityResultLauncher?.launch(intent) ?: run {
        startActivity(intent)
    }
    // requireActivity throws if the fragment is detached, so finish must be requested while the
    // fragment is still attached.
    if (finish) requireActivity().finish()
}

/**
 * Builds and returns the Intent without starting anything, leaving the caller to decide how to
 * deliver it; the context may be any Context, not only an Activity.
 */
fun Context.navigateToActivityFromNotification(
    destination: String,
    clearTask: Boolean = false,
    clearTop: Boolean = false,
): Intent {
    val intent = Intent()
    intent.component = ComponentName(this, destination)
    // Starting from a context that is not an Activity normally needs FLAG_ACTIVITY_NEW_TASK, which
    // this builder sets only when clearTask is true.
    if (clearTask) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    if (clearTop) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    // With both flags false the Intent carries only the component, with no flags and no extras.
    return intent
}

/**
 * Same steps as Activity.navigateToActivity, but it takes an old-style request code instead of a
 * launcher and replaces the default window transition with a fade after starting.
 */
fun Activity.navigateToActivityWithAnimation(
    destination: String,
    finish: Boolean = false,
    clearTask: Boolean = false,
    clearTop: Boolean = false,
    hideKeyboard: Boolean = false,
    clearFocus: Boolean = false,
    requestCode: Int? = null,
    setup: (Intent) -> Unit = {}
) {
    if (hideKeyboard) {
        hideKeyboard()
    }
    if (clearFocus) {
        clearFocus()
    }
    val intent = Intent()
    intent.component = ComponentName(this, destination)
    if (clearTask) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    if (clearTop) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    setup(intent)
    // A non-null requestCode sends the result back through onActivityResult with that code; a null
    // one starts the activity without expecting a result.
    requestCode?.let { startActivityForResult(intent, requestCode) } ?: startActivity(intent)
    // On API 34 and above the fade goes through Api34Helper.overrideActivityTransition, and below
    // that through overridePendingTransition; both use the same two fade resources and run right
    // after the start call so they apply to this transition.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        Api34Helper.overrideActivityTransition(this, R.anim.fade_in, R.anim.fade_out)
    } else {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
    // finish runs after the transition is set, so the fade covers the switch to the new screen and
    // not the closing of this one.
    if (finish) {
        finish()
    }
}

/**
 * Permite navegar a otra actividad utilizando una animación de transición compartida si se desea.
 *
 * @param destination La ruta de la actividad de destino como String.
 * @param finish Indica si se debe finalizar la actividad actual después de la navegación (por defecto es false).
 * @param clearTask Indica si se debe borrar la pila de tareas existente antes de la navegación (por defecto es false).
 * @param clearTop Indica si se debe borrar todas las actividades en la parte superior de la pila (por defecto es false).
 * @param hideKeyboard Indica si se debe ocultar el teclado antes de la navegación (por defecto es false).
 * @param clearFocus Indica si se debe limpiar el enfoque de la vista actual antes de la navegación (por defecto es false).
 * @param activityResultLauncher El lanzador de resultados de actividad si se espera un resultado de la actividad de destino (opcional).
 * @param view La vista que se compartirá en la transición si se utiliza una animación de transición compartida (opcional).
 * @param setup Una función lambda que se ejecuta en el intent antes de la navegación (por defecto es una función vacía).
 *
 * @return Unit   Esta función no devuelve ningún valor.
 */
fun Fragment.navigateToActivityWithTransition(
    destination: String,
    finish: Boolean = false,
    clearTask: Boolean = false,
    clearTop: Boolean = false,
    hideKeyboard: Boolean = false,
    clearFocus: Boolean = false,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    view: View? = null,
    setup: (Intent) -> Unit = {}
) {
    if (hideKeyboard) {
        hideKeyboard()
    }
    if (clearFocus) {
        clearFocus()
    }
    val intent = Intent()
    // The component package comes from the host activity, so this fails with requireActivity's
    // exception if the fragment is not attached.
    intent.component = ComponentName(requireActivity(), destination)
    if (clearTask) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    if (clearTop) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    setup(intent)
    // Shared-element options exist only when a view is passed and that view has a transition name;
    // a view without one yields null and the launch falls back to a plain start with no animation
    // options.
    val sharedOptions: ActivityOptionsCompat? = view?.let { sharedView ->
        val transitionName = ViewCompat.getTransitionName(sharedView)
        transitionName?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), sharedView, it)
        }
    }
    // Four paths result: launcher with options, launcher alone, startActivity with the options
    // turned into a Bundle, or startActivity alone; whenever a launcher is present it wins over
    // startActivity, whether or not options exist.
    activityResultLauncher?.let { launcher ->
        sharedOptions?.let {
            launcher.launch(intent, it)
        } ?: launcher.launch(intent)
    } ?: run {
        sharedOptions?.let {
            startActivity(intent, it.toBundle())
        } ?: startActivity(intent)
    }
    // Finishing the host right after a shared-element start ends the calling activity; the shared
    // view still comes from that activity when the transition options are built.
    if (finish)  requireActivity().finish()
}




/**
 * Fragment version of Activity.navigateToActivity: the component is built from the host activity's
 * package, and launching and finishing follow the same order.
 */
fun Fragment.navigateToActivity(
    destination: String,
    finish: Boolean = false,
    clearTask: Boolean = false,
    clearTop: Boolean = false,
    hideKeyboard: Boolean = false,
    clearFocus: Boolean = false,
    activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    setup: (Intent) -> Unit = {}
) {
    if (hideKeyboard) {
        hideKeyboard()
    }
    if (clearFocus) {
        clearFocus()
    }
    val intent = Intent()
    // Flags follow the same rule as the other builders: with clearTask and clearTop both true, the
    // clear-top pair replaces the clear-task pair.
    intent.component = ComponentName(requireActivity(), destination)
    if (clearTask) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    if (clearTop) {
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    setup(intent)
    // With a launcher registered by this fragment, the result is delivered to the fragment's
    // callback; otherwise startActivity runs and no result is expected.
    activityResultLauncher?.launch(intent) ?: run {
        startActivity(intent)
    }
    // The host activity is finished only after the start call has gone out, so the destination
    // still opens even though the current screen closes.
    if (finish) requireActivity().finish()
}
