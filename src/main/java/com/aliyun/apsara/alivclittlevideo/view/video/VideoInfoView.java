/*
 * Compound view that inflates a video content layout into itself, keeps references to its icon and
 * three text views, and fills them from a BaseVideoSourceModel when setVideoInfo is called. Both
 * constructors reach init, so the fields are set before any binding.
 */
package com.aliyun.apsara.alivclittlevideo.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.svideo.common.R;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.aliyun.svideo.common.utils.image.ImageLoaderImpl;
import com.aliyun.svideo.common.utils.image.ImageLoaderOptions;

public class VideoInfoView extends RelativeLayout {

    public ImageView userIcon;

    public TextView userNickName, title, voucher;

    public VideoInfoView(Context context) {
        // Passes null attributes so this constructor also ends in init.
        this(context, null);
    }

    public VideoInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {
        // With attachToRoot true the layout's children are added to this view, and the returned
        // view is this layout, so the lookups below search its children.
        View parent = LayoutInflater.from(getContext()).inflate(R.layout.layout_video_cotent_view, this, true);

        userIcon = parent.findViewById(R.id.iv_user_icon);

        userNickName = parent.findViewById(R.id.tv_user_nick_name);

        title = parent.findViewById(R.id.tv_title);

        voucher = parent.findViewById(R.id.tv_voucher);
    }

    public void setVideoInfo(BaseVideoSourceModel model) {
        // The options are rebuilt on each call, with a loading placeholder and a 5 dp corner
        // radius converted to pixels for the current screen.
        ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder().placeholder(R.mipmap.loading)
                .corner(DensityUtils.dip2px(getContext(), 5)).build();
        new ImageLoaderImpl().loadImage(getContext(), model.getCoverUrl(), imageLoaderOptions).into(userIcon);

        userNickName.setText(model.getPrice());

        voucher.setText(model.getVoucher());

        title.setText(model.getTitle());
    }
}
