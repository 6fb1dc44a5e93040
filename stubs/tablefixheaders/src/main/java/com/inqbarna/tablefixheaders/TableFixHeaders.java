/*
 * Replacement written for MobiCare of TableFixHeaders from the inqbarna "tablefixheaders"
 * library. It holds only the members the app calls (the XML constructor and setAdapter), plus
 * the small adapter interface that TableFixHeaderAdapter implements.
 */
package com.inqbarna.tablefixheaders;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A table whose first row (headers) and first column stay in place while the body scrolls
 * under them. All cells are created when the adapter is set; dragging moves the body (no fling).
 */
public class TableFixHeaders extends ViewGroup {

    /** What the table asks of its adapter. Row -1 is the header row, column -1 the first column. */
    public interface TableAdapter {
        int getRowCount();

        int getColumnCount();

        View getView(int row, int column, ViewGroup parent);

        int getWidth(int column);

        int getHeight(int row);
    }

    private final int touchSlop;
    private View corner;
    private View[] headers = new View[0];
    private View[] firstColumn = new View[0];
    private View[][] body = new View[0][0];
    // widths[0] is the first column, widths[c + 1] body column c; heights[0] is the header row.
    private int[] widths = {0};
    private int[] heights = {0};
    private int offsetX;
    private int offsetY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Replaces all cells with new ones from the adapter (null empties the table). */
    public void setAdapter(TableAdapter adapter) {
        removeAllViews();
        offsetX = 0;
        offsetY = 0;
        int rows = adapter == null ? 0 : adapter.getRowCount();
        int columns = adapter == null ? 0 : adapter.getColumnCount();
        widths = new int[columns + 1];
        heights = new int[rows + 1];
        headers = new View[columns];
        firstColumn = new View[rows];
        body = new View[rows][columns];
        corner = null;
        if (adapter != null) {
            for (int c = -1; c < columns; c++) {
                widths[c + 1] = adapter.getWidth(c);
            }
            for (int r = -1; r < rows; r++) {
                heights[r + 1] = adapter.getHeight(r);
            }
            // Body first, fixed cells last: the fixed cells then get touches first.
            for (int r = 0; r < rows; r++) {
                for (int c = 0; c < columns; c++) {
                    body[r][c] = add(adapter.getView(r, c, this), c, r);
                }
            }
            for (int r = 0; r < rows; r++) {
                firstColumn[r] = add(adapter.getView(r, -1, this), -1, r);
            }
            for (int c = 0; c < columns; c++) {
                headers[c] = add(adapter.getView(-1, c, this), c, -1);
            }
            corner = add(adapter.getView(-1, -1, this), -1, -1);
        }
        requestLayout();
        invalidate();
    }

    private View add(View view, int column, int row) {
        addView(view, new LayoutParams(widths[column + 1], heights[row + 1]));
        return view;
    }

    private static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            child.measure(MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(sum(widths), widthMeasureSpec),
                resolveSize(sum(heights), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        positionCells();
    }

    /** Places every cell for the current scroll offsets, which are first kept in range. */
    private void positionCells() {
        int fixedWidth = widths[0];
        int fixedHeight = heights[0];
        offsetX = Math.max(0, Math.min(offsetX, sum(widths) - getWidth()));
        offsetY = Math.max(0, Math.min(offsetY, sum(heights) - getHeight()));
        if (corner != null) {
            corner.layout(0, 0, fixedWidth, fixedHeight);
        }
        int x = fixedWidth - offsetX;
        for (int c = 0; c < headers.length; c++) {
            headers[c].layout(x, 0, x + widths[c + 1], fixedHeight);
            x += widths[c + 1];
        }
        int y = fixedHeight - offsetY;
        for (int r = 0; r < body.length; r++) {
            int height = heights[r + 1];
            firstColumn[r].layout(0, y, fixedWidth, y + height);
            x = fixedWidth - offsetX;
            for (int c = 0; c < body[r].length; c++) {
                body[r][c].layout(x, y, x + widths[c + 1], y + height);
                x += widths[c + 1];
            }
            y += height;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int fixedWidth = widths[0];
        int fixedHeight = heights[0];
        int width = getWidth();
        int height = getHeight();
        long time = getDrawingTime();
        // Each part is clipped to its own area, so scrolled cells never cover the fixed ones.
        for (View[] row : body) {
            for (View cell : row) {
                drawCell(canvas, cell, fixedWidth, fixedHeight, width, height, time);
            }
        }
        for (View cell : firstColumn) {
            drawCell(canvas, cell, 0, fixedHeight, fixedWidth, height, time);
        }
        for (View cell : headers) {
            drawCell(canvas, cell, fixedWidth, 0, width, fixedHeight, time);
        }
        if (corner != null) {
            drawCell(canvas, corner, 0, 0, fixedWidth, fixedHeight, time);
        }
    }

    private void drawCell(Canvas canvas, View cell, int left, int top, int right, int bottom, long time) {
        if (cell.getVisibility() != VISIBLE || cell.getRight() <= left || cell.getLeft() >= right
                || cell.getBottom() <= top || cell.getTop() >= bottom) {
            return;
        }
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        drawChild(canvas, cell, time);
        canvas.restore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                // Touches on the fixed row or column stay here, so the body cells scrolled
                // under them cannot be clicked through them.
                return lastX < widths[0] || lastY < heights[0];
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(event);
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(event);
                if (dragging) {
                    int dx = (int) (lastX - event.getX());
                    int dy = (int) (lastY - event.getY());
                    lastX -= dx;
                    lastY -= dy;
                    offsetX += dx;
                    offsetY += dy;
                    positionCells();
                    invalidate();
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    private void startDragIfMoved(MotionEvent event) {
        if (!dragging && (Math.abs(event.getX() - lastX) > touchSlop
                || Math.abs(event.getY() - lastY) > touchSlop)) {
            dragging = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
