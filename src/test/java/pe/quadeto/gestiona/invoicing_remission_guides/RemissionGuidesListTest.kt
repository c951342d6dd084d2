package pe.quadeto.gestiona.invoicing_remission_guides

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.AppSession.awaitMain
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.TransferReasonEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.dashboard.CalendarPick
import pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity
import stubs.backend.BackOffice
import stubs.keystore.AndroidKeyStoreStandIn

// The guides list (invoicing's REMISSION_GUIDES, from the drawer): a guide issued through the screens (GuideRoad; its
// row and detail are IssueGuideTest's) is found by the toolbar's filter (a day and a reason) and search.
@RunWith(RobolectricTestRunner::class)
class RemissionGuidesListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // The transfer guide: today with "Venta" ticked leaves it out, with its own reason instead lists it; then the
    // toolbar's search, another client's name leaves it out and its code finds it.
    @Test
    fun aGuideIsFoundByDayAndReasonAndBySearch() {
        val backend = AppSession.startBackend()
        try {
            AppSession.storeSession(app)
            BackOffice.recordPaidPlan(backend, AppSession.EMAIL, "Plan Básico", "Mensual")
            BackOffice.recordDriver(backend, AppSession.EMAIL, GuideRoad.DRIVER_DNI, GuideRoad.DRIVER, "Q40123456")
            val (creation, host) = GuideRoad.openGuides().let { (dashboard, guides) -> GuideRoad.newGuide(dashboard, guides, 1) }
            GuideRoad.freeProduct(creation, host, "Cajas de fruta")
            val guideId = GuideRoad.addresseeToConfirm(creation, host, "Almacén Central SAC")
            val (dashboard, guides) = GuideRoad.openGuides()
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
            fun searched(word: String): Boolean {
                AppSession.search(dashboard.toolbar, R.id.action_invoicing_search, word)
                return listed { vm.wordSearched.value == word }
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
