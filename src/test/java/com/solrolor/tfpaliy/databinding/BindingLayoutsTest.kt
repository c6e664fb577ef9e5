package com.solrolor.tfpaliy.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solrolor.tfpaliy.DataBinderMapperImpl
import com.solrolor.tfpaliy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Every layout of the app's binding mapper inflates through DataBindingUtil into its XBinding, and
 * each view field of the binding is found: a missing resource, a root tag the mapper refuses or a
 * view of another type than the field's fails here.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /** Fields of the other version's UpdateAddressActivityBinding that no code reads and this layout lacks. */
    private val otherVersionOnly = setOf("labelPhone", "textView4", "textView5", "textView6", "textView7",
        "view", "view2", "view3", "view4", "view5", "labelAddress")

    @Test
    fun everyBindingLayoutInflatesWithItsViews() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        assertEquals(48, layouts.size())
        for (i in 0 until layouts.size()) {
            val name = context.resources.getResourceEntryName(layouts.keyAt(i))
            val type = Class.forName("com.solrolor.tfpaliy.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding")
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layouts.keyAt(i), null, false)
            assertTrue(name, type.isInstance(binding))
            binding.executePendingBindings()
            type.declaredFields.filter { Modifier.isPublic(it.modifiers) && Modifier.isFinal(it.modifiers) && it.name !in otherVersionOnly }
                .forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
        }
    }
}
