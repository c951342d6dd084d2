package pe.quadeto.gestiona.dashboard

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.adapter.BalanceStatisticAdapter
import app.dashboard.click.bottomNavigation
import app.dashboard.invoicing.includeBottomNavigation
import app.dashboard.invoicing.rvBottomNavigation
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.DashboardIntegratorIdEnum
import pe.quadeto.gestiona.common.DashboardInvoicingBottomIdEnum
import pe.quadeto.gestiona.common.DashboardInvoicingLeftIdEnum
import pe.quadeto.gestiona.common.DashboardNotebookBottomIdEnum
import pe.quadeto.gestiona.common.DashboardNotebookLeftIdEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.ItemIntegratorNavigate
import pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.dashboard.notebook.DashboardNotebookActivity
import pe.quadeto.gestiona.integrator_main.MainFragment
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.IssueVoucherTest
import pe.quadeto.gestiona.launcher.LauncherActivity
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment
import pe.quadeto.gestiona.notebook_new_register.generate.RegisterSaleTest
import pe.quadeto.gestiona.notebook_new_register.withStock.NotebookListProductToRegistersActivity
import paymentbinding.ProductSearchBinding
import stubs.backend.BackOffice
import stubs.backend.Backend
import stubs.keystore.AndroidKeyStoreStandIn

