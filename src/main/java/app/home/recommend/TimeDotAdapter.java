/*
 * Single-layout adapter for the flash-sale time dots. The entry whose description is "疯抢中" is
 * drawn in the strong colour with its arrow shown, and every other entry is drawn in the pale
 * colour with its arrow hidden.
 */
package app.home.recommend;

import android.content.Context;
import android.graphics.Color;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.TimeDot;
import com.solrolor.tfpaliy.ui.adapter.rcyc.RcycCmmAdapter;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

public class TimeDotAdapter extends RcycCmmAdapter<TimeDot> {

    public final TabInnerRecommendFragment fragment;
    public TimeDotAdapter(TabInnerRecommendFragment fragment, Context ctx, int layoutId) {
        super(ctx,layoutId);
        this.fragment = fragment;
    }

    /**
     * Left empty; all work happens in bindItem.
     */
    @Override
    public void onViewHolderCreated(RcycViewHolder holder) {

    }

    @Override
    public void bindItem(RcycViewHolder holder, TimeDot obj, int position) {

        holder.setText(R.id.time,obj.getTime());
        holder.setText(R.id.status,obj.getDesc());

        // Both branches set colour and arrow visibility. Recycled holders therefore never keep the
        // highlight of a previous item.
        if ("疯抢中".equals(obj.getDesc())){
            // The strong colour is RGB (216, 59, 100).
            holder.setTextColor(R.id.time, Color.rgb(0xd8, 0x3b, 0x64));
            holder.setTextColor(R.id.status, Color.rgb(0xd8, 0x3b, 0x64));
            // 设置选中指示图标显示
            holder.setVisible(R.id.check_arrow, true);
        }else {
            // The pale colour is RGB (245, 193, 195).
            holder.setTextColor(R.id.time,Color.rgb(0xf5,0xc1,0xc3));
            holder.setTextColor(R.id.status,Color.rgb(0xf5,0xc1,0xc3));
            // 设置选中指示图标隐藏
            holder.setVisible(R.id.check_arrow, false);
        }
    }
}
