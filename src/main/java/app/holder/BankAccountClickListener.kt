/*
 * Handles a tap on one popup option for a bank-account row. The popup is always dismissed first,
 * then the holder's current layout position is looked up in the adapter's account list. Action 0
 * hands the whole account to the add callback, and any other action hands only its id to the
 * delete callback.
 */
package app.holder

import android.view.View
import android.widget.PopupWindow

class BankAccountClickListener(
    val popupWindow: PopupWindow,
    val adapter: BankAccountsAdapter,
    val holder: InvoiceActionHolder,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action){
            0->{
                popupWindow.dismiss()
                    // A position outside the list, such as -1 once the row is detached, matches no
                    // branch, so no callback is invoked.
                    when(holder.layoutPosition){
                        in adapter.bankAccounts.indices->{
                            val bankAccount = adapter.bankAccounts[holder.layoutPosition]
                            adapter.addAccountListener.invoke((bankAccount))
                        }
                    }
            }
            else->{
                popupWindow.dismiss()
                    when(holder.layoutPosition){
                        in adapter.bankAccounts.indices->{
                            val bankAccount = adapter.bankAccounts[holder.layoutPosition]
                            adapter.deleteAccountListener.invoke(bankAccount.id)
                        }
                    }
            }
        }
    }
}
