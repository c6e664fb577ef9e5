/*
 * Hosts the sort options above a goods list and binds no item data. It listens on the
 * SoftRadioGroup and turns the checked option and direction into a sort key stored on
 * TabInnerCommonFragment. It then asks the fragment's view model to reload goods for the current
 * category.
 */
package app.home.recommend;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.ui.adapter.rcyc.LayoutAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerCommonFragment;
import com.solrolor.tfpaliy.widget.view.filter.SoftRadioGroup;

/**
 * 商品列表顶上的排序过滤选项
 */
public class SortFilterAdapter extends LayoutAdapter<String> {
    private final TabInnerCommonFragment fragment;

    public SortFilterAdapter(TabInnerCommonFragment fragment, LayoutHelper helper, int dataSize) {
        super(helper, dataSize);
        this.fragment = fragment;
    }

    /**
     * Nothing is bound from the item string; the row's state lives in the radio group.
     */
    @Override
    public void convert(@NonNull RcycViewHolder holder, @NonNull String item, int position) {

    }

    @Override
    public void bindListener(@NonNull RcycViewHolder holder) {
        SoftRadioGroup radioGroup = (SoftRadioGroup) holder.getView(R.id.radio_sort);
        // The key is a field name plus _asc or _des; for example price with isAsc false gives
        // price_des. The default option sets an empty string. An unmatched checkedId keeps the
        // previous filter but still reloads.
        radioGroup.setOnCheckedChangeListener((rg, checkedId, isAsc) -> {
            String sort = isAsc ? "_asc" : "_des";
            switch (checkedId) {
                case R.id.radio_button_sort_default:
                    fragment.filter = "";
                    break;
                case R.id.radio_button_sort_total_sales:
                    fragment.filter = "tk_total_sales" +  sort;
                    break;
                case R.id.radio_button_sort_price:
                    fragment.filter = "price" + sort;
                    break;
                case R.id.radio_button_sort_commission_rate:
                    fragment.filter = "tk_rate" + sort;
                    break;
                default:
                    break;
            }
            // The reload reads the filter back from the fragment, so the filter must be set before it.
            fragment.viewModel.loadGoods(fragment.getViewLifecycleOwner(),
                    true, fragment.catId,
                    fragment.filter, () -> null);
        });
    }
}
