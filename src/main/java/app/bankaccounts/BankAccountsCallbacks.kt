/*
 * Dispatches bank account screen events to a handler chosen by the action code given at
 * construction, each taking one untyped argument. Codes 0 and 1 open the account dialog or the
 * new-account screen, 2 and 3 drive the loading and refresh indicators, 4 pushes a new account
 * list into the fragment's adapter, and any other code navigates back. The argument's type depends
 * on the code, and invoke returns Unit.
 */
package app.bankaccounts

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding3.ListScreenAltBinding
import bank.account2.BankAccountDiffCallback
import dialogs.BankAccountDialog
import pe.quadeto.gestiona.common.model.BankAccount
import pe.quadeto.gestiona.drarotra.functionalities.banks.BankAccountsFragment
import app.resources3.ViewIds
import app.support2.CommonHelpers

class BankAccountsCallbacks (
    val fragment: BankAccountsFragment,
    val action: Int,
) :
    (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (action) {
            0 -> {
                val idItemBankAccountDialog = p1 as String
                val bundle = Bundle()
                bundle.putString("BUNDLE_BANK_ACCOUNT_ID", idItemBankAccountDialog)
                // Any dialog already held in helper is dismissed before being replaced, so only
                // one account dialog stays open.
                fragment.helper?.dismiss()
                fragment.helper = BankAccountDialog()
                fragment.helper?.arguments = bundle
                fragment.helper?.show(
                    fragment.parentFragmentManager,
                    BankAccountDialog::class.simpleName.toString()
                )
            }
            1 -> {
                val account = p1 as BankAccount
                val bundle = Bundle().apply {
                    putParcelable(
                        "BUNDLE_BANK_ACCOUNT",
                        account
                    )
                    // Company and store IDs may be null when dataInfoStore is null; putString
                    // stores the null.
                    putString(
                        "BUNDLE_COMPANY_ID",
                        fragment.viewModel.dataInfoStore?.companyId
                    )
                    putString(
                        "BUNDLE_STORE_ID",
                        fragment.viewModel.dataInfoStore?.storeId
                    )
                }
                fragment.findNavController().navigate(
                    ViewIds.action_bankAccountsFragment_to_newBankAccountFragment,
                    bundle,
                    null
                )
            }
            2 -> CommonHelpers.setVisibilityFromBoolean(
                p1 as Boolean,
                false,
                1,
                null,
                (fragment.binding as ListScreenAltBinding).loadingLayout
            )
            3 -> {
                (fragment.binding as ListScreenAltBinding).refreshLayout.isRefreshing =
                    false
            }
            4 -> {
                val bankAccounts = p1 as List<BankAccount>
                val refreshLayout =
                    (fragment.binding as ListScreenAltBinding).refreshLayout
                refreshLayout.isRefreshing = false
                val adapter =
                    fragment.rvAccountNumbersAdapter
                val items =
                    ArrayList(bankAccounts)
                // The "add" item is offered while fewer than three real accounts exist
                val count = items.count { it.id != "ID_ITEM_BANK_ADD" }
                if (count < 3) {
                    items.add(
                        BankAccount.createBankAccount(
                            "ID_ITEM_BANK_ADD"
                        )
                    )
                }
                val currentItems = adapter.bankAccounts
                // The diff must be calculated before currentItems is cleared, since it is the
                // adapter's own list and the callback compares against it.
                val diffResult = DiffUtil.calculateDiff(
                    BankAccountDiffCallback(
                        currentItems,
                        items
                    )
                )
                // Replacing the contents in place keeps the adapter's list reference; dispatching
                // the diff afterwards lets the adapter update only the changed rows.
                currentItems.clear()
                currentItems.addAll(
                    items
                )
                diffResult.dispatchUpdatesTo(
                    adapter
                )
            }
            else -> fragment.findNavController().popBackStack()
        }
        return Unit
    }
}
