/*
 * Holds one action as Gson reads it from JSON, with every field nullable, and converts it to the
 * Action model: toAction swaps a missing string for an empty string and a missing enabled flag for
 * false, and toListAction applies toAction to each element.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Action

class ActionResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("enabled") val enabled: Boolean?
) {
    companion object {

        fun toAction(response: ActionResponse): Action {
            val _id = if(response.id != null) response.id else ""
            val _name = if(response.name != null) response.name else ""
            val _code = if(response.code != null) response.code else ""
            val _description = if(response.description != null) response.description else ""
            val _enabled = if(response.enabled != null) response.enabled else false
            return Action(id = _id, name = _name, code = _code, description = _description, isEnabled = _enabled)
        }

        /**
         * Builds a new list in the input's order, with one Action per response; an empty input
         * gives an empty list.
         */
        fun toListAction(listActionResponse: List<ActionResponse>): List<Action> {
            val listAction = ArrayList<Action>()
            for(responseActual in listActionResponse) {
                listAction.add(toAction(responseActual))
            }
            return listAction
        }
    }
}
