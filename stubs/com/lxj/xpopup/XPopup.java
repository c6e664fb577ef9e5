// Stand-in for XPopup's entry point: Builder makes loading, confirm and custom popups (see core.BasePopupView).
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private int maxHeight;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            dismissOnTouchOutside = value;
            return this;
        }

        public Builder maxHeight(int value) {
            maxHeight = value;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.maxHeight = maxHeight;
            return popup;
        }

        /** A spinner with the given title; the caller dismisses it. */
        public BasePopupView asLoading(CharSequence title) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected View createContent() {
                    // The loading card is built in code here from a plain ProgressBar and
                    // TextView, while XPopup's LoadingPopupView inflates its own layout.
                    LinearLayout box = box(context);
                    box.addView(new ProgressBar(context));
                    box.addView(text(context, title, 15));
                    return box;
                }
            });
        }

        /** Title, content and two buttons; each button notifies its listener (if any), then dismisses. */
        public BasePopupView asConfirm(CharSequence title, CharSequence content,
                                       OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            return asCustom(new CenterPopupView(context) {
                @Override
                protected View createContent() {
                    // The confirm card is built in code here from TextViews and two plain Buttons,
                    // while XPopup's ConfirmPopupView inflates its own layout.
                    LinearLayout box = box(context);
                    box.addView(text(context, title, 17));
                    box.addView(text(context, content, 15));
                    LinearLayout buttons = new LinearLayout(context);
                    Button cancel = new Button(context);
                    cancel.setText("取消");
                    cancel.setOnClickListener(v -> {
                        if (cancelListener != null) cancelListener.onCancel();
                        dismiss();
                    });
                    Button confirm = new Button(context);
                    confirm.setText("确定");
                    confirm.setOnClickListener(v -> {
                        if (confirmListener != null) confirmListener.onConfirm();
                        dismiss();
                    });
                    buttons.addView(cancel);
                    buttons.addView(confirm);
                    box.addView(buttons);
                    return box;
                }
            });
        }
    }

    private static LinearLayout box(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        return box;
    }

    private static TextView text(Context context, CharSequence value, int sp) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sp);
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
