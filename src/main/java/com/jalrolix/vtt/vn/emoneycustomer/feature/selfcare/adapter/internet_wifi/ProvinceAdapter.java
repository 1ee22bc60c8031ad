/*
 * Backs a province or city spinner, drawing the closed view and the dropdown rows through one
 * method with a shared layout. A province whose code is empty or "0" acts as the placeholder: its
 * text is cleared and the province/city hint is shown. Any other code shows the province name.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.internet_wifi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Province;

import java.util.List;

public class ProvinceAdapter extends ArrayAdapter<Province> {

    public ProvinceAdapter(Context context, List<Province> objects) {
        super(context, R.layout.item_spinner_dropdown, objects);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_dropdown, parent, false);
        TextView tvSelect = convertView.findViewById(R.id.tvSelect);
        // The selected state lets a marquee-ellipsized TextView scroll a long province name.
        tvSelect.setSelected(true);

        Province province = getItem(position);
        if (province != null) {
            String defaultString = getContext().getString(R.string.tvHintProvinceCity);
            String provinceCode = province.getProvinceCode();

            // Code "" or "0" selects the placeholder branch; a code such as "3" shows the name.
            if (TextUtils.isEmpty(provinceCode) || "0".equalsIgnoreCase(provinceCode)) {
                // The text is cleared because a recycled row may still hold a name, and the hint
                // only appears while the text is empty.
                tvSelect.setText("");
                tvSelect.setHint(defaultString);
            } else {
                // The hint set on a recycled row is not removed here; it stays hidden while the
                // name is non-empty.
                tvSelect.setText(province.getProvinceName());
            }


        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }


}
