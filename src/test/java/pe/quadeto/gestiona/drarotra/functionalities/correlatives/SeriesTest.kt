package pe.quadeto.gestiona.drarotra.functionalities.correlatives

import app.holder.ItemHolder
import dialogs.LinkSerialDialog
import pe.quadeto.gestiona.common.model.SerialNumber
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StoreFunctionalitiesEnum
import pe.quadeto.gestiona.drarotra.StoresTest
import stubs.keystore.AndroidKeyStoreStandIn

// A store's series (STORES -> the store -> assigned correlatives): the series the backend stand-in
// links to the store's users are listed with their user; a series unlinked, a new one created and
// linked from the assign screen.
@RunWith(RobolectricTestRunner::class)
class SeriesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theStoreSeriesAreListedWithTheirUser() {
        val backend = AppSession.startBackend()
        try {
            val series = AppSession.screen<FenteLioFragment>(StoresTest.openFunctionality(app, StoreFunctionalitiesEnum.ID_ASSIGNED_CORRELATIVES))
            AppSession.awaitMain { !series.viewModel.listStoreUserInformationSerial.value.isNullOrEmpty() }
            val links = series.viewModel.listStoreUserInformationSerial.value!!
            assertEquals(1, links.size)
            assertEquals("001", links[0].serialNumber!!.serial)
            assertEquals(AppSession.EMAIL, links[0].storeUserInformation!!.userInformation!!.email)
        } finally {
            backend.stop()
        }
    }

    // The owner's series unlinked from its row's options; then, from the list's header, a new series
    // created and the owner linked to a free one (confirmed in the link dialog): the list shows it.
    @Test
    fun aSeriesIsUnlinkedCreatedAndLinked() {
        val backend = AppSession.startBackend()
        try {
            val host = StoresTest.openFunctionality(app, StoreFunctionalitiesEnum.ID_ASSIGNED_CORRELATIVES)
            val series = AppSession.screen<FenteLioFragment>(host)
            AppSession.awaitMain { series.rvUserByFenteLioAdapter.itemCount == 2 }
            series.binding.listView.scrollToPosition(1)
            AppSession.clickSettled { (series.binding.listView.findViewHolderForAdapterPosition(1) as ItemHolder).binding.imageView }
            AppSession.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.clUnlinkSeries))
            AppSession.awaitMain { series.viewModel.listStoreUserInformationSerial.value.isNullOrEmpty() && !series.viewModel.getIsLoading() }

            AppSession.tapRow(series.binding.listView, 0)
            val assign = AppSession.screen<AssignNewSerialFragment>(host)
            AppSession.awaitMain { assign.binding.csSeries.count == 1 && !assign.viewModel.getIsLoading() }
            AppSession.click(assign.binding.btnNewSerial)
            AppSession.awaitMain { assign.binding.csSeries.count == 2 && !assign.viewModel.getIsLoading() }
            assertEquals("002", (assign.binding.csSeries.getItemAtPosition(1) as SerialNumber).serial)
            AppSession.click(assign.binding.btnLinkSeries)
            AppSession.awaitMain { host.childFragmentManager.fragments.any { it is LinkSerialDialog && it.view != null } }
            val link = host.childFragmentManager.fragments.first { it is LinkSerialDialog } as LinkSerialDialog
            AppSession.click(link.binding.btnAssignSerial)
            // Confirmed: the screen reloads its lists; the owner has a series again, so no seller is free.
            AppSession.awaitMain { assign.binding.csSeller.count == 0 && !assign.viewModel.getIsLoading() }

            // Back hands the list the "data updated" flag; it loads again.
            AppSession.click(assign.binding.ivBack)
            val listed = AppSession.screen<FenteLioFragment>(host)
            AppSession.awaitMain { !listed.viewModel.listStoreUserInformationSerial.value.isNullOrEmpty() }
            val links = listed.viewModel.listStoreUserInformationSerial.value!!
            assertEquals(AppSession.EMAIL, links.single().storeUserInformation!!.userInformation!!.email)
            assertTrue(links.single().serialNumber!!.serial in setOf("001", "002"))
        } finally {
            backend.stop()
        }
    }
}
