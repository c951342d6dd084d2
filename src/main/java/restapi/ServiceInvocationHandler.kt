package restapi

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import retrofit2.Retrofit

/**
 * The handler behind the proxy that Retrofit.create (app.support) builds: each call goes to the
 * service Retrofit itself creates for the same interface, whose own handler does the work.
 */
class ServiceInvocationHandler(private val retrofit: Retrofit, private val service: Class<*>) : InvocationHandler {

    private val delegate: Any by lazy { retrofit.create(service) }

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        return try {
            method.invoke(delegate, *(args ?: emptyArray()))
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
