package pe.quadeto.gestiona.notebook_tooltips

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.NotebookTypeScreenEnum
import pe.quadeto.gestiona.common.OrderCartTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.UserNotebookCart
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartViewModel
import pe.quadeto.gestiona.notebook_tooltips.steps.stepOne.GalbeTraStepOneFragment
import pe.quadeto.gestiona.notebook_tooltips.steps.stepZero.GalbeTraStepZeroFragment
import stubs.keystore.AndroidKeyStoreStandIn

// The notebook's tutorial: the register cart asks for it while it has not been shown; its first screen's next
// opens step one, whose button ends it; the cart then no longer asks for it.
@RunWith(RobolectricTestRunner::class)
class NotebookTutorialTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun tutorialRunsUntilFinished() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            val open = Intent(app, DashboardNotebookActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", NotebookTypeScreenEnum.REGISTERS.value)
            val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, open).setup().get()
            val cartArgs = Bundle().apply {
                putParcelable("BUNDLE_USER_NOTEBOOK_CART", UserNotebookCart(OrderCartTypeEnum.TYPE_NOTEBOOK_CREATE_REGISTER.value, "cart-1"))
            }
            val cart: NewRegisterCartViewModel = AppSession.viewModel(dashboard, cartArgs)
            val asked = mutableListOf<Boolean>()
            cart.starTooltip.observeForever { if (it == true) asked.add(it) }
            cart.initTooltip()
            assertEquals(1, asked.size)

            val tutorial = Robolectric.buildActivity(GalbeTraActivity::class.java, Intent(app, GalbeTraActivity::class.java)).setup().get()
            val host = AppSession.navHost(tutorial, R.id.nav_host_notebook_tooltip_main)
            AppSession.click((host.childFragmentManager.primaryNavigationFragment as GalbeTraStepZeroFragment).binding.btnNext)
            val stepOne = host.childFragmentManager.primaryNavigationFragment as GalbeTraStepOneFragment
            AppSession.click(stepOne.binding.actionButton)
            AppSession.awaitMain { tutorial.isFinishing }

            cart.initTooltip()
            assertEquals(1, asked.size)
        } finally {
            backend.stop()
        }
    }
}
