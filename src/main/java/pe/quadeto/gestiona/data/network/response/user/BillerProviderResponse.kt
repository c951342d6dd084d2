package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.BillerProvider

class BillerProviderResponse(
    @b_2("id") val id: String?,
    @b_2("name") val name: String?
) {
    companion object {

        /**
         * A null id or name becomes an empty string, so BillerProvider always gets both values.
         */
        fun toBillerProvider(response: BillerProviderResponse): BillerProvider {
            val _id = if(response.id != null) response.id else ""
            val _name = if(response.name != null) response.name else ""
            return BillerProvider(id = _id, name = _name)
        }
    }
}
