/*
 * Game activity that forwards each Android lifecycle event, activity result and new intent to the
 * Sdk singleton. onCreate calls super before Sdk, so the activity is set up before the SDK
 * receives it; the other callbacks notify Sdk before the base class runs. The back key is replaced
 * by an exit flow in which Platform decides between the SDK's own exit handling and a local
 * confirm dialog.
 */
package com.pi.plugin_quicksdk;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.pi.game.BaseGameActivity;
import com.pi.util.AppUtil;
import com.pi.util.DialogUtils;
import com.pi.util.LogUtils;
import com.ydzmuc.Platform;
import com.ydzmuc.Sdk;

public class QuickGameActivity extends BaseGameActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        LogUtils.d("QuickGameActivity: onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode);
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.d("QuickGameActivity: onCreate");
        super.onCreate(savedInstanceState);
        Sdk.getInstance().onCreate(this);
    }

    @Override
    protected void onDestroy() {
        LogUtils.d("QuickGameActivity: onDestroy");
        Sdk.getInstance().onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回按钮 处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Platform.getInstance().isShowExitDialog()){
                LogUtils.d("QuickGameActivity QuickSDK.getInstance().isShowExitDialog = true");
                // The SDK exit path is used when Platform reports that it shows its own exit
                // dialog.
                exitGame();
            } else{
                LogUtils.d("QuickGameActivity QuickSDK.getInstance().isShowExitDialog = false");
                // Local confirm dialog: only a positive choice (value true) exits, and it does so
                // via AppUtil.exitApp rather than Sdk.exit.
                DialogUtils.createAlertDialog2(getString(R.string.s01_exit), getString(R.string.s02_exit_content), new DialogUtils.DialogClickListener() {
                    @Override
                    public void onClick(View view, boolean value) {
                        if(value) {
                            AppUtil.exitApp();
                        }
                    }
                });
            }
            return true;
        }

        // Other keys fall through to default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void exitGame() {
        Sdk.getInstance().exit(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        LogUtils.d("QuickGameActivity: onNewIntent");
        Sdk.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        LogUtils.d("QuickGameActivity: onPause");
        Sdk.getInstance().onPause(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        LogUtils.d("QuickGameActivity: onRestart");
        Sdk.getInstance().onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        LogUtils.d("QuickGameActivity: onResume");
        Sdk.getInstance().onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        LogUtils.d("QuickGameActivity: onStart");
        Sdk.getInstance().onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtils.d("QuickGameActivity: onStop");
        Sdk.getInstance().onStop(this);
        super.onStop();
    }
}
