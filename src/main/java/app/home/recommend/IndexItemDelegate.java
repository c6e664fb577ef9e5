/*
 * Binds the row at adapter position 2, a strip of five icons, to the view model's OtherType
 * LiveData and gives each icon a click destination. Each convert detaches the observer left by the
 * previous bind and registers a new one that captures the current holder, so images load into the
 * most recently bound views. The click handlers read OtherType or the fragment when tapped, so
 * they act on the latest value rather than the one present at bind time.
 */
package app.home.recommend;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.solrolor.tfpaliy.R;
import com.solrolor.tfpaliy.data.entry.FlowItem;
import com.solrolor.tfpaliy.data.entry.OtherType;
import com.solrolor.tfpaliy.ui.BizSchoolActivity;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;
import com.solrolor.tfpaliy.ui.fragment.TabInnerRecommendFragment;

import com.bumptech.glide.Glide;
import app.search.adapter.delegate.ItemDelegate;
import app.auth.Navigator;

public class IndexItemDelegate implements ItemDelegate<FlowItem> {

    public final RecommendFlowAdapter adapter;

    /**
     * Holds the observer from the last convert so the next bind can remove it. Without that, every
     * rebind would add another observer that writes into an older holder.
     */
    private Observer<OtherType> otherTypeObserver;

    public IndexItemDelegate(RecommendFlowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_index;
    }

    @Override
    public boolean isForViewType(FlowItem item, int position) {
        return position == 2;
    }

    @Override
    public void convert(RcycViewHolder holder, FlowItem element, int position) {
        if (otherTypeObserver != null) {
            TabInnerRecommendFragment.getViewModel(adapter.fragment).getOtherType().removeObserver(otherTypeObserver);
        }
        // A null value leaves the icons as they are.
        otherTypeObserver = reserve -> {
            Log.d("ssssl", "" + reserve);
            if (reserve == null) return;
            // Icons 0 to 4 each take the matching reserve-app image field of the loaded data.
            Glide.with(holder.itemView.getContext()).load(reserve.getData().getIndexReserveApp0()).into((ImageView) holder.getView(R.id.iv_index_0));
            Glide.with(holder.itemView.getContext()).load(reserve.getData().getIndexReserveApp1()).into((ImageView) holder.getView(R.id.iv_index_1));
            Glide.with(holder.itemView.getContext()).load(reserve.getData().getIndexReserveApp2()).into((ImageView) holder.getView(R.id.iv_index_2));
            Glide.with(holder.itemView.getContext()).load(reserve.getData().getIndexReserveApp3()).into((ImageView) holder.getView(R.id.iv_index_3));
            Glide.with(holder.itemView.getContext()).load(reserve.getData().getIndexReserveApp4()).into((ImageView) holder.getView(R.id.iv_index_4));
        };
        // The observer is tied to the fragment's view lifecycle, so LiveData removes it when that
        // view is destroyed. A value that is already set is delivered once the owner is active,
        // which fills the icons on the first bind.
        TabInnerRecommendFragment.getViewModel(adapter.fragment).getOtherType().observe(adapter.fragment.getViewLifecycleOwner(), otherTypeObserver);
        ((TextView) holder.getView(R.id.tv_index_0)).getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ((TextView) holder.getView(R.id.tv_index_1)).getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ((TextView) holder.getView(R.id.tv_index_2)).getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Icons 0 and 3 open web pages through Navigator, and icon 2 starts BizSchoolActivity from
        // the fragment.
        holder.setClickListener(holder.getView(R.id.iv_index_0), (itemView, position12) -> {
            Navigator.INSTANCE.openH5Page(adapter.fragment.getActivity(), "http://app.shop.example/");
        });
        holder.setClickListener(holder.getView(R.id.iv_index_1), (itemView, position13) -> {
            // OtherType is read when the icon is tapped; if it is still null, the tap does
            // nothing. getMId must hold a numeric string, or Long.parseLong throws
            // NumberFormatException.
            OtherType reserve = TabInnerRecommendFragment.getViewModel(adapter.fragment).getOtherType().getValue();
            if (reserve == null) return;
            Navigator.INSTANCE.openGoodsList(adapter.fragment.getActivity(), new Intent(), Long.parseLong(reserve.getData().getMId()));
        });
        holder.setClickListener(holder.getView(R.id.iv_index_2), (itemView, position14) -> {
            Fragment fragment = adapter.fragment;
            fragment.startActivity(new Intent(fragment.getContext(), BizSchoolActivity.class));
        });
        holder.setClickListener(holder.getView(R.id.iv_index_3), (itemView, position15) -> {
            Navigator.INSTANCE.openH5Page(adapter.fragment.getActivity(), "http://app.shop.example/#/jZeroBuy");
        });
        holder.setClickListener(holder.getView(R.id.iv_index_4), (itemView, position16) -> {
            // The external page opens only after requestPhoneStateWithCode invokes this callback.
            // The token it receives is not used.
            Navigator.INSTANCE.requestPhoneStateWithCode(adapter.fragment.getActivity(), "", token -> {
                Uri uri = Uri.parse("https://main.m.taobao.com/index.html");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                adapter.fragment.startActivity(intent);
                return null;
            });
        });
    }
}
