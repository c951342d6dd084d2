package invoicing.newquote

import functional.Producer
import pe.quadeto.gestiona.common.util.DeviceUtil

class AutogenerateIdProvider : Producer<Any?> {
    /**
     * Each call asks DeviceUtil again; nothing is cached.
     */
    override fun invoke(): Any? = DeviceUtil.getIdAutogenerate()

    companion object {
        val instance: AutogenerateIdProvider = AutogenerateIdProvider()
    }
}
