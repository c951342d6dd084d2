/*
 * Lets the user pick a way to pay from a horizontal list and shows the one matching input panel
 * among six child components, hiding and clearing the others. The selected id in wayPayId drives
 * everything. The adapter's click callback and setViewComponentWayPay both route through
 * setVisibilityByWayPayId. isBoxesHaveErrors and wayToPay read the panel for that id, and for YAPE
 * and PLIN, which have no panel, a WayToPay is built here from the total. Child panels report
 * errors and keyboard requests back to this view, which forwards them to its own listeners.
 * updateListWayPay should run before setViewComponentWayPay and the reset methods, since ids are
 * checked against listWayToPay.
 */
package pe.quadeto.gestiona.common.component.wayToPay

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV5Adapter
import pe.quadeto.gestiona.common.interfaces.component.OnGlobalPayHideKeyboardListener
import pe.quadeto.gestiona.common.interfaces.component.OnGlobalWayToPayListener
import pe.quadeto.gestiona.common.interfaces.component.OnHideKeyboardListener
import pe.quadeto.gestiona.common.interfaces.component.OnWayPayHasErrorListener
import pe.quadeto.gestiona.common.interfaces.component.OnWayPaySelectedListener
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Bank
import pe.quadeto.gestiona.common.model.LocalPay
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.model.Wallet
import pe.quadeto.gestiona.common.model.WayToPay

/**
 * The view is itself the error and keyboard listener of each child panel, which is why it
 * implements both interfaces.
 */
@SuppressLint("ClickableViewAccessibility", "MissingInflatedId", "InflateParams")
class ComponentWayToPay @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), OnWayPayHasErrorListener, OnHideKeyboardListener {
    /**
     * Selected way-to-pay id, starting at CASH. The value -1 means nothing is selected and is
     * reached only through nothingWayToPayId; any other id with no branch counts as an error in
     * isBoxesHaveErrors.
     */
    private var wayPayId: Int
    /**
     * Types offered in the list, replaced as a whole by updateListWayPay. Used to check that an id
     * is available, to find the scroll position and to take the id and name of the YAPE and PLIN
     * result.
     */
    private val listWayToPay: MutableList<Type>
    /**
     * Amount handed to the visible panel. For YAPE and PLIN it is the only data, used for both
     * amounts of the built WayToPay, and it must be above 0.0 to be valid.
     */
    private var totalAmountToPay: Double
    /**
     * Created with an empty list; items only arrive through updateListWayPay.
     */
    private var rvWaysToPayAdapter: RvGenericTypeV5Adapter? = null
    /**
     * Called after every panel switch, including ids that match no branch and -1.
     */
    private var onWayPaySelectedListener: OnWayPaySelectedListener? = null
    /**
     * Receives the overall error state, but only when the error comes from the selected panel.
     */
    private var onGlobalWayToPayListener: OnGlobalWayToPayListener? = null
    private var onGlobalPayHideKeyboardListener: OnGlobalPayHideKeyboardListener? = null

    /**
     * All child views stay null in edit mode because inflation is skipped there, so every access
     * uses a safe call.
     */
    private var rvWaysToPay: RecyclerView? = null
    private var componentCash: ComponentCash? = null
    private var componentCard: ComponentCard? = null
    private var componentTransfers: ComponentTransfers? = null
    private var componentMultipleWayToPay: ComponentMultipleWayToPay? = null
    private var componentOthers: ComponentOthers? = null
    private var componentPurse: ComponentPurse? = null

