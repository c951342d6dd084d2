package pe.quadeto.gestiona.invoicing_remission_guides

import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import androidx.appcompat.widget.SearchView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.InvoicingTypeScreenEnum
import pe.quadeto.gestiona.common.TransferReasonEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.common.model.GroupBySolsaRex
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.model.TransportData
import pe.quadeto.gestiona.dashboard.CalendarPick
import pe.quadeto.gestiona.dashboard.invoicing.DashboardInvoicingActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.CreationSolsaRexActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.free.FreeProductViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.creation.reason.SelectReasonFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexViewModel
import pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity
import pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoActivity
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The guides list (invoicing's REMISSION_GUIDES): a sent guide is listed from the backend stand-in
// and its row opens the guide's detail; the toolbar's filter (a day and a reason) and search find it.
@RunWith(RobolectricTestRunner::class)
class RemissionGuidesListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // A transfer guide sent through the creation screen's steps (as SelectTransferReasonTest runs them).
    private fun sentGuide(): String {
        val intent = Intent(app, CreationSolsaRexActivity::class.java).putExtra("BUNDLE_SCREEN_TYPE", "BUNDLE_SCREEN_SELECT_REASON")
        val creation = Robolectric.buildActivity(CreationSolsaRexActivity::class.java, intent).setup().get()
        val host = AppSession.navHost(creation, R.id.nav_host_fragment_remission_guide_creation)
        val reasons = (host.childFragmentManager.primaryNavigationFragment as SelectReasonFragment).binding.rvReasons
        awaitMain { reasons.findViewHolderForAdapterPosition(1) != null }
        AppSession.click(reasons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.clItem))
        awaitMain { host.navController.currentDestination!!.id == R.id.remissionProductsFragment }
        val products = (host.childFragmentManager.primaryNavigationFragment as RemissionProductsFragment).viewModel
        awaitMain { products._currentSolsaRexCartId.value != null }
        val cartId = products._currentSolsaRexCartId.value!!
        val free: FreeProductViewModel = AppSession.viewModel(creation, Bundle())
        free.addProductFree(SolsaRexProductCart("p-1", cartId, "Cajas de fruta", 3.0, weight = 2.0, weightTotal = 6.0, isGrossWeightCustom = false))
        awaitMain { free.isFinished.value == true }
        val ids = Bundle().apply { putString("BUNDLE_REMISSION_GUIDE_ID", cartId) }
        val one: AddresseeDetailsStepOneViewModel = AppSession.viewModel(creation, ids)
        one.saveAddresseeBySolsaRexCartId(cartId, Addressee("1", "45678912", "Rosa Quispe", "Av. Grau 120", "987654321"))
        awaitMain { one.isContinue.value == true }
        val two: AddresseeDetailsStepTwoViewModel = AppSession.viewModel(creation, ids)
        two.saveTransferDataBySolsaRexCartId(cartId, TransferData(transferDate = "2026-12-17", startPointDirection = "Jr. Lima 300", endPointDirection = "Av. Grau 120", transferReasonId = 1, transferReasonName = "Traslado entre establecimientos"))
        awaitMain { two.isContinue.value == true }
        val three: AddresseeDetailsStepThreeViewModel = AppSession.viewModel(creation, ids)
        three.saveTransportDataBySolsaRexCartId(cartId, TransportData(documentType = "1", documentNumber = "40123456", name = "Luis Mamani", licencePlate = "ABC-123", licenceDrive = "Q40123456"), 2, "Transporte privado", false)
        awaitMain { three.isContinue.value == true }
        val summary: SummarySolsaRexViewModel = AppSession.viewModel(creation, ids)
        summary.getUserStatus()
        awaitMain { summary.userSeriesAssigned.value != null }
        summary.createSolsaRex()
        awaitMain { summary.solsaRex.value != null }
        return summary.solsaRex.value!!.id!!
    }

    private fun openList(): Pair<DashboardInvoicingActivity, RemissionGuidesFragment> {
        val toList = Intent(app, DashboardInvoicingActivity::class.java).putExtra("BUNDLE_TYPE_SCREEN", InvoicingTypeScreenEnum.REMISSION_GUIDES.value)
        val dashboard = Robolectric.buildActivity(DashboardInvoicingActivity::class.java, toList).setup().get()
        return dashboard to AppSession.navHost(dashboard, R.id.nav_host_fragment_dashboard_invoicing).childFragmentManager.primaryNavigationFragment as RemissionGuidesFragment
    }

    @Test
    fun aSentGuideIsListedAndOpensItsDetail() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            val guideId = sentGuide()

            val (dashboard, guides) = openList()
            val rows = guides.binding.rvRemissionGuides
            awaitMain { guides.rvSolsaRexAdapter.items.any { (it as? GroupBySolsaRex)?.solsaRex?.id == guideId } }
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 4000)
            val position = guides.rvSolsaRexAdapter.items.indexOfFirst { (it as? GroupBySolsaRex)?.solsaRex?.id == guideId }
            AppSession.click(rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.clItemSolsaRex))

            val next = shadowOf(dashboard).nextStartedActivity
            assertEquals(SolsaRexInfoActivity::class.java.name, next.component!!.className)
            val info = Robolectric.buildActivity(SolsaRexInfoActivity::class.java, next).setup().get()
            val detail = AppSession.navHost(info, R.id.nav_host_fragment_remission_guide_info).childFragmentManager.primaryNavigationFragment as DetailSolsaRexFragment
            awaitMain { detail.viewModel.solsaRex.value != null }
            assertEquals(guideId, detail.viewModel.solsaRex.value!!.id)
            assertEquals("Rosa Quispe", detail.viewModel.solsaRex.value!!.addressee?.name)
        } finally {
            backend.stop()
        }
    }

    // The transfer guide: today with "Venta" ticked leaves it out, with its own reason instead lists it; then the
    // toolbar's search, another client's name leaves it out and its code finds it.
    @Test
    fun aGuideIsFoundByDayAndReasonAndBySearch() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            val guideId = sentGuide()
            val (dashboard, guides) = openList()
            val vm = guides.remissionGuidesViewModel
            fun listed(reloaded: () -> Boolean): Boolean {
                awaitMain { reloaded() && vm.isFirstLoading.value == false }
                return vm.groupBySolsaRexList.value.orEmpty().any { it.solsaRex?.id == guideId }
            }
            // The reasons' boxes tapped (the filter screen opens with the list's filter ticked).
            fun filtered(vararg taps: TransferReasonEnum) = CalendarPick.openFilter<RemissionGuidesFilterActivity>(dashboard,
                dashboard.toolbar.menu.findItem(R.id.action_invoicing_filter).actionView!!).let { (started, filter) ->
                CalendarPick.today(filter, filter.binding.boxView)
                for (tap in taps) AppSession.click(filter.binding.list.findViewHolderForAdapterPosition(tap.value)!!.itemView.findViewById(R.id.cbType))
                AppSession.click(filter.binding.button)
                CalendarPick.returnResult(dashboard, started, filter)
                listed { vm.getCommonDateValue()?.commonFilter?.listReasonTypes?.map { it.id } == listOf(taps.last().value) }
            }
            fun searched(word: String) = dashboard.toolbar.menu.findItem(R.id.action_invoicing_search).let { search ->
                search.expandActionView()
                (search.actionView as SearchView).setQuery(word, true)
                listed { vm.wordSearched.value == word }
            }
            awaitMain { vm.groupBySolsaRexList.value.orEmpty().any { it.solsaRex?.id == guideId } }
            assertEquals(listOf(false, true), listOf(filtered(TransferReasonEnum.SALE), filtered(TransferReasonEnum.SALE, TransferReasonEnum.TRANSFER)))
            val code = vm.groupBySolsaRexList.value!!.firstNotNullOf { it.solsaRex?.code }
            assertEquals(listOf(false, true), listOf(searched("Pedro"), searched(code)))
        } finally {
            backend.stop()
        }
    }
}
