/*
 * Activity whose every creation, including recreation, shows the helper's notification using
 * itself as the context.
 */
package com.xmile.hongbao;

import android.app.Activity;
import android.os.Bundle;

import unnamed.NotificationHelper;

public class AppActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //启动时展示通知
        new NotificationHelper().showNotification(this);
    }
}