    init {
        listWayToPay = mutableListOf()
        wayPayId = LocalWayPayEnum.CASH.id
        totalAmountToPay = 0.0
        // In the layout editor preview nothing is inflated or wired, leaving the list and panels
        // null.
        if (!isInEditMode) {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the returned view is this layout, and findViewById searches
            // the freshly added children.
            val view = inflater.inflate(R.layout.view_component_way_to_pay, this, true)
            rvWaysToPay = view.findViewById(R.id.rvWaysToPay)
            componentCash = view.findViewById(R.id.ccCash)
            componentCard = view.findViewById(R.id.cdCard)
            componentTransfers = view.findViewById(R.id.ctTransfers)
            componentMultipleWayToPay = view.findViewById(R.id.cmMultipleWayPay)
            componentOthers = view.findViewById(R.id.coOthers)
            componentPurse = view.findViewById(R.id.cpPurse)

            // Runs only after all children are looked up; earlier, the listener registration would
            // find nulls and do nothing.
            initView()
        }
    }

    /**
     * Hides every panel so none shows until a selection is made, then registers this view as the
     * error and keyboard listener of all six.
     */
    private fun initView() {
        componentCash?.let { it.gone() }
        componentCard?.let { it.gone() }
        componentTransfers?.let { it.gone() }
        componentMultipleWayToPay?.let { it.gone() }
        componentOthers?.let { it.gone() }
        componentPurse?.let { it.gone() }
        componentCash?.setOnWayPayHasErrorListener(this)
        componentCard?.setOnWayPayHasErrorListener(this)
        componentTransfers?.setOnWayPayHasErrorListener(this)
        componentMultipleWayToPay?.setOnWayPayHasErrorListener(this)
        componentOthers?.setOnWayPayHasErrorListener(this)
        componentPurse?.setOnWayPayHasErrorListener(this)
        componentCash?.setOnHideKeyboardListener(this)
        componentCard?.setOnHideKeyboardListener(this)
        componentTransfers?.setOnHideKeyboardListener(this)
        componentMultipleWayToPay?.setOnHideKeyboardListener(this)
        componentOthers?.setOnHideKeyboardListener(this)
        componentPurse?.setOnHideKeyboardListener(this)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val list = mutableListOf<Type>()
        val onClickType = selectWayPay()
        rvWaysToPayAdapter = RvGenericTypeV5Adapter(list, onClickType)
        rvWaysToPay?.adapter = rvWaysToPayAdapter
        // With no item animator, rebinding items through updateById or update happens without
        // change animations.
        rvWaysToPay?.itemAnimator = null
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvWaysToPay?.layoutManager = layoutManager
    }

    /**
     * Builds the click callback given to the adapter; the position argument is ignored. It stores
     * the clicked id and then shows the matching panel with the current totalAmountToPay.
     */
    private fun selectWayPay(): (Type, Int) -> Unit = { type: Type, _ ->
        wayPayId = type.id

        setVisibilityByWayPayId(type.id, totalAmountToPay)
    }

