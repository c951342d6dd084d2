/*
 * Fetches the searched drivers on the IO dispatcher and publishes the list rows: one driver row
 * per result, or a single not-found row when there are none. On a failure that isGenericInstance
 * accepts, it clears data and publishes a single network or system error row. Every failure is
 * then passed to handleFailureResultV4, and after a short pause the loading states are ended and
 * refresh is re-enabled.
 */
package remission.driver.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.GroupByDriver
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverViewModel

internal suspend fun InvoicingSearchListDriverViewModel.LoadDriverListCoroutine() {
    val response = withContext(Dispatchers.IO) {
        FetchSearchedDriversCoroutine()
    }
    when (response) {
        is Result.Success -> {
            val rowsDriver = buildList<GroupByDriver> {
                // A null response is treated as an empty list and falls through to the not-found
                // row below.
                response.response.orEmpty().toMutableList().map { driver ->
                    GroupByDriver.createGroupByDriver(
                        id = "ITEM_DRIVER",
                        driver = driver,
                    )
                }.run {
                    addAll(this)
                }

                // isEmpty checks the list being built, so the not-found row is added only when the
                // response held no drivers; zero results give a one-row list.
                when (isEmpty()) {
                    true -> GroupByDriver.createGroupByDriver(
                        id = "ITEM_DRIVER_NOT_FOUND",
                        messageError = MessageError.createMessageError(
                            descriptionId = R.string.txt_the_driver_could_not_be_found
                        )
                    ).run {
                        add(
                            element = this,
                        )
                    }
                    else -> Unit
                }
            }

            _groupByDriverList.value = rowsDriver
        }
        is Result.Failure -> {
            // Failures that are not generic keep the current rows and only reach the failure
            // handler.
            if (isGenericInstance(response.exception)) {
                clearData()

                MessageError.createMessageError(
                    type = when (response.exception) {
                        is FailureNetwork -> {
                            EmptySpaceEnum.NETWORK_ERROR.value
                        }
                        else -> {
                            EmptySpaceEnum.SYSTEM_ERROR.value
                        }
                    },
                ).run {
                    GroupByDriver.createGroupByDriver(
                        id = "ITEM_MESSAGE_ERROR",
                        messageError = this,
                    ).run {
                        listOf(
                            this
                        )
                    }
                }.run {
                    _groupByDriverList.value = this
                }
            }

            handleFailureResultV4(response)
        }
    }
    // The pause follows success and failure alike, so the loading indicators stay for 200 ms after
    // the response arrives.
    delay(200)

    _isFirstLoading.value = false
    _isSearchLoading.value = false
    _isEnableRefreshLoading.value = false
    _isEnableStateRefresh.value = true
    _isKeyboardOpened.value = true
}
