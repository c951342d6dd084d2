/*
 * Helpers that find the position of an item by its id, either in a ComponentSpinner or in a plain
 * list, and that select a spinner item by id. The spinner lookups scan from the first position and
 * cast each item to the expected model type. The setValue functions wrap one of those lookups in
 * setSelection.
 */
package pe.quadeto.gestiona.common.ktx

import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.model.SerialNumber
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.model.SpinnerTypev2
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.Type

/**
 * A missing id returns 0, the same as a match on the first item, so setValueSpinner then selects
 * the first position.
 */
fun ComponentSpinner<SpinnerType>.getIndexItem(id: Int): Int {
    var index = 0
    for (i in 0 until count) {
        if ((getItemAtPosition(i) as SpinnerType).id == id) {
            index = i
            break
        }
    }
    return index
}

fun ComponentSpinner<Type>.getIndexItemType(id: Int): Int {
    var index = 0
    for (i in 0 until count) {
        if ((getItemAtPosition(i) as Type).id == id) {
            index = i
            break
        }
    }
    return index
}

fun ComponentSpinner<SerialNumber>.getIndexOfListSerialNumber(id: String): Int {
    var index = 0
    for (i in 0 until count) {
        if ((getItemAtPosition(i) as SerialNumber).id == id) {
            index = i
            break
        }
    }
    return index
}

fun ComponentSpinner<StoreUserInformation>.getIndexOfListStoreUserInformation(id: String): Int {
    var index = 0
    for (i in 0 until count) {
        if ((getItemAtPosition(i) as StoreUserInformation).id == id) {
            index = i
            break
        }
    }
    return index
}

/**
 * Unlike the spinner lookups, a missing id here gives null rather than 0, so callers can tell it
 * apart from the first position.
 */
fun List<SpinnerType>.getPositionByIdSelected(idSelected: Int): Int? {
    for (i in indices) {
        if (this[i].id == idSelected) return i
    }
    return null
}

/**
 * Reselect is switched on just for this setSelection call and off again afterward; on a null
 * spinner nothing runs.
 */
fun ComponentSpinner<SpinnerType>?.setValueSpinner(id: Int) {
    this?.setIsEnableReselect(true)
    this?.setSelection(this.getIndexItem(id))
    this?.setIsEnableReselect(false)
}

fun ComponentSpinner<SerialNumber>?.setValueSpinnerSerialNumber(id: String) {
    this?.setIsEnableReselect(true)
    this?.setSelection(this.getIndexOfListSerialNumber(id))
    this?.setIsEnableReselect(false)
}

fun ComponentSpinner<StoreUserInformation>?.setValueSpinnerStoreUserInformation(id: String) {
    this?.setIsEnableReselect(true)
    this?.setSelection(this.getIndexOfListStoreUserInformation(id))
    this?.setIsEnableReselect(false)
}

fun ComponentSpinner<SpinnerTypev2>.getIndexItem(id: String): Int {
    var index = 0
    for (i in 0 until count) {
        if ((getItemAtPosition(i) as SpinnerTypev2).id == id) {
            index = i
            break
        }
    }
    return index
}

fun List<SpinnerTypev2>.getPositionByIdSelected(idSelected: String): Int? {
    for (i in indices) {
        if (this[i].id == idSelected) return i
    }
    return null
}
