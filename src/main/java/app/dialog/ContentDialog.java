/*
 * Shows a centered popup with caller-supplied text, a close icon and a confirm button. Closing
 * only dismisses, while confirming first calls the optional listener and then dismisses. The text
 * is kept from the constructor and copied into the view in onCreate.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrolor.tfpaliy.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import app.util.ScreenUtils;

public class ContentDialog extends CenterPopupView {

    public ConfirmListener listener;

    public String content;

    public ContentDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_content;
    }

    @Override
    public int getPopupWidth() {
        return ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(38.0F) * 2;
    }

    @Override
    public int getPopupHeight() {
        // Asks for the full screen height, unlike the fixed heights used by the other dialogs.
        return ScreenUtils.getScreenHeight();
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

        ((TextView) findViewById(R.id.tvContent)).setText(content);

        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());

        // The listener runs before dismiss, and a null listener just skips the callback.
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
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
