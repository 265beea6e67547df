/*
 * Gives every screen one shared frame: window flags and layout, a fixed hook sequence, a single
 * progress dialog, toast helpers, intent parameter lookup and runtime permission requests.
 * Subclasses override the empty hooks and flag getters rather than onCreate. A permission request
 * pairs a request code with two Runnables, held in SparseArrays until onRequestPermissionsResult
 * picks one by that code. getParam reads whichever intent is current, and onNewIntent replaces it.
 */
package com.dalvitix.ddz.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.image.ErrorMessages;
import com.dalvitix.ddz.user.AccountManager;

/**
 * Base of every screen. onCreate sets getLayoutId() as content, then runs the hooks in this order:
 * restoreState, checkLogin (skipped on the login page), initViews, initAdapter, initData, loadData,
 * requestStoragePermission. onVisible runs on every resume, releaseResources on destroy.
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Created by the first showLoading and reused after that; it is null until then, which
     * dismissLoading allows for.
     */
    private ProgressDialog progressDialog;
    /**
     * Keyed by permission request code; a new request with the same code replaces the stored
     * tasks.
     */
    private final SparseArray<Runnable> grantedRunnables = new SparseArray<>();
    private final SparseArray<Runnable> deniedRunnables = new SparseArray<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are set before setContentView, so the content is laid out with them from the
        // start.
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // FLAG_TRANSLUCENT_STATUS exists from KitKat (API 19) on, so older devices skip it even
        // when tinting is asked for.
        if (isStatusBarTinted() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getLayoutId());
        restoreState();
        if (!isLoginPage()) {
            checkLogin();
        }
        initViews();
        initAdapter();
        initData();
        loadData();
        requestStoragePermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onVisible();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep the first intent and getParam would read old
        // parameters when the screen is reopened with new data.
        setIntent(intent);
    }

    /**
     * A screen that registered on the bus leaves it here, so a finished screen hears no more
     * events; one that never registered is left as it is.
     */
    @Override
    protected void onDestroy() {
        releaseResources();
        // Closing the dialog before super.onDestroy keeps it from outliving the activity's window.
        dismissLoading();
        try {
            TileApplication.getInstance().getBus().unregister(this);
        } catch (IllegalArgumentException notRegistered) {
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    public void restoreState() {
    }

    protected boolean isLoginPage() {
        return false;
    }

    protected void checkLogin() {
    }

    public void initViews() {
    }

    public void initAdapter() {
    }

    public void initData() {
    }

    void loadData() {
    }

    public void requestStoragePermission() {
    }

    public void onVisible() {
    }

    public void releaseResources() {
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isTitleBarHidden() {
        return false;
    }

    protected boolean isStatusBarTinted() {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    public View inflateView(int layoutId) {
        // With a null root, the layout_* attributes of the XML root are not applied until the view
        // is added to a parent.
        return LayoutInflater.from(this).inflate(layoutId, null);
    }

    public int getDefaultPageSize() {
        return 20;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * One dialog; a second call only changes its message.
     */
    public void showLoading(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Not cancelable, so the back key cannot close it; only dismissLoading does.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void handleError(Throwable t) {
        // A null message shows as the prefix followed by "null", because string concatenation
        // prints null that way.
        showToast("错误:" + t.getMessage());
    }

    /**
     * 200 is success; any other code shows its message and returns false.
     */
    public boolean isSuccess(int event) {
        if (event == 200) {
            return true;
        }
        showToast(ErrorMessages.getErrorMessage(event));
        return false;
    }

    public void openUri(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * A query parameter of the intent's data URI, else the string extra of that name.
     */
    public String getParam(String key) {
        Uri data = getIntent().getData();
        // getQueryParameter throws on opaque URIs such as mailto:, so only hierarchical ones are
        // searched.
        if (data != null && data.isHierarchical()) {
            String value = data.getQueryParameter(key);
            if (value != null) {
                return value;
            }
        }
        return getIntent().getStringExtra(key);
    }

    public static AccountManager getAccountManager() {
        return TileApplication.getInstance().getAccountManager();
    }

    /**
     * Runs granted at once when the permission is held; otherwise asks for it and runs granted or
     * denied (if given) from onRequestPermissionsResult.
     */
    public void requestPermission(int requestCode, String permission, Runnable granted, Runnable denied) {
        // Stored before the check, so a null denied task is stored too, and
        // onRequestPermissionsResult then runs nothing on denial.
        grantedRunnables.put(requestCode, granted);
        deniedRunnables.put(requestCode, denied);
        // Before Android 6.0 permissions are granted at install time, so granted runs at once,
        // synchronously inside this call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            granted.run();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because requestPermission asks for one permission; an
        // empty array, as when the request is interrupted, counts as denied.
        boolean ok = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        Runnable task = ok ? grantedRunnables.get(requestCode) : deniedRunnables.get(requestCode);
        if (task != null) {
            task.run();
        }
    }
}
