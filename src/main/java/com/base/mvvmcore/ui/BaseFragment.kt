/*
 * Base fragment that inflates its layout resource, hands the root view to initView, and then
 * returns it. BaseActivity reads its tag, slide animations and popped callback when running
 * transactions.
 */
package com.base.mvvmcore.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.base.mvvmcore.R

/**
 * Fragment基类
 */
abstract class BaseFragment : Fragment() {

    /**
     * 该Fragment的Tag,用于Fragment事务和回退栈
     */
    abstract fun getTransactionTag(): String?
    @LayoutRes
    abstract fun getLayoutResource(): Int
    abstract fun initView(rootView: View)


    fun putStringArgument(key: String, value: String) {
        // Replaces the whole arguments Bundle, so calling this twice keeps only the last key and
        // value.
        arguments = Bundle().apply { putString(key, value) }
    }

    open fun onFragmentPopped() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(getLayoutResource(), container, false)
        this.initView(rootView)
        return rootView
    }


    val enterAnimation: Int
        get() = R.anim.switch_in_right

    val exitAnimation: Int
        get() = R.anim.switch_out_left

    val popEnterAnimation: Int
        get() = R.anim.switch_in_left

    val popExitAnimation: Int
        get() = R.anim.switch_out_right

    /**
     * Always true, so BaseActivity always applies the four slide animations.
     */
    fun hasCustomAnimations(): Boolean {
        return true
    }
}
