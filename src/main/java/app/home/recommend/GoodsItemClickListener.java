/*
 * Opens a product detail web page when a goods row is tapped, reading the tapped item from the
 * owning adapter's current data list.
 */
package app.home.recommend;

import android.view.View;

import com.solrolor.tfpaliy.data.entry.GoodsVo;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import app.auth.Navigator;

import java.util.List;

public class GoodsItemClickListener implements RcycViewHolder.ItemClickListener {

    public final GoodsFlowAdapter adapter;
    public GoodsItemClickListener(GoodsFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View itemView, int pos) {
        //拼接产品跳h5地址
        List<GoodsVo> list = adapter.getDataList();
        // The list is read at click time, and the position is range-checked because it can be
        // stale, for example -1 or past the end after setData shrinks the list. Such clicks are
        // ignored.
        if (list != null && pos >= 0 && pos < list.size()) {

            // The detail page URL ends with item_id, so an item with a null id yields a link
            // ending in "null".
            String url = "http://app.example/#/goodsDetails?item_id=" + list.get(pos).getItem_id();
            Navigator.INSTANCE.openH5Page(adapter.fragment.getActivity(), url);
        }
    }
}
