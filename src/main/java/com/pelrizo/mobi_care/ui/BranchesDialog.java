/*
 * Builds a centered dialog that lists branches in a vertical RecyclerView through BranchesAdapter,
 * next to a Spinner and a confirm button. Tapping a row toggles the selected flag on that Branch
 * in the list passed in, while confirming sends the Spinner's current item, as text, to the
 * SelectingBranches callback and closes the dialog. All views are looked up and wired in onCreate
 * after setContentView, and the window is then restyled: transparent background, centered gravity,
 * blur flag cleared and width set to a share of the screen.
 */
package com.pelrizo.mobi_care.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Spinner;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.models.Branch;

import java.util.List;

public class BranchesDialog extends Dialog {

    private Context context;
    BranchesAdapter.SelectingBranches selectingBranches;
    RecyclerView branchesListView;
    List<Branch> branches;
    Spinner spinner;
    public BranchesDialog(@NonNull Context context,BranchesAdapter.SelectingBranches selectingBranches,
                          List<Branch> branches) {
        super(context);
        this.context = context;
        this.selectingBranches = selectingBranches;
        this.branches = branches;
    }

    Button confirm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recycler_layout);
        branchesListView = (RecyclerView) findViewById(R.id.dialog_recycler);
        confirm = (Button) findViewById(R.id.branches_confirm);
        spinner = (Spinner)findViewById(R.id.spinner);
        BranchesAdapter adapter = new BranchesAdapter(branches,selectingBranches);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text comes from the Spinner's selection, not from the rows toggled in the
                // list.
                selectingBranches.onSelectingBranch(spinner.getSelectedItem().toString());
                dismiss();
            }
        });
        branchesListView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        branchesListView.setAdapter(adapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context,R.drawable.gray_line_divider));
        branchesListView.addItemDecoration(itemDecoration);
        Window window = getWindow();
        // A transparent window background leaves only the layout's own background visible around
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears only the blur-behind bit and keeps every other window flag as it was.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        // For a screen 1080 px wide, 1080 * 0.80 = 864.0, cast to 864 px.
        int width = (int)(context.getResources().getDisplayMetrics().widthPixels*0.80);
        /**
         * This to make the dialog appear in the center of the screen --
         *  with width = 80% of device width
         *  height = wrap_content
         */
        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
