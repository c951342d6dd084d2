package pe.quadeto.gestiona.drarotra.functionalities.seller

import app.holder.ProductHolder
import sellerprofile.SellerProfileDialogFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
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

// A store's sellers (STORES -> the store -> sellers): the users the backend stand-in keeps in the
// store are listed; a row's "see data" shows the seller's data.
@RunWith(RobolectricTestRunner::class)
class SellersTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()

    @Test
    fun theStoreUsersAreListed() {
        val backend = AppSession.startBackend()
        try {
            val host = StoresTest.openFunctionality(app, StoreFunctionalitiesEnum.ID_SELLERS)
            val sellers = AppSession.screen<SellersFragment>(host)
            AppSession.awaitMain { !sellers.viewModel.listSeller.value.isNullOrEmpty() }
            // Comparing whole lists checks both order and size, so exactly one seller, the
            // session's own user, must be listed.
            assertEquals(listOf(AppSession.EMAIL), sellers.viewModel.listSeller.value!!.map { it.email })

            // A row's options: "see data" opens the seller's data, read-only.
            AppSession.awaitMain { sellers.binding.rvSellers.findViewHolderForAdapterPosition(0) != null }
            AppSession.clickSettled { (sellers.binding.rvSellers.findViewHolderForAdapterPosition(0) as ProductHolder).binding.imageView }
            // Robolectric's latestPopupWindow is the options popup that the icon tap just opened.
            AppSession.click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.clSeeData))
            // The dialog is read through its binding, so the wait lasts until the fragment is
            // attached and has a view, not just until it is added.
            AppSession.awaitMain { host.childFragmentManager.fragments.any { it is SellerProfileDialogFragment && it.view != null } }
            val profile = host.childFragmentManager.fragments.first { it is SellerProfileDialogFragment } as SellerProfileDialogFragment
            assertEquals(AppSession.EMAIL, profile.binding.cbgEmail.text.toString())
        } finally {
            backend.stop()
        }
    }
}
