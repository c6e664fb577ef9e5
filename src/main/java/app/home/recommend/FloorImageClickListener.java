/*
 * Opens the goods list for a floor when its banner image is clicked, passing the floor's mId as a
 * long id.
 */
package app.home.recommend;

import android.content.Intent;
import android.view.View;

import com.solrolor.tfpaliy.data.entry.NiceProduct;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import app.auth.Navigator;

import java.util.List;

/**
 * 精选推荐 -> 楼层列表 -> 第一个大图的点击监听
 */
public class FloorImageClickListener implements RcycViewHolder.ItemClickListener {
    private final FloorAdapter adapter;

    public FloorImageClickListener(FloorAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onItemClick(View view, int pos) {
        List<NiceProduct> dataArray = adapter.getDataList();
        if (dataArray != null && pos >= 0 && pos < dataArray.size()) {
            // getActivity() returns null once the fragment is detached, so navigation is skipped
            // then.
            if (adapter.fragment.getActivity() != null) {
                NiceProduct niceProduct = dataArray.get(pos);
                // mId is a string read with Long.parseLong, so a value that is not a decimal
                // number throws NumberFormatException here.
                Navigator.INSTANCE.openGoodsList(adapter.fragment.getActivity(), new Intent(), Long.parseLong(niceProduct.getMId()));
            }
        }
    }
}
