package pe.quadeto.gestiona.jalrovo.creation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.purchase.dialog.WarningRegisterPurchaseDialogFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.Category
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.model.UnitProduct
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
import stubs.keystore.AndroidKeyStoreStandIn

// Registering a purchase from the purchases list: "sell manually" on the frequent purchases, a product
// typed in, the voucher's data, the payment, the summary's register; the stand-in stores it and the
// list shows it.
@RunWith(RobolectricTestRunner::class)
class NewPurchaseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    private fun openBox() {
        val prefs = app.preferenceManager
        val request = Request.Builder().url("https://ledger.example/${prefs.getNotebookCode()}/api/v1/mobile/v2/balance/open")
            .header("Authorization", "Bearer ${prefs.getServiceToken()}")
            .post("""{"amount":{"precision":3,"value":0}}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
    }

    private fun shows(view: View, text: String): Boolean = when (view) {
        is android.widget.TextView -> view.text.toString().contains(text)
        is android.view.ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    private inline fun <reified F : Fragment> NavHostFragment.awaitScreen(): F {
        AppSession.awaitMain { childFragmentManager.primaryNavigationFragment is F }
        return childFragmentManager.primaryNavigationFragment as F
    }

    // A picker screen the view opens answers as it does on a pick.
    private fun pick(activity: Activity, view: View, result: Intent) {
        AppSession.click(view)
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private data class NewPurchase(val list: PurchasesFragment, val host: NavHostFragment, val products: GarvoNexProductsFragment)

    // The purchases list's "register" opens a new purchase; "sell manually" opens the products screen on
    // a new cart (FrequentPurchaseSwitchLambda case 4), and a free product is added to it: 6 at S/ 9, sold at S/ 11.
    private fun cartWithAFreeProduct(): NewPurchase {
        val open = Intent(app, DashboardNotebookActivity::class.java)
            .putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
        val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
        val left = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
        left.navController.navigate(R.id.nav_notebook_purchase) // the PURCHASES entry's destination
        val list = left.awaitScreen<PurchasesFragment>()
        AppSession.click(list.binding.btnRegistered)
        val started = shadowOf(dashboard).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(NotebookNewPurchaseActivity::class.java, started).setup().get()
        val host = AppSession.navHost(activity, R.id.nav_host_fragment_notebook_new_purchase)

        AppSession.click(host.awaitScreen<FrequentGarvoNexFragment>().binding.tvSellManually)
        var products = host.awaitScreen<GarvoNexProductsFragment>()
        AppSession.awaitMain { products.viewModel.getGarvoNexOrderCartId() != null }
        AppSession.click(products.binding.tvAddFreeProduct)
        val free = host.awaitScreen<GarvoNexFreeProductFragment>()
        free.binding.productNameInput.setText("Aceite Primor")
        free.binding.brandInput.setText("Primor")
        free.binding.quantityInput.setText("6")
        free.binding.buyPriceInput.setText("9")
        free.binding.salePriceInput.setText("11")
        pick(activity, free.binding.p, Intent().putExtra("BUNDLE_UNIT_PRODUCT", UnitProduct("1", "Unidad", "und", "NIU")))
        pick(activity, free.binding.o, Intent().putExtra("BUNDLE_CATEGORY", Category("cat-1", "Abarrotes")))
        AppSession.click(free.binding.d)
        AppSession.click(free.productToInventoryDialog!!.binding.btnYesContinue)

        products = host.awaitScreen()
        AppSession.awaitMain { products.rvGarvoNexOrderCartAdapter.items.size == 1 }
        return NewPurchase(list, host, products)
    }

    @Test
    fun purchaseRegisteredFromTheListIsStoredAndListed() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            openBox()
            val (list, host, products) = cartWithAFreeProduct()
            AppSession.click(products.binding.btnContinue)
            val stepOne = host.awaitScreen<GarvoNexDataStepOneFragment>()
            // The third document type (remission guide): scrolled into view along the row, then tapped.
            stepOne.binding.rvDocumentType.scrollToPosition(2)
            AppSession.awaitMain { stepOne.binding.rvDocumentType.findViewHolderForAdapterPosition(2) != null }
            stepOne.binding.rvDocumentType.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.clItem).performClick()
            stepOne.binding.txtCorrelativeNumber.setText("F001-123")
            stepOne.binding.txtCompanyName.setText("Distribuidora Lima")
            stepOne.binding.txtRuc.setText("20123456789")
            AppSession.click(stepOne.binding.btnContinue)

            val stepTwo = host.awaitScreen<GarvoNexDataStepTwoFragment>()
            stepTwo.binding.cmpPurchaseAmount.setText("54")
            AppSession.click(stepTwo.binding.btnContinue)
            val summary = host.awaitScreen<SummaryGarvoNexFragment>()
            AppSession.click(summary.binding.registerGarvoNexRegisterBtn)
            val warning = host.childFragmentManager.fragments.filterIsInstance<WarningRegisterPurchaseDialogFragment>().single()
            AppSession.click(warning.binding.btnRegisterPurchase)

            val confirm = host.awaitScreen<ConfirmGarvoNexFragment>()
            assertEquals("F001-123", confirm.binding.tvPurchaseCode.text.toString())
            // Back on the list, a refresh shows the stored purchase.
            list.onRefresh()
            AppSession.awaitMain { shows(list.binding.rvReceiptess, "Distribuidora Lima") }
        } finally {
            backend.stop()
        }
    }

    // A cart line opened in its product detail as the cart's row opens it (ProductsActionHandler 1)
    // fills the boxes from the line; a quantity edited there and accepted comes back to the cart.
    @Test
    fun cartLineFillsTheProductDetailAndItsEditComesBack() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val (_, host, products) = cartWithAFreeProduct()
            AppSession.awaitMain { products.binding.rvNotebookCart.findViewHolderForAdapterPosition(0) != null }
            AppSession.click(products.binding.rvNotebookCart.findViewHolderForAdapterPosition(0)!!.itemView)
            val detail = host.awaitScreen<GarvoNexDetailProductFragment>()
            AppSession.awaitMain { detail.binding.boxQuantity.text?.isNotEmpty() == true }
            assertEquals("6", detail.binding.boxQuantity.text.toString())
            assertEquals("11", detail.binding.boxSalePrice.text.toString())

            detail.binding.boxQuantity.setText("7")
            AppSession.click(detail.binding.btnAccept)
            val cart = host.awaitScreen<GarvoNexProductsFragment>()
            AppSession.awaitMain { (cart.rvGarvoNexOrderCartAdapter.items.singleOrNull() as? OrderProductPurchaseCart)?.quantity == 7.0 }
        } finally {
            backend.stop()
        }
    }
}
