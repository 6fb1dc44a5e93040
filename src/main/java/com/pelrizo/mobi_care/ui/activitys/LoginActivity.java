/*
 * Runs the login screen and a dialog for entering the server's IPv4 address. A login click checks
 * the inputs and the network, then calls LoginTask with this activity as the callback, so the
 * result arrives in onLogin or showAPiMessage. The dialog's four fields each hold one octet, and
 * the fields share the isError flags and the ip buffer with the OK button. Once every octet is
 * valid, the OK button stores the address and passes it to APIURLS. The address saved under
 * "serverIp" is also applied again in onCreate on every launch, before any login request can be
 * sent.
 */
package com.pelrizo.mobi_care.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pelrizo.mobi_care.R;
import com.pelrizo.mobi_care.api_feacher.login.LoginCallBack;
import com.pelrizo.mobi_care.api_feacher.login.LoginTask;
import com.pelrizo.mobi_care.base.nomvp.NoMvpBaseActivity;
import com.pelrizo.mobi_care.models.User;
import com.pelrizo.mobi_care.network.CheckNetwork;
import com.pelrizo.mobi_care.utilities.APIURLS;
import com.pelrizo.mobi_care.utilities.MobiCareApp;

public class LoginActivity extends NoMvpBaseActivity implements LoginCallBack {

    private static final String TAG = "LoginActivity";

    /**
     * Credential inputs read by onClick. Only non-empty values are written into the saved state.
     */
    private EditText userName, password;
    private TextView errorMessage, tittleToolbar;
    LoginTask loginTask;
    private Dialog serverIpDialog;
    /**
     * One field per octet of the server address, in order from first to fourth.
     */
    private EditText txt1, txt2, txt3, txt4;
    private Button okButton;
    /**
     * Per-octet error flags. The text watchers and the OK button both write them, and the OK
     * button rechecks all four before it saves anything.
     */
    private boolean isError1, isError2, isError3, isError4;
    /**
     * Holds the address while the OK button builds it. It is reset to "" after every press,
     * whether the address was saved or not.
     */
    private String ip = "";

    private Toolbar toolbarLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginTask = new LoginTask();
        serverIpDialog = new Dialog(LoginActivity.this);
        serverIpDialog.setContentView(R.layout.custom_dialog_ip);
        setUpServerIpDialg();

        userName = (EditText) findViewById(R.id.editTextUser);
        password = (EditText) findViewById(R.id.editTextPassword);
        errorMessage = (TextView) findViewById(R.id.errorMessage);

