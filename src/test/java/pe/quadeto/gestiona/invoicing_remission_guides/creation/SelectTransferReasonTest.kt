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
import pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonFragment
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
    private fun afterReason(row: Int): Int {
        val intent = Intent(app, CreationSolsaRexActivity::class.java).putExtra("BUNDLE_SCREEN_TYPE", "BUNDLE_SCREEN_SELECT_REASON")
        val creation = Robolectric.buildActivity(CreationSolsaRexActivity::class.java, intent).setup().get()
        val host: NavHostFragment = AppSession.navHost(creation, R.id.nav_host_fragment_remission_guide_creation)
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
}
