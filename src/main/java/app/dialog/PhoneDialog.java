/*
 * Shows a centered popup with a phone number passed to the constructor, plus cancel and confirm
 * buttons. Cancel only dismisses, and confirm calls the optional listener before dismissing. The
 * number is written into its text view in onCreate, so changing the phone field afterwards does
 * not update a shown popup.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrolor.tfpaliy.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import app.util.ScreenUtils;

public class PhoneDialog extends CenterPopupView {

    public ConfirmListener listener;

    public String phone;

    public PhoneDialog(@NonNull Context context, String phone) {
        super(context);
        this.phone = phone;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_phone;
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(38.0F) * 2;
    }

    @Override
    public int getPopupHeight() {
        // Fixed 200 dp tall, with the same side margins as the other dialogs.
        return ScreenUtils.dpToPx(200.0F);
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ((TextView) findViewById(R.id.tvPhoneNum)).setText(phone);

        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());

        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            if (listener != null)
                listener.onConfirm();
            dismiss();
        });
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
