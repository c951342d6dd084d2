package pe.quadeto.gestiona.common.ktx

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

// Captures T from the generic superclass of an anonymous subclass.
open class ParameterizedTypeReference<T> {

    /**
     * This cast fails unless the instance comes from a parameterized subclass.
     */
    val type: Type = javaClass.genericSuperclass.let { superClass ->
        (superClass as ParameterizedType).actualTypeArguments[0]
    }
}