    /**
     * Each known id makes one panel visible, hides the other five, clears those five and then
     * passes the amount to the visible one, whose own form is not cleared. YAPE, PLIN, -1 and
     * unknown ids hide and clear all six. For example, CARD with 50.0 shows componentCard, clears
     * cash, transfers, others, multiple and purse, and calls componentCard.setAmountTotPay(50.0).
     */
    private fun setVisibilityByWayPayId(wayPayId: Int, amountToPay: Double) {

        when {
            wayPayId == LocalWayPayEnum.CASH.id -> {
                componentCash?.let { it.visible() }
                componentCard?.let { it.gone() }
                componentTransfers?.let { it.gone() }
                componentMultipleWayToPay?.let { it.gone() }
                componentOthers?.let { it.gone() }
                componentPurse?.let { it.gone() }
                componentCard?.clearForm()
                componentTransfers?.clearForm()
                componentOthers?.clearForm()
                componentMultipleWayToPay?.clearForm()
                componentPurse?.clearForm()
                componentCash?.setAmountTotPay(amountToPay)
            }

            wayPayId == LocalWayPayEnum.CARD.id -> {
                componentCash?.let { it.gone() }
                componentCard?.let { it.visible() }
                componentTransfers?.let { it.gone() }
                componentMultipleWayToPay?.let { it.gone() }
                componentOthers?.let { it.gone() }
                componentPurse?.let { it.gone() }
                componentCash?.clearForm()
                componentTransfers?.clearForm()
                componentOthers?.clearForm()
                componentMultipleWayToPay?.clearForm()
                componentPurse?.clearForm()
                componentCard?.setAmountTotPay(amountToPay)
            }

            // YAPE and PLIN have no panel of their own, so everything is hidden and cleared and
            // the amount lives only in totalAmountToPay.
            wayPayId == LocalWayPayEnum.YAPE.id || wayPayId == LocalWayPayEnum.PLIN.id -> {
                componentCash?.let { it.gone() }
                componentCard?.let { it.gone() }
                componentTransfers?.let { it.gone() }
                componentMultipleWayToPay?.let { it.gone() }
                componentOthers?.let { it.gone() }
                componentPurse?.let { it.gone() }
                componentCash?.clearForm()
                componentCard?.clearForm()
                componentTransfers?.clearForm()
                componentOthers?.clearForm()
                componentMultipleWayToPay?.clearForm()
                componentPurse?.clearForm()
            }

            wayPayId == LocalWayPayEnum.TRANSFER.id -> {
                componentCash?.let { it.gone() }
                componentCard?.let { it.gone() }
                componentTransfers?.let { it.visible() }
                componentMultipleWayToPay?.let { it.gone() }
                componentOthers?.let { it.gone() }
                componentPurse?.let { it.gone() }
                componentCash?.clearForm()
                componentCard?.clearForm()
                componentOthers?.clearForm()
                componentMultipleWayToPay?.clearForm()
                componentPurse?.clearForm()
                componentTransfers?.setAmountTotPay(amountToPay)
            }

            wayPayId == LocalWayPayEnum.MULTIPLE.id -> {
                componentCash?.let { it.gone() }
                componentCard?.let { it.gone() }
                componentTransfers?.let { it.gone() }
                componentMultipleWayToPay?.let { it.visible() }
                componentOthers?.let { it.gone() }
                componentPurse?.let { it.gone() }
                componentCash?.clearForm()
                componentCard?.clearForm()
                componentOthers?.clearForm()
                componentTransfers?.clearForm()
                componentPurse?.clearForm()
                componentMultipleWayToPay?.setAmountTotPay(amountToPay)
            }

            wayPayId == LocalWayPayEnum.OTHERS.id -> {
                componentCash?.let { it.gone() }
                componentCard?.let { it.gone() }
                componentTransfers?.let { it.gone() }
                componentMultipleWayToPay?.let { it.gone() }
                componentOthers?.let { it.visible() }
                componentPurse?.let { it.gone() }
                componentCash?.clearForm()
                componentCard?.clearForm()
                componentMultipleWayToPay?.clearForm()
                componentTransfers?.clearForm()
                componentPurse?.clearForm()
                componentOthers?.setAmountTotPay(amountToPay)
            }

            wayPayId == LocalWayPayEnum.PURSE.id -> {
                componentCash?.let { it.gone() }
                componentCard?.let { it.gone() }
                componentTransfers?.let { it.gone() }
                componentMultipleWayToPay?.let { it.gone() }
                componentOthers?.let { it.gone() }
                componentPurse?.let { it.visible() }
                componentCash?.clearForm()
                componentCard?.clearForm()
                componentMultipleWayToPay?.clearForm()
                componentTransfers?.clearForm()
                componentOthers?.clearForm()
                componentPurse?.setAmountTotPay(amountToPay)
            }

            else -> {
                // Reached for -1 (nothing selected) and for any id not handled above.
                componentCash?.let { it.gone() }
                componentCard?.let { it.gone() }
                componentTransfers?.let { it.gone() }
                componentMultipleWayToPay?.let { it.gone() }
                componentOthers?.let { it.gone() }
                componentPurse?.let { it.gone() }
                componentCash?.clearForm()
                componentCard?.clearForm()
                componentTransfers?.clearForm()
                componentMultipleWayToPay?.clearForm()
                componentOthers?.clearForm()
                componentPurse?.clearForm()
            }
        }

        // Runs after whichever branch was taken and passes the parameter, not the field; both
        // callers set the field to the same value first.
        onWayPaySelectedListener?.onWayPaySelected(this, wayPayId)

    }

