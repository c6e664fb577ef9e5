/*
 * Builds and immediately shows a bottom sheet with a grid of share targets; tapping one dismisses
 * the sheet and passes that platform's name to the callback. The grid rows come from the parallel
 * static image and name arrays, and the tapped position picks the platform constant in the switch.
 * The arrays and the switch cases must therefore stay in the same order. Because the constructor
 * already shows the sheet, create sets the listener afterwards, and it must be non-null before any
 * item is tapped.
 */
package app.dialog.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.solrolor.tfpaliy.R;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SharePlatformDialog {

    public ShareCallback listener;
    public GridView gridView;
    public SimpleAdapter platform;
    /**
     * Icons by grid position; each must line up with the label at the same index in name.
     */
    public static int[] image = {R.mipmap.weixin_icon, R.mipmap.friends_circle_icon,
            R.mipmap.ic_qq, R.mipmap.qq_space, R.mipmap.weibo_icon};
    public static String[] name = {"微信", "朋友圈", "QQ", "QQ空间", "微博"};

    public SharePlatformDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.DialogSheet);
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_share_platform, null);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        // The width is set to the full screen width and the height wraps the content, then the
        // changed attributes are applied to the window.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(dialogWindow.getAttributes());

        Objects.requireNonNull(dialogWindow).setGravity(Gravity.BOTTOM);

        gridView = (GridView) content.findViewById(R.id.grid_view);
        //关闭按钮
        View btn_close = content.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(view -> dialog.dismiss());
        //填充数据的过程
        List<HashMap<String, Object>> data = new ArrayList<>();
        // Loops over the length of image, so name must have at least as many entries.
        for (int i = 0; i < image.length; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ItemImage", image[i]);
            hashMap.put("ItemText", name[i]);
            data.add(hashMap);
        }

        //适配器
        platform = new SimpleAdapter(context, data, R.layout.item_share,
                new String[]{"ItemImage", "ItemText"}, new int[]{R.id.item_image, R.id.item_text});
        // The adapter maps each row's ItemImage and ItemText entries onto item_image and item_text
        // in the item layout.
        gridView.setAdapter(platform);
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Dismisses before dispatching, so the callback runs with the sheet already closing.
            dialog.dismiss();
            switch (i) {
                //微信
                case 0:
                    listener.execute(Wechat.NAME);
                    break;
                //    微信朋友圈
                case 1:
                    listener.execute(WechatMoments.NAME);
                    break;
                //QQ联系人
                case 2:
                    listener.execute(QQ.NAME);
                    break;
                //QQ空间
                case 3:
                    listener.execute(QZone.NAME);
                    break;
                //新浪微博
                case 4:
                    listener.execute(SinaWeibo.NAME);
                    break;
                //复制链接
                case 5:
                    listener.execute("CopyLink");
                    break;
                //分享图
                case 6:
                    listener.execute("QrCode");
                    break;
            }
        });
        // Called from the constructor, so creating an instance is enough to display the sheet.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static SharePlatformDialog create(Context context, ShareCallback listener) {
        SharePlatformDialog dialog = new SharePlatformDialog(context);
        dialog.setListener(listener);
        return dialog;
    }

    public final void setListener(ShareCallback listener) {
        this.listener = listener;
    }

    public interface ShareCallback {
        void execute(String platformName);
    }
}
