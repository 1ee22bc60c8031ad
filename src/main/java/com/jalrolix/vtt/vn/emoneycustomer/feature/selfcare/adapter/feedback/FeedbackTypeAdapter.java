/*
 * Feeds a list of ComplaintType into a spinner, drawing the closed view and each dropdown row
 * through one shared method and layout. An item whose id is empty or "0" is shown as the
 * placeholder hint in normal weight. Any other item shows its trimmed name in bold.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.feedback;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ComplaintType;

import java.util.List;

public class FeedbackTypeAdapter extends ArrayAdapter<ComplaintType> {

    public FeedbackTypeAdapter(Context context, List<ComplaintType> objects) {
        super(context, R.layout.item_spinner_dropdown, objects);
    }

    private View initView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is passed, so every field set below must be set on both
        // branches.
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_dropdown, parent, false);
        TextView tvSelect = convertView.findViewById(R.id.tvSelect);
        // The selected state is what a marquee-ellipsized TextView needs before it scrolls long
        // text.
        tvSelect.setSelected(true);

        ComplaintType complaintType = getItem(position);
        if (complaintType != null) {
            // A null or empty name becomes "", and " Billing " becomes "Billing".
            String selectItem = TextUtils.isEmpty(complaintType.getName()) ? "" : complaintType.getName().trim();
            String defaultString = getContext().getString(R.string.tvSelectionType);
            if (TextUtils.isEmpty(complaintType.getCompTypeId()) || "0".equalsIgnoreCase(complaintType.getCompTypeId())) {
                // Clearing the text is needed because a recycled row may still show another item's
                // name, which would hide the hint; the typeface is reset for the same reason.
                tvSelect.setText("");
                tvSelect.setHint(defaultString);
                tvSelect.setTypeface(null, Typeface.NORMAL);
            } else {
                tvSelect.setText(selectItem);
                tvSelect.setTypeface(null, Typeface.BOLD);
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
