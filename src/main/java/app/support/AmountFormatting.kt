package app.support

import android.content.Context
import android.view.View
import pe.quadeto.gestiona.common.ktx.formatSolesPositive

/** The amount as positive soles text (AppHelpers.formatAmount / formatV1). */
fun formatAmount(context: Context, value: Double): String = context.formatSolesPositive(value)

fun Double.formatAmount(context: Context): String = formatAmount(context, this)

fun Double.formatAmount(view: View): String = formatAmount(view.context, this)

@JvmName("formatAmountOf")
fun Context.formatAmount(value: Double): String = formatAmount(this, value)
