/*
 * Renders a list of bank accounts in a RecyclerView: an entry carrying the sentinel id becomes an
 * add-account tile, and every other entry becomes a detail card. Each holder is built by inflating
 * a layout and checking its required child views in order, failing with the name of the first
 * missing one. Binding fills the card's texts and badge colour from the account, and hides the
 * number, interbank code and beneficiary rows when those fields are null. The add tile calls
 * bankTypeListener with null, while addAccountListener and deleteAccountListener are held here for
 * the card options.
 */
package app.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.EmptyViewHolder
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.ui.binding3.DetailItemBinding
import pe.quadeto.gestiona.common.AccountBankTypeEnum
import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.BankAccount

/**
 * bankAccounts is read by index in every bind and option click, so any change to it must be
 * reported to the adapter before the rows are used again.
 */
class BankAccountsAdapter(val fragmentManager: FragmentActivity,
                          val bankAccounts: ArrayList<BankAccount>,
                          val bankTypeListener: (BankTypeEnum?) -> Unit,
                          val addAccountListener: (BankAccount)->Unit,
                          val deleteAccountListener: (String)->Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return bankAccounts.size
    }

    /**
     * Chooses the layout per entry: an id equal to ID_ITEM_BANK_ADD marks the add tile, so that
     * placeholder entry is counted by getItemCount just like a real account.
     */
    override fun getItemViewType(position: Int): Int {
        return if (bankAccounts[position].id == ID_ITEM_BANK_ADD) VIEW_ADD_BANK else VIEW_BANK
    }

    /**
     * Both branches set id before each lookup, so the exception names the first absent child, and
     * any view type other than the two constants is rejected.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_ADD_BANK -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_account_numbers_add,
                    parent, false)
                // The inflated layout must have a ConstraintLayout root, or this cast throws
                // ClassCastException.
                val root = view as ConstraintLayout
                // id holds the view currently checked, so a missing one can be reported by name
                var id = ViewIds.ivAddLogo
                // The logo and title only have to exist: neither is kept, and the holder wraps
                // just the root.
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                    id = ViewIds.tvTitleAdd
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                        val holder = EmptyViewHolder(root)
                        // The whole tile is clickable and passes null, so the listener receives no
                        // bank type.
                        root.setOnClickListener {
                                bankTypeListener.invoke(null)
                            }
                        return holder
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            VIEW_BANK -> {
                val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_account_number,
                    parent, false)
                var id = ViewIds.ivImage
                val ivImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (ivImage != null) {
                    // ivShadow and vLine are checked for presence but are not passed into the
                    // binding.
                    id = ViewIds.ivShadow
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = ViewIds.tvAccountNumber
                        val tvAccountNumber = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (tvAccountNumber != null) {
                            id = ViewIds.tvAccountType
                            val tvAccountType = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (tvAccountType != null) {
                                id = ViewIds.tvBankName
                                val tvBankName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (tvBankName != null) {
                                    id = ViewIds.tvBeneficiaryName
                                    val tvBeneficiaryName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (tvBeneficiaryName != null) {
                                        id = ViewIds.tvInterbankNumber
                                        val tvInterbankNumber = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (tvInterbankNumber != null) {
                                            id = ViewIds.tvOption
                                            val tvOption = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                                            if (tvOption != null) {
                                                id = ViewIds.vLine
                                                if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                                    // The binding receives the root and the seven
                                                    // children that onBindViewHolder later sets.
                                                    val binding = DetailItemBinding(view as ConstraintLayout,
                                                        ivImage, tvAccountNumber, tvAccountType, tvBankName,
                                                        tvBeneficiaryName, tvInterbankNumber, tvOption)
                                                    return InvoiceActionHolder(this, binding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            else -> throw IllegalArgumentException("not a valid ViewType for RvAccountNumbersAdapter, should be either VIEW_BANK or VIEW_ADD_BANK")
        }
    }

    /**
     * Only card holders are bound; the add tile's EmptyViewHolder needs nothing beyond the click
     * listener set at creation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InvoiceActionHolder -> {
                with(bankAccounts[position]) {
                    // Each comparison runs formatV1 on both sides. A null bankType yields null and
                    // matches none of the three banks, so it falls through to the primary circle.
                    val isInterbank = this.bankType?.formatV1() == BankTypeEnum.INTERBANK.alias.formatV1()
                    if (isInterbank) {
                        holder.binding.tvOption.changeBackground(R.drawable.background_circle_green_five)
                    } else if (this.bankType?.formatV1() == BankTypeEnum.BCP.alias.formatV1()) {
                        holder.binding.tvOption.changeBackground(R.drawable.background_circle_blue_seven)
                    } else if (this.bankType?.formatV1() == BankTypeEnum.BBVA.alias.formatV1()) {
                        holder.binding.tvOption.changeBackground(R.drawable.background_circle_blue_eight)
                    } else holder.binding.tvOption.changeBackground(R.drawable.background_circle_primary)

                    // The bank type is uppercased and trimmed, and BANK_NAME_LABEL, whose value is
                    // an empty string, is given as the fallback for a null or blank value.
                    holder.binding.tvBankName.text = holder.presenter.fragmentManager.resources
                        .getString(
                            R.string.txt_format_bank_name,
                            this.bankType?.uppercase()?.trim().ifNullOrBlank(BankAccountLabelProvider.BANK_NAME_LABEL)
                        )
                    // The account type is capitalized and trimmed, with ACCOUNT_TYPE_LABEL, also
                    // an empty string, as its fallback.
                    holder.binding.tvAccountType.text = ((this.accountType?.capitalized()?.trim()).ifNullOrBlank( BankAccountLabelProvider.ACCOUNT_TYPE_LABEL ))
                    // This matches the raw accountType, not the capitalized text shown above. Only
                    // an exact alias match for savings or current is abbreviated; any other value,
                    // including null, goes unchanged into the account-number format.
                    val bankTypeName =
                        when (this.accountType) {
                            AccountBankTypeEnum.SAVINGS_ACCOUNT.alias -> {
                                holder.presenter.fragmentManager.resources.getString(R.string.txt_abbreviation_savings_account)
                            }
                            AccountBankTypeEnum.CURRENT_ACCOUNT.alias -> {
                                holder.presenter.fragmentManager.resources.getString(R.string.txt_abbreviation_current_account)
                            }
                            else -> {
                                this.accountType
                            }
                        }

                    // Inside run the receiver is the text view, so this@with is needed to reach
                    // the bound account's fields.
                    holder.binding.tvAccountNumber.run{
                        if (this@with.accountNumber != null) {
                            visible()
                            text = holder.presenter.fragmentManager.resources.getString(
                                R.string.txt_format_account_number,
                                bankTypeName,
                                this@with.accountNumber
                            )
                        } else {
                            gone()
                        }
                    }
                    // Each optional row is switched both visible and gone, because a recycled
                    // holder can still show the state left by a previous account.
                    holder.binding.tvInterbankNumber.run{
                        if (this@with.cci != null) {
                            visible()
                            text = holder.presenter.fragmentManager.resources.getString(
                                R.string.txt_cci_number,
                                this@with.cci
                            )
                        } else {
                            gone()
                        }
                    }
                    holder.binding.tvBeneficiaryName.run{
                        if (this@with.benefitName != null) {
                            visible()
                            text = holder.presenter.fragmentManager.resources.getString(
                                R.string.txt_beneficiary_name,
                                this@with.benefitName
                            )
                        } else {
                            gone()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sentinel id that marks the add-tile entry inside bankAccounts.
         */
        const val ID_ITEM_BANK_ADD = "ID_ITEM_BANK_ADD"
        /**
         * These two values only have to differ from each other, since onCreateViewHolder throws
         * for any other type.
         */
        const val VIEW_BANK = 157
        const val VIEW_ADD_BANK = 156
    }
}
