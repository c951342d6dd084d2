package pe.quadeto.gestiona.drarotra.functionalities.banks

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.navigation.fragment.NavHostFragment
import app.holder.InvoiceActionHolder
import androidx.test.core.app.ApplicationProvider
import org.junit.After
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
import pe.quadeto.gestiona.common.model.BankAccount
import pe.quadeto.gestiona.drarotra.StoresTest
import pe.quadeto.gestiona.drarotra.functionalities.banks.create.NewBankAccountFragment
import dialogs.BankAccountDialog
import stubs.keystore.AndroidKeyStoreStandIn

// A store's bank accounts (STORES -> the store -> bank accounts, by their rows): a new account filled in on its
// form is registered on the backend stand-in and listed after; a listed one is edited and deleted.
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun installKeyStore() = AndroidKeyStoreStandIn.install()
    }

    private val app get() = ApplicationProvider.getApplicationContext<GestionaApplication>()
    private val backend = AppSession.startBackend()

    @After
    fun stop() = backend.stop()

    // STORES -> the store -> bank accounts, with the list loaded.
    private fun openAccounts(): NavHostFragment {
        val host = StoresTest.openFunctionality(app, StoreFunctionalitiesEnum.ID_BANK_ACCOUNT_NUMBER)
        AppSession.awaitMain { AppSession.screen<BankAccountsFragment>(host).rvAccountNumbersAdapter.itemCount > 0 }
        return host
    }

    private fun listed(host: NavHostFragment): BankAccountsFragment {
        AppSession.awaitMain { host.navController.currentDestination!!.id == R.id.bankAccountsFragment }
        return host.childFragmentManager.primaryNavigationFragment as BankAccountsFragment
    }

    // The add row's form, filled in and saved.
    private fun addAccount(host: NavHostFragment) {
        val accounts = listed(host)
        AppSession.tapRow(accounts.binding.listView, accounts.rvAccountNumbersAdapter.bankAccounts.indexOfFirst { it.id == "ID_ITEM_BANK_ADD" })
        val form = AppSession.screen<NewBankAccountFragment>(host)
        pick(form.binding.sBankType, 1)
        pick(form.binding.sAccountType, 1)
        AppSession.type(form.binding.cbgAccountNumber, "1912345678901")
        AppSession.type(form.binding.cbgInterbankAccountNumber, "00219100123456789012")
        AppSession.type(form.binding.cbgBenefitName, "Bodega Rosa")
        AppSession.click(form.binding.btnSave)
    }

    // A spinner touched, then the row at [position] of the list it drops down.
    private fun pick(spinner: View, position: Int) {
        AppSession.click(spinner)
        val list = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        AppSession.click(list.getChildAt(position - list.firstVisiblePosition))
    }

    // The row's options button opens its popup (edit, delete); one of them is tapped.
    private fun rowOption(accounts: BankAccountsFragment, number: String, option: Int) {
        val list = accounts.binding.listView
        val position = accounts.rvAccountNumbersAdapter.bankAccounts.indexOfFirst { it.accountNumber == number }
        list.scrollToPosition(position)
        AppSession.clickSettled { (list.findViewHolderForAdapterPosition(position) as InvoiceActionHolder).binding.tvOption }
        AppSession.click(shadowOf(app).latestPopupWindow.contentView.findViewById(option))
    }

    @Test
    fun aNewAccountIsRegisteredAndListed() {
        val host = openAccounts()
        addAccount(host)
        val listed = listed(host)
        AppSession.awaitMain { listed.rvAccountNumbersAdapter.bankAccounts.any { it.accountNumber == "1912345678901" } }
        val account: BankAccount = listed.rvAccountNumbersAdapter.bankAccounts.first { it.accountNumber == "1912345678901" }
        assertEquals("Bodega Rosa", account.benefitName)
    }

    // A listed account's options: edit opens its form filled in, whose change is saved; delete asks
    // in the account dialog, and the account leaves the stand-in and the list.
    @Test
    fun anAccountIsEditedThenDeleted() {
        val host = openAccounts()
        addAccount(host)
        var accounts = listed(host)
        AppSession.awaitMain { accounts.rvAccountNumbersAdapter.bankAccounts.any { it.accountNumber == "1912345678901" } }

        rowOption(accounts, "1912345678901", R.id.clEdit)
        val form = host.childFragmentManager.primaryNavigationFragment as NewBankAccountFragment
        assertEquals("Bodega Rosa", form.binding.cbgBenefitName.text.toString())
        AppSession.type(form.binding.cbgBenefitName, "Bodega Rosa SAC")
        AppSession.click(form.binding.btnSave)
        accounts = listed(host)
        AppSession.awaitMain { accounts.rvAccountNumbersAdapter.bankAccounts.any { it.benefitName == "Bodega Rosa SAC" } }

        rowOption(accounts, "1912345678901", R.id.clDelete)
        val dialog = host.childFragmentManager.findFragmentByTag("BankAccountDialog") as BankAccountDialog
        AppSession.click(dialog.binding.btnDelete)
        AppSession.awaitMain { accounts.rvAccountNumbersAdapter.bankAccounts.none { it.accountNumber == "1912345678901" } }
        assertEquals(listOf("ID_ITEM_BANK_ADD"), accounts.rvAccountNumbersAdapter.bankAccounts.map { it.id })
    }
}
