/*
 * Shows second-level categories as titled icons in a vlayout list. Clicking one opens the category
 * screen for that entry's name.
 */
package app.home.recommend;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.TabCategory;
import com.solrolor.tfpaliy.ui.adapter.rcyc.LayoutAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerCommonFragment;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import app.auth.Navigator;
import app.util.ScreenUtils;

public class TabCategoryAdapter extends LayoutAdapter<TabCategory> {
    private final TabInnerCommonFragment fragment;

    public TabCategoryAdapter(TabInnerCommonFragment fragment, LayoutHelper helper, int dataSize) {
        super(helper, dataSize);
        this.fragment = fragment;
    }

    /**
     * The icon gets rounded corners of 23dp converted to pixels.
     */
    @Override
    public void convert(@NonNull RcycViewHolder holder, @NonNull TabCategory item, int position) {
        holder.setText(R.id.text_view_category_title, item.getTwoSortName());
        Glide
                .with(holder.itemView.getContext())
                .load(item.getTwoSortImg())
                .transform(new RoundedCorners(ScreenUtils.dpToPx(23.0F)))
                .into((ImageView) holder.getView(R.id.iv_category_icon));
    }

    @Override
    public void bindListener(@NonNull RcycViewHolder holder) {
        // The click calls getDataList().get(pos) directly, so it expects a non-null list and a pos
        // within its range. The category name, not an id, is passed to openHomeCats.
        holder.setOnItemClickListener(holder.itemView, (RcycViewHolder.ItemClickListener) (__, pos) -> {
            TabCategory bean = getDataList().get(pos);
            Navigator.INSTANCE.openHomeCats(fragment.getActivity(), bean.getTwoSortName());
        });
    }
}
