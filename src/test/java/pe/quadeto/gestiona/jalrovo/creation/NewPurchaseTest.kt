package pe.quadeto.gestiona.jalrovo.creation

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.purchase.dialog.WarningRegisterPurchaseDialogFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.CalendarPurchaseDialogFragment
import pe.quadeto.gestiona.common.model.GroupByPurchase
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.jalrovo.PurchasesFragment
import pe.quadeto.gestiona.jalrovo.creation.confirm.ConfirmGarvoNexFragment
import pe.quadeto.gestiona.jalrovo.creation.detailProduct.GarvoNexDetailProductFragment
import pe.quadeto.gestiona.jalrovo.creation.freeProduct.GarvoNexFreeProductFragment
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexFragment
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsFragment
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexFragment
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne.GarvoNexDataStepOneFragment
import pe.quadeto.gestiona.jalrovo.creation.voucherData.stepTwo.GarvoNexDataStepTwoFragment
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteCategory.CategoriesAutocompletedActivity
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// Registering a purchase from the purchases list (the notebook dashboard's drawer row; a paid plan's feature):
// "sell manually" on the frequent purchases, a product typed in (its unit and category from their pickers), the
// voucher's data, the payment, the summary's register; the stand-in stores it and the purchases list shows it.
@RunWith(RobolectricTestRunner::class)
class NewPurchaseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()

        inline fun <reified F : Fragment> NavHostFragment.awaitScreen(): F {
            AppSession.awaitMain { childFragmentManager.primaryNavigationFragment is F }
            return childFragmentManager.primaryNavigationFragment as F
        }

        // The purchases list from the notebook dashboard's drawer (the account's plan a paid one, BackOffice's, before
        // the session is stored).
        fun purchases(app: GestionaApplication): Pair<DashboardNotebookActivity, PurchasesFragment> {
            val dashboard = AppSession.notebookDashboard(app, DashboardNotebookLeftIdEnum.ID_PURCHASES)
            return dashboard to AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook).awaitScreen()
        }

        // The purchases list's register button: NotebookNewPurchaseActivity from the Intent that it starts.
        fun newPurchase(app: GestionaApplication): Pair<NotebookNewPurchaseActivity, NavHostFragment> {
            val (dashboard, list) = purchases(app)
            AppSession.click(list.binding.btnRegistered)
            val activity = Robolectric.buildActivity(NotebookNewPurchaseActivity::class.java, shadowOf(dashboard).nextStartedActivityForResult.intent).setup().get()
            return activity to AppSession.navHost(activity, R.id.nav_host_fragment_notebook_new_purchase)
        }

        // A new purchase's "sell manually": the products screen on a new cart, and a free product added to it: 6 of
        // "Aceite Primor" at S/ 9, sold at S/ 11, its unit and category the first of their pickers' lists (the shop's
        // category "Abarrotes", the back office's: no screen of the app makes one).
        fun cartWithAFreeProduct(app: GestionaApplication): Pair<NavHostFragment, GarvoNexProductsFragment> {
            BackOffice.addCategory(AppSession.backend, AppSession.EMAIL, "Abarrotes")
            val (activity, host) = newPurchase(app)
            AppSession.click(host.awaitScreen<FrequentGarvoNexFragment>().binding.tvSellManually)
            var products = host.awaitScreen<GarvoNexProductsFragment>()
            AppSession.awaitMain { products.viewModel.getGarvoNexOrderCartId() != null }
            AppSession.click(products.binding.tvAddFreeProduct)
            val free = host.awaitScreen<GarvoNexFreeProductFragment>()
            AppSession.type(free.binding.productNameInput, "Aceite Primor")
            AppSession.type(free.binding.brandInput, "Primor")
            AppSession.type(free.binding.quantityInput, "6")
            AppSession.type(free.binding.buyPriceInput, "9")
            AppSession.type(free.binding.salePriceInput, "11")
            pick(activity, free.binding.p, JaldeRixAutocompletedActivity::class.java) { it.binding.f }
            pick(activity, free.binding.o, CategoriesAutocompletedActivity::class.java) { it.binding.recyclerView }
            AppSession.click(free.binding.d)
            AppSession.click(free.productToInventoryDialog!!.binding.btnYesContinue)

            products = host.awaitScreen()
            AppSession.awaitMain { products.rvGarvoNexOrderCartAdapter.items.size == 1 }
            return host to products
        }

        // A purchase registered through the screens: the cart with the free product, the voucher's data (the
        // document type at [type] in step one's row: 1 electronic invoice, dated the month's first day, 2 remission
        // guide, 3 note; code F001-123 of Distribuidora Lima), S/ 54 paid ([payment] done first on step two), the
        // summary's register confirmed: its confirmation.
        fun purchase(app: GestionaApplication, type: Int = 2, payment: (GarvoNexDataStepTwoFragment) -> Unit = {}): ConfirmGarvoNexFragment {
            val (host, products) = cartWithAFreeProduct(app)
            // Continue (a closed box opened from its prompt first).
            AppSession.click(products.binding.btnContinue)
            AppSession.awaitMain { host.childFragmentManager.primaryNavigationFragment is GarvoNexDataStepOneFragment || products.openBoxDialog?.isResumed == true }
            products.openBoxDialog?.takeIf { it.isResumed }?.let {
                AppSession.openBox(it)
                AppSession.click(products.binding.btnContinue)
            }
            val stepOne = host.awaitScreen<GarvoNexDataStepOneFragment>()
            // The document type: scrolled into view along the row, then tapped.
            stepOne.binding.rvDocumentType.scrollToPosition(type)
            AppSession.awaitMain { stepOne.binding.rvDocumentType.findViewHolderForAdapterPosition(type) != null }
            AppSession.click(stepOne.binding.rvDocumentType.findViewHolderForAdapterPosition(type)!!.itemView.findViewById<View>(R.id.clItem))
            if (type <= 1) {
                // An electronic voucher's date: its box tapped, and the month's first day tapped in the calendar it opens.
                AppSession.click(stepOne.binding.txtDate.edtBox!!)
                var calendar: CalendarPurchaseDialogFragment? = null
                AppSession.awaitMain { calendar = stepOne.parentFragmentManager.fragments.filterIsInstance<CalendarPurchaseDialogFragment>().firstOrNull(); calendar?.view != null }
                AppSession.tapEntry(calendar!!.binding.calendarView, "1")
            }
            // The boxes that the document type shows (a note shows no correlative number) typed into.
            for ((box, text) in listOf(stepOne.binding.txtCorrelativeNumber to "F001-123", stepOne.binding.txtCompanyName to "Distribuidora Lima", stepOne.binding.txtRuc to "20123456789"))
                if (box.edtBox?.isShown == true) AppSession.type(box, text)
            AppSession.awaitMain { stepOne.binding.btnContinue.isEnabled }
            AppSession.click(stepOne.binding.btnContinue)

            val stepTwo = host.awaitScreen<GarvoNexDataStepTwoFragment>()
            payment(stepTwo)
            AppSession.type(stepTwo.binding.cmpPurchaseAmount, "54")
            AppSession.click(stepTwo.binding.btnContinue)
            val summary = host.awaitScreen<SummaryGarvoNexFragment>()
            AppSession.click(summary.binding.registerGarvoNexRegisterBtn)
            val warning = host.childFragmentManager.fragments.filterIsInstance<WarningRegisterPurchaseDialogFragment>().single()
            AppSession.click(warning.binding.btnRegisterPurchase)
            return host.awaitScreen()
        }

        // The picker screen that [view] opens, from the Intent that it starts: its first row tapped, and the result
        // that it finishes with handed back to [activity].
        private fun <A : Activity> pick(activity: Activity, view: View, type: Class<A>, rows: (A) -> RecyclerView) {
            AppSession.click(view)
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(type.name, started.component!!.className)
            val picker = Robolectric.buildActivity(type, started).setup().get()
            val list = rows(picker)
            AppSession.awaitMain { list.findViewHolderForAdapterPosition(0) != null }
            AppSession.click(list.findViewHolderForAdapterPosition(0)!!.itemView)
            AppSession.awaitMain { picker.isFinishing }
            shadowOf(activity).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            AppSession.awaitMain { true }
        }

        // Whether [view] or a view within it shows [text].
        fun shows(view: View, text: String): Boolean = when (view) {
            is android.widget.TextView -> view.text.toString().contains(text)
            is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
            else -> false
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun purchaseRegisteredFromTheListIsStoredAndListed() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            assertEquals("F001-123", purchase(app, 1).binding.tvPurchaseCode.text.toString())

            // The purchases list opened again shows the stored purchase.
            val (_, list) = purchases(app)
            AppSession.awaitMain { shows(list.binding.rvReceiptess, "Distribuidora Lima") }
            // Its row's day of issue (the electronic invoice's, the month's first), as the app's lists show one.
            assertEquals(AppSession.shownDay((list.rvPurchaseAdapter.items.single() as GroupByPurchase).purchase!!.emittedAt),
                AppSession.row(list.binding.rvReceiptess, 0)!!.itemView.findViewById<TextView>(R.id.tvDate).text.toString())
        } finally {
            backend.stop()
        }
    }

    // Credit picked on step two and continue tapped with no pay date (the date box flagged), then cash picked: the
    // date box goes with its flag, and the purchase is registered.
    @Test
    fun creditLeftForCashWithNoPayDateIsRegistered() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            val confirm = purchase(app) { stepTwo ->
                // The payment ways' row: cash first, credit last (the sixth).
                AppSession.tapRow(stepTwo.binding.rvPaymentWay, 5)
                AppSession.click(stepTwo.binding.btnContinue)
                AppSession.tapRow(stepTwo.binding.rvPaymentWay, 0)
            }
            assertEquals("F001-123", confirm.binding.tvPurchaseCode.text.toString())
        } finally {
            backend.stop()
        }
    }

    // A cart line opened in its product detail from its row in the cart fills the boxes from the line; a quantity
    // edited there and accepted comes back to the cart.
    @Test
    fun cartLineFillsTheProductDetailAndItsEditComesBack() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            val (host, products) = cartWithAFreeProduct(app)
            AppSession.awaitMain { products.binding.rvNotebookCart.findViewHolderForAdapterPosition(0) != null }
            AppSession.click(products.binding.rvNotebookCart.findViewHolderForAdapterPosition(0)!!.itemView)
            val detail = host.awaitScreen<GarvoNexDetailProductFragment>()
            AppSession.awaitMain { detail.binding.boxQuantity.text?.isNotEmpty() == true }
            assertEquals("6", detail.binding.boxQuantity.text.toString())
            assertEquals("11", detail.binding.boxSalePrice.text.toString())

            AppSession.type(detail.binding.boxQuantity, "7")
            AppSession.click(detail.binding.btnAccept)
            val cart = host.awaitScreen<GarvoNexProductsFragment>()
            AppSession.awaitMain { (cart.rvGarvoNexOrderCartAdapter.items.singleOrNull() as? OrderProductPurchaseCart)?.quantity == 7.0 }
        } finally {
            backend.stop()
        }
    }
}
