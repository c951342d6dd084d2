package pe.quadeto.gestiona.drarotra.functionalities.banks

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.holder.BankAccountsAdapter
import app.ui.binding3.ListScreenAltBinding
import dagger.hilt.android.AndroidEntryPoint
import dialogs.BankAccountDialog
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.model.BankAccount
import pe.quadeto.gestiona.common.model.GenericBankAccount
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Lists the store's bank accounts. Tapping the icon opens the add dialog, swiping down reloads the
 * list, and each row has edit and delete actions.
 */
@AndroidEntryPoint
internal class BankAccountsFragment : BaseFragment<ListScreenAltBinding>(ListScreenAltBinding::inflate),
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel: BankAccountsViewModel by viewModels()

    private lateinit var rvAccountNumbersAdapter: BankAccountsAdapter
    var helper: BankAccountDialog? = null

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.getListBankAccounts()
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            this@BankAccountsFragment.backNavigation { requireActivity().onBackPressed() }
            imageView.setSafeOnClickListener {
                helper = BankAccountDialog.addFragmentBackListener(
                    childFragmentManager,
                    this@BankAccountsFragment
                ).apply {
                    this.saveBankAccount = { viewModel.getListBankAccounts() }
                    show()
                }
            }
            // Another screen reports a finished deletion through this result key, and the list is
            // then reloaded.
            setFragmentResultListener("BUNDLE_DELETE_BANK_ACCOUNT_OK"){_,_ -> viewModel.getListBankAccounts() }
            refreshLayout.setOnRefreshListener(this@BankAccountsFragment)
            rvAccountNumbersAdapter = BankAccountsAdapter(
                requireActivity(),
                ArrayList(),
                { viewModel.getListBankAccounts() },
                { bankAccount: BankAccount -> helper?.show(bankAccount) },
                { data: BankAccount ->
                    showGenericDialog(
                        title = "Eliminar!",
                        description = "Esta seguro de eliminar la cuenta ${data.name}",
                        nameButton1 = "Aceptar",
                        functionButton1 = { viewModel.deleteBankAccount(data.id!!) },
                        nameButton2 = "Cancelar",
                        functionButton2 = { dismiss() }
                    )
                }
            )
            listView.run {
                adapter = rvAccountNumbersAdapter
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireActivity())
            }
        }
        registerErrorObserver(viewModel)
        // A null loading state counts as not loading, so the spinner stops.
        viewModel.isLoading.observe(this, Observer { binding.refreshLayout.isRefreshing = it ?: false })
        // A total error always stops the spinner, whatever isLoading holds.
        viewModel.onTotalErrorMessage.observe(
            viewLifecycleOwner,
            Observer { binding.refreshLayout.isRefreshing = false }
        )
        viewModel.listBankAccountSuccess.observe(this, Observer { data: List<BankAccount>? ->
            if (data != null) {
                rvAccountNumbersAdapter.setData(data)
            }
        })
        viewModel.deleteBankAccount.observe(
            viewLifecycleOwner,
            Observer { bankAccount: GenericBankAccount? ->
                if (bankAccount == null) return@Observer
                // Status "0" means the account was deactivated and any other status means it was
                // activated. The server's messageDialog takes precedence over the built-in text.
                showGenericDialog(
                    title = if(bankAccount.status == "0") "Desactivación" else "Activación",
                    description = bankAccount.messageDialog ?: "Se ha ${if(bankAccount.status == "0") "desactivado" else "activado"} exitósamente la cuenta bancaria",
                    nameButton1 = "Aceptar",
                    functionButton1 = {
                        viewModel.getListBankAccounts()
                    }
                )
            }
        )
    }

    override fun onRefresh() {
        // A swipe during a load is ignored, so requests never overlap.
        if (viewModel.getIsLoading()) return
        // The rows are emptied before reloading, so stale accounts do not stay visible while the
        // request runs.
        val emptyArrayList = ArrayList<BankAccount>()
        with(rvAccountNumbersAdapter){
            bankAccounts.apply {
                clear()
                addAll(emptyArrayList)
            }
            notifyDataSetChanged()
        }
        // Passing true skips startLoading, because the swipe gesture has already shown the
        // spinner.
        viewModel.getListBankAccounts(true)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // The spinner is reset before reloading, so it does not stay visible after a restore.
        binding.refreshLayout.isRefreshing = false
        viewModel.getListBankAccounts()
    }
}