    /**
     * Every panel receives the same total and wayToPay, whichever one is selected; only the purse
     * panel also gets clientName and wallet.
     */
    private fun setAllViews(clientName: String, wayToPay: WayToPay?, wallet: Wallet?) {
        componentCash?.setView(totalAmountToPay, wayToPay)
        componentCard?.setView(totalAmountToPay, wayToPay)
        componentTransfers?.setView(totalAmountToPay, wayToPay)
        componentMultipleWayToPay?.setView(totalAmountToPay, wayToPay)
        componentOthers?.setView(totalAmountToPay, wayToPay)
        componentPurse?.setView(totalAmountToPay, wayToPay, clientName, wallet)
    }

    /**
     * Asks only the panel of the selected id; a missing panel counts as an error. YAPE and PLIN
     * only require a total above 0.0, so a total of 0.0 with YAPE gives true. -1 gives false and
     * any other unknown id gives true.
     */
    val isBoxesHaveErrors: Boolean
        get() = when {
            wayPayId == LocalWayPayEnum.CASH.id -> componentCash?.isBoxesHaveErrors() ?: true
            wayPayId == LocalWayPayEnum.CARD.id -> componentCard?.isBoxesHaveErrors() ?: true
            wayPayId == LocalWayPayEnum.YAPE.id || wayPayId == LocalWayPayEnum.PLIN.id -> totalAmountToPay <= 0.0
            wayPayId == LocalWayPayEnum.TRANSFER.id -> componentTransfers?.isBoxesHaveErrors()
                    ?: true

            wayPayId == LocalWayPayEnum.MULTIPLE.id -> componentMultipleWayToPay?.isBoxesHaveErrors()
                    ?: true

            wayPayId == LocalWayPayEnum.OTHERS.id -> componentOthers?.isBoxesHaveErrors() ?: true
            wayPayId == LocalWayPayEnum.PURSE.id -> componentPurse?.isBoxesHaveErrors() ?: true
            // The nothing-selected state counts as having no errors, so isValid returns true for
            // it.
            wayPayId == -1 -> false
            else -> true
        }

    val isNothingId: Boolean
        get() = wayPayId == -1

    /** The selected way to pay has no box with an error. */
    fun isValid(): Boolean = !isBoxesHaveErrors

    /** The selected way to pay as its enum; null when none is selected. */
    val wayPayOptSelected: LocalWayPayEnum?
        get() = LocalWayPayEnum.values().find { it.id == wayPayId }

    /** With MULTIPLE, the selected amounts add up to the amount to pay. */
    fun totalMultipleIsEquals(): Boolean = componentMultipleWayToPay?.isTotalEquals() ?: false

    /** Shows the multiple panel's validation again, so the mismatch is reported. */
    fun totalMultipleDifferent() {
        componentMultipleWayToPay?.recalculateView()
    }

