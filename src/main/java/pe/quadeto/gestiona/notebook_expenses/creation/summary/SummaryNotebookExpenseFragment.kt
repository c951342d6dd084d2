/*
 * Collects an expense's amount, reason and payment method, checks them on the device, and asks the
 * view model for the box status before anything is registered. Text watchers and the payment
 * list's click callback keep the field texts and `wayPayId` current, and they drop a field's error
 * as soon as it is edited. Errors build up in `errorBoxes`, keyed by view id, and
 * `refreshFieldErrors` redraws them. `sendExpense` rebuilds that list from scratch and calls
 * `getStatusBox` only when it ends up empty. After that, the view model's streams drive the
 * loader, the box observers and the navigation. The selected payment id and both texts survive
 * recreation through the saved-state bundle.
 */
package pe.quadeto.gestiona.notebook_expenses.creation.summary

import app.dornevan.SummaryExpenseBoolHandler
import app.dornevan.SummaryExpenseChangeObserver
import android.os.Bundle
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragments.HiltBaseFragment
import app.notebook.openbox.NotebookOpenBoxFragment
import app.dornevan.SummaryExpenseTextWatcher
import app.ui.panes.SummaryNotebookExpenseBinding
import extensions.text
import pe.quadeto.gestiona.common.ExpenseWayPayEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV5Adapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListWayPayByExpense
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.Type

