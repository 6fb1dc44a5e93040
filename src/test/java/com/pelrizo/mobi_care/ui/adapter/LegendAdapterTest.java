/*
 * Checks under Robolectric that legend rows past the end of the colorsGraph palette wrap their
 * position around it, and that rebinding one reused row replaces its colour each time.
 */
package com.pelrizo.mobi_care.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.github.mikephil.charting.data.PieEntry;
import com.pelrizo.mobi_care.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegendAdapterTest {

    /** Past the palette's end a row wraps to the colour its slice has, whichever row was bound before. */
    @Test
    public void aRowPastThePaletteTakesItsSlicesColourInAnyBindOrder() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        int colours = context.getResources().obtainTypedArray(R.array.colorsGraph).length();
        List<PieEntry> entries = new ArrayList<>();
        // Two more entries than colours put positions colours and colours + 1 beyond the palette.
        for (int i = 0; i < colours + 2; i++) entries.add(new PieEntry(i, "slice " + i));
        LegendAdapter adapter = new LegendAdapter(context, entries);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);

        // The row is bound past the end, then inside, then past the end again; with a five-colour
        // palette this is positions 6, 3 and 6, expecting palette indices 1, 3 and 1.
        for (int position : new int[]{colours + 1, 3, colours + 1}) {
            adapter.onBindViewHolder(row, position);
            // The colour view's background must be a ColorDrawable, or this cast throws.
            assertEquals(context.getResources().obtainTypedArray(R.array.colorsGraph).getColor(position % colours, 0),
                    ((ColorDrawable) row.itemView.findViewById(R.id.legenColor).getBackground()).getColor());
        }
    }
}
