/*
 * Base activity for data-bound screens that inflates the layout into a binding, sets up an
 * optional toolbar, runs subclass setup hooks in a fixed order, and hosts fragments in one
 * container. Fragment navigation goes through showFragmentInMode, which builds a single
 * transaction, applies the fragment's animations, lets performFragmentTransaction add, replace, or
 * hide and add by mode, then commits. Back presses pop the fragment back stack while it holds more
 * than one entry, and otherwise finish the activity without an animation. Subclasses must return a
 * positive container id, or the fragment calls do nothing.
 */
package com.base.mvvmcore.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.base.mvvmcore.R
import app.ui.base.BaseView
import app.ui.base.FinishOnClickListener

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(),BaseView {

    lateinit var mBinding: B
    lateinit var manager: FragmentManager

    val binding: B
        get() = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // mBinding is assigned first, so every hook run below can read binding.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        super.onCreate(savedInstanceState)
        // Lets LiveData bound in the layout update the views while this activity is active.
        mBinding.lifecycleOwner = this
        manager = supportFragmentManager
        // A layout without R.id.toolbar skips the title, icon, action bar and navigation setup.
        val toolbar: Toolbar? = findViewById<Toolbar?>(R.id.toolbar)
        toolbar?.apply {
            setTitle(getPageTitle())
            setNavigationIcon(this@BaseActivity.getNavigationIcon())
            setSupportActionBar(this)
            setNavigationOnClickListener(FinishOnClickListener(this@BaseActivity))
        }
        // Runs after the toolbar is set up, in the order createVM, initData2, initView, initData.
        createVM()
        initData2()
        initView()
        initData()
    }

    open fun getNavigationIcon(): Int {
        return R.mipmap.back_black
    }

    /** Builds the screen's view models; runs before initView. */
    open fun createVM() {}

    open fun initData2() {}

    override fun initData() {}

    open fun getContainerId(): Int {
        // The default -1 fails the containerId > 0 check, so fragment transactions are skipped
        // until a subclass overrides this.
        return -1
    }

    fun getBackStackThreshold(): Int {
        return 1
    }

    override fun onBackPressed() {
        // With a threshold of 1, a stack of two entries pops one, while a single entry exits the
        // activity instead of emptying the container. The fragment is looked up before the pop, so
        // the one removed gets onFragmentPopped, and it must be a BaseFragment or the cast throws.
        if (this.manager.backStackEntryCount > getBackStackThreshold()) {
            val currentFragment = this.manager.findFragmentById(getContainerId()) as BaseFragment
            this.manager.popBackStackImmediate()
            currentFragment.onFragmentPopped()
            return
        }
        exitActivity()
    }

    fun exitActivity() {
        try {
            finish()
            // Zero resources turn off the exit animation after finish.
            overridePendingTransition(0, 0)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }


    /**
     * 展示Fragment
     */
    fun showFragment(fragment: BaseFragment) {
        showFragment(fragment, true)
    }

    /**
     * Adds the fragment on top: the fragments shown are hidden until it is popped.
     */
    fun addFragment(fragment: BaseFragment) {
        // Mode 2 hides every visible fragment, adds this one and records it on the back stack.
        showFragmentInMode(fragment, 2, true, true)
    }

    fun showFragment(fragment: BaseFragment, addToBackStack: Boolean) {
        // Mode 1 replaces the container's content.
        showFragmentInMode(fragment, 1, addToBackStack, true)
    }

    fun showFragmentInMode(
        fragment: BaseFragment, mode: Int, addToBackStack: Boolean,
        transaction: Boolean
    ) {
        val fragmentManager = this.manager
        val containerId = getContainerId()
        if (containerId > 0) {
            val fragmentFt: FragmentTransaction = fragmentManager.beginTransaction()
            if (fragment.hasCustomAnimations()) {
                fragmentFt.setCustomAnimations(
                    fragment.enterAnimation,
                    fragment.exitAnimation,
                    fragment.popEnterAnimation,
                    fragment.popExitAnimation
                )
            }
            performFragmentTransaction(mode, containerId, fragment, this.manager, fragmentFt, addToBackStack)
            // Allows committing after the state has been saved, at the cost that the change can be
            // lost if the activity is restored.
            fragmentFt.commitAllowingStateLoss()
            if (transaction) {
                try {
                    // Runs the commit right away, so the fragment is attached when this returns; a
                    // NullPointerException here is swallowed.
                    fragmentManager.executePendingTransactions()
                } catch (npe: NullPointerException) {
                }
            }
        }
    }

    fun performFragmentTransaction(
        mode: Int, containerId: Int, fragment: BaseFragment, fm: FragmentManager,
        fragmentFt: FragmentTransaction, addToBackStack: Boolean
    ) {
        // Mode 0 adds without hiding anything, 1 replaces, and 2 hides and then adds; any other
        // value changes nothing but can still add a back stack entry.
        when (mode) {
            0 -> fragmentFt.add(containerId, fragment, fragment.getTransactionTag())
            1 -> fragmentFt.replace(containerId, fragment, fragment.getTransactionTag())
            2 -> {
                val fragments = fm.fragments
                // Visible fragments are collected first and only then hidden, so the list from
                // fm.fragments is not walked while the transaction changes state.
                val toHide = ArrayList<Fragment>()
                for (frag in fragments) {
                    if (frag.isVisible) {
                        toHide.add(frag)
                    }
                }
                for (frag in toHide) {
                    fragmentFt.hide(frag)
                }
                fragmentFt.add(containerId, fragment, fragment.getTransactionTag())
            }
        }
        if (addToBackStack) {
            // The entry is named by the fragment's tag, and onBackPressed pops it.
            fragmentFt.addToBackStack(fragment.getTransactionTag())
        }
    }
}
