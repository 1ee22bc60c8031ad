/*
 * Backs a district spinner, drawing the closed view and the dropdown rows through one method with
 * a shared layout. A district whose code is empty or "0" acts as the "choose a district"
 * placeholder: its text is cleared and the district hint is shown. Any other code shows the
 * district name.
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
import com.jalrolix.vtt.vn.emoneycustomer.data.model.District;

import java.util.List;

public class DistrictAdapter extends ArrayAdapter<District> {

    public DistrictAdapter(Context context, List<District> objects) {
        super(context, R.layout.item_spinner_dropdown, objects);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_dropdown, parent, false);
        TextView tvSelect = convertView.findViewById(R.id.tvSelect);
        // The selected state lets a marquee-ellipsized TextView scroll a long district name.
        tvSelect.setSelected(true);

        District district = getItem(position);
        if (district != null) {
            String defaultString = getContext().getString(R.string.tvHintDistrict);
            String districtCode = district.getDistrictCode();

            // Code "" or "0" selects the placeholder branch; a code such as "12" shows the name.
            if (TextUtils.isEmpty(districtCode) || "0".equalsIgnoreCase(districtCode)) {
                // The text is cleared because a recycled row may still hold a name, and the hint
                // only appears while the text is empty.
                tvSelect.setText("");
                tvSelect.setHint(defaultString);
            } else {
                // The hint set on a recycled row is not removed here; it stays hidden while the
                // name is non-empty.
                tvSelect.setText(district.getDistrictName());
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
