package app.callbacks

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The five fields are untyped slots whose meaning depends on the constructor that filled them.
 * Each method casts them to the types its own role expects. Only the view-model lazy role stays;
 * the other roles R8 merged in are libraries' own code (OkHttp's request builder, Firebase's
 * restricted component container, Firebase Messaging's topic queue, datatransport's transport),
 * which the served artifacts run themselves.
 */
class ScopedComponentContainer {

    var instances: Any? = null
    var separator: Any? = null
    var declaredDependencies: Any? = null
    var method: Any? = null
    var setDependencies: Any? = null

    constructor(
        viewModelClass: KClass<*>,
        storeProducer: () -> Any?,
        factoryProducer: () -> Any?,
        extrasProducer: () -> Any?
    ) {
        this.declaredDependencies = viewModelClass
        this.method = storeProducer
        this.separator = factoryProducer
        this.setDependencies = extrasProducer
    }

    /**
     * The producers are invoked only while nothing is cached. The result is stored in instances
     * and reused on later calls.
     */
    @Suppress("UNCHECKED_CAST")
    fun getValue(): Any? {
        var viewModel = instances as ViewModel?
        if (viewModel == null) {
            val factory = (separator as () -> Any?).invoke() as ViewModelProvider.Factory
            val store = (method as () -> Any?).invoke() as ViewModelStore
            viewModel = ViewModelProvider(store, factory, (setDependencies as () -> Any?).invoke() as CreationExtras)
                .get((declaredDependencies as KClass<*>).java as Class<ViewModel>)
            instances = viewModel
        }
        return viewModel
    }
}
