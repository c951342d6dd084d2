/*
 * Returns, on each invocation, the txt_without_correlative string resolved from the holder's item
 * view context.
 */
package app.adapter2

import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.R

class WithoutCorrelativeLabelProvider(val holder: BalanceHolder2) : Lambda<Any>(0), Function0<Any> {

  override fun invoke(): Any = holder.itemView.context.getString(R.string.txt_without_correlative)
}
