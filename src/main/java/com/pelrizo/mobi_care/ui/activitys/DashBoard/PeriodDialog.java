/*
 * Dialog for choosing a custom date range. Tapping either text field opens a date picker, which
 * writes the picked date into that field as day/month/year. The confirm button passes both field
 * texts to the DateListner, sets the custom period flag and closes. A field the user never picks
 * is passed as its current text.
 */
package com.pelrizo.mobi_care.ui.activitys.DashBoard;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.utilities.Utilities;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

public class PeriodDialog extends Dialog {
    private EditText fromDateEditText, toDaEditText;
    private Button setPeriodButton;
    private DateListner dateListner;
    private Context context;
    private String fromDate, toDate;
    /**
     * Used only to show the two date picker dialogs.
     */
    private FragmentManager manager;

    /**
     * Views are not touched here because they exist only after onCreate inflates the layout.
     */
    public PeriodDialog(@NonNull Context context, DateListner listener, FragmentManager manager) {
        super(context);
        this.dateListner = listener;
        this.context = context;
        this.manager = manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.period_dialoge);
        // findViewById works only after setContentView above; called earlier it finds nothing.
        fromDateEditText = (EditText) findViewById(R.id.fromEditText);
        toDaEditText = (EditText) findViewById(R.id.toEditText);
        setPeriodButton = (Button) findViewById(R.id.okButton);

        fromDateEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on today's date every time, not on the date already in the
                // field.
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            // No zero padding is added, so day 5 with monthOfYear 2 becomes text
                            // starting "5/3/".
                            @Override
                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based
                                fromDateEditText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);

                            }
                        },
                        now.get(Calendar.YEAR), // Initial year selection
                        now.get(Calendar.MONTH), // Initial month selection
                        now.get(Calendar.DAY_OF_MONTH) // Initial day selection
                );
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);
                // Both pickers are shown under the same tag.
                dpd.show(manager, "Datepickerdialog");
            }
        });
        // Same as the from-field picker, but it writes into the to-field.
        toDaEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based
                                toDaEditText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);

                            }
                        },
                        now.get(Calendar.YEAR), // Initial year selection
                        now.get(Calendar.MONTH), // Initial month selection
                        now.get(Calendar.DAY_OF_MONTH) // Initial day selection
                );
                dpd.setVersion(DatePickerDialog.Version.VERSION_2);
                dpd.show(manager, "Datepickerdialog");
            }
        });
        setPeriodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fromDate = fromDateEditText.getText().toString();
                toDate = toDaEditText.getText().toString();
                // The listener runs before the flag is set, so any listener that reads
                // Utilities.flagePeriod sees the old value unless it sets the flag itself, as the
                // dashboard presenter does.
                dateListner.onSelectDate(fromDate, toDate);
                Utilities.flagePeriod = 9;
                // Dismissed only after the listener returns, so the listener may close or replace
                // this dialog first.
                dismiss();
            }
        });


    }


}
