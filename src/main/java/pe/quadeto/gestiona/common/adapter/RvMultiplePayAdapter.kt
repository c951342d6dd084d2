/*
 * Shows a list of payment ways in a RecyclerView and lets the user pick up to maxWayPaySelected of
 * them, splitting amountToPay between the picks. Rows whose id matches the transfer way use a
 * layout with a bank dropdown and, for the others bank, a free-text entity box; every other row
 * uses a generic layout with only an amount box. Taps go through selectItemByPosition and
 * updateWayPayBox, which change the live items in place and rebind every row. Typed amounts and
 * entity names go through text watchers instead, which edit clones and hand a new list to
 * updateDiffUtil. The isEnabled flag decides which selected row's amount is editable and which
 * shows the computed remainder; callback1 fires after each user change, and callback2(true) fires
 * on taps and IME Done actions.
 */
package pe.quadeto.gestiona.common.adapter

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.MultipleWayPayEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.diffUtil.MultiplePayDiffCallback
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.databinding.ItemGenericWayPayBinding
import pe.quadeto.gestiona.common.databinding.ItemTransferWayPayBinding
import pe.quadeto.gestiona.common.ktx.changeImageDrawable
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.textV2
import pe.quadeto.gestiona.common.ktx.unlockInputNumberDecimal
import pe.quadeto.gestiona.common.ktx.unlockInputText
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Bank
import pe.quadeto.gestiona.common.model.LocalPay

/**
 * The backing lists are the ones passed in, and update and updateDiffUtil change them in place, so
 * callers holding them see every change. Several paths rebind the whole list with
 * notifyDataSetChanged, hence the lint suppression.
 */
