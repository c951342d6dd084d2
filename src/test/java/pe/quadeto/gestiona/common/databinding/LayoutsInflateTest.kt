/*
 * Finds every binding class of the package by listing the classpath folder that holds
 * AvatarViewBinding. It calls each class's static inflate(LayoutInflater) by reflection and
 * collects the failures. A single assertion then reports every broken layout at once, instead of
 * stopping at the first one.
 */
package pe.quadeto.gestiona.common.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Each built binding of this package inflates its layout and finds every view it needs there.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // AvatarViewBinding is used only to locate the folder; every class beside it whose name
        // ends in Binding is then loaded by name.
        val dir = File(javaClass.classLoader!!.getResource("pe/quadeto/gestiona/common/databinding/AvatarViewBinding.class")!!.toURI()).parentFile!!
        // A Material Components theme is wrapped around the application so that layouts using
        // Material widgets or theme attributes can resolve them.
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        )
        val failures = dir.list()!!.filter { it.endsWith("Binding.class") }.mapNotNull { name ->
            val type = Class.forName("pe.quadeto.gestiona.common.databinding." + name.removeSuffix(".class"))
            // Method.invoke wraps an error thrown by inflate in an InvocationTargetException, so
            // the message prefers the cause and falls back to the exception itself.
            runCatching { type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        // The joined failures become the assertion message, one line per binding.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
