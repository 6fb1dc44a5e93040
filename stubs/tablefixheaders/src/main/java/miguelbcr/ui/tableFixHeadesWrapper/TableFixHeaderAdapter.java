/*
 * Replacement written for MobiCare of TableFixHeaderAdapter from miguelbcr's wrapper of the
 * "tablefixheaders" library. It holds only the members the app calls, plus what they need to
 * work with the replacement TableFixHeaders.
 */
package miguelbcr.ui.tableFixHeadesWrapper;

import android.view.View;
import android.view.ViewGroup;

import com.inqbarna.tablefixheaders.TableFixHeaders;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed adapter for TableFixHeaders: one item for the top-left cell, one header item per body
 * column and one TBODY item per row, shown by the first column, the body and the section rows.
 * Rows and body columns are counted from 0; the first column is not a body column.
 */
public abstract class TableFixHeaderAdapter<TFIRSTHEADER,
        VFIRSTHEADER extends View & TableFixHeaderAdapter.FirstHeaderBinder<TFIRSTHEADER>,
        THEADER,
        VHEADER extends View & TableFixHeaderAdapter.HeaderBinder<THEADER>,
        TBODY,
        VFIRSTBODY extends View & TableFixHeaderAdapter.FirstBodyBinder<TBODY>,
        VBODY extends View & TableFixHeaderAdapter.BodyBinder<TBODY>,
        VSECTION extends View & TableFixHeaderAdapter.SectionBinder<TBODY>>
        implements TableFixHeaders.TableAdapter {

    public interface FirstHeaderBinder<T> {
        void bindFirstHeader(T item);
    }

    public interface HeaderBinder<T> {
        void bindHeader(T item, int column);
    }

    public interface FirstBodyBinder<T> {
        void bindFirstBody(T item, int row);
    }

    public interface BodyBinder<T> {
        void bindBody(T item, int row, int column);
    }

    /** column is -1 for the first-column cell of a section row. */
    public interface SectionBinder<T> {
        void bindSection(T item, int row, int column);
    }

    public interface ClickListener<T, V> {
        void onClickItem(T item, V view, int row, int column);
    }

    private TFIRSTHEADER firstHeader;
    private List<THEADER> header = new ArrayList<>();
    private List<TBODY> firstBody = new ArrayList<>();
    private List<TBODY> body = new ArrayList<>();
    private List<TBODY> section = new ArrayList<>();
    private ClickListener<TBODY, VBODY> clickListenerBody;

    protected abstract VFIRSTHEADER inflateFirstHeader();

    protected abstract VHEADER inflateHeader();

    protected abstract VFIRSTBODY inflateFirstBody();

    protected abstract VBODY inflateBody();

    protected abstract VSECTION inflateSection();

    /** Index 0 is the first column, index c + 1 body column c. */
    protected abstract List<Integer> getHeaderWidths();

    protected abstract int getHeaderHeight();

    protected abstract int getBodyHeight();

    protected abstract int getSectionHeight();

    /** items is the section list; a section row shows section cells instead of body cells. */
    protected abstract boolean isSection(List<TBODY> items, int row);

    public void setFirstHeader(TFIRSTHEADER firstHeader) {
        this.firstHeader = firstHeader;
    }

    public void setHeader(List<THEADER> header) {
        this.header = header;
    }

    public List<THEADER> getHeader() {
        return header;
    }

    public void setFirstBody(List<TBODY> firstBody) {
        this.firstBody = firstBody;
    }

    public void setBody(List<TBODY> body) {
        this.body = body;
    }

    public void setSection(List<TBODY> section) {
        this.section = section;
    }

    /** Read at click time, so it may be set after the adapter is given to the table. */
    public void setClickListenerBody(ClickListener<TBODY, VBODY> clickListenerBody) {
        this.clickListenerBody = clickListenerBody;
    }

    @Override
    public int getRowCount() {
        return body.size();
    }

    @Override
    public int getColumnCount() {
        return header.size();
    }

    @Override
    public int getWidth(int column) {
        return getHeaderWidths().get(column + 1);
    }

    @Override
    public int getHeight(int row) {
        if (row < 0) {
            return getHeaderHeight();
        }
        return isSection(section, row) ? getSectionHeight() : getBodyHeight();
    }

    @Override
    public View getView(final int row, final int column, ViewGroup parent) {
        if (row < 0 && column < 0) {
            VFIRSTHEADER view = inflateFirstHeader();
            view.bindFirstHeader(firstHeader);
            return view;
        }
        if (row < 0) {
            VHEADER view = inflateHeader();
            view.bindHeader(header.get(column), column);
            return view;
        }
        if (isSection(section, row)) {
            VSECTION view = inflateSection();
            view.bindSection(section.get(row), row, column);
            return view;
        }
        if (column < 0) {
            VFIRSTBODY view = inflateFirstBody();
            view.bindFirstBody(firstBody.get(row), row);
            return view;
        }
        final VBODY view = inflateBody();
        view.bindBody(body.get(row), row, column);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerBody != null) {
                    clickListenerBody.onClickItem(body.get(row), view, row, column);
                }
            }
        });
        return view;
    }
}
