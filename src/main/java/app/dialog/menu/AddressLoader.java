/*
 * Loads a province, city and county list from an app asset on a background thread, then hands a
 * configured AddressPicker to a callback on the main thread. Up to three execute arguments
 * preselect the province, city and county. hideCounty must be set before the task finishes to take
 * effect. If the asset cannot be read or parsed, the list stays empty and the callback is never
 * called.
 */
package app.dialog.menu;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.solrolor.tfpaliy.widget.view.picker.AddressPicker;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;

public class AddressLoader extends AsyncTask<String, Void, LinkedList<AddressPicker.Province>> {

    public Context context;
    public PickerCallback pickListener;

    public String selectedProvince = "", selectedCity = "", selectedCounty = "";
    public boolean hideCounty = false;

    public AddressLoader(Context context, PickerCallback pickListener) {
        this.context = context;
        this.pickListener = pickListener;
    }

    /**
     * Reads the asset line by line and joins the lines with no separators. Any exception is
     * swallowed, and because result is only assigned after the loop, it stays empty.
     */
    public final String readAssetFile(String name) {
        String result = "";
        try {
            StringBuilder sb = new StringBuilder();
            InputStream is = context.getAssets().open(name);
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String str;
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            Log.d("fff", sb.toString());
            result = sb.toString();
            br.close();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public LinkedList<AddressPicker.Province> doInBackground(String... strings) {
        if (strings != null) {
            // The argument count decides how many selections are set, and zero or more than three
            // arguments leave all three empty.
            switch (strings.length) {
                case 3:
                    selectedProvince = strings[0];
                    selectedCity = strings[1];
                    selectedCounty = strings[2];
                    break;
                case 2:
                    selectedProvince = strings[0];
                    selectedCity = strings[1];
                    break;
                case 1:
                    selectedProvince = strings[0];
                    break;
            }
        }
        LinkedList<AddressPicker.Province> data = new LinkedList<>();
        try {
            String json = readAssetFile("cityaddr.json");
            // Parse errors are caught here, so a bad or empty asset returns an empty list instead
            // of failing the task.
            data.addAll(new Gson().fromJson(json, new ProvinceTypeToken(this).getType()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public void onPostExecute(LinkedList<AddressPicker.Province> data) {
        if (data.size() > 0) {
            AddressPicker picker = new AddressPicker(context, data);
            picker.setHideCounty(hideCounty);
            picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
            pickListener.onPicked(picker);
        }
    }

    public interface PickerCallback {
        void onPicked(AddressPicker picker);
    }
}
