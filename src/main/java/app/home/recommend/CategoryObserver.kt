/*
 * Each category change is stored in the static OrdersFragment.orderType, which every
 * OrdersFragment shares, before diffCats is called with the view model.
 */
package app.home.recommend

import androidx.lifecycle.Observer
import com.solrolor.tfpaliy.ui.fragment.OrdersFragment
import com.solrolor.tfpaliy.viewmodel.CommonVM

/**
 * 分类变化时更新订单类型并重新加载订单
 */
class CategoryObserver(private val fragment: OrdersFragment, private val viewModel: CommonVM) : Observer<Int> {
  override fun onChanged(category: Int) {
    OrdersFragment.orderType = category
    fragment.diffCats(viewModel)
  }
}