class SummaryNotebookExpenseFragment :
    HiltBaseFragment<SummaryNotebookExpenseBinding>(22) {

    val viewModel: SummaryNotebookExpenseViewModel by viewModels()
    /**
     * Holds at most one entry per view id, because `setFieldError` overwrites an existing entry.
     * An empty list is what lets `sendExpense` go ahead.
     */
    internal val errorBoxes: ArrayList<ErrorBox> = arrayListOf()
    private lateinit var rvWayPaysAdapter: RvGenericTypeV5Adapter
    private var wayPays: List<Type> = arrayListOf()
    /**
     * Set before the watcher's empty check, so it also records a cleared field. It is the value
     * written to the saved-state bundle.
     */
    private var amountText: String = ""
    private var reasonText: String = ""
    /**
     * Defaults to CASH, so a user who never taps a payment option still passes the NONE check in
     * `sendExpense`.
     */
    var wayPayId: Int = ExpenseWayPayEnum.CASH.id
    private var amountWatcher: SummaryExpenseTextWatcher? = null
    private var reasonWatcher: SummaryExpenseTextWatcher? = null
    var notebookOpenBox: NotebookOpenBoxFragment? = null

    override fun initView(savedInstanceState: Bundle?) {
        wayPays = getListWayPayByExpense()
        binding.amountId.setIntegerAndDecimal(15, 2)
        binding.amountId.edtBox.numberAndDecimal()
        binding.reasonId.setMaxLength(40)
        binding.btnRegisterExpenseId.setOnClickListener { sendExpense() }
        backNavigation { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.btnCloseKeyboardId.setOnClickListener { hideKeyboard(true) }
        amountWatcher = SummaryExpenseTextWatcher {
            amountText = it.toString()
            // After this early return the lines below run only for non-empty text. They therefore
            // always show the clear control and set `isChangeColor` to true, and deleting all text
            // leaves any existing error in place.
            if (it.isEmpty()) {
                return@SummaryExpenseTextWatcher
            }
            // Removes only this field's error, then redraws, so errors on the other fields stay
            // visible.
            clearFieldError(binding.amountId.id)
            refreshFieldErrors()
            binding.clearAmountFieldErrorId.isGone = it.isEmpty()
            binding.amountId.isChangeColor = it.isNotEmpty()
        }
        reasonWatcher = SummaryExpenseTextWatcher {
            reasonText = it.toString()
            if (it.isEmpty()) {
                return@SummaryExpenseTextWatcher
            }
            clearFieldError(binding.reasonId.id)
            refreshFieldErrors()
            binding.clearReasonFieldErrorId.isGone = it.isEmpty()
            binding.reasonId.isChangeColor = it.isNotEmpty()
        }
        binding.amountId.edtBox?.addTextChangedListener(amountWatcher)
        binding.reasonId.edtBox?.addTextChangedListener(reasonWatcher)

        // Created with an empty list and filled by `update` once the RecyclerView is configured. A
        // tap stores the type's id and clears only the payment-method error.
        rvWayPaysAdapter = RvGenericTypeV5Adapter(arrayListOf()) { wayPayType, _ ->
            wayPayId = wayPayType.id
            clearFieldError(binding.rvWayPaysId.id)
            refreshFieldErrors()
        }
        binding.rvWayPaysId.apply {
            adapter = rvWayPaysAdapter
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
        rvWayPaysAdapter.update(wayPays)
        registerErrorObserver(getViewModel())
        unauthorizedObserver(getViewModel())
        forbiddenObserver(getViewModel())
        noSecureConnectionObserver(getViewModel())
        // While loading, the view is disabled and hidden and the base loader is shown; when
        // loading ends, all three are reversed.
        getViewModel().isLoading.observe(viewLifecycleOwner, {
            view?.isEnabled = it.not()
            showContent(it.not())
            showLoader(it)
        })
        getViewModel().expense.observe(viewLifecycleOwner, {
            // The registered Expense emitted by the view model becomes the navigation argument for
            // the end screen.
            navTo(SummaryNotebookExpenseFragmentDirections.actionCheckoutExpenseFragmentToEndExpenseRecordFragment(it))
        })
        getViewModel().forceToCloseWithMessage.observe(viewLifecycleOwner, SummaryExpenseBoolHandler(this)::invoke)
        // An open box sends the expense; a closed box shows the open-box dialog.
        getViewModel().openBox.observe(viewLifecycleOwner, SummaryExpenseChangeObserver(this, 0))
        getViewModel().closedBox.observe(viewLifecycleOwner, SummaryExpenseChangeObserver(this, 1))
    }

    private fun sendExpense() {
        clearFieldErrors()
        // Each check runs independently and writes to its field's entry, so a later check replaces
        // an earlier message. For example, "0" gets the greater-than-zero message at the third
        // check, and if `isNotValidateToString` also holds, that message is overwritten by the
        // valid-amount one.
        if (wayPayId == ExpenseWayPayEnum.NONE.id) setFieldError(
            binding.rvWayPaysId.id,
            resources.getString(R.string.txt_way_pay_required)
        )
        if (binding.amountId.text().isEmpty()) {
            setFieldError(
                binding.amountId.id,
                resources.getString(R.string.txt_amount_required)
            )
        }
        if (binding.amountId.text().isNotEmpty() && binding.amountId.text().convertToDouble() <= 0.0) {
            setFieldError(
                binding.amountId.id,
                resources.getString(R.string.txt_enter_an_amount_greater_than_zero)
            )
        }
        if (binding.amountId.text().isNotValidateToString())
            setFieldError(binding.amountId.id, getString(R.string.txt_enter_a_valid_amount))
        if (binding.reasonId.text().isEmpty())
            setFieldError(binding.reasonId.id, getString(R.string.txt_reason_required))
        refreshFieldErrors()
        // Only the box status is requested here; nothing is sent from this method.
        if (errorBoxes.isEmpty()) getViewModel().getStatusBox()
    }

    /** Shows or hides the form; it is hidden while the box status loads. */
    private fun showContent(show: Boolean) {
        binding.root.visibility = show.toVisibility()
    }

    /** The base's blocking progress dialog shows while the box status loads. */
    private fun showLoader(show: Boolean) {
        if (show) showLoading() else hideLoading()
    }

    /**
     * Finds the entry for this id and updates its message; otherwise it appends a new entry. This
     * keeps ids unique in the list.
     */
    internal fun setFieldError(id: Int, message: String) {
        errorBoxes.find { viewError -> viewError.id == id }?.let {
            it.message = message
        } ?: errorBoxes.add(ErrorBox(id, message))
    }

    private fun clearFieldErrors() {
        errorBoxes.clear()
    }

    internal fun refreshFieldErrors() {
        // Both boxes are reset first, so a field whose entry was removed loses its old message
        // before the remaining entries are drawn.
        binding.amountId.resetBox()
        binding.reasonId.resetBox()
        // Each entry is looked up by id in the fragment's root view; if the view is null, nothing
        // is drawn.
        errorBoxes.forEach { vie -> view?.findViewById<ComponentBoxGeneric>(vie.id)?.setMessageError(vie.message) }
    }

    private fun clearFieldError(id: Int) {
        errorBoxes.find { viewError -> viewError.id == id }?.let {
            errorBoxes.remove(it)
        }
    }

    /**
     * `val viewModel` already compiles to a JVM getter named `getViewModel()`. This annotation
     * renames the function so the two signatures don't clash.
     */
    @JvmName("summaryViewModel")
    private fun getViewModel(): SummaryNotebookExpenseViewModel {
        return viewModel
    }

    /**
     * Validates only when the component is the amount box and has focus, and otherwise clears that
     * component's error. For example, a focused amount of "0" converts to 0.0 and gets the
     * greater-than-zero error.
     */
    private fun onAmountFocusChanged(component: ComponentBoxGeneric) {
        val amount: String = component.text.toString().trim()
        val hasFocus = component.hasFocus()
        when {
            component.id == binding.amountId.id && hasFocus -> {
                when {
                    amount.isNotValidateToString() -> {
                        setFieldError(
                            binding.amountId.id,
                            resources.getString(R.string.txt_enter_a_valid_amount)
                        )
                    }
                    amount.convertToDouble() <= 0.0 -> {
                        setFieldError(
                            binding.amountId.id,
                            resources.getString(R.string.txt_enter_an_amount_greater_than_zero)
                        )
                    }
                    else -> clearFieldError(component.id)
                }
            }
            else -> clearFieldError(component.id)
        }
        refreshFieldErrors()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in `onRestoreView`.
        outState.putInt("BUNDLE_ID_WAP_PAY_SELECTED", wayPayId)
        outState.putString("BUNDLE_TXT_AMOUNT", amountText)
        outState.putString("BUNDLE_TXT_REASON", reasonText)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // `getInt` returns 0 when the key is absent.
        wayPayId = savedInstanceState.getInt("BUNDLE_ID_WAP_PAY_SELECTED")
        amountText = savedInstanceState.getString("BUNDLE_TXT_AMOUNT", "")
        reasonText = savedInstanceState.getString("BUNDLE_TXT_REASON", "")
        binding.amountId.setText(amountText)
        binding.reasonId.setText(reasonText)
        // Re-marks the restored payment option in the list.
        rvWayPaysAdapter.updateById(wayPayId)
    }

    override fun onResume() {
        super.onResume()
        // The screen class is logged as the fragment's simple class name.
        getViewModel().fbaStartRecordExpense(screenClass = SummaryNotebookExpenseFragment::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        getViewModel().fbaEndRecordExpense()
    }

    override fun onDestroyView() {
        // The watchers are detached while `binding` is still reachable, before
        // `super.onDestroyView`.
        binding.amountId.edtBox?.removeTextChangedListener(amountWatcher)
        binding.reasonId.edtBox?.removeTextChangedListener(reasonWatcher)
        hideKeyboard(true)
        super.onDestroyView()
    }
}
