/*
 * Starts watching pop-up user events for one domain: invoke matches the domain string against
 * three DomainEnum values, takes that domain's pop-up user holder from the controller, and
 * collects its userTypeFlow with a PopUpUserTypeFilter. The filter's branch number has to line up
 * with the domain, because the filter uses it to choose the event key that triggers startSync.
 */
package app.popup

import androidx.lifecycle.LifecycleCoroutineScope
import app.base.NotificationPopUpHandler
import pe.quadeto.gestiona.common.DomainEnum

class PopUpDomainObserver(
    private val domain: String,
    private val holder: VoucherSyncController,
    private val scope: LifecycleCoroutineScope,
    private val callback: NotificationPopUpHandler
) {

    /**
     * Collecting suspends this call for as long as the flow keeps emitting. A domain that matches
     * none of the three cases returns at once without collecting anything.
     */
    suspend operator fun invoke() {

        when (domain) {
            DomainEnum.INTEGRATOR.value -> {

                holder.integratorPopUpUser
                    .userTypeFlow
                    .collect(
                        PopUpUserTypeFilter(
                            holder,
                            domain,
                            scope,
                            callback,
                            0
                        )
                    )

            }

            DomainEnum.INVOICE.value -> {

                holder.invoicingPopUpUser
                    .userTypeFlow
                    .collect(
                        PopUpUserTypeFilter(
                            holder,
                            domain,
                            scope,
                            callback,
                            1
                        )
                    )

            }
            DomainEnum.NOTEBOOK.value -> {

                holder.notebookPopUpUser
                    .userTypeFlow
                    .collect(
                        PopUpUserTypeFilter(
                            holder,
                            domain,
                            scope,
                            callback,
                            2
                        )
                    )

            }
        }

    }

}
