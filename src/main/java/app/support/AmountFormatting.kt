package app.support

import android.content.Context
import android.view.View
import android.widget.TextView
import pe.quadeto.gestiona.common.ktx.formatSolesPositive

/** The amount as positive soles text (AppHelpers.formatAmount / formatV1). */
fun formatAmount(context: Context, value: Double): String = context.formatSolesPositive(value)

fun Double.formatAmount(context: Context): String = formatAmount(context, this)

fun Double.formatAmount(view: View): String = formatAmount(view.context, this)

@JvmName("formatAmountOf")
fun Context.formatAmount(value: Double): String = formatAmount(this, value)

/** Shows the amount as positive soles text (AppHelpers.setFormattedAmount / setTextV1). */
fun TextView.setFormattedAmount(context: Context, value: Double) {
    text = formatAmount(context, value)
}

fun TextView.setFormattedAmount(value: Double) = setFormattedAmount(context, value)
