/*
 * Gives app.coroutine.PopUpChecker a second name for the same type.
 */
package integratorpopup

typealias IntegratorPopUpUseCase = app.coroutine.PopUpChecker
