/*
 * Second name for GarvoNexOrderCartRepository, so both names denote one interface type.
 */
package app.contract

typealias GetPlanDetailContinuation = app.contract.GarvoNexOrderCartRepository