    /**
     * Null whenever isBoxesHaveErrors is true. -1 passes that check but matches no branch, so it
     * also yields null. YAPE and PLIN build the result from their entry in listWayToPay, with
     * totalAmountToPay as both amounts, and give null if that entry is missing.
     */
    val wayToPay: WayToPay?
        get() {
            if (isBoxesHaveErrors) return null
            var wayToPay: WayToPay? = null
            if (wayPayId == LocalWayPayEnum.CASH.id) wayToPay = componentCash?.getWayToPay()
            else if (wayPayId == LocalWayPayEnum.CARD.id) wayToPay = componentCard?.getWayToPay()
            else if (wayPayId == LocalWayPayEnum.YAPE.id) {
                val wayPay = listWayToPay.find { type -> type.id == LocalWayPayEnum.YAPE.id }
                wayToPay = wayPay?.let {
                    WayToPay(
                            it.id,
                            it.name,
                            totalAmountToPay,
                            totalAmountToPay
                    )
                }
            } else if (wayPayId == LocalWayPayEnum.PLIN.id) {
                val wayPay = listWayToPay.find { type -> type.id == LocalWayPayEnum.PLIN.id }
                wayToPay = wayPay?.let {
                    WayToPay(
                            it.id,
                            it.name,
                            totalAmountToPay,
                            totalAmountToPay
                    )
                }
            } else if (wayPayId == LocalWayPayEnum.TRANSFER.id)
                wayToPay = componentTransfers?.getWayToPay()
            else if (wayPayId == LocalWayPayEnum.MULTIPLE.id)
                wayToPay = componentMultipleWayToPay?.getWayToPay()
            else if (wayPayId == LocalWayPayEnum.OTHERS.id)
                wayToPay = componentOthers?.getWayToPay()
            else if (wayPayId == LocalWayPayEnum.PURSE.id)
                wayToPay = componentPurse?.getWayToPay()
            return wayToPay
        }

    val wayPayIdSelected: Int
        get() = wayPayId

    /**
     * Sets the total first, because the panel switch and setAllViews both read totalAmountToPay.
     * Then it resolves the id, switches panels, marks the list, fills every panel and scrolls.
     */
    fun setViewComponentWayPay(
            amountToPay: Double,
            wayToPay: WayToPay?,
            clientName: String = "",
            wallet: Wallet? = null,
            nothingWayToPayId: Boolean = false
    ) {
        this.totalAmountToPay = amountToPay
        // nothingWayToPayId forces -1. Otherwise a wayToPay whose id is listed wins, and anything
        // else keeps the current id. For example, with CASH selected and a wayToPay whose id is
        // not listed, CASH stays selected, yet setAllViews still passes that wayToPay to all
        // panels.
        val idWayToPay = if (nothingWayToPayId) {
            -1
        } else {
            if (wayToPay != null) {
                val wayPay = listWayToPay.find { type -> type.id == wayToPay.id }
                if (wayPay != null) wayToPay.id else wayPayId
            } else
                wayPayId
        }

        wayPayId = idWayToPay
        // The switch runs before setAllViews, so its clearForm calls happen before the panels
        // receive wayToPay.
        setVisibilityByWayPayId(idWayToPay, totalAmountToPay)

        rvWaysToPayAdapter?.updateById(wayPayId)

        setAllViews(clientName, wayToPay, wallet)

        // The index is -1 when the id is not listed, for instance for nothing selected, and then
        // no scroll happens. The scroll is posted so it runs on a later pass of the main thread,
        // after the adapter changes above.
        var byWayToPayId = listWayToPay.indexOfFirst { type -> type.id == wayPayId }
        if (byWayToPayId >= 0)
            rvWaysToPay?.post { rvWaysToPay?.scrollToPosition(byWayToPayId) }

    }

    /**
     * Only the stored id changes here. Panels and adapter are not updated and no listener fires.
     * An id not in listWayToPay is replaced by the id of listWayToPay.first().
     */
    /** The posted scroll of setViewComponentWayPay (also run by AdapterItemChangedRunnable type 11). */
    fun scrollRvWaysToPay(position: Int) {
        rvWaysToPay?.scrollToPosition(position)
    }

    /**
     * first() throws NoSuchElementException when listWayToPay is empty and the id is not found, so
     * this needs updateListWayPay to have run with data.
     */
    fun resetWayPayIdSelected(wayPayId: Int = LocalWayPayEnum.CASH.id) {
        val wayPay = listWayToPay.find { type -> type.id == wayPayId }
        this.wayPayId = if (wayPay != null) {
            wayPayId
        } else {
            listWayToPay.first().id
        }
    }

