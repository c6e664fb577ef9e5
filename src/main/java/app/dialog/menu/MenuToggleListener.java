/*
 * Click listener that opens or closes the given DropDownMenu by calling its toggleMenu on every
 * tap.
 */
package app.dialog.menu;

import android.view.View;

import com.solrolor.tfpaliy.widget.view.DropDownMenu;

public class MenuToggleListener implements View.OnClickListener {
    public final DropDownMenu menu;

    public MenuToggleListener(DropDownMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        menu.toggleMenu();
    }
}
