package pe.quadeto.gestiona.drarotra.functionalities.storeData

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pe.quadeto.gestiona.AppSession
import pe.quadeto.gestiona.GestionaApplication
import pe.quadeto.gestiona.common.StoreFunctionalitiesEnum
import pe.quadeto.gestiona.common.ktx.getPermissionDownload
import pe.quadeto.gestiona.drarotra.StoresTest
import stubs.keystore.AndroidKeyStoreStandIn

// Store data from a store's functionalities: the name and phones edited and a logo chosen, saved;
// the backend stand-in keeps them (the screen opened again reads them back, the logo as its file).
@RunWith(RobolectricTestRunner::class)
class StoreDataTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    // Store data as its row opens it, loaded.
    private fun storeData(): StoreDataFragment {
        val screen = AppSession.screen<StoreDataFragment>(StoresTest.openFunctionality(app, StoreFunctionalitiesEnum.ID_STORE_DATA))
        AppSession.awaitMain { !screen.viewModel.getIsStoreLoading() && !screen.viewModel.getIsLoading() }
        return screen
    }

    @Test
    fun theEditedDataAndLogoAreStored() {
        val backend = AppSession.startBackend()
        try {
            val screen = storeData()
            // The logo's tap, the gallery chosen in the photo dialog: the picture comes back from the picker the
            // app starts (storage permissions granted) and goes through the screen's compression.
            shadowOf(app).grantPermissions(*getPermissionDownload())
            val picture = File(app.cacheDir, "logo.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47, 1, 2, 3)) }
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, AppSession.pickFromGallery(screen, screen.binding.imgLogo, picture).action)
            AppSession.awaitMain { screen.logoPath != null }
            AppSession.type(screen.binding.idcBranchName, "Bodega Rosa")
            AppSession.type(screen.binding.idcStorePhone1, "987654321")
            AppSession.type(screen.binding.idcStorePhone2, "014455")
            AppSession.click(screen.binding.btnSave)
            AppSession.awaitMain { screen.viewModel.getDataInfoStore()?.store?.logo.orEmpty().isNotBlank() }
            StoresTest.awaitMessage(screen.requireActivity(), "Se actualizó con éxito")

            // Opened again (STORES, the store, store data): the stand-in's data.
            val again = storeData()
            assertEquals("Bodega Rosa", again.binding.idcBranchName.text.toString())
            assertEquals("987654321", again.binding.idcStorePhone1.text.toString())
            assertEquals("014455", again.binding.idcStorePhone2.text.toString())
            val logo = again.viewModel.getDataInfoStore()!!.store!!.logo
            assertTrue(logo, logo.contains("/files/"))
        } finally {
            backend.stop()
        }
    }
}
