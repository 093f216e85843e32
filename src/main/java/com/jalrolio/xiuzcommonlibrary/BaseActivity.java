/*
 * Base for activities that need a one-time service-terms prompt and fragment-aware back handling.
 * Subclasses supply the app and company names shown in that prompt. A shared-preferences flag
 * records whether the user accepted, and currentFragment lets a subclass's fragment take back
 * presses.
 */
package com.jalrolio.xiuzcommonlibrary;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalrolio.chords.base.BaseFragment;
import com.jalrolio.chords.servicetip.TipServiceDialog;
import com.jalrolio.xiuzcommonlibrary.utils.SharedPreferencesUtil;
import com.jalrolio.xiuzcommonlibrary.utils.ToastUtil;
import com.permissionx.guolindev.PermissionX;
import com.zaltabex.libbasecoreui.update.AppUpdateChecker;

public abstract class BaseActivity extends AppCompatActivity {
    public abstract String getAppName();
    public abstract String getCompanyName();
    /**
     * Set by subclasses to the fragment that should get back presses first. When it is null, back
     * behaves as usual.
     */
    public BaseFragment currentFragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean launchShowed = SharedPreferencesUtil.getInstance(getApplicationContext()).getBoolean(Constant.LAUNCH_SHOW, false);
        if (!launchShowed) {
            // Until the right button sets the flag, this dialog opens again each time any subclass
            // is created. After a rotation the restored dialog is kept and gets the listener again.
            TipServiceDialog restored = (TipServiceDialog) getSupportFragmentManager().findFragmentByTag(Constant.TIPDIALOG);
            TipServiceDialog dialog = restored != null ? restored : new TipServiceDialog(getCompanyName(), getAppName());
            dialog.setMOnClickListener(new TipServiceDialog.OnClickListener() {
                @Override
                public void onCancel(TipServiceDialog dialog) {
                    // Turning down the terms closes the activity. The flag stays unset, so the
                    // prompt comes back on the next launch.
                    finish();
                }

                @Override
                public void onRight(TipServiceDialog dialog) {
                    // Only this button stores the flag that stops the prompt from showing again.
                    SharedPreferencesUtil.getInstance(getApplicationContext()).putData(Constant.LAUNCH_SHOW, true);
                }
            });
            // A restored dialog is already attached under TIPDIALOG, so it is not shown a second
            // time.
            if (restored == null) {
                dialog.show(getSupportFragmentManager(), Constant.TIPDIALOG);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if(currentFragment!=null){
            // The fragment returns true when it handled back. Only a false result lets the
            // activity act on it.
            if(!currentFragment.onBackPressed()){
                super.onBackPressed();
            }
        }else{
            super.onBackPressed();
        }
    }
    /**
     * Tells the user when the update service reports a newer version.
     */
    public void checkAppUpdate() {
        if (AppUpdateChecker.hasNewVersion(this)) {
            ToastUtil.showToastShort(this, getString(R.string.new_version));
        }
    }

    private void requestPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.INTERNET)
                .request((allGranted, grantedList, deniedList) -> {

                });
    }

}