    /**
     * Refills the same list object and hands it to the adapter. Then each listed type gives its id
     * and name to its panel; YAPE and PLIN have none, and types with other ids are skipped.
     * Neither wayPayId nor panel visibility changes here, and a panel whose type is absent keeps
     * what it had.
     */
    fun updateListWayPay(data: List<Type>) {
        listWayToPay.clear()
        listWayToPay.addAll(data)
        rvWaysToPayAdapter?.update(listWayToPay)

        listWayToPay.forEach { type ->
            when {
                type.id == LocalWayPayEnum.CASH.id -> componentCash?.setWayPayIdAndName(
                        type.id,
                        type.name
                )

                type.id == LocalWayPayEnum.CARD.id -> componentCard?.setWayPayIdAndName(
                        type.id,
                        type.name
                )

                type.id == LocalWayPayEnum.YAPE.id || type.id == LocalWayPayEnum.PLIN.id -> {}
                type.id == LocalWayPayEnum.TRANSFER.id -> componentTransfers?.setWayPayIdAndName(
                        type.id,
                        type.name
                )

                type.id == LocalWayPayEnum.MULTIPLE.id -> componentMultipleWayToPay?.setWayPayIdAndName(
                        type.id,
                        type.name
                )

                type.id == LocalWayPayEnum.OTHERS.id -> componentOthers?.setWayPayIdAndName(
                        type.id,
                        type.name
                )

                type.id == LocalWayPayEnum.PURSE.id -> componentPurse?.setWayPayIdAndName(
                        type.id,
                        type.name
                )
            }

        }
    }

    /**
     * Only the multiple panel takes local pays and banks here; the transfers panel gets its banks
     * separately through updateListBank.
     */
    fun updateListMultipleWayPay(
            dataMultipleLocalPay: List<LocalPay>,
            dataBank: List<Bank>
    ) {
        componentMultipleWayToPay?.updateListMultipleWayToPay(dataMultipleLocalPay, dataBank)
    }

    fun updateListBank(data: List<Bank>) {
        componentTransfers?.updateListBank(data)
    }

    /**
     * Errors from panels other than the selected one are dropped. The hasError flag is not
     * forwarded: the state sent is recomputed through isBoxesHaveErrors, so it reflects the
     * selected way to pay as a whole.
     */
    override fun onWayPayHasError(view: View?, wayPayId: Int, hasError: Boolean) {
        if (this.wayPayId == wayPayId) {
            onGlobalWayToPayListener?.onGlobalWayToPayError(
                this,
                wayPayId,
                isBoxesHaveErrors
            )
        }
    }

    fun setOnWayPaySelectedListener(onWayPaySelectedListener: OnWayPaySelectedListener?) {
        this.onWayPaySelectedListener = onWayPaySelectedListener
    }

    fun setOnGlobalPayHasErrorListener(onGlobalWayToPayListener: OnGlobalWayToPayListener?) {
        this.onGlobalWayToPayListener = onGlobalWayToPayListener
    }

    /**
     * Forwards a child panel's keyboard request unchanged to the outer listener, if one is set.
     */
    override fun onHideKeyboard(clearFocus: Boolean) {
        onGlobalPayHideKeyboardListener?.onHideKeyboard(clearFocus)
    }

    fun setOnGlobalPayHideKeyboardListener(onGlobalPayHideKeyboardListener: OnGlobalPayHideKeyboardListener?) {
        this.onGlobalPayHideKeyboardListener = onGlobalPayHideKeyboardListener
    }

    /**
     * Keeps the current id if it is listed, otherwise falls back to the id of listWayToPay.first().
     * Like resetWayPayIdSelected, it does not update panels, the adapter or listeners.
     */
    fun validateWayPayIdSelected() {
        // -1 is never an id in the list, so a nothing-selected state is replaced by the first
        // listed id here. first() throws NoSuchElementException when the list is empty.
        val wayPay = listWayToPay.find { type -> type.id == wayPayId }
        if (wayPay == null) {
            wayPayId = listWayToPay.first().id
        }
    }
}
