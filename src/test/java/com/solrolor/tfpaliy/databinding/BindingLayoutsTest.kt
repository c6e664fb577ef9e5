package com.solrolor.tfpaliy.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.solrolor.tfpaliy.BR
import com.solrolor.tfpaliy.DataBinderMapperImpl
import com.solrolor.tfpaliy.R
import com.solrolor.tfpaliy.data.entry.SearchTip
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

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun everyBindingLayoutInflatesWithItsViews() {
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

    /** The search screen's variables: the tips list reaches the included items, a history row shows its content. */
    @Test
    fun variablesReachTheirViews() {
        val inflater = LayoutInflater.from(context)
        val tips = DataBindingUtil.inflate<SearchTipBinding>(inflater, R.layout.search_tip, null, false)
        tips.setTips(listOf(SearchTip("a", R.mipmap.white_icon1, false, true), SearchTip("b", R.mipmap.white_icon2, true, true)))
        tips.executePendingBindings()
        assertEquals("b", (tips.secondTipItem as ItemSearchTipBindingImpl).mboundView3.text.toString())
        assertEquals(View.GONE, (tips.firstTipItem as ItemSearchTipBindingImpl).mboundView1.visibility)
        val history = DataBindingUtil.inflate<ItemHistoryBinding>(inflater, R.layout.item_history, null, false)
        assertTrue(history.setVariable(BR.content, "连衣裙"))
        history.executePendingBindings()
        assertEquals("连衣裙", (history.root as TextView).text.toString())
    }
}
