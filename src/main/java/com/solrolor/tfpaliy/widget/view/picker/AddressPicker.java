/*
 * Picks a province, a city and optionally a county from a tree held in memory, with three
 * NumberPicker wheels side by side in an AlertDialog. The three index fields are the shared state.
 * setSelectedItem seeds them, show builds the wheels and fills them left to right, onValueChange
 * moves one index and refills the wheels to its right, and the positive button reads the indexes
 * back out. setSelectedItem and setHideCounty only take effect when called before show.
 */
package com.solrolor.tfpaliy.widget.view.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A province / city / county picker: three wheels in a dialog. Changing a wheel refills the wheels
 * to its right; "确定" hands the names and codes of the three selections to the listener.
 */
public class AddressPicker implements NumberPicker.OnValueChangeListener, DialogInterface.OnClickListener {

    /**
     * One entry of the assets file cityaddr.json: a province with its cities, each city with its
     * counties.
     */
    public static class Province {
        public String areaId;
        public String areaName;
        public List<City> cities = new ArrayList<>();
    }

    public static class City {
        public String areaId;
        public String areaName;
        public List<County> counties = new ArrayList<>();
    }

    public static class County {
        public String areaId;
        public String areaName;
    }

    public interface OnAddressPickListener {
        void onAddressPicked(String province, String provinceCode, String city, String cityCode, String county, String countyCode);
    }

    public Context context;
    /**
     * Must hold at least one province, because show and fillCities read data.get(provinceIndex)
     * without checking for an empty list.
     */
    public LinkedList<Province> data;
    public boolean hideCounty = false;
    /**
     * Positions in data, in the chosen province's cities and in the chosen city's counties; a
     * wheel's value equals its index because every wheel's range starts at 0.
     */
    public int provinceIndex = 0, cityIndex = 0, countyIndex = 0;
    public OnAddressPickListener listener;
    public NumberPicker provincePicker, cityPicker, countyPicker;

    public AddressPicker(Context context, LinkedList<Province> data) {
        this.context = context;
        this.data = data;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /**
     * Preselects by name; a name that is not found leaves that wheel (and those after it) on the
     * first entry.
     */
    public void setSelectedItem(String province, String city, String county) {
        provinceIndex = 0;
        cityIndex = 0;
        countyIndex = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).areaName.equals(province)) {
                provinceIndex = i;
                List<City> cities = data.get(i).cities;
                for (int j = 0; j < cities.size(); j++) {
                    if (cities.get(j).areaName.equals(city)) {
                        cityIndex = j;
                        List<County> counties = cities.get(j).counties;
                        // No loop stops at a match, so with repeated names the last one wins: two
                        // counties with the asked name at 1 and 4 give countyIndex 4.
                        for (int k = 0; k < counties.size(); k++) {
                            if (counties.get(k).areaName.equals(county)) {
                                countyIndex = k;
                            }
                        }
                    }
                }
            }
        }
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = addPicker(layout);
        cityPicker = addPicker(layout);
        countyPicker = addPicker(layout);
        // The hidden wheel is still created and filled, so fillCounties needs no special case.
        // GONE also frees its share of the row, so the two visible wheels split the row in half.
        if (hideCounty) {
            countyPicker.setVisibility(NumberPicker.GONE);
        }
        List<String> names = new ArrayList<>();
        for (Province province : data) {
            names.add(province.areaName);
        }
        fill(provincePicker, names, provinceIndex);
        fillCities();
        new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton("确定", this)
                .setNegativeButton("取消", null)
                .show();
    }

    public final NumberPicker addPicker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(context);
        // Blocking descendants keeps the wheel's inner text field from taking focus, so values are
        // scrolled rather than typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(this);
        layout.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        return picker;
    }

    /**
     * NumberPicker needs at least one value, so an empty list shows one blank entry.
     */
    public final void fill(NumberPicker picker, List<String> names, int index) {
        // Adds to the caller's list; each caller passes a list built just for this call.
        if (names.isEmpty()) {
            names.add("");
        }
        // The old labels are cleared first so the new range is never checked against an array
        // sized for the previous list, e.g. when growing from 2 to 5 entries.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        // Clamped to the last entry: index 5 on a three-name list shows entry 2. setValue does not
        // fire onValueChange, so refilling never recurses.
        picker.setValue(Math.min(index, names.size() - 1));
    }

    public final void fillCities() {
        List<String> names = new ArrayList<>();
        for (City city : data.get(provinceIndex).cities) {
            names.add(city.areaName);
        }
        fill(cityPicker, names, cityIndex);
        fillCounties();
    }

    public final void fillCounties() {
        List<String> names = new ArrayList<>();
        City city = selectedCity();
        if (city != null) {
            for (County county : city.counties) {
                names.add(county.areaName);
            }
        }
        fill(countyPicker, names, countyIndex);
    }

    public final City selectedCity() {
        List<City> cities = data.get(provinceIndex).cities;
        // Null when the chosen province has no cities (cityIndex 0 is not below size 0), or when
        // cityIndex is past the end of the list.
        return cityIndex < cities.size() ? cities.get(cityIndex) : null;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // Moving a wheel resets the wheels to its right to their first entry before refilling
        // them, so an index from the old list is never used.
        if (picker == provincePicker) {
            provinceIndex = newVal;
            cityIndex = 0;
            countyIndex = 0;
            fillCities();
        } else if (picker == cityPicker) {
            cityIndex = newVal;
            countyIndex = 0;
            fillCounties();
        } else {
            countyIndex = newVal;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener == null) {
            return;
        }
        Province province = data.get(provinceIndex);
        City city = selectedCity();
        County county = null;
        // county stays null when the wheel is hidden, when no city is chosen, or when the city has
        // no counties.
        if (!hideCounty && city != null && countyIndex < city.counties.size()) {
            county = city.counties.get(countyIndex);
        }
        // The province is always reported; a missing city or county comes through as a null name
        // and a null code.
        listener.onAddressPicked(province.areaName, province.areaId,
                city == null ? null : city.areaName, city == null ? null : city.areaId,
                county == null ? null : county.areaName, county == null ? null : county.areaId);
    }
}
