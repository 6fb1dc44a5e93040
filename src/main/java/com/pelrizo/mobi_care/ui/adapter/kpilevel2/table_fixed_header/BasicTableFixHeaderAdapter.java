/*
 * Adapts the fixed-header table: String headers, with FirstHeaderCellViewGroup cells for both the
 * corner and the column headers, and List<String> rows, with BasicCellViewGroup for every body and
 * section cell. The sizes are set here in dp and turned into pixels with the screen density.
 * getHeaderWidths gives one width per column: the wide name column first, then one for each
 * header.
 */
package com.pelrizo.mobi_care.ui.adapter.kpilevel2.table_fixed_header;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import miguelbcr.ui.tableFixHeadesWrapper.TableFixHeaderAdapter;

/**
 * Table of List<String> rows ([name, v1..vn]) under String headers (one per value column). The
 * first column holds the names and is wider than the value columns.
 */
public class BasicTableFixHeaderAdapter extends TableFixHeaderAdapter<String, FirstHeaderCellViewGroup, String, FirstHeaderCellViewGroup, List<String>, BasicCellViewGroup, BasicCellViewGroup, BasicCellViewGroup> {
    /**
     * Sizes in dp, turned into pixels by dpToPx whenever the table asks.
     */
    private static final int FIRST_COLUMN_WIDTH_DP = 160;
    private static final int COLUMN_WIDTH_DP = 110;
    private static final int HEADER_HEIGHT_DP = 64;
    private static final int ROW_HEIGHT_DP = 48;

    private Context context;

    public BasicTableFixHeaderAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected FirstHeaderCellViewGroup inflateFirstHeader() {
        // The corner cell and the column headers share one view class.
        return new FirstHeaderCellViewGroup(context);
    }

    @Override
    protected FirstHeaderCellViewGroup inflateHeader() {
        return new FirstHeaderCellViewGroup(context);
    }

    @Override
    protected BasicCellViewGroup inflateFirstBody() {
        return new BasicCellViewGroup(context);
    }

    @Override
    protected BasicCellViewGroup inflateBody() {
        return new BasicCellViewGroup(context);
    }

    @Override
    protected BasicCellViewGroup inflateSection() {
        return new BasicCellViewGroup(context);
    }

    @Override
    protected List<Integer> getHeaderWidths() {
        // One width for the name column plus one for each header. With 3 headers at density 2 this
        // gives [320, 220, 220, 220].
        List<Integer> widths = new ArrayList<>();
        widths.add(dpToPx(FIRST_COLUMN_WIDTH_DP));
        for (int i = 0; i < getHeader().size(); i++) {
            widths.add(dpToPx(COLUMN_WIDTH_DP));
        }
        return widths;
    }

    @Override
    protected int getHeaderHeight() {
        return dpToPx(HEADER_HEIGHT_DP);
    }

    @Override
    protected int getBodyHeight() {
        // Body and section rows share one height, so the rows stay even.
        return dpToPx(ROW_HEIGHT_DP);
    }

    @Override
    protected int getSectionHeight() {
        return dpToPx(ROW_HEIGHT_DP);
    }

    @Override
    protected boolean isSection(List<List<String>> items, int row) {
        // The activity passes the body rows as sections too; none of them is a section.
        return false;
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel. 48 dp at density 1.5 gives 72 px, and 110 dp at density
        // 2.625 gives 289 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
