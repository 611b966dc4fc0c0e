/*
 * Robolectric test that finds every view binding class under three packages on the test classpath
 * and calls each class's static inflate(LayoutInflater) through reflection. The inflater is themed
 * with a Material Components theme so Material widgets can inflate, and a factory stands in for
 * FragmentContainerView. Failures are collected as binding name plus cause and compared with an
 * empty list, so one run reports every broken binding.
 */
package ru.melrelix.android

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentContainerView
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every view binding class inflates its layout and binds it: a view missing from the layout, or
 * of another type than the binding declares, fails here with the binding's name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext<Context>(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        // cloneInContext gives this test an inflater of its own, because a factory can be set only
        // once on an inflater.
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // A FragmentContainerView naming its fragment inflates only under a FragmentActivity; here
        // it is checked as the plain container the bindings hold.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                if (name != FragmentContainerView::class.java.name) null
                else FragmentContainerView(context).apply {
                    // Only android:id is copied, which is what the binding needs to find the
                    // container.
                    id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID)
                }

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = null
        }
        // Class names are rebuilt from the directory path, so
        // resources/databinding/FooBinding.class becomes
        // ru.melrelix.android.resources.databinding.FooBinding.
        val bindings = listOf("databinding", "compose_core/databinding", "resources/databinding").flatMap { dir ->
            javaClass.classLoader!!.getResources("ru/melrelix/android/$dir").toList()
                .flatMap { url -> File(url.toURI()).list().orEmpty().filter { it.endsWith("Binding.class") } }
                .distinct().map { Class.forName("ru.melrelix.android.${dir.replace('/', '.')}.${it.removeSuffix(".class")}") }
        }
        // Keeps the test from passing with nothing checked when no binding class is found.
        assertTrue(bindings.isNotEmpty())
        // invoke wraps what inflate throws, so the wrapped cause is reported when there is one.
        val failures = bindings.mapNotNull { binding ->
            runCatching { binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                .exceptionOrNull()?.let { "${binding.simpleName}: ${it.cause ?: it}" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
