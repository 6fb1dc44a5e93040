/*
 * A FrameLayout cell that inflates item_table1_header into itself and shows one string in its text
 * view. It acts for the table-fix-header library both as the top-left header cell and as an
 * ordinary column header.
 */
package com.pelrizo.mobi_care.ui.adapter.kpilevel2.table_fixed_header;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;

import miguelbcr.ui.tableFixHeadesWrapper.TableFixHeaderAdapter;

public class FirstHeaderCellViewGroup extends FrameLayout implements TableFixHeaderAdapter.FirstHeaderBinder<String>, TableFixHeaderAdapter.HeaderBinder<String> {
    private Context context;
    public TextView textView;
    private LinearLayout layout;

    public FirstHeaderCellViewGroup(Context context) {
        super(context);
        this.context = context;
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and the
        // findViewById calls below search it.
        LayoutInflater.from(context).inflate(R.layout.item_table1_header, this, true);
        textView=(TextView)findViewById(R.id.text1);
        layout=(LinearLayout)findViewById(R.id.content);

    }

    @Override
    public void bindFirstHeader(String headerName) {
        this.textView.setText(headerName);
    }

    /**
     * The column index i is not used; every header cell shows only the text it is given.
     */
    @Override
    public void bindHeader(String s, int i) {
        this.textView.setText(s);
    }
}
