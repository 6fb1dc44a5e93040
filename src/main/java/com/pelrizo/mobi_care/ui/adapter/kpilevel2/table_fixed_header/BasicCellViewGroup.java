package com.pelrizo.mobi_care.ui.adapter.kpilevel2.table_fixed_header;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;

import java.util.List;

import miguelbcr.ui.tableFixHeadesWrapper.TableFixHeaderAdapter;

/**
 * One cell class serves the first column, the body and the section rows. Each row list is the
 * name followed by the values, so body column i shows row.get(i + 1).
 */
public class BasicCellViewGroup extends FrameLayout implements TableFixHeaderAdapter.FirstBodyBinder<List<String>>, TableFixHeaderAdapter.BodyBinder<List<String>>, TableFixHeaderAdapter.SectionBinder<List<String>> {
    public TextView textView;

    public BasicCellViewGroup(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_table1_body, this, true);
        textView = (TextView) findViewById(R.id.body_text);
    }

    @Override
    public void bindFirstBody(List<String> row, int rowIndex) {
        textView.setText(row.get(0));
    }

    @Override
    public void bindBody(List<String> row, int rowIndex, int column) {
        textView.setText(row.get(column + 1));
    }

    @Override
    public void bindSection(List<String> row, int rowIndex, int column) {
        // Only the first-column cell of a section row shows the name.
        textView.setText(column < 0 ? row.get(0) : "");
    }
}
