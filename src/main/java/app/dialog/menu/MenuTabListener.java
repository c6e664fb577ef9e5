/*
 * Click listener that forwards a tap to DropDownMenu.selectTab with the menu and tab text view
 * fixed at construction, so one instance serves one tab.
 */
package app.dialog.menu;

import android.view.View;
import android.widget.TextView;

import com.solrolor.tfpaliy.widget.view.DropDownMenu;

public class MenuTabListener implements View.OnClickListener {
    public final DropDownMenu menu;
    public final TextView textView;

    public MenuTabListener(DropDownMenu menu, TextView textView) {
        this.menu = menu;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        DropDownMenu.selectTab(menu, textView);
    }
}
