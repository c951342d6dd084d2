package app.di

import android.os.Bundle
import android.view.View
import contract.DescriptorHolder
import contract.LazyProvider

/**
 * Small Bundle and string helpers of the screens. The calendar dialogs get a new, empty Bundle for
 * the box that was clicked; the caller then puts the dates in it.
 */
object BundleUtils {

    @JvmStatic
    fun createBundle(view: View): Bundle = Bundle()

    @JvmStatic
    fun toBundle(view: View): Bundle = createBundle(view)

    @JvmStatic
    fun fromComponent(view: View): Bundle = createBundle(view)

    @JvmStatic
    fun fromView(view: View): Bundle = createBundle(view)

    @JvmStatic
    fun newBundle(view: View): Bundle = createBundle(view)

    @JvmStatic
    fun putText(view: View): Bundle = createBundle(view)

    /** Keeps an amount typed as text under key, as text (it is read back with getString). */
    @JvmStatic
    fun putDoubleByString(bundle: Bundle, value: String?, key: String) = bundle.putString(key, value)

    /** The singleton graph's provider of binding id: built on the first get, then kept. */
    @JvmStatic
    fun create(component: DashboardComponent, id: Int): DescriptorHolder<*> = LazyProvider.of(SwitchingProvider(component, id))

    @JvmStatic
    fun combine(first: String, second: String?): String = first + second
}
