/*
 * Contract for a screen: layout resource id, nullable page title, view setup, data setup.
 */
package app.ui.base

import androidx.annotation.LayoutRes

interface BaseView {
    @LayoutRes
    fun getLayoutId(): Int

    fun getPageTitle(): String?

    fun initView()

    fun initData()
}
