// Stand-in for XPopup's BasePopupView: the popup's content is shown centred in a full-screen dialog over a dim backdrop.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public int maxHeight;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 leaves the size to the content. */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return maxHeight;
    }

    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Runs once, after the content view is in place, before the popup first shows. */
    protected void onCreate() {
    }

    /** The popup's content: the impl layout by default. */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    public BasePopupView show() {
        if (dialog == null) {
            View content = createContent();
            content.setClickable(true); // taps on the content do not reach the backdrop
            addView(content, new LayoutParams(size(getPopupWidth(), getMaxWidth()),
                    size(getPopupHeight(), getMaxHeight()), Gravity.CENTER));
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this);
            dialog.setCancelable(dismissOnBackPressed);
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            onCreate();
        }
        dialog.show();
        return this;
    }

    private static int size(int size, int max) {
        if (size <= 0) return ViewGroup.LayoutParams.WRAP_CONTENT;
        return max > 0 ? Math.min(size, max) : size;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