// The three dashboards' menus, from a stored session: each entry, clicked as its menu does it (the
// integrator main screen's item click; the invoicing and notebook drawers' and bottom bars' rows
// tapped), opens its section, whose screen reaches RESUMED (its injector joined, its view built).
@RunWith(RobolectricTestRunner::class)
class DashboardMenusTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The integrator dashboard as the launcher opens it with a stored session (its splash saves the
    // user's flags, e.g. electronic receipts).
    private fun openIntegrator(): DashboardIntegratorActivity {
        AppSession.storeSession(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(LauncherActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        return Robolectric.buildActivity(DashboardIntegratorActivity::class.java, nextStarted()).setup().get()
    }

    // Waits (bounded) for the app's IO threads until the screen starts another activity.
    private fun nextStarted(): Intent {
        repeat(300) {
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("no activity started")
    }

    // The destination (or the graph holding it) is current and its screen is RESUMED.
    private fun assertOpened(host: NavHostFragment, destinationId: Int) {
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        val current = host.navController.currentDestination!!
        assertTrue(
            "${app.resources.getResourceEntryName(destinationId)} is not current (${current.displayName})",
            generateSequence(current) { it.parent }.any { it.id == destinationId }
        )
        assertEquals(Lifecycle.State.RESUMED, host.childFragmentManager.primaryNavigationFragment!!.lifecycle.currentState)
    }

    private fun <T> withBackend(block: () -> T): T {
        val backend: Backend = AppSession.startBackend()
        try { return block() } finally { backend.stop() }
    }

    // Taps an entry's row of the integrator main screen's menu.
    private fun clickMain(host: NavHostFragment, id: DashboardIntegratorIdEnum) =
        AppSession.tapMain(host.requireActivity() as DashboardIntegratorActivity, id)

    // Each row of the main screen (of a dashboard that the launcher opens for each) opens its section; the My
    // account button opens the account settings.
    @Test
    fun integratorMenuOpensEachSection() = withBackend {
        AppSession.storeSession(app)
        val sections = linkedMapOf(
            DashboardIntegratorIdEnum.ID_STORES to R.id.nav_graph_drarotra,
            DashboardIntegratorIdEnum.ID_PROFILES to R.id.nav_graph_integrator_profiles,
            DashboardIntegratorIdEnum.ID_PRINTERS to R.id.nav_graph_integrator_printers,
            DashboardIntegratorIdEnum.ID_SUBSCRIPTION to R.id.nav_graph_fenmevel,
            DashboardIntegratorIdEnum.ID_LEARN to R.id.nav_graph_integrator_learn,
            DashboardIntegratorIdEnum.ID_TERMS_AND_CONDITIONS to R.id.termsFragment,
        )
        for ((entry, destination) in sections) {
            val dashboard = AppSession.openIntegrator(app)
            AppSession.tapMain(dashboard, entry)
            assertOpened(AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_integrator), destination)
        }
        val host = AppSession.navHost(AppSession.openIntegrator(app), R.id.nav_host_fragment_dashboard_integrator)
        AppSession.click(AppSession.screen<MainFragment>(host).binding.btnMyAccount)
        assertOpened(host, R.id.nav_graph_integrator_account)
    }

    // A seller's profile has no module of the integrator: the main screen has no stores or profiles row
    // (nor the subscription, which only a global admin's menu has).
    @Test
    fun aSellersMainScreenLacksTheModulesOfItsProfile() {
        val backend = AppSession.startBackend()
        try {
            BackOffice.addSeller(backend, AppSession.EMAIL, "luis@shop.example", "Vendedor-Prueba-2024!")
            AppSession.storeSession(app, "luis@shop.example", "Vendedor-Prueba-2024!")
            val host = AppSession.navHost(AppSession.openIntegrator(app), R.id.nav_host_fragment_dashboard_integrator)
            val rows = (AppSession.screen<MainFragment>(host).binding.rvIntegratorNavigates.adapter as BalanceStatisticAdapter)
                .items.map { (it as ItemIntegratorNavigate).id }
            assertTrue(rows.containsAll(listOf(DashboardIntegratorIdEnum.ID_INVOICING, DashboardIntegratorIdEnum.ID_NOTEBOOK,
                DashboardIntegratorIdEnum.ID_PRINTERS, DashboardIntegratorIdEnum.ID_EXIT).map { it.value }))
            assertTrue(rows.none { it in listOf(DashboardIntegratorIdEnum.ID_STORES, DashboardIntegratorIdEnum.ID_PROFILES,
                DashboardIntegratorIdEnum.ID_SUBSCRIPTION).map { e -> e.value } })
        } finally {
            backend.stop()
        }
    }

    // The invoicing dashboard as the main screen's entry opens it (on its first screen, the new voucher): each
    // drawer row and each bottom-bar entry tapped opens its section.
    @Test
    fun invoicingMenusOpenEachSection() = withBackend {
        val integrator = openIntegrator()
        clickMain(AppSession.navHost(integrator, R.id.nav_host_fragment_dashboard_integrator), DashboardIntegratorIdEnum.ID_INVOICING)
        val next = nextStarted()
        assertEquals(DashboardInvoicingActivity::class.java.name, next.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, next).setup().get()
        val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)

        val left = mapOf(
            DashboardInvoicingLeftIdEnum.ID_VOUCHERS.value to R.id.nav_vouchers,
            DashboardInvoicingLeftIdEnum.ID_QUOTES.value to R.id.nav_invoicing_quotes,
            DashboardInvoicingLeftIdEnum.ID_CREDIT_NOTES.value to R.id.nav_credit_notes,
            DashboardInvoicingLeftIdEnum.ID_REPORTS.value to R.id.nav_invoicing_document_reports,
            DashboardInvoicingLeftIdEnum.ID_REMISSION_GUIDES.value to R.id.nav_remission_guides,
            DashboardInvoicingLeftIdEnum.ID_DELIVERIES.value to R.id.nav_invoicing_deliveries,
            DashboardInvoicingLeftIdEnum.ID_INDICATORS.value to R.id.nav_invoicing_indicators,
            DashboardInvoicingLeftIdEnum.ID_SIRE.value to R.id.nav_invoicing_sire,
        )
        // The entries the session's permissions and subscription rules allow.
        val entries = dashboard.listItemLeftNavigate.filter { it.id != DashboardInvoicingLeftIdEnum.ID_EXIT.value && it.isShowed }
        assertTrue(entries.map { it.id }.containsAll(listOf(DashboardInvoicingLeftIdEnum.ID_VOUCHERS.value, DashboardInvoicingLeftIdEnum.ID_QUOTES.value)))
        for (item in entries) {
            AppSession.tapEntry(dashboard.binding.rvGroupLeftNavigation, item.name)
            assertOpened(host, left.getValue(item.id))
        }
        val bottom = dashboard.listItemBottomNavigate
        assertEquals(listOf(DashboardInvoicingBottomIdEnum.ID_NEW_VOUCHER.value, DashboardInvoicingBottomIdEnum.ID_NEW_QUOTE.value), bottom.map { it.id })
        val bar = dashboard.binding.includeAppBar.includeBottomNavigation.rvBottomNavigation
        AppSession.tapEntry(bar, bottom[0].name)
        assertOpened(host, R.id.nav_graph_invoicing_main_new_voucher)
        AppSession.tapEntry(bar, bottom[1].name)
        assertOpened(host, R.id.nav_graph_invoicing_main_new_quote)
    }

    // The notebook dashboard likewise (on its first screen, the new register).
    @Test
    fun notebookMenusOpenEachSection() = withBackend {
        val integrator = openIntegrator()
        clickMain(AppSession.navHost(integrator, R.id.nav_host_fragment_dashboard_integrator), DashboardIntegratorIdEnum.ID_NOTEBOOK)
        val next = nextStarted()
        assertEquals(DashboardNotebookActivity::class.java.name, next.component!!.className)
        val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, next).setup().get()
        val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)

        val left = mapOf(
            DashboardNotebookLeftIdEnum.ID_REGISTERS.value to R.id.nav_registers,
            DashboardNotebookLeftIdEnum.ID_QUOTES.value to R.id.nav_notebook_quotes,
            DashboardNotebookLeftIdEnum.ID_PRODUCTS.value to R.id.nav_graph_products_main,
            DashboardNotebookLeftIdEnum.ID_REPORTS.value to R.id.nav_notebook_document_reports,
            DashboardNotebookLeftIdEnum.ID_BALANCES.value to R.id.nav_notebook_my_balance,
            DashboardNotebookLeftIdEnum.ID_EXPENSES.value to R.id.nav_notebook_expenses,
            DashboardNotebookLeftIdEnum.ID_PURCHASES.value to R.id.nav_notebook_purchase,
            DashboardNotebookLeftIdEnum.ID_DELIVERIES.value to R.id.nav_notebook_deliveries,
        )
        val entries = dashboard.listItemLeftNavigate.filter { it.id != DashboardNotebookLeftIdEnum.ID_EXIT.value && it.isShowed }
        assertTrue(entries.map { it.id }.containsAll(listOf(DashboardNotebookLeftIdEnum.ID_REGISTERS.value, DashboardNotebookLeftIdEnum.ID_QUOTES.value)))
        for (item in entries) {
            AppSession.tapEntry(dashboard.binding.list, item.name)
            assertOpened(host, left.getValue(item.id))
        }
        val bottom = dashboard.listItemBottomNavigate
        assertEquals(listOf(DashboardNotebookBottomIdEnum.ID_NEW_REGISTER.value, DashboardNotebookBottomIdEnum.ID_NEW_QUOTE.value), bottom.map { it.id })
        val bar = dashboard.binding.headerBinding.bottomNavigation.rvBottomNavigation
        AppSession.tapEntry(bar, bottom[0].name)
        assertOpened(host, R.id.nav_graph_notebook_main_new_register)
        AppSession.tapEntry(bar, bottom[1].name)
        assertOpened(host, R.id.nav_graph_notebook_main_new_quote)
    }

    @Test
    fun notebookWithoutASectionOpensANewRegisterThatTakesAProduct() = withBackend {
        val integrator = openIntegrator()
        RegisterSaleTest.product(app)
        clickMain(AppSession.navHost(integrator, R.id.nav_host_fragment_dashboard_integrator), DashboardIntegratorIdEnum.ID_NOTEBOOK)
        // No section given: the default, the new register.
        val dashboard = Robolectric.buildActivity(DashboardNotebookActivity::class.java, nextStarted()).setup().get()
        val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_notebook)
        AppSession.awaitMain { host.navController.currentDestination?.id == R.id.newRegisterCartFragment }
        assertOpened(host, R.id.newRegisterCartFragment)
        val cart = host.childFragmentManager.primaryNavigationFragment as NewRegisterCartFragment

        // Its search bar opens the products list on this cart; a product tapped there goes into it.
        // The bar is ignored while the cart is still being read or stored.
        AppSession.awaitMain { !cart.viewModel.isDBLoading() && !cart.viewModel.getIsLoading() }
        AppSession.click(cart.binding.clSearch)
        val products = Robolectric.buildActivity(NotebookListProductToRegistersActivity::class.java, nextStarted()).setup().get()
        AppSession.awaitMain { products.viewModel.listGroupByInventoryProduct.any { it.inventoryProduct != null } }
        val rows = (products.binding as ProductSearchBinding).recyclerView
        AppSession.awaitMain { rows.findViewHolderForAdapterPosition(0) != null }
        AppSession.click(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        AppSession.awaitMain { products.isFinishing }
        AppSession.awaitMain { cart.rvOrderProductCartV3Adapter.getItems().isNotEmpty() }
        assertEquals(listOf("Pan francés"), cart.rvOrderProductCartV3Adapter.getItems().map { it.name })
        assertEquals(cart.viewModel.notebookCartId, cart.viewModel.registerOrderCartRT.value!!.id)
    }

    // The invoicing dashboard without a section opens a new voucher (no voucher cart stored yet), which takes a
    // product from its products list and is stored with it; the dashboard opened again reopens that cart.
    @Test
    fun invoicingWithoutASectionOpensANewVoucherThatTakesAProduct() = withBackend {
        val integrator = openIntegrator()
        val main = AppSession.navHost(integrator, R.id.nav_host_fragment_dashboard_integrator)
        fun openCart(): NewVoucherCartFragment {
            clickMain(main, DashboardIntegratorIdEnum.ID_INVOICING)
            val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, nextStarted()).setup().get()
            val host = AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing)
            AppSession.awaitMain { host.navController.currentDestination?.id == R.id.newVoucherCartFragment }
            assertOpened(host, R.id.newVoucherCartFragment)
            while (shadowOf(app).nextStartedActivity != null) Unit // the cart's own (its tutorial)
            return host.childFragmentManager.primaryNavigationFragment as NewVoucherCartFragment
        }
        val cart = openCart()
        val cartId = cart.viewModel.getSelmeToId()
        IssueVoucherTest.addProduct(app, cart, "Producto de prueba")
        assertEquals(listOf("Producto de prueba"), cart.adapter!!.getItems().map { it.name })
        val stored = runBlocking { cart.viewModel.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(cartId, cart.viewModel.getUserId()) }
        assertEquals(listOf("Producto de prueba"), stored!!.listOrderProductCart!!.map { it.name })
        // Its generate button shows the cart's total in soles: the one line of the product priced S/ 10.
        AppSession.awaitMain { cart.binding.multipleOrder.text.toString() == "Generar S/. 10.00" }

        assertEquals(cartId, openCart().viewModel.getSelmeToId())
    }
}
