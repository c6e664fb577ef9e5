package com.solrolor.tfpaliy.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab bar. Each added tab is a child view (icon over title); tapping it shows the
 * tab's fragment in the frame set by setFrameLayoutId and hides the others. Fragments are added
 * once, tagged with their class name, so after a restart the restored ones are reused.
 */
public class BottomNavigationBar extends LinearLayout {

    public static final String KEY_SELECTED = "bottom_navigation_selected";
    /**
     * Child index of the 我要赚钱 tab.
     */
    public static final int MONEY_TAB = 2;

    public static class TabInfo {
        public final int normalIcon;
        public final int selectedIcon;
        public final String title;

        public TabInfo(int normalIcon, int selectedIcon, String title) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.title = title;
        }
    }

    public final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    public final List<TabInfo> tabs = new ArrayList<>();
    public int frameLayoutId;
    public int tabTextColor = 0xff999999;
    public int selectedTabTextColor = 0xff272a35;
    public int selectedIndex = 0;

    public BottomNavigationBar(Context context) {
        this(context, null);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setFrameLayoutId(int frameLayoutId) {
        this.frameLayoutId = frameLayoutId;
    }

    public void setTabTextColor(int color) {
        this.tabTextColor = color;
    }

    public void setSelectedTabTextColor(int color) {
        this.selectedTabTextColor = color;
    }

    /**
     * The tab at the selected index (the first, or the one restored) is shown as soon as it is
     * added.
     */
    public void addTab(Class<? extends Fragment> fragmentClass, TabInfo tabInfo) {
        final int index = tabs.size();
        fragmentClasses.add(fragmentClass);
        tabs.add(tabInfo);

        LinearLayout tabView = new LinearLayout(getContext());
        tabView.setOrientation(VERTICAL);
        tabView.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        tabView.addView(icon, new LayoutParams(dpToPx(24), dpToPx(24)));
        TextView title = new TextView(getContext());
        title.setText(tabInfo.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        title.setGravity(Gravity.CENTER);
        tabView.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(index);
            }
        });
        addView(tabView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));

        updateTab(index);
        if (index == selectedIndex) {
            select(index);
        }
    }

    public final void updateTab(int index) {
        LinearLayout tabView = (LinearLayout) getChildAt(index);
        boolean selected = index == selectedIndex;
        ((ImageView) tabView.getChildAt(0)).setImageResource(selected ? tabs.get(index).selectedIcon : tabs.get(index).normalIcon);
        ((TextView) tabView.getChildAt(1)).setTextColor(selected ? selectedTabTextColor : tabTextColor);
    }

    /**
     * Shows the fragment of the tab at index, creating it on first use, and hides the others.
     */
    public void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            updateTab(i);
        }
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragmentClasses.size(); i++) {
            String tag = fragmentClasses.get(i).getName();
            Fragment fragment = manager.findFragmentByTag(tag);
            if (i == index) {
                if (fragment == null) {
                    try {
                        fragment = fragmentClasses.get(i).newInstance();
                    } catch (Exception e) {
                        throw new RuntimeException("Cannot create " + tag, e);
                    }
                    transaction.add(frameLayoutId, fragment, tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    public void selectMoneyTab() {
        if (getChildCount() > MONEY_TAB) {
            select(MONEY_TAB);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_SELECTED, selectedIndex);
    }

    /**
     * Called before the tabs are added, so the restored index is the one shown when its tab is
     * added. A null bundle (fresh launch) keeps the first tab.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt(KEY_SELECTED, 0);
        }
    }

    public final int dpToPx(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
