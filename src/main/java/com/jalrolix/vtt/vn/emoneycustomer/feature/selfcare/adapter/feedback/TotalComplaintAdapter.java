/*
 * Fills a spinner with TotalComplaint entries. The closed view and the dropdown rows are both
 * drawn with one layout through one method, and each row shows the entry's total as text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TotalComplaint;

import java.util.ArrayList;

public class TotalComplaintAdapter extends ArrayAdapter<TotalComplaint> {

    public TotalComplaintAdapter(Context context, ArrayList<TotalComplaint> totalComplaints) {
        super(context, R.layout.item_spinner_dropdown_feedback_size, totalComplaints);
    }

    /**
     * A null item leaves a recycled row showing whatever it displayed before.
     */
    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner_dropdown_feedback_size, parent, false);
        TextView tvSelect = convertView.findViewById(R.id.tvSelect);
        TotalComplaint totalComplaint = getItem(position);
        if (totalComplaint != null) {
            // String.valueOf turns the total into text, so a total of 10 shows as "10". If the
            // getter returns an int, passing it to setText directly would be treated as a string
            // resource id.
            tvSelect.setText(String.valueOf( totalComplaint.getTotalComplaint()));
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
