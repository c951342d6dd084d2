/*
 * Waits one second, then sets the fragment's hasLoaded flag; if the coroutine is cancelled during
 * the delay, the flag stays unset.
 */
package app.callbacks3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeFragment

internal class VoucherTypeDelayedEnableCoroutine(
  val bindingValue: VoucherTypeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delay(1_000)
    .also { bindingValue.hasLoaded = true }
}
