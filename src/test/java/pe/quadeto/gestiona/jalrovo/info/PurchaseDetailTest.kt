package pe.quadeto.gestiona.jalrovo.info

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.jalrovo.creation.NewPurchaseTest
import pe.quadeto.gestiona.jalrovo.info.detail.DetailGarvoNexFragment
import app.purchase.edit.GarvoNexEditStepTwoDialog
import app.purchase.edit.GarvoNexEditStepTwoFragment
import app.ui.click.ListItemHolder
import app.ui.click.PairItemHolder
import dt.GarvoNexEditStepOneFragment
import dt.PurchaseEditVoucherFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// A purchase's detail, opened from its row in the purchases list (the purchase registered through the purchase's
// screens): the supplier shown, its products section lists its product; the voucher and amount edited from it are
// stored.
@RunWith(RobolectricTestRunner::class)
class PurchaseDetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // A purchase registered through the purchase's screens (its document type at [type] in step one's row), its
    // row tapped in the purchases list from the drawer: GarvoNexInfoActivity from the Intent that it starts, once
    // its detail shows the supplier.
    private fun purchaseDetail(type: Int): Pair<String, GarvoNexInfoActivity> {
        NewPurchaseTest.purchase(app, type)
        val (dashboard, list) = NewPurchaseTest.purchases(app)
        AppSession.tapEntry(list.binding.rvReceiptess, "Distribuidora Lima")
        val next = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(GarvoNexInfoActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(GarvoNexInfoActivity::class.java, next).setup().get()
        AppSession.awaitMain { NewPurchaseTest.shows(activity.window.decorView, "Distribuidora Lima") }
        return next.getStringExtra("BUNDLE_PURCHASE_ID")!! to activity
    }

    private fun stored(id: String) = AppSession.ledger(app, "GET", "purchase/detail/$id", null).getAsJsonObject("data")

    // Editing a purchase from its detail: a tap on the voucher type opens step one (the voucher:
    // a new correlative), its continue opens step two (the amount), whose save stores the edit and
    // the detail shows it.
    @Test
    fun editedPurchaseIsStoredAndShown() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            val (id, activity) = purchaseDetail(1)
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_purchase_info)
            val detail = host.childFragmentManager.primaryNavigationFragment as DetailGarvoNexFragment
            // The products section opened on its header: the purchase's 6 of Aceite Primor.
            AppSession.awaitMain { AppSession.rowOf<ListItemHolder>(detail.binding.itemList) != null }
            AppSession.click(AppSession.rowOf<ListItemHolder>(detail.binding.itemList)!!.binding.contentLayout)
            AppSession.awaitMain { AppSession.rowOf<ListItemHolder>(detail.binding.itemList)?.let { AppSession.productsShown(it.binding.listView) } ==
                listOf("Aceite Primor ${6.0.formatToTwoDecimalsV3()}") }
            AppSession.click(AppSession.rowOf<PairItemHolder>(detail.binding.itemList)!!.binding.textVoucherType)

            val stepOne = host.childFragmentManager.findFragmentByTag("GarvoNexEditStepOneFragment") as GarvoNexEditStepOneFragment
            AppSession.type(stepOne.binding.d, "F001-456")
            AppSession.awaitMain { stepOne.binding.b.isEnabled }
            AppSession.click(stepOne.binding.b)
            var stepTwo: GarvoNexEditStepTwoDialog? = null
            AppSession.awaitMain { stepTwo = detail.stepDialog; stepTwo?.isResumed == true }
            AppSession.type(stepTwo!!.binding.statetwoEnclosedCbgPurchaseAmount, "58.00")
            AppSession.click(stepTwo!!.binding.statetwoEnclosedBtnSave)

            AppSession.awaitMain { NewPurchaseTest.shows(activity.window.decorView, "F001-456") }
            val stored = stored(id)
            assertEquals("F001-456", stored.get("voucherCode").asString)
            assertEquals(5800.0, stored.getAsJsonObject("amount").get("value").asDouble, 0.001)
        } finally {
            backend.stop()
        }
    }

    // Editing a purchase of another document type (a note): step one is the voucher dialog, whose
    // continue opens step two (the supplier and amount); its save stores the edit and the detail shows it.
    @Test
    fun editedNotePurchaseIsStored() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            AppSession.storeSession(app)
            val (id, activity) = purchaseDetail(3)
            val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_purchase_info)
            val detail = host.childFragmentManager.primaryNavigationFragment as DetailGarvoNexFragment
            AppSession.awaitMain { detail.binding.itemList.findViewHolderForAdapterPosition(0) is PairItemHolder }
            AppSession.click((detail.binding.itemList.findViewHolderForAdapterPosition(0) as PairItemHolder).binding.textVoucherType)
            // The dialog's X closes it and the detail stops loading; the voucher type opens it again.
            val left = host.childFragmentManager.findFragmentByTag("PurchaseEditVoucherFragment") as PurchaseEditVoucherFragment
            AppSession.awaitMain { left.isResumed }
            AppSession.click(left.binding.ivClose)
            AppSession.awaitMain { !left.isAdded && !detail.viewModel.getIsLoading() && !detail.binding.refreshLayout.isRefreshing }
            AppSession.click((detail.binding.itemList.findViewHolderForAdapterPosition(0) as PairItemHolder).binding.textVoucherType)

            val stepOne = host.childFragmentManager.findFragmentByTag("PurchaseEditVoucherFragment") as PurchaseEditVoucherFragment
            AppSession.awaitMain { stepOne.binding.btnContinue.isEnabled }
            AppSession.click(stepOne.binding.btnContinue)
            var stepTwo: GarvoNexEditStepTwoFragment? = null
            AppSession.awaitMain { stepTwo = detail.progressHandler; stepTwo?.isResumed == true && stepTwo!!.binding.submitButton.isEnabled }
            AppSession.type(stepTwo!!.binding.purchaseAmount, "58.00")
            AppSession.click(stepTwo!!.binding.submitButton)

            AppSession.awaitMain { !stepTwo!!.isAdded }
            AppSession.awaitMain { NewPurchaseTest.shows(activity.window.decorView, "58.00") && !detail.binding.refreshLayout.isRefreshing }
            val stored = stored(id)
            assertEquals("Nota", stored.get("voucherType").asString)
            assertEquals(5800.0, stored.getAsJsonObject("amount").get("value").asDouble, 0.001)
        } finally {
            backend.stop()
        }
    }
}
