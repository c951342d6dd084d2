package pe.quadeto.gestiona.notebook_balance.info.income

import android.content.Context
import android.content.Intent
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity

/**
 * Builds the intent of the balance date-range filter screen, pre-filled with the current range
 * under "BUNDLE_BALANCE_FILTER" (the key that screen restores). Unset bounds are sent as 0.
 */
class Builder {
    private var dateSelected: Pair<String?, String?>? = null
    private var timeMillisStart: Long? = null
    private var timeMillisEnd: Long? = null

    fun setDateSelected(dateSelected: Pair<String?, String?>?) = apply { this.dateSelected = dateSelected }

    fun setTimeMillisStart(timeMillisStart: Long?) = apply { this.timeMillisStart = timeMillisStart }

    fun setTimeMillisEnd(timeMillisEnd: Long?) = apply { this.timeMillisEnd = timeMillisEnd }

    fun build(context: Context): Intent = Intent(context, MelteNoActivity::class.java).putExtra(
        "BUNDLE_BALANCE_FILTER",
        CommonFilter(timeMillisStart ?: 0L, timeMillisEnd ?: 0L)
    )
}
