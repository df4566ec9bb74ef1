/*
 * Keeps the province, city and county fields in step with three NumberPicker wheels. onCreate
 * fills the province wheel, then onProvinceChanged fills the cities and calls onCityChanged to
 * fill the counties, each with the given name preselected. After that, each wheel's change
 * listener reruns the same cascade from its own level with no names, so the lower wheels reset to
 * their first entry. Once onCreate has run, the three fields hold the items under the wheels, and
 * confirm passes them on.
 */
package com.ixbetia.walk.sixwalk.ui.addressPicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.ixbetia.walk.sixwalk.R;
import com.ixbetia.walk.sixwalk.ui.addressPicker.address.City;
import com.ixbetia.walk.sixwalk.ui.addressPicker.address.County;
import com.ixbetia.walk.sixwalk.ui.addressPicker.address.Province;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with three wheels: province, city and county. Turning a wheel refills the ones
 * to its right; the confirm button hands the chosen three to the listener (county may be null
 * when a city has none).
 */
public class CityPickerDialog extends Dialog {

    /**
     * Called once per confirm tap, and only when a listener is set and a province is selected.
     */
    public interface OnCityPickListener {
        void onPick(Province province, City city, County county);
    }

    /**
     * Never null: a null list becomes empty, which leaves one blank row on each wheel.
     */
    private final List<Province> provinces;
    private final OnCityPickListener listener;
    /**
     * Set from the constructor, then overwritten by the cascade in onCreate with the items
     * actually shown.
     */
    private Province province;
    private City city;
    private County county;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker countyPicker;

    /**
     * province, city and county are the first choice shown; null starts at the first entry.
     */
    public CityPickerDialog(Activity activity, List<Province> provinces, Province province, City city,
                            County county, OnCityPickListener listener) {
        super(activity, R.style.dialog);
        this.provinces = provinces != null ? provinces : new ArrayList<Province>();
        this.province = province;
        this.city = city;
        this.county = county;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_city_picker);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialogSlideAnim);
        }
        provincePicker = findViewById(R.id.np_province);
        cityPicker = findViewById(R.id.np_city);
        countyPicker = findViewById(R.id.np_county);
        // Blocking descendant focus keeps the wheels from opening a text editor, and turning wrap
        // off stops the last entry from scrolling round to the first.
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, countyPicker}) {
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
        }

        List<String> provinceNames = new ArrayList<>();
        for (Province p : provinces) {
            provinceNames.add(p.getAreaName());
        }
        // A province that is null or not in the list starts the wheel at index 0.
        fill(provincePicker, provinceNames, indexOf(provinceNames, province != null ? province.getAreaName() : null));
        // Must run after the province wheel is filled, because onProvinceChanged reads that
        // wheel's value to find the province.
        onProvinceChanged(city != null ? city.getAreaName() : null, county != null ? county.getAreaName() : null);

        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Null names reset the city and county wheels to their first entries.
                onProvinceChanged(null, null);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onCityChanged(null);
            }
        });
        countyPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Only the county changes here, taken from the current city's counties.
                county = itemAt(city != null ? city.getCounties() : null, newVal);
            }
        });
        findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no provinces there is no selection, so confirm just closes the dialog.
                if (listener != null && province != null) {
                    listener.onPick(province, city, county);
                }
                dismiss();
            }
        });
    }

    private void onProvinceChanged(String cityName, String countyName) {
        province = itemAt(provinces, provincePicker.getValue());
        List<City> cities = province != null ? province.getCities() : null;
        List<String> names = new ArrayList<>();
        if (cities != null) {
            for (City c : cities) {
                names.add(c.getAreaName());
            }
        }
        fill(cityPicker, names, indexOf(names, cityName));
        onCityChanged(countyName);
    }

    private void onCityChanged(String countyName) {
        // Reads the city wheel after fill, so the value is already clamped to the new list.
        city = itemAt(province != null ? province.getCities() : null, cityPicker.getValue());
        List<County> counties = city != null ? city.getCounties() : null;
        List<String> names = new ArrayList<>();
        if (counties != null) {
            for (County c : counties) {
                names.add(c.getAreaName());
            }
        }
        fill(countyPicker, names, indexOf(names, countyName));
        // With no counties the wheel shows a blank row, and county becomes null.
        county = itemAt(counties, countyPicker.getValue());
    }

    /**
     * Shows names on a wheel and selects one; an empty list shows one blank row.
     */
    private static void fill(NumberPicker picker, List<String> names, int selected) {
        // An empty list still gets one blank row, so that maxValue is 0 rather than -1, below
        // minValue.
        String[] values = names.isEmpty() ? new String[]{""} : names.toArray(new String[0]);
        // The old values must go first: NumberPicker checks them against the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Clamps to the range: with three names and selected 5, the value becomes 2.
        picker.setValue(Math.max(0, Math.min(selected, values.length - 1)));
    }

    private static int indexOf(List<String> names, String name) {
        // A missing name makes indexOf return -1, which becomes 0: for names A, B and C, the name
        // D selects A.
        return name == null ? 0 : Math.max(0, names.indexOf(name));
    }

    private static <T> T itemAt(List<T> list, int index) {
        // Returns null for a null list or an index out of range, instead of throwing.
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
