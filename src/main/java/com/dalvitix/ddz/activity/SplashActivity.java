/*
 * Splash screen. initViews starts the push service and crash handler, requests storage write
 * permission, hides the title bar and fills the content area with the splash image. loadData then
 * asks the server for the app version and separately posts a navigation task to run two seconds
 * later. openMainPage opens the main page by URI in a fresh task and closes the splash.
 * showUpdateDialog offers an upgrade based on the fetched versionInfo.
 */
package com.dalvitix.ddz.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.android.pushservice.BasicPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.crash.CrashHandler;
import com.dalvitix.ddz.entity.AppVersionObj;
import com.dalvitix.ddz.widget.DialogBuilder;

import java.util.HashMap;

public class SplashActivity extends TemplateActivity
{
    boolean updateChecked = false;

    /**
     * Version data shown by showUpdateDialog, which reads its description, so it must be set
     * before that call.
     */
    AppVersionObj versionInfo;

    final void openMainPage()
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tileRetail://mainpage?tab=0"));
        // NEW_TASK together with CLEAR_TASK clears the current task, so pressing back on the main
        // page does not return to the splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    final void showUpdateDialog()
    {
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        // Titled "发现新版本" (new version found); "立即升级" (upgrade now) goes to
        // SplashUpdateClickListener and "暂不" (not now) to SplashSaveVersionClickListener; a null
        // versionInfo would throw at getDesp.
        dialogBuilder.setTitle("发现新版本").setMessage("更新内容: "+ versionInfo.getDesp()).setPositiveButton("立即升级",new SplashUpdateClickListener(this)).setNegativeButton("暂不",new SplashSaveVersionClickListener(this)).create().show();
    }

    final String getVersionName()
    {
        PackageManager packageManager = getPackageManager();
        // Stays empty if the package lookup throws, so that failure path returns "" rather than
        // null.
        String versionName = "";
        try
        {
            PackageInfo info = packageManager.getPackageInfo(this.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return versionName;
    }

    @Override
    protected boolean showsBackButton()
    {
        return false;
    }

    @Override
    public void initViews()
    {
        new BasicPushNotificationBuilder();
        PushManager.startWork(getApplicationContext(), 0, "YOUR_BAIDU_PUSH_API_KEY");
        CrashHandler.getInstance().init(getApplicationContext());
        // The first runnable is SplashEmptyTask and the second is SplashLogPermissionTask.
        requestPermission(1, Manifest.permission.WRITE_EXTERNAL_STORAGE, new SplashEmptyTask(this), new SplashLogPermissionTask(this));
        super.initViews();
        // hideTitleBar uses titleBar, which super.initViews looks up, so it has to come after that
        // call.
        hideTitleBar();
        ImageView imageView = new ImageView(this);
        imageView.setBackground(getResources().getDrawable(R.drawable.splash));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The splash image fills the content container.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT));
        // addContentView also shows the content container over the overlay and binds ButterKnife
        // to the image view.
        addContentView(imageView);
    }

    @Override
    public void loadData()
    {
        super.loadData();
        HashMap<String, String> map = new HashMap<>();
        map.put("group", TileApplication.clientVersion);
        map.put("end", "2");
        // The version reply arrives asynchronously through SplashVersionCallback, so it can land
        // before or after the two-second navigation task runs.
        ApiClient.getApiService().getAppVersion(map).enqueue(new SplashVersionCallback(this));
        Handler handler = new Handler();
        // The same handler is given to the task, and the delay is 2000 ms.
        handler.postDelayed(new SplashNavigateTask(this, handler), 2000);
    }
}
