/*
 * Shows each Branch as a check-marked row and keeps a set of selected branch IDs in step with the
 * user's taps. getView sets each row's check state from the set given to the constructor, or from
 * a new empty set when that was null. It labels the row by app language. On each tap it adds or
 * removes the branch ID in that same set and then passes the whole set to
 * MobiCareApp.saveBranches.
 */
package com.pelrizo.mobi_care.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.Branch;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class BranchesAdapter extends BaseAdapter {
    private ArrayList<Branch> branches;
    private Context context;
    private LayoutInflater inflter;
    /**
     * IDs of the selected branches; read to set each row's initial state and changed in place by
     * row taps.
     */
    private Set<String> savedBranches;
    public BranchesAdapter(Context context,ArrayList<Branch> arrayList, Set<String> savedBranches){
        this.branches = arrayList;
        this.context = context;
        inflter = LayoutInflater.from(context);
        this.savedBranches=savedBranches;
    }

    @Override
    public int getCount() {
        return branches.size();
    }

    @Override
    public Object getItem(int position) {
        return branches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used, so each row's click
        // listener holds only its own position and CheckedTextView.
        View view = inflter.inflate(R.layout.branch_list_item, null);
        final CheckedTextView simpleCheckedTextView= (CheckedTextView) view.findViewById(R.id.simpleCheckedTextView);

        if(savedBranches!=null){
            if(savedBranches.contains(branches.get(position).getID()))
            {
                simpleCheckedTextView.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
                simpleCheckedTextView.setChecked(true);

            }
            else {
                simpleCheckedTextView.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
                simpleCheckedTextView.setChecked(false);
            }

        }else {
            // With no saved selection, an empty set is created once so later taps have somewhere
            // to record IDs; every row then starts unchecked.
            savedBranches =new HashSet<>();
            simpleCheckedTextView.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
            simpleCheckedTextView.setChecked(false);

        }
        // The English name is shown only when the app language is exactly "en"; any other language
        // shows the Arabic name.
        simpleCheckedTextView.setText(MobiCareApp.getInstance().getAppLanguage(context).equals("en")?branches.get(position).getDISPLAY_NAME_EN():branches.get(position).getDISPLAY_NAME_AR()); // The text for the CheckedTextView

        simpleCheckedTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The view's own checked flag decides the toggle, and the set is updated to match.
                // For example, tapping a checked row removes its ID from the set. The full set is
                // then saved after every tap.
                if(simpleCheckedTextView.isChecked()){
                    simpleCheckedTextView.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
                    savedBranches.remove(branches.get(position).getID());
                    simpleCheckedTextView.setChecked(false);
                }else {
                    savedBranches.add(branches.get(position).getID());
                    simpleCheckedTextView.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
                    simpleCheckedTextView.setChecked(true);
                }
                MobiCareApp.getInstance().saveBranches(context,savedBranches);
            }
        });
        return view;
    }


}
