/*
 * Gson type token whose generic superclass carries List<AddressPicker.Province>, so fromJson can
 * build that list; the loader is only stored.
 */
package app.dialog.menu;

import com.google.gson.reflect.TypeToken;
import com.solrolor.tfpaliy.widget.view.picker.AddressPicker;

import java.util.List;

public class ProvinceTypeToken extends TypeToken<List<AddressPicker.Province>> {

    public final AddressLoader loader;

    public ProvinceTypeToken(AddressLoader loader) {
        this.loader = loader;
    }
}