        // Applying the stored address here means requests go to the last server the user
        // confirmed, not to the default links.
        if (MobiCareApp.getInstance().getString(LoginActivity.this, "serverIp") != null) {
            String ip = MobiCareApp.getInstance().getString(LoginActivity.this, "serverIp");
            APIURLS.updateLinks(ip);

        }
        // Must run after setContentView, because it looks up the toolbar in the inflated layout.
        setupToolBar();

    }

    /**
     * Login only starts when both fields are non-empty and the device is connected. The loading
     * indicator shown here is hidden by whichever callback answers, onLogin or showAPiMessage.
     */
    public void onClick(View view) {
        String email = userName.getText().toString();
        String pass = password.getText().toString();
        Log.e(TAG, email);
        if (!(TextUtils.isEmpty(email)) & !(TextUtils.isEmpty(pass))) {

            if (CheckNetwork.isConnected(this)) {
                showLoading();
                loginTask.login(email, pass, this);
            } else {
                // With no connection, CheckNetwork supplies a dialog and no request is made.
                CheckNetwork.buildDialog(LoginActivity.this).show();
            }

        } else {

            errorMessage.setText("Wrong User Name or Password");
        }
    }

    public void onRegisterCLick(View view) {

    }

    public void setupToolBar() {

        toolbarLogin = (Toolbar) findViewById(R.id.app_bar_login);
        setSupportActionBar(toolbarLogin);
        // The built-in title is hidden so the toolbar's own TextView shows the text set below.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        tittleToolbar = (TextView) toolbarLogin.findViewById(R.id.toolbar_title);
        tittleToolbar.setText(getResources().getString(R.string.login));

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Blank fields are left out of the bundle, so the keys "USER_NAME" and "PASSWORD" exist
        // only when there was text to keep.
        if (!(userName.getText().toString().isEmpty()))
            outState.putCharSequence("USER_NAME", userName.getText().toString());
        if (!(password.getText().toString().isEmpty()))
            outState.putCharSequence("PASSWORD", password.getText().toString());
        Log.e(TAG, "onSaveInstanceState");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_dashboared, menu);
        // Returning true makes the inflated menu visible. Its "ip" item opens the server dialog.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Selecting the "ip" item opens the address dialog. Every item, this one included, is
            // still passed to super.
            case R.id.ip:
                serverIpDialog.show();
                return super.onOptionsItemSelected(item);
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setUpServerIpDialg() {
        serverIpDialog = new Dialog(LoginActivity.this);
        // hide title
        serverIpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        serverIpDialog.setContentView(R.layout.custom_dialog_ip);
        txt1 = (EditText) serverIpDialog.findViewById(R.id.firstText);
        txt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field leaves its flag as it was. A value from 0 to 255 clears the flag,
                // and anything else sets it and shows an error on the field.
                if (!(TextUtils.isEmpty(s.toString()))) {
                    if (Integer.parseInt(s.toString()) <= 255 && Integer.parseInt(s.toString()) >= 0) {
                        isError1 = false;
                        // Three digits means the octet is complete, so focus moves on. For
                        // example, typing "192" jumps to the second field, while "19" stays.
                        if (s.length() == 3)
                            txt2.requestFocus();

                    } else {
                        txt1.setError(getResources().getString(R.string.wrongIp));
                        isError1 = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        txt2 = (EditText) serverIpDialog.findViewById(R.id.secondText);
        txt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!(TextUtils.isEmpty(s.toString()))) {
                    if (Integer.parseInt(s.toString()) <= 255 && Integer.parseInt(s.toString()) >= 0) {
                        isError2 = false;
                        if (s.length() == 3)
                            txt3.requestFocus();

                    } else {
                        txt2.setError(getResources().getString(R.string.wrongIp));
                        isError2 = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt3 = (EditText) serverIpDialog.findViewById(R.id.thirdText);
        txt3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!(TextUtils.isEmpty(s.toString()))) {
                    if (Integer.parseInt(s.toString()) <= 255 && Integer.parseInt(s.toString()) >= 0) {
                        isError3 = false;
                        if (s.length() == 3)
                            txt4.requestFocus();

                    } else {
                        txt3.setError(getResources().getString(R.string.wrongIp));
                        isError3 = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        txt4 = (EditText) serverIpDialog.findViewById(R.id.forthText);
        txt4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!(TextUtils.isEmpty(s.toString()))) {
                    if (Integer.parseInt(s.toString()) <= 255 && Integer.parseInt(s.toString()) >= 0) {
                        // Being the last octet, this field does not pass focus on.
                        isError4 = false;

                    } else {
                        txt4.setError(getResources().getString(R.string.wrongIp));
                        isError4 = true;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        okButton = (Button) serverIpDialog.findViewById(R.id.okButton);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!(TextUtils.isEmpty(txt1.getText())) && (Integer.parseInt(txt1.getText().toString()) <= 255) && (Integer.parseInt(txt1.getText().toString()) >= 0)) {
                    isError1 = false;
                    ip += Integer.parseInt(txt1.getText().toString()) + ".";
                } else {
                    txt1.setError(getResources().getString(R.string.wrongIp));
                    isError1 = true;
                }

                if (!(TextUtils.isEmpty(txt2.getText())) && (Integer.parseInt(txt2.getText().toString()) <= 255) && (Integer.parseInt(txt2.getText().toString()) >= 0)) {
                    isError2 = false;
                    ip += Integer.parseInt(txt2.getText().toString()) + ".";
                } else {
                    txt2.setError(getResources().getString(R.string.wrongIp));
                    isError2 = true;
                }

                if (!(TextUtils.isEmpty(txt3.getText())) && (Integer.parseInt(txt3.getText().toString()) <= 255) && (Integer.parseInt(txt3.getText().toString()) >= 0)) {
                    isError3 = false;
                    ip += Integer.parseInt(txt3.getText().toString()) + ".";
                } else {
                    txt3.setError(getResources().getString(R.string.wrongIp));
                    isError3 = true;
                }

                if (!(TextUtils.isEmpty(txt4.getText())) && (Integer.parseInt(txt4.getText().toString()) <= 255) && (Integer.parseInt(txt4.getText().toString()) >= 0)) {
                    isError4 = false;
                    ip += Integer.parseInt(txt4.getText().toString());
                } else {
                    txt4.setError(getResources().getString(R.string.wrongIp));
                    isError4 = true;
                }
                // The address is stored and used only when all four octets passed. Otherwise the
                // dialog stays open with the errors showing, and the partial string is thrown
                // away.
                if (!isError1 && !isError2 && !isError3 && !isError4) {
                    MobiCareApp.getInstance().saveString(LoginActivity.this, "serverIp", ip);
                    APIURLS.updateLinks(ip);
                    serverIpDialog.dismiss();
                    ip = "";
                } else {
                    ip = "";
                }
            }
        });
    }

    @Override
    public void onLogin(User user) {
        hideLoading();
        MobiCareApp.getInstance().saveUserData(this, user);
        MobiCareApp.getInstance().setIsFirstLogin(LoginActivity.this, false);
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void showAPiMessage(String messege) {
        errorMessage.setText(messege);
        MobiCareApp.getInstance().setIsFirstLogin(LoginActivity.this, true);
        hideLoading();
    }
}
