/*
 * Gives app.contract.PopUpRepository a second name; both names denote one type.
 */
package repository

typealias IntegratorPopUpRepository = app.contract.PopUpRepository
