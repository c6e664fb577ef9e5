package com.solrolor.tfpaliy.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.menu.MenuTabListener;
import app.dialog.menu.MenuToggleListener;

import java.util.List;

/**
 * A row of header tabs over a content view. Tapping a tab drops its pop view down over the content
 * behind a dimming mask; tapping the same tab again, or the mask, folds it up.
 */
public class DropDownMenu extends LinearLayout {

    public static final int TAB_TEXT_COLOR = 0xff333333;
    public static final int TAB_SELECTED_COLOR = 0xffff5000;
    public static final int MASK_COLOR = 0x88888888;

    public LinearLayout tabMenuView;
    public FrameLayout containerView;
    public FrameLayout popupMenuViews;
    public View maskView;
    /**
     * Index of the tab whose pop view is showing, or -1 when the menu is folded.
     */
    public int currentTabPosition = -1;
    /**
     * Index of the last tab that was opened; setTabText writes to this tab.
     */
    public int lastTabPosition = 0;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(44)));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * headers and popViews must have the same size: the pop view at an index belongs to the header
     * at that index.
     */
    public void setDropDownMenu(List<String> headers, List<View> popViews, View contentView) {
        if (headers.size() != popViews.size()) {
            throw new IllegalArgumentException("headers.size() should be equal popupViews.size()");
        }
        for (String header : headers) {
            TextView tab = new TextView(getContext());
            tab.setText(header);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(TAB_TEXT_COLOR);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setSingleLine();
            tab.setOnClickListener(new MenuTabListener(this, tab));
            tabMenuView.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        }
        containerView.addView(contentView, 0);

        maskView = new View(getContext());
        maskView.setBackgroundColor(MASK_COLOR);
        maskView.setOnClickListener(new MenuToggleListener(this));
        maskView.setVisibility(GONE);
        containerView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setBackgroundColor(Color.WHITE);
        popupMenuViews.setVisibility(GONE);
        for (View popView : popViews) {
            popView.setVisibility(GONE);
            popupMenuViews.addView(popView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the text of the tab that was opened last.
     */
    public void setTabText(String text) {
        if (lastTabPosition < tabMenuView.getChildCount()) {
            ((TextView) tabMenuView.getChildAt(lastTabPosition)).setText(text);
        }
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    /**
     * Folds an open menu; opens the last used tab's pop view when folded.
     */
    public void toggleMenu() {
        if (isShowing()) {
            closeMenu();
        } else if (lastTabPosition < tabMenuView.getChildCount()) {
            openMenu(lastTabPosition);
        }
    }

    public void closeMenu() {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(TAB_TEXT_COLOR);
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    public void openMenu(int position) {
        closeMenu();
        currentTabPosition = position;
        lastTabPosition = position;
        ((TextView) tabMenuView.getChildAt(position)).setTextColor(TAB_SELECTED_COLOR);
        popupMenuViews.getChildAt(position).setVisibility(VISIBLE);
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    /**
     * A tap on the open tab folds the menu; a tap on any other tab opens that tab's pop view.
     */
    public static void selectTab(DropDownMenu menu, TextView tab) {
        int position = menu.tabMenuView.indexOfChild(tab);
        if (position == menu.currentTabPosition) {
            menu.closeMenu();
        } else {
            menu.openMenu(position);
        }
    }

    public final int dpToPx(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
