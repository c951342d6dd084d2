/*
 * Shows the user's bank accounts in a swipe-to-refresh list fed by BankAccountsViewModel. The list
 * loads when the view is first set up and again when it is restored. The view model's loading,
 * error, list and delete LiveData are each observed with the view lifecycle, and most of them are
 * handed to BankAccountsCallbacks. Results posted under the two delete keys either reload the list
 * or are passed to LambdaDispatcher. A swipe empties the adapter and requests a refresh load,
 * unless a load is already running.
 */
package pe.quadeto.gestiona.drarotra.functionalities.banks

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bankaccounts.BankAccountRemovedCallback
import app.bankaccounts.BankAccountsBindingInflater
import app.bankaccounts.BankAccountsCallbacks
import app.bankaccounts.BankAccountsNavigator
import app.callbacks2.LambdaDispatcher
import app.injection.InjectedFragment
import app.holder.BankAccountsAdapter
import app.ui.binding3.ListScreenAltBinding
import dagger.hilt.android.AndroidEntryPoint
import dialogs.BankAccountDialog
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.model.BankAccount
import pe.quadeto.gestiona.common.model.GenericBankAccount
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class BankAccountsFragment : InjectedFragment<ListScreenAltBinding>(BankAccountsBindingInflater),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment, so the same instance and its pending results survive configuration
     * changes.
     */
    val viewModel: BankAccountsViewModel by viewModels()

    /**
     * Assigned in initView; onRefresh reads it, so it must not run before initView has set it.
     */
    lateinit var rvAccountNumbersAdapter: BankAccountsAdapter
    var helper: BankAccountDialog? = null

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Called without the refresh flag, so the view model starts its loading state for this
        // first load.
        viewModel.getListBankAccounts()
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            this@BankAccountsFragment.backNavigation(BankAccountsNavigator(this@BankAccountsFragment, 2)::invoke)
            // The header icon leaves the screen; accounts are added from the list's add row.
            imageView.setSafeOnClickListener {
                BankAccountsCallbacks(this@BankAccountsFragment, 5).invoke(it)
            }
            // The bundle is ignored here; this result only triggers a normal reload with the
            // loading state.
            setFragmentResultListener("BUNDLE_DELETE_BANK_ACCOUNT_OK"){_,_ -> viewModel.getListBankAccounts() }
            // The account dialog's delete hands on the account's id, which is then deleted.
            setFragmentResultListener("BUNDLE_DELETE_BANK_ACCOUNT") { key, bundle -> LambdaDispatcher(this@BankAccountsFragment, 6).invoke(key, bundle) }
            // The fragment itself is the listener, so each swipe ends up in onRefresh.
            refreshLayout.setOnRefreshListener(this@BankAccountsFragment)
            // The add row opens the new-account screen, a row edits its account, and delete asks
            // for confirmation in the account dialog.
            rvAccountNumbersAdapter = BankAccountsAdapter(
                requireActivity(),
                ArrayList(),
                { BankAccountsNavigator(this@BankAccountsFragment, 0).invoke() },
                { bankAccount: BankAccount -> BankAccountsCallbacks(this@BankAccountsFragment, 1).invoke(bankAccount) },
                { id: String -> BankAccountsCallbacks(this@BankAccountsFragment, 0).invoke(id) }
            )
            listView.run {
                adapter = rvAccountNumbersAdapter
                // Tells RecyclerView that content changes do not alter its own size, so it can
                // skip re-measuring.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireActivity())
            }
        }
        registerErrorObserver(viewModel)
        // A null value counts as false in both places, so the swipe spinner is cleared whenever
        // loading ends.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            BankAccountsCallbacks(this, 2).invoke(it ?: false)
            binding.refreshLayout.isRefreshing = it ?: false
        })
        viewModel.onTotalErrorMessage.observe(
            viewLifecycleOwner,
            Observer { BankAccountsCallbacks(this, 3).invoke(it) }
        )
        // Null emissions are dropped, so the callback only ever gets a real list.
        viewModel.listBankAccountSuccess.observe(viewLifecycleOwner, Observer { data: List<BankAccount>? ->
            if (data != null) {
                BankAccountsCallbacks(this, 4).invoke(data)
            }
        })
        // A removed account shows a message and reloads the list; a failure shows the message.
        viewModel.deleteBankAccount.observe(
            viewLifecycleOwner,
            Observer { bankAccount: GenericBankAccount? ->
                if (bankAccount == null) return@Observer
                BankAccountRemovedCallback(this).invoke(bankAccount)
            }
        )
    }

    override fun onRefresh() {
        // A swipe during a running load changes nothing, which prevents two overlapping requests.
        if (viewModel.getIsLoading()) return
        // The rows are cleared and an empty list is added, so the adapter ends up empty; for
        // example, 5 rows become 0 before the reload arrives.
        val emptyArrayList = ArrayList<BankAccount>()
        with(rvAccountNumbersAdapter){
            bankAccounts.apply {
                clear()
                addAll(emptyArrayList)
            }
            notifyDataSetChanged()
        }
        // With true, the view model skips startLoading, and the swipe's own spinner serves as the
        // indicator.
        viewModel.getListBankAccounts(true)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // The spinner restored from saved state is cleared first, and the reload then uses the
        // normal loading state.
        binding.refreshLayout.isRefreshing = false
        viewModel.getListBankAccounts()
    }
}
