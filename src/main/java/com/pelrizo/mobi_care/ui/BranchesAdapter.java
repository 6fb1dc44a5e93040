/*
 * Shows a list of Branch objects in a RecyclerView, one row per branch with its English name, and
 * lets the user toggle each row's selection. The selected flag lives on the Branch objects in the
 * list handed to the constructor, so it survives row recycling and is seen by any code holding
 * that same list. A click flips the flag, mirrors it onto the row view, then rebinds every row.
 */
package com.pelrizo.mobi_care.ui;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.Branch;

import java.util.List;

public class BranchesAdapter extends RecyclerView.Adapter<BranchesAdapter.ViewHolder> {

    public interface SelectingBranches{
        void onSelectingBranch(String branch);
    }
    SelectingBranches selectingBranches;
    List<Branch> branches;
    public BranchesAdapter(List<Branch> branches,SelectingBranches selectingBranches){
        this.selectingBranches = selectingBranches;
        this.branches = branches;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's XML layout params, so the next line sets
        // full width and wrapped height explicitly.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.branch_item, null,false);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Branch branch = branches.get(position);
        holder.branchName.setText(branch.getNAME_EN());
        // Both branches set the state because rows are recycled; a reused view would otherwise
        // keep the highlight of the branch it showed before.
        if(branch.isSelected())
            holder.itemView.setSelected(true);
        else holder.itemView.setSelected(false);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                branch.setSelected(!branch.isSelected());
                holder.itemView.setSelected(branch.isSelected());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return branches.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView branchName;
        ViewHolder(View view){
            super(view);
            branchName = (TextView) view.findViewById(R.id.item_name);
        }
    }
}
