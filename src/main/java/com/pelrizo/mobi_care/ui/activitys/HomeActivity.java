/*
 * Home screen hub: onCreate only sets the layout. onClick maps the clicked view's id to one of
 * three screens and starts it. It has the public void (View) form that an android:onClick layout
 * attribute calls.
 */
package com.pelrizo.mobi_care.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.ui.activitys.DashBoard.DashBoardActivity;
import com.pelrizo.mobi_care.ui.activitys.RenalDialsis.RenalDialsisActivity;
import com.pelrizo.mobi_care.ui.activitys.kpi.kpiModules.KpiModuleActivity;

/**
 * Hub opened after login: one button for each part of the app.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    /**
     * The parts are started with no extras.
     */
    public void onClick(View view) {
        // Any id other than the three buttons falls to default and starts nothing. Each click
        // starts a new instance of the screen.
        switch (view.getId()) {
            case R.id.dashboardButton:
                startActivity(new Intent(this, DashBoardActivity.class));
                break;
            case R.id.kpiButton:
                startActivity(new Intent(this, KpiModuleActivity.class));
                break;
            case R.id.renalButton:
                startActivity(new Intent(this, RenalDialsisActivity.class));
                break;
            default:
                break;
        }
    }
}
