/*
 * Builds a legend for pie chart entries in which each row shows a colour swatch, the entry's label
 * and its value. Colours come from the colorsGraph array, loaded once in the constructor, and are
 * assigned by row position. A tap on a row is passed to an optional ItemClick listener together
 * with that row's position.
 */
package com.pelrizo.mobi_care.ui.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.data.PieEntry;
import com.pelrizo.mobi_care.R;

import java.util.ArrayList;
import java.util.List;

public class LegendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<PieEntry> entries;
    private ArrayList<Integer> colors;
    private LayoutInflater inflater;
    private Context context;
    private ItemClick listner;
    /**
     * Palette index of the row bound most recently; overwritten on every bind.
     */
    int curr;

    public LegendAdapter(Context context, List<PieEntry> entries ) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.entries = entries;
        this.colors = new ArrayList<>();
        curr=0;

        // The TypedArray is copied into a plain list of colour ints and then recycled; an index
        // with no colour defined becomes 0.
        TypedArray ta = context.getResources().obtainTypedArray(R.array.colorsGraph);

        for (int i = 0; i < ta.length(); i++) {
            colors.add(ta.getColor(i, 0));
        }
        ta.recycle();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.custom_view_legend, parent, false);
        return new ViewHolderLegend(view);    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderLegend holderLegend=(ViewHolderLegend)holder;
        // Row i takes color i, wrapping past the end of the palette as the pie's slices do: with 5
        // colors, position 5 gets color 0 whatever was bound before.
        curr=position%colors.size();
        holderLegend.legendColor.setBackgroundColor(colors.get(curr));
        // The float value is turned into text by concatenation, so a value of 12 shows as "12.0".
        holderLegend.txtVallegend.setText(""+entries.get(position).getValue());
        holderLegend.txtlegend.setText(entries.get(position).getLabel());

    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public class ViewHolderLegend extends RecyclerView.ViewHolder  implements View.OnClickListener{
        ImageView legendColor;
        TextView txtlegend,txtVallegend;

        public ViewHolderLegend(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            legendColor=(ImageView)itemView.findViewById(R.id.legenColor);
            txtlegend=(TextView)itemView.findViewById(R.id.legendText);
            txtVallegend=(TextView)itemView.findViewById(R.id.legendVal);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored while no listener is set; the listener is read at tap time, so
            // setListner may be called after rows are bound.
            if (listner != null) {
                listner.onItemClick(v, getPosition());

            }
        }
    }

    public void setListner(ItemClick listner) {
        this.listner = listner;
    }

    /**
     * Callback for row taps, receiving the tapped row view and that row's position.
     */
    public interface ItemClick {
        void onItemClick(View v, int position);
    }
}