@SuppressLint("NotifyDataSetChanged")
class RvMultiplePayAdapter(
    private val maxWayPaySelected: Int = MAX_WAY_PAY_SELECTED,
    private var amountToPay: Double = 0.0,
    private var listMultipleLocalPay: MutableList<LocalPay>,
    private var listBanks: MutableList<Bank>,
    private val callback1: () -> Unit,
    private val callback2: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the contents of both lists in place and rebinds every row. Passing the adapter's
     * own list, for instance the result of getMultiplePay, empties it, because clear runs before
     * addAll reads the argument.
     */
    fun update(
        dataMultipleLocalPay: List<LocalPay>,
        dataBank: List<Bank>
    ) {
        listMultipleLocalPay.clear()
        listMultipleLocalPay.addAll(dataMultipleLocalPay)

        listBanks.clear()
        listBanks.addAll(dataBank)

        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list, not a copy, so later edits made by the adapter show through
     * it.
     */
    fun getMultiplePay(): List<LocalPay> {
        return this.listMultipleLocalPay
    }

    fun getBanks(): List<Bank> {
        return listBanks
    }

    /**
     * Only stores the total and rebinds nothing, so the new value takes effect from the next
     * selection toggle or typed amount.
     */
    fun setAmountTotPay(amountToPay: Double) {
        this.amountToPay = amountToPay
    }

    /**
     * Called from the row click listeners with the holder's layoutPosition, which is negative
     * while the holder has no position, hence the range check.
     */
    fun selectItemByPosition(layoutPosition: Int) {
        if (layoutPosition < 0 || layoutPosition >= itemCount) {
            return
        }

        val itemWayPay: LocalPay = listMultipleLocalPay[layoutPosition]
        val numItemsSelected: Int = listMultipleLocalPay.count { item: LocalPay ->
            item.isSelected
        }

        // With the default cap of 2 and two rows already selected, a tap on a third row is
        // ignored, while a tap on one of the two still deselects it.
        val isMaxReached: Boolean = numItemsSelected >= this.maxWayPaySelected
        if (isMaxReached && itemWayPay.isSelected.not()) {
            return
        }

        updateWayPayBox(numItemsSelected, itemWayPay)

        // Fired only when the tap was accepted.
        callback2.invoke(true)
    }

    /**
     * The diff must be calculated before the backing list is cleared, because the callback is
     * given that same list as its old side. The new list must be another instance: passing
     * listMultipleLocalPay itself leaves it empty.
     */
    fun updateDiffUtil(newListMultipleLocalPay: List<LocalPay>) {
        val diffUtilCallback = MultiplePayDiffCallback(listMultipleLocalPay, newListMultipleLocalPay)
        val diffUtilResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffUtilCallback)

        listMultipleLocalPay.clear()
        listMultipleLocalPay.addAll(newListMultipleLocalPay)

        diffUtilResult.dispatchUpdatesTo(this)
    }

    /**
     * numItemsSelected is the count from before the toggle below, and currentLocalPay is the live
     * item, so every change here is made in place. Example: select A (count 0, so A is enabled),
     * then B (count 1, A is enabled, so B is disabled and shows the remainder); deselecting A
     * (count 2) re-enables B.
     */
    private fun updateWayPayBox(numItemsSelected: Int, currentLocalPay: LocalPay) {
        when (numItemsSelected) {
            0 -> {
                currentLocalPay.isEnabled = true
            }

            // find returns the first selected item, which is currentLocalPay itself when the tap
            // deselects the only selected row. In every branch currentLocalPay ends disabled.
            1 -> {
                val prevWayPaySelected: LocalPay? = listMultipleLocalPay.find { item: LocalPay ->
                    item.isSelected
                }
                if (prevWayPaySelected == null) {
                    currentLocalPay.isEnabled = false
                } else if (prevWayPaySelected.isEnabled) {
                    currentLocalPay.isEnabled = false
                } else {
                    prevWayPaySelected.isEnabled = true
                    currentLocalPay.isEnabled = false
                }
            }

            else -> {
                // Runs for counts of 2 or more. With the default cap, this branch is reached only
                // when the tapped row is one of two selected rows, because a third row is rejected
                // earlier.
                listMultipleLocalPay.find { item: LocalPay ->
                    item.isSelected && item.id != currentLocalPay.id
                }?.let { prevWayPaySelected: LocalPay -> prevWayPaySelected.isEnabled = true }
                currentLocalPay.isEnabled = false
            }
        }

        // The toggle comes after the enable rules, so the searches above still see the selection
        // state from before the tap.
        currentLocalPay.isSelected = currentLocalPay.isSelected.not()

        if (currentLocalPay.isSelected) {
            // A row selected first finds no other selected row and keeps whatever payWith it
            // already had.
            val prevWayPaySelected: LocalPay? = listMultipleLocalPay.find { item: LocalPay ->
                item.isSelected && item.id != currentLocalPay.id
            }

            // Guard to ensure prevWayPaySelected is not null everytime
            if (prevWayPaySelected !== null) {
                // The newly selected row gets what remains after the other row's amount, floored
                // at zero. Example: amountToPay 100 and the other row paying 70 gives 30; if the
                // other row pays 120, the result is 0.0.
                val newAmountTotPay: Double = this.amountToPay - prevWayPaySelected.payWith.orZeroDouble()

                currentLocalPay.payWith = if (newAmountTotPay <= 0.0) {
                    0.0
                } else {
                    newAmountTotPay
                }
            }
        } else {
            // A deselected row loses its amount. A transfer row also loses its entity text, and
            // the shared bank selection goes back to the first bank.
            currentLocalPay.payWith = null

            if (currentLocalPay.id == MultipleWayPayEnum.TRANSFER.id) {
                currentLocalPay.financialEntity = ""

                listBanks.forEach { item: Bank ->
                    item.isSelected = false
                }

                // The first call below throws NoSuchElementException when listBanks is empty, so
                // deselecting a transfer row requires at least one bank.
                val firstBank: Bank? = listBanks.firstOrNull()
                firstBank?.let { bank: Bank -> bank.isSelected = true }

                listBanks.first { bank: Bank -> bank.isSelected }.let { bankSelected: Bank ->
                    currentLocalPay.bank = bankSelected
                }
            }
        }

        // The whole list is rebound because both the tapped row and the other selected row may
        // have changed.
        notifyDataSetChanged()
        callback1.invoke()
    }

    override fun getItemCount(): Int {
        return listMultipleLocalPay.size
    }

    /**
     * Transfer rows are recognised by id only; every other id uses the generic layout.
     */
    override fun getItemViewType(position: Int): Int {
        val currentLocalPay = listMultipleLocalPay[position]

        return if (currentLocalPay.id == MultipleWayPayEnum.TRANSFER.id) {
            VIEW_TRANSFER_WAY_PAY
        } else {
            VIEW_GENERIC_WAY_PAY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_GENERIC_WAY_PAY -> {
                val binding = ItemGenericWayPayBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                GenericWayPayViewHolder(binding)
            }

            VIEW_TRANSFER_WAY_PAY -> {
                val binding = ItemTransferWayPayBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                TransferWayPayViewHolder(binding)
            }

            else -> {
                // getItemViewType returns only the two known types, so this line runs only if that
                // mapping changes.
                throw IllegalArgumentException("Not a valid ViewType for RvMultiplePayAdapter, should be either VIEW_GENERIC_WAY_PAY or VIEW_TRANSFER_WAY_PAY")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GenericWayPayViewHolder -> {
                holder.bind(listMultipleLocalPay[position])
            }

            is TransferWayPayViewHolder -> {
                holder.bind(listMultipleLocalPay[position])
            }
        }
    }

    /**
     * Holder for non-transfer rows: one amount box plus the check area.
     */
    inner class GenericWayPayViewHolder(
        private val binding: ItemGenericWayPayBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var amountWatcher: TextWatcher? = null

        /**
         * The click listener is set once per holder and reads layoutPosition at click time. It
         * therefore follows the holder through recycling without being reset in bind.
         */
        init {
            binding.clCheck.setOnClickListener {
                this@RvMultiplePayAdapter.selectItemByPosition(layoutPosition)
            }
        }

        fun bind(localPay: LocalPay) {
            val binding: ItemGenericWayPayBinding = this.binding
            val adapter: RvMultiplePayAdapter = this@RvMultiplePayAdapter

            // The input type, IME action and editor listener are reapplied on every bind.
            binding.cbgPayWith.edtBox.numberAndDecimal()
            binding.cbgPayWith.setImeOptions(EditorInfo.IME_ACTION_DONE)
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // Done still runs after callback2.
            binding.cbgPayWith.edtBox?.setOnEditorActionListener { _, actionId: Int, event: KeyEvent? ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    adapter.callback2.invoke(true)
                }
                false
            }

            binding.tvName.text = localPay.name

            if (localPay.isSelected) {
                binding.cbgPayWith.visible()
                binding.ivCheck.changeImageDrawable(R.drawable.ic_checked_10)
            } else {
                binding.cbgPayWith.gone()
                binding.ivCheck.changeImageDrawable(R.drawable.ic_unchecked_10)
            }

            // Only the enabled row gets an editable box and a live watcher through selectAmount. A
            // disabled row gets a locked box showing its computed payWith, written while this
            // holder's watcher is detached.
            if (localPay.isEnabled) {
                binding.cbgPayWith.edtBox.unlockInputNumberDecimal()
                binding.cbgPayWith.edtBox?.enable()
                selectAmount(amount = localPay.payWith.orZeroDouble())
            } else {
                adapter.disableBox(
                    genericWatcher = amountWatcher,
                    cbgGeneric = binding.cbgPayWith,
                    value = localPay.payWith.orZeroDouble().formatToTwoDecimalsV3()
                )
            }
        }

        /**
         * Swaps the amount watcher. The old one is removed before setText, so writing the stored
         * value does not fire compareNewAmount. A new watcher is then attached, which leaves at
         * most one watcher from this holder on the box.
         */
        private fun selectAmount(amount: Double) {
            val binding: ItemGenericWayPayBinding = this.binding
            val adapter: RvMultiplePayAdapter = this@RvMultiplePayAdapter

            binding.cbgPayWith.edtBox?.removeTextChangedListener(amountWatcher)
            binding.cbgPayWith.setText(amount.formatToTwoDecimalsV3())
            adapter.resetEditSelection(binding.cbgPayWith)

            // The watcher reads layoutPosition when the text changes, not when it is created, so
            // it keeps pointing at the row the holder currently shows.
            amountWatcher = object : BaseTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    adapter.compareNewAmount(
                        amountWatcher = amountWatcher,
                        cbgPayWith = binding.cbgPayWith,
                        layoutPosition = layoutPosition,
                        newAmount = adapter.getValidateAmount(cbgPayWith = binding.cbgPayWith)
                    )
                }
            }

            binding.cbgPayWith.edtBox?.addTextChangedListener(amountWatcher)
        }
    }

    /**
     * Holder for the transfer row: an amount box, a bank label with a dropdown arrow, and an
     * entity box shown only for the others bank.
     */
    inner class TransferWayPayViewHolder(
        private val binding: ItemTransferWayPayBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private var amountWatcher: TextWatcher? = null
        private var financialEntityWatcher: TextWatcher? = null

        init {
            binding.clCheck.setOnClickListener {
                this@RvMultiplePayAdapter.selectItemByPosition(layoutPosition)
            }
        }

        /**
         * The bank label's click listener is cleared first because showListBanks installs it only
         * for selected rows. Without the reset, a recycled holder bound to an unselected row would
         * keep the previous row's dropdown.
         */
        fun bind(localPay: LocalPay) {
            val binding: ItemTransferWayPayBinding = this.binding
            val adapter: RvMultiplePayAdapter = this@RvMultiplePayAdapter

            // Reset click listener
            binding.tvEntityBank.setOnClickListener(null)

            binding.cbgPayWith.edtBox.numberAndDecimal()
            binding.cbgFinancialEntity.edtBox.textV2()

            binding.cbgPayWith.setImeOptions(EditorInfo.IME_ACTION_DONE)
            binding.cbgFinancialEntity.setImeOptions(EditorInfo.IME_ACTION_DONE)

            binding.cbgPayWith.edtBox?.setOnEditorActionListener { _, actionId: Int, event: KeyEvent? ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    adapter.callback2.invoke(true)
                }
                false
            }
            binding.cbgFinancialEntity.edtBox?.setOnEditorActionListener { _, actionId: Int, event: KeyEvent? ->
                if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    adapter.callback2.invoke(true)
                }
                false
            }

            binding.tvName.text = localPay.name

            // The label shows whichever Bank in the shared listBanks has isSelected set, not
            // localPay.bank.
            val selectedBank: Bank? = adapter.listBanks.find { bank: Bank ->
                bank.isSelected
            }
            binding.tvEntityBank.text = selectedBank?.name.ifNullOrBlank { "" }

            if (localPay.isSelected) {
                binding.cbgPayWith.visible()
                binding.tvEntityBank.visible()
                binding.ivArrow.visible()
                binding.ivCheck.changeImageDrawable(R.drawable.ic_checked_10)

                // Free-text entity input is offered only when the selected bank's id is the others
                // id. Otherwise the box is hidden and its text is rewritten to the stored entity
                // while its watcher is detached.
                if (selectedBank != null && selectedBank.id == BankTypeEnum.OTHERS.id) {
                    binding.cbgFinancialEntity.visible()
                    binding.cbgFinancialEntity.edtBox.unlockInputText()
                    binding.cbgFinancialEntity.edtBox?.enable()

                    selectFinancialEntity(financialEntity = localPay.financialEntity.orEmpty())
                } else {
                    binding.cbgFinancialEntity.gone()

                    adapter.disableBox(
                        genericWatcher = financialEntityWatcher,
                        cbgGeneric = binding.cbgFinancialEntity,
                        value = localPay.financialEntity.orEmpty()
                    )
                }

                // The dropdown is installed only while the row is selected, and picking a bank
                // writes it to this row's live item.
                showListBanks(
                    listBanks = adapter.listBanks,
                    onBankSelected = { bank: Bank ->
                        localPay.bank = bank
                    }
                )
            } else {
                binding.cbgPayWith.gone()
                binding.tvEntityBank.gone()
                binding.cbgFinancialEntity.gone()
                binding.ivArrow.gone()
                binding.ivCheck.changeImageDrawable(R.drawable.ic_unchecked_10)
            }

            if (localPay.isEnabled) {
                binding.cbgPayWith.edtBox.unlockInputNumberDecimal()
                binding.cbgPayWith.edtBox?.enable()

                selectAmount(amount = localPay.payWith.orZeroDouble())
            } else {
                adapter.disableBox(
                    genericWatcher = amountWatcher,
                    cbgGeneric = binding.cbgPayWith,
                    value = localPay.payWith.orZeroDouble().formatToTwoDecimalsV3()
                )
            }
        }

        /**
         * The popup layout is inflated without a parent, hence the lint suppression.
         */
        @SuppressLint("InflateParams")
        private fun showListBanks(
            listBanks: List<Bank>,
            onBankSelected: (Bank) -> Unit
        ) {
            // Each tap builds a fresh popup and bank adapter; nothing is reused between taps.
            binding.tvEntityBank.setOnClickListener { view ->
                callback2.invoke(true)
                binding.ivArrow.rotation = 180f

                val view1: View = LayoutInflater.from(itemView.context).inflate(R.layout.item_popup_transfer_type, null)

                val popupWindow = PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val rvTransferByBanks: RecyclerView = view1.findViewById(R.id.rvTransferByBanks)

                // On a pick, the live item is updated first. Then the whole outer list is rebound
                // and callback1 is notified before the popup closes.
                val adapter2 = RvTransferByBankAdapter(mutableListOf()) { bank: Bank, _: Int ->
                    onBankSelected.invoke(bank)

                    this@RvMultiplePayAdapter.notifyDataSetChanged()
                    this@RvMultiplePayAdapter.callback1.invoke()
                    popupWindow.dismiss()
                }

                rvTransferByBanks.adapter = adapter2
                rvTransferByBanks.itemAnimator = null
                rvTransferByBanks.layoutManager = LinearLayoutManager(itemView.context)
                // The popup adapter gets a copy of the list, but the Bank objects in it are the
                // same ones held in listBanks.
                adapter2.update(listBanks.toMutableList())

                // Measuring with unspecified specs gives the content's natural height, which is
                // then used as the popup height.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                view1.measure(widthSpec, heightSpec)

                // Focusable plus outside-touchable lets a tap outside the popup or Back dismiss
                // it. The dismiss listener then turns the arrow back from 180 to 0 degrees.
                popupWindow.overlapAnchor = true
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.setBackgroundDrawable(null)
                popupWindow.height = view1.measuredHeight
                popupWindow.showAsDropDown(view)
                popupWindow.setOnDismissListener {
                    binding.ivArrow.rotation = 0f
                }
            }
        }

        /**
         * Same watcher swap as the generic holder's selectAmount, applied to the transfer row's
         * amount box.
         */
        private fun selectAmount(amount: Double) {
            val binding: ItemTransferWayPayBinding = this.binding
            val adapter: RvMultiplePayAdapter = this@RvMultiplePayAdapter

            binding.cbgPayWith.edtBox?.removeTextChangedListener(amountWatcher)
            binding.cbgPayWith.setText(amount.formatToTwoDecimalsV3())
            adapter.resetEditSelection(binding.cbgPayWith)
            amountWatcher = object : BaseTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    adapter.compareNewAmount(
                        amountWatcher = amountWatcher,
                        cbgPayWith = binding.cbgPayWith,
                        layoutPosition = layoutPosition,
                        newAmount = adapter.getValidateAmount(cbgPayWith = binding.cbgPayWith)
                    )
                }
            }

            binding.cbgPayWith.edtBox?.addTextChangedListener(amountWatcher)
        }

        /**
         * Mirrors selectAmount for the entity box: detach the watcher, write the stored text, move
         * the cursor if the box is focused, then attach a new watcher.
         */
        private fun selectFinancialEntity(financialEntity: String) {
            val binding: ItemTransferWayPayBinding = this.binding
            val adapter: RvMultiplePayAdapter = this@RvMultiplePayAdapter

            binding.cbgFinancialEntity.edtBox?.removeTextChangedListener(financialEntityWatcher)
            binding.cbgFinancialEntity.setText(financialEntity)
            adapter.resetEditSelection(binding.cbgFinancialEntity)
            financialEntityWatcher = object : BaseTextWatcher() {
                // The watcher compares trimmed text. Example: typing a space after "abc" gives
                // "abc ", which still compares as "abc" and triggers no update.
                override fun afterTextChanged(s: Editable?) {
                    this@TransferWayPayViewHolder.compareFinancialEntity(
                        financialEntityWatcher = financialEntityWatcher,
                        cbgFinancialEntity = binding.cbgFinancialEntity,
                        layoutPosition = layoutPosition,
                        newFinancialEntity = binding.cbgFinancialEntity.text
                            ?.toString()
                            ?.trim()
                            .ifNullOrBlank { "" },
                    )
                }
            }

            binding.cbgFinancialEntity.edtBox?.addTextChangedListener(financialEntityWatcher)
        }

        /**
         * When the trimmed text equals the stored entity, nothing happens. Otherwise the box is
         * rewritten with the trimmed text, and a cloned list carrying the new entity goes through
         * updateDiffUtil. Working on a clone keeps the previous values in the old list for the
         * diff.
         */
        private fun compareFinancialEntity(
            financialEntityWatcher: TextWatcher?,
            cbgFinancialEntity: ComponentBoxGeneric,
            layoutPosition: Int,
            newFinancialEntity: String
        ) {
            val adapter: RvMultiplePayAdapter = this@RvMultiplePayAdapter
            val currentWayPayCloned: LocalPay = adapter.getCurrentWayPayCloned(layoutPosition)

            if (currentWayPayCloned.financialEntity != newFinancialEntity) {
                val newListMultipleLocalPay: MutableList<LocalPay> = LocalPay.cloneListPayV1(adapter.listMultipleLocalPay)

                updateValueCbgFinancialEntity(
                    financialEntityWatcher = financialEntityWatcher,
                    cbgFinancialEntity = cbgFinancialEntity,
                    newFinancialEntity = newFinancialEntity
                )

                // Post-Condition: Update selected financial entity
                currentWayPayCloned.financialEntity = newFinancialEntity

                // Update adapter
                LocalPay.updateListByPayV1(
                    listMultipleLocalPay = newListMultipleLocalPay,
                    itemLocalPayCloned = currentWayPayCloned
                )
                adapter.updateDiffUtil(newListMultipleLocalPay)

                adapter.callback1.invoke()
            }
        }

        /**
         * The watcher is detached around setText so that writing the box does not fire
         * afterTextChanged and re-enter compareFinancialEntity.
         */
        private fun updateValueCbgFinancialEntity(
            financialEntityWatcher: TextWatcher?,
            cbgFinancialEntity: ComponentBoxGeneric,
            newFinancialEntity: String
        ) {
            cbgFinancialEntity.edtBox?.removeTextChangedListener(financialEntityWatcher)
            cbgFinancialEntity.setText(newFinancialEntity)
            cbgFinancialEntity.setEditSelection()

            cbgFinancialEntity.edtBox?.addTextChangedListener(financialEntityWatcher)
        }
    }

    /**
     * customClone leaves the live item untouched until updateDiffUtil swaps the lists, so the
     * diff's old side still holds the previous values.
     */
    private fun getCurrentWayPayCloned(layoutPosition: Int): LocalPay {
        return listMultipleLocalPay.get(layoutPosition).customClone()
    }

    private fun getValidateAmount(cbgPayWith: ComponentBoxGeneric): Double {
        val textInput = cbgPayWith.text

        return textInput.convertToDouble()
    }

    /**
     * setEditSelection is called only when the box has focus, so binding unfocused rows leaves
     * their cursor alone.
     */
    private fun resetEditSelection(cbgGeneric: ComponentBoxGeneric) {
        if (cbgGeneric.edtBox?.hasFocus() == true) {
           cbgGeneric.setEditSelection()
        }
    }

    /**
     * Called on every text change of an enabled amount box, and returns early for an unchanged
     * value (a null payWith counts as 0.0). Otherwise the typed row gets the rounded amount and
     * the other selected row gets amountToPay minus it, floored at zero. Example: with amountToPay
     * 150, typing 100 gives 50 and typing 200 gives 0.0. Both clones are written into a cloned
     * list, which updateDiffUtil then applies.
     */
    private fun compareNewAmount(
        amountWatcher: TextWatcher?,
        cbgPayWith: ComponentBoxGeneric,
        layoutPosition: Int,
        newAmount: Double
    ) {
        val currentWayPayCloned: LocalPay = getCurrentWayPayCloned(layoutPosition = layoutPosition)

        if (currentWayPayCloned.payWith.orZeroDouble() == newAmount) {
            return
        }

        val newListMultipleLocalPay: MutableList<LocalPay> = LocalPay.cloneListPayV1(listMultipleLocalPay)
        // The box is rewritten from this value, so the displayed text is formatToTwoDecimalsV3 of
        // it rather than the exact typed characters.
        val newAmountRounded: Double = newAmount.formatToTwoDecimalsV4()

        updateValueCbgPayWith(
            amountWatcher = amountWatcher,
            cbgPayWith = cbgPayWith,
            newAmount = newAmountRounded
        )

        // Post-Condition: Update selected way pay value
        currentWayPayCloned.payWith = newAmountRounded

        // The other row is found in the live list and then cloned, so the remainder is written
        // without touching the item the diff compares against.
        val notSelectedWayPayCloned: LocalPay? = listMultipleLocalPay.find { item: LocalPay ->
            item.isSelected && item.id != currentWayPayCloned.id
        }?.customClone()

        notSelectedWayPayCloned?.let { wayPay: LocalPay ->
            val newAmountPayWith: Double = amountToPay - newAmountRounded
            wayPay.payWith = if (newAmountPayWith <= 0) 0.0 else newAmountPayWith

            // Update the other selected way pay value
            LocalPay.updateListByPayV1(newListMultipleLocalPay, wayPay)
        }

        // Update adapter
        LocalPay.updateListByPayV1(
            listMultipleLocalPay = newListMultipleLocalPay,
            itemLocalPayCloned = currentWayPayCloned
        )
        updateDiffUtil(newListMultipleLocalPay)

        // callback1 runs after the list swap, so it sees the new amounts.
        callback1.invoke()
    }

    /**
     * Same detach-write-attach order as updateValueCbgFinancialEntity, which keeps the write from
     * calling compareNewAmount again.
     */
    private fun updateValueCbgPayWith(amountWatcher: TextWatcher?, cbgPayWith: ComponentBoxGeneric, newAmount: Double) {
        cbgPayWith.edtBox?.removeTextChangedListener(amountWatcher)
        cbgPayWith.setText(newAmount.formatToTwoDecimalsV3())
        cbgPayWith.setEditSelection()

        cbgPayWith.edtBox?.addTextChangedListener(amountWatcher)
    }

    /**
     * Locks and disables the box, then writes the value while the given watcher is detached. The
     * watcher is attached again afterwards, so it stays on the box while the box is locked.
     */
    private fun disableBox(genericWatcher: TextWatcher?, cbgGeneric: ComponentBoxGeneric, value: String) {
        cbgGeneric.edtBox?.lockInput()
        cbgGeneric.edtBox?.disable()

        cbgGeneric.edtBox?.removeTextChangedListener(genericWatcher)
        cbgGeneric.setText(value)
        cbgGeneric.edtBox?.addTextChangedListener(genericWatcher)
    }

    companion object {

        /**
         * The two view types only need to be distinct; only getItemViewType and onCreateViewHolder
         * read them.
         */
        private const val VIEW_GENERIC_WAY_PAY: Int = 0x109

        private const val VIEW_TRANSFER_WAY_PAY: Int = 0x10A

        /**
         * Default for maxWayPaySelected. updateWayPayBox's enable rules pair one editable row with
         * one remainder row.
         */
        private const val MAX_WAY_PAY_SELECTED: Int = 2
    }
}
