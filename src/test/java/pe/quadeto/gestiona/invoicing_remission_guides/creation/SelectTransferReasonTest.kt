package pe.quadeto.gestiona.invoicing_remission_guides.creation

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.AppSession.click
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.AddresseeDetailsActivity
import pe.quadeto.gestiona.common.model.Addressee
import org.junit.Assert.assertNotNull
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductFragment
import pe.quadeto.gestiona.notebook_products.register.stepOne.autocompleteUnitProduct.JaldeRixAutocompletedActivity
import android.view.View
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.confirm.ConfirmSolsaRexViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.model.TransportData
import android.os.Bundle
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// A new remission guide starts with its transfer reason: a sale goes on to the vouchers to guide,
// a transfer between establishments to the products to move.
@RunWith(RobolectricTestRunner::class)
class SelectTransferReasonTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The creation screen as the guides list's "new" opens it, with the reason tapped at row.
    private lateinit var creation: CreationSolsaRexActivity
    private lateinit var host: NavHostFragment

    private fun afterReason(row: Int): Int {
        val intent = Intent(app, CreationSolsaRexActivity::class.java).putExtra("BUNDLE_SCREEN_TYPE", "BUNDLE_SCREEN_SELECT_REASON")
        creation = Robolectric.buildActivity(CreationSolsaRexActivity::class.java, intent).setup().get()
        host = AppSession.navHost(creation, R.id.nav_host_fragment_remission_guide_creation)
        val reasons = (host.childFragmentManager.primaryNavigationFragment as SelectReasonFragment).binding.rvReasons
        awaitMain { reasons.findViewHolderForAdapterPosition(row) != null }
        click(reasons.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.clItem))
        awaitMain { host.navController.currentDestination!!.id != R.id.selectReasonFragment }
        return host.navController.currentDestination!!.id
    }

    @Test
    fun saleGoesToVouchersAndTransferToProducts() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            assertEquals(R.id.listVouchersFragment, afterReason(0))
            assertEquals(R.id.remissionProductsFragment, afterReason(1))
        } finally {
            backend.stop()
        }
    }

    // A transfer runs to the end: a free product from the cart's row (its unit from the unit screen), the cart's
    // continue and finish opening the addressee's steps, those steps, the summary's send (after the plan and series
    // check) and the sent guide as the stand-in keeps it (its detail).
    @Test
    fun transferGuideIsSentAndStored() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            // Remission guides are a priced plan's feature (the subscription rule of CreateSolsaRex).
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            assertEquals(R.id.remissionProductsFragment, afterReason(1))
            // The cart's free-product row, the free product's boxes, its unit from the unit screen, and its plus button.
            val products = host.childFragmentManager.primaryNavigationFragment as RemissionProductsFragment
            val rows = products.binding.productsRecyclerView
            awaitMain { rows.findViewHolderForAdapterPosition(0) != null }
            click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.clItemProductFree))
            val free = host.childFragmentManager.primaryNavigationFragment as FreeProductFragment
            free.binding.c.setText("Cajas de fruta")
            free.binding.d.setText("3")
            free.binding.e.setText("2")
            click(free.binding.k)
            val picker = shadowOf(creation).nextStartedActivityForResult
            val units = Robolectric.buildActivity(JaldeRixAutocompletedActivity::class.java, picker.intent).setup().get()
            awaitMain { (units.binding.f.adapter?.itemCount ?: 0) > 0 }
            units.binding.f.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            units.binding.f.layout(0, 0, 1080, 1920)
            click(units.binding.f.getChildAt(0))
            shadowOf(creation).receiveResult(picker.intent, shadowOf(units).resultCode, shadowOf(units).resultIntent)
            val unit = shadowOf(units).resultIntent.getStringExtra("BUNDLE_UNIT_NAME")
            click(free.binding.b)
            awaitMain { host.navController.currentDestination!!.id == R.id.remissionProductsFragment && products.isInitialized }
            val cartId = products.viewModel._currentSolsaRexCartId.value!!
            // Continue: the cart's weight, then its finish opens the addressee's steps on the cart.
            click(products.binding.continueButton)
            awaitMain { (host.childFragmentManager.primaryNavigationFragment as? DetailVoucherSelectedFragment)?.extraDescription != null }
            click((host.childFragmentManager.primaryNavigationFragment as DetailVoucherSelectedFragment).binding.btnFinish)
            var started: Intent? = null
            awaitMain { started = shadowOf(creation).nextStartedActivityForResult?.intent; started != null }
            assertEquals(AddresseeDetailsActivity::class.java.name, started!!.component!!.className)
            assertEquals(cartId, started!!.getStringExtra("BUNDLE_REMISSION_GUIDE_ID"))
            // The addressee's step two can't attach (see the report); the steps and the summary's send run on their view models.
            val ids = Bundle().apply { putString("BUNDLE_REMISSION_GUIDE_ID", cartId) }
            val one: AddresseeDetailsStepOneViewModel = AppSession.viewModel(creation, ids)
            one.saveAddresseeBySolsaRexCartId(cartId, Addressee("1", "45678912", "Rosa Quispe", "Av. Grau 120", "987654321"))
            awaitMain { one.isContinue.value == true }
            val two: AddresseeDetailsStepTwoViewModel = AppSession.viewModel(creation, ids)
            two.saveTransferDataBySolsaRexCartId(cartId, TransferData(transferDate = "2026-12-17", startPointDirection = "Jr. Lima 300", endPointDirection = "Av. Grau 120", transferReasonId = 2, transferReasonName = "Traslado entre establecimientos"))
            awaitMain { two.isContinue.value == true }
            val three: AddresseeDetailsStepThreeViewModel = AppSession.viewModel(creation, ids)
            three.saveTransportDataBySolsaRexCartId(cartId, TransportData(documentType = "1", documentNumber = "40123456", name = "Luis Mamani", licencePlate = "ABC-123", licenceDrive = "Q40123456"), 2, "Transporte privado", false)
            awaitMain { three.isContinue.value == true }

            val summary: SummarySolsaRexViewModel = AppSession.viewModel(creation, ids)
            summary.getUserStatus()
            awaitMain { summary.userSeriesAssigned.value != null || summary.userSeriesNotAssigned.value != null || summary.solsaRexCannotBeCreated.value != null || summary.onTotalErrorMessage.value != null || summary.unauthorizedMessage.value != null }
            assertEquals(listOf(true, null, null, null, null, null), listOf(summary.userSeriesAssigned.value, summary.userSeriesNotAssigned.value, summary.solsaRexCannotBeCreated.value, summary.onTotalErrorMessage.value, summary.unauthorizedMessage.value, summary.genericMessage.value))
            summary.createSolsaRex()
            awaitMain { summary.solsaRex.value != null || summary.onTotalErrorMessage.value != null }
            assertEquals(null, summary.onTotalErrorMessage.value)
            val confirm: ConfirmSolsaRexViewModel = AppSession.viewModel(creation, Bundle())
            confirm.getSolsaRexDetail(summary.solsaRex.value!!.id)
            awaitMain { confirm.solsaRex.value != null }
            val sent = confirm.solsaRex.value!!
            val line = sent.listOrderProducts!!.single()
            assertEquals(listOf("Rosa Quispe", "Cajas de fruta", unit), listOf(sent.addressee?.name, line.name, line.unitProduct?.name))
            assertNotNull(sent.code)
        } finally {
            backend.stop()
        }
    }
}
