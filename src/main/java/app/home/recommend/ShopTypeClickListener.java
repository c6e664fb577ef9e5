/*
 * Routes a click on a shop type entry by its numeric id. Some ids open an H5 page through
 * Navigator, and some start a screen directly. Two ids wait for a login check, id 1 tries the
 * Tmall or Taobao app with a browser fallback, and any other id shows a toast.
 */
package app.home.recommend;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solrolor.tfpaliy.MainActivity;
import com.solrolor.tfpaliy.data.entry.ShopType;
import com.solrolor.tfpaliy.ui.BizSchoolActivity;
import com.solrolor.tfpaliy.ui.adapter.rcyc.basic.RcycViewHolder;

import app.toast.ToastUtils2;
import app.session.UserManager;
import app.auth.Navigator;

import java.util.List;

/**
 * 推荐首页的商店类别列表条目点击监听
 */
public class ShopTypeClickListener implements RcycViewHolder.ItemClickListener {
    /**
     * Supplies both the current data list and the fragment used to start screens.
     */
    private final ShopTypeAdapter adapter;

    public ShopTypeClickListener(ShopTypeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * pos is checked against the current list before any lookup. The ids run through one if/else
     * chain, so each id reaches exactly one branch; for example id 3 passes the checks for 10, 1,
     * 9, 8, 7 and 6 before reaching its openH5PageTitled call. Id 6 casts the host activity to
     * MainActivity and selects its third tab.
     */
    @Override
    public void onItemClick(View view, int pos) {
        List<ShopType> dataArray = adapter.getDataList();
        if (dataArray != null && pos >= 0 && pos < dataArray.size()) {
            if (dataArray.get(pos).getId() == 10) {// 点击进入到商学院
                adapter.fragment.startActivity(new Intent(adapter.fragment.getContext(),
                        BizSchoolActivity.class));
            } else if (dataArray.get(pos).getId() == 1) { // 点击进入到淘宝商店
                // The Tmall or Taobao app opens on its home page; the browser opens the page only
                // when neither app is installed.
                Navigator.INSTANCE.openTmallOrTaobao(adapter.fragment.getActivity(), null, () -> {
                    // Runs only on the fallback path and opens the page with a plain ACTION_VIEW
                    // intent.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://main.m.taobao.com/index.html"));
                    adapter.fragment.startActivity(intent);
                    // The callback type expects a return value, so null is returned.
                    return null;
                });
            } else if (dataArray.get(pos).getId() == 9) {
                // Ids 9 and 4 go through openH5Page, while 3, 2 and 5 use openH5PageTitled. Keep
                // each id on its current Navigator call.
                Navigator.INSTANCE.openH5Page(adapter.fragment.getActivity(),
                        "http://app.shop.example/#/jOneBuy");
            } else if (dataArray.get(pos).getId() == 8) {
                // Ids 8 and 7 start their screens only from the runIfLoggedIn callback. The
                // Intents passed carry no extras.
                UserManager.INSTANCE.runIfLoggedIn(
                        adapter.fragment.getContext(),
                        () -> {
                            Navigator.INSTANCE.openHostProfit(
                                    adapter.fragment.getActivity(),
                                    new Intent());
                            return null;
                        });
            } else if (dataArray.get(pos).getId() == 7) {
                // Same login gate as id 8, but openSigned is given the fragment's context rather
                // than its activity.
                UserManager.INSTANCE.runIfLoggedIn(
                        adapter.fragment.getContext(),
                        () -> {
                            Navigator.INSTANCE.openSigned(adapter.fragment.getContext(), new Intent());
                            return null;
                        });
            } else if (dataArray.get(pos).getId() == 6) {
                ((MainActivity) adapter.fragment.getActivity()).selectThirdTab();

            } else if (dataArray.get(pos).getId() == 3) {
                Navigator.INSTANCE.openH5PageTitled(adapter.fragment.getActivity(),
                        "http://app.shop.example/#/xHPinDuoDuo");
            } else if (dataArray.get(pos).getId() == 2) {
                Navigator.INSTANCE.openH5PageTitled(adapter.fragment.getActivity(),
                        "http://app.shop.example/#/xHJingDong");
            } else if (dataArray.get(pos).getId() == 5) {
                Navigator.INSTANCE.openH5PageTitled(adapter.fragment.getActivity(),
                        "http://app.shop.example/#/xHOptimization");
            } else if (dataArray.get(pos).getId() == 4) { // 点击进入到饿了么外卖
                Navigator.INSTANCE.openH5Page(adapter.fragment.getActivity(),
                        "http://app.shop.example/#/xHEleMeTakeOut");
            } else {
                // Any id not matched above, such as 0 or 11, ends here with a message that the
                // feature is still in development.
                ToastUtils2.showToast(this, "该功能正在开发中...");
            }
        }
    }
}
