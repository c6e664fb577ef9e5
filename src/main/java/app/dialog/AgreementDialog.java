/*
 * Shows a centered agreement popup whose confirm button stays disabled until the whole text has
 * been visible, either because it fits without scrolling or because the scroll view reached its
 * bottom. Confirming calls the optional listener, stores true in shared preferences and dismisses,
 * while the exit button only dismisses. A delayed size check and a scroll listener both set the
 * agreed flag that the confirm handler reads.
 */
package app.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.solrolor.tfpaliy.R;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import app.auth.Navigator;
import app.util.ScreenUtils;

public class AgreementDialog extends CenterPopupView {

    /**
     * Set once the text has been fully visible and never reset, so the confirm button stays usable
     * afterwards.
     */
    public boolean agreed = false;

    public AgreeListener listener;

    public AgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_agreement;
    }

    @Override
    public int getPopupWidth() {
        // Screen width less a 38 dp margin on each side; a 1080 px screen where 38 dp is 114 px
        // gives 852 px.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(38.0F) * 2;
    }

    @Override
    public int getPopupHeight() {
        return ScreenUtils.dpToPx(400.0F);
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public int getMaxHeight() {
        return ScreenUtils.getScreenHeight();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        findViewById(R.id.tvUserAgreement).setOnClickListener(
                v -> Navigator.INSTANCE.openH5Page(getContext(),
                        "http://h5.example/#/userAgreement")
        );
        findViewById(R.id.tvCancel).setOnClickListener(
                v -> Navigator.INSTANCE.openH5Page(getContext(),
                        "http://h5.example/#/privacyPolicy")
        );


        findViewById(R.id.tvExit).setOnClickListener(v -> dismiss());
        android.view.View lAgree = findViewById(R.id.btnConfirm);
        lAgree.setEnabled(false);
        lAgree.setOnClickListener(v -> {
            if (!agreed)
                return;
            if (listener != null)
                listener.onAgree();
            SPUtils.getInstance().put("is_agr_UT", true);
            dismiss();
        });

        NestedScrollView lScrollView = findViewById(R.id.svAgree);
        LinearLayout lLinear = findViewById(R.id.llAgree);
        // Runs after layout so the measured heights are available. If the scroll view is at least
        // as tall as its content, the text cannot scroll and no scroll event would arrive, so the
        // button is enabled here instead.
        lScrollView.postDelayed(() -> {
            if (lScrollView.getMeasuredHeight() >= lLinear.getMeasuredHeight()) {
                agreed = true;
                lAgree.setEnabled(true);
            }
        }, 100);

        // The bottom is reached when the offset equals the child height minus the viewport height.
        // For example, 1000 px of content in a 400 px view enables the button at scrollY 600, and
        // only on that exact value.
        lScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //滑动到底部
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                agreed = true;
                lAgree.setEnabled(true);
            }
        });
    }

    public void setListener(AgreeListener listener) {
        this.listener = listener;
    }

    public interface AgreeListener {
        void onAgree();
    }

}
