/*
 * Pairs a view id with an error message and gives mutable lists helpers to collect such pairs and
 * show them on box components. Messages are gathered with addError and removeError. Then
 * showErrors or showErrorsV2 runs an optional reset callback, looks up each id in the given view
 * and sets its message. The list-first functions at the end forward to the extension forms.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentBoxPassword

@Parcelize
class ErrorBox(
    var id: Int,
    var message: String
): Parcelable{

    companion object {

        fun MutableList<ErrorBox>.hasErrors(): Boolean {
            return this.isNotEmpty()
        }

        /**
         * Upserts by id: an existing entry with that id gets its message replaced. Repeated calls
         * for one field therefore keep a single entry holding the latest message.
         */
        fun MutableList<ErrorBox>.addError(id: Int, message: String) {
            val elem =  this.firstOrNull { it.id == id }
            if (elem != null)
                elem.message = message
            else {
                add(ErrorBox(id, message))
            }
        }

        fun MutableList<ErrorBox>.removeAllError() {
            clear()
        }

        /**
         * Removes only the first entry with this id. An id that is not in the list leaves the list
         * unchanged.
         */
        fun MutableList<ErrorBox>.removeError(id: Int) {
            val elem = this.firstOrNull { it.id == id }
            if (elem != null)
                remove(elem)
        }

        /**
         * resetBoxes runs before any message is set, so boxes can be cleared of old errors without
         * wiping the new ones. Ids with no matching view are skipped by the safe call.
         */
        fun MutableList<ErrorBox>.showErrors(view: View, resetBoxes: (() -> Unit)? = null) {
            resetBoxes?.invoke()
            this.forEach {
                val boxGeneric = view.findViewById<ComponentBoxGeneric>(it.id)
                boxGeneric?.setMessageError(it.message)
            }
        }

        /**
         * Works like showErrors but looks the ids up as ComponentBoxPassword boxes.
         */
        fun MutableList<ErrorBox>.showErrorsV2(view: View, resetBoxes: (() -> Unit)? = null) {
            resetBoxes?.invoke()
            this.forEach {
                val boxGeneric = view.findViewById<ComponentBoxPassword>(it.id)
                boxGeneric?.setMessageError(it.message)
            }
        }

        // The same functions called with the list first, as ErrorBox.addError(errors, id, message).

        @JvmName("hasErrorsIn")
        fun hasErrors(errors: MutableList<ErrorBox>): Boolean = errors.hasErrors()

        /**
         * Each of these needs its own JVM name because an extension compiles with its receiver as
         * the first parameter. That gives it the same JVM signature as the list-first function of
         * the same name.
         */
        @JvmName("addErrorTo")
        fun addError(errors: MutableList<ErrorBox>, id: Int, message: String) = errors.addError(id, message)

        @JvmName("removeAllErrorFrom")
        fun removeAllError(errors: MutableList<ErrorBox>) = errors.removeAllError()

        @JvmName("removeErrorFrom")
        fun removeError(errors: MutableList<ErrorBox>, id: Int) = errors.removeError(id)

        @JvmName("showErrorsOf")
        fun showErrors(errors: MutableList<ErrorBox>, view: View, resetBoxes: (() -> Unit)? = null) =
            errors.showErrors(view, resetBoxes)

    }
}
