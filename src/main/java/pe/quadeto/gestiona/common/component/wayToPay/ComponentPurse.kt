/*
 * Provides the wallet payment method: it shows the client's available wallet balance and reports
 * whether the wallet can cover the amount to pay. The four-argument setView stores the amount,
 * derives availableBalance from the Wallet, and fills the texts. It then picks which information
 * panel is visible from the wallet status and the balance, and reports through recalculateView.
 * isBoxesHaveErrors compares amountToPay with availableBalance, and setAmountTotPay reports again
 * each time the amount changes. The component has no input of its own, so clearForm does nothing
 * and getWayToPay returns only id, name and amount.
 */
package pe.quadeto.gestiona.common.component.wayToPay

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StatusClientWalletEnum
import pe.quadeto.gestiona.common.interfaces.component.BaseComponentWayToWay
import pe.quadeto.gestiona.common.interfaces.component.OnHideKeyboardListener
import pe.quadeto.gestiona.common.interfaces.component.OnWayPayHasErrorListener
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Wallet
import pe.quadeto.gestiona.common.model.WayToPay

@SuppressLint("ClickableViewAccessibility", "MissingInflatedId", "InflateParams")
class ComponentPurse @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseComponentWayToWay {

    private var purseId: Int = -1
    private var purseName: String = ""
    private var amountToPay: Double = 0.0
    /**
     * This is 0.0 until the four-argument setView runs, so before that any positive amountToPay
     * counts as an error.
     */
    private var availableBalance: Double = 0.0

    private var clInformationV1: ConstraintLayout? = null
    private var clInformationV2: ConstraintLayout? = null
    private var clInformationV3: ConstraintLayout? = null
    private var tvAvailableBalance: AppCompatTextView? = null
    private var tvInformationV2: AppCompatTextView? = null
    private var clAvailableBalance: ConstraintLayout? = null

    private var onHideKeyboardListener: OnHideKeyboardListener? = null
    private var onWayPayHasErrorListener: OnWayPayHasErrorListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_component_purse, this, true)
        clInformationV1 = view.findViewById(R.id.clInformationV1)
        clInformationV2 = view.findViewById(R.id.clInformationV2)
        clInformationV3 = view.findViewById(R.id.clInformationV3)
        tvAvailableBalance = view.findViewById(R.id.tvAvailableBalance)
        tvInformationV2 = view.findViewById(R.id.tvInformationV2)
        clAvailableBalance = view.findViewById(R.id.clAvailableBalance)
        initView()
    }

    private fun getAvailableBalance(wallet: Wallet?): Double {
        // Subtracts moneyUsed from moneyAdvance, passing each through divideUnitPrecision first,
        // then passes the difference through formatToTwoDecimalsV4.
        return (wallet?.moneyAdvance.divideUnitPrecision() - wallet?.moneyUsed.divideUnitPrecision()).formatToTwoDecimalsV4()
    }

    private fun updateGlobalValidation() {
        onWayPayHasErrorListener?.onWayPayHasError(this, purseId, isBoxesHaveErrors())
    }

    override fun isBoxesHaveErrors(): Boolean {
        // Example: availableBalance 50.0 with amountToPay 80.0 gives true, as does any amount of 0
        // or less, while 50.0 against 50.0 gives false because an exact balance suffices.
        return (amountToPay <= 0) || (availableBalance < amountToPay)
    }

    override fun recalculateView() {
        updateGlobalValidation()
    }

    override fun clearForm() {
    }

    override fun setView(amountToPay: Double, wayToPay: WayToPay?) {
        // Only delegates; all state is set by the four-argument setView overload.
        super.setView(amountToPay, wayToPay)
    }

    override fun setAmountTotPay(amountToPay: Double) {
        this.amountToPay = amountToPay
        // Reports right away, but the visible panels keep the choice made by the last setView.
        recalculateView()
    }

    override fun setWayPayIdAndName(id: Int, name: String) {
        this.purseId = id
        this.purseName = name
    }

    override fun setOnHideKeyboardListener(onHideKeyboardListener: OnHideKeyboardListener?) {
        this.onHideKeyboardListener = onHideKeyboardListener
    }

    override fun setOnWayPayHasErrorListener(onWayPayHasErrorListener: OnWayPayHasErrorListener?) {
        this.onWayPayHasErrorListener = onWayPayHasErrorListener
    }

    override fun getWayToPay(): WayToPay {
        val id: Int = purseId
        val name: String = purseName
        val amountToPay: Double = this.amountToPay
        return WayToPay(
            id, name, amountToPay, amountToPay
        )
    }

    fun initView() {
        // All panels start hidden until setView chooses one, and the report below happens while no
        // listener is set yet.
        clInformationV1?.gone()
        clInformationV2?.gone()
        clInformationV3?.gone()
        clAvailableBalance?.gone()

        updateGlobalValidation()
    }

    override fun setView(amountToPay: Double, wayToPay: WayToPay?, clientName: String, wallet: Wallet?) {
        super.setView(amountToPay, wayToPay, clientName, wallet)

        this.amountToPay = amountToPay
        this.availableBalance = this.getAvailableBalance(wallet)

        // The balance text and the not-activated message are both filled in every case, before a
        // panel is chosen.
        tvAvailableBalance?.text = context.formatSolesPositive(availableBalance)
        tvInformationV2?.text = context.getString(
            R.string.txt_currently_string_wallet_is_not_activated_so_it_is_not_possible_to_use_this_payment_method_to_activate_it_please_go_to_your_profile_in_the_customer_section,
            clientName.capitalizeAllWords().ifNullOrBlank {
                // When the capitalized client name is blank, the lowercased txt_client string
                // takes its place in the message.
                context.getString(R.string.txt_client).lowercase()
            }
        )

        // Both statuses go through formatV1 before they are compared, so the two sides are
        // normalized alike, and a null wallet falls to the not-activated branch.
        when {
            (wallet != null) && (wallet.status.formatV1() == StatusClientWalletEnum.ACTIVE.value.formatV1()) -> {
                when {
                    (availableBalance < amountToPay) -> {
                        // An active wallet that cannot cover the amount shows panel V3 with the
                        // balance, for example 30.0 available against 45.0 to pay.
                        clInformationV1?.gone()
                        clInformationV2?.gone()
                        clInformationV3?.visible()
                        clAvailableBalance?.visible()
                    }
                    else -> {
                        // An active wallet with enough balance, including an exact match, shows
                        // panel V1 with the balance.
                        clInformationV1?.visible()
                        clInformationV2?.gone()
                        clInformationV3?.gone()
                        clAvailableBalance?.visible()
                    }
                }
            }

            else -> {
                // A null or non-active wallet shows only panel V2 with the message and hides the
                // balance; isBoxesHaveErrors does not look at status, so the report depends only
                // on amount and balance.
                clInformationV1?.gone()
                clInformationV2?.visible()
                clInformationV3?.gone()
                clAvailableBalance?.gone()
            }
        }

        // Runs last, so the report uses the amount and balance just stored.
        recalculateView()
    }
}
