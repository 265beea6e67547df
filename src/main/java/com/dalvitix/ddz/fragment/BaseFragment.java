/*
 * Gives every fragment one lifecycle and a set of shared helpers. Three Android callbacks funnel
 * into the single onVisible hook. A progress dialog is made lazily and closed whenever the view is
 * destroyed. A table keyed by request code ties each runtime-permission request to the code that
 * runs on its answer.
 */
package com.dalvitix.ddz.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.image.ErrorMessages;
import com.dalvitix.ddz.user.AccountManager;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId(), binds the annotated fields,
 * then calls bindViews, initViews and afterViews. onVisible runs whenever the fragment is resumed
 * and shown to the user (plain containers, tab hosts and view pagers alike).
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private ProgressDialog progressDialog;
    /**
     * Keyed by request code. Reusing a code replaces the earlier pair, and entries are never
     * removed while the fragment lives.
     */
    private final SparseArray<Runnable> grantedRunnables = new SparseArray<>();
    private final SparseArray<Runnable> deniedRunnables = new SparseArray<>();

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        bindViews(view);
        initViews();
        afterViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both tests matter. An off-screen pager page has a false visible hint, and a fragment
        // hidden by a transaction reports isHidden. In either case onVisible waits for the
        // matching callback below.
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before the fragment is resumed. isResumed holds onVisible back then,
        // and onResume calls it once the fragment is resumed.
        if (isVisibleToUser && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        // Closed here so the dialog does not outlive the fragment's view.
        dismissLoading();
        super.onDestroyView();
    }

    /**
     * A fragment that registered on the bus leaves it here; one that never registered is left as
     * it is.
     */
    @Override
    public void onDestroy() {
        try {
            TileApplication.getInstance().getBus().unregister(this);
        } catch (IllegalArgumentException notRegistered) {
        }
        super.onDestroy();
    }

    public void bindViews(View view) {
    }

    public void initViews() {
    }

    public void afterViews(View view) {
    }

    public void onVisible() {
    }

    @Override
    public void onClick(View v) {
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoading(String msg) {
        // Made once and then reused, so later calls only change the message. The user cannot
        // cancel it, so each showLoading needs a matching dismissLoading.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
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
        // A throwable without a message shows the text null after the prefix.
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

    public AccountManager getAccountManager() {
        return TileApplication.getInstance().getAccountManager();
    }

    /**
     * Runs granted at once when the permission is held; otherwise asks for it and runs granted or
     * denied (if given) from onRequestPermissionsResult.
     */
    public void requestPermission(int requestCode, String permission, Runnable granted, Runnable denied) {
        // Both runnables are stored before the check, so a later answer for this code still finds
        // them. denied may be null, and the result handler then runs nothing.
        grantedRunnables.put(requestCode, granted);
        deniedRunnables.put(requestCode, denied);
        // Before API 23, permissions are granted at install time, so granted runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            granted.run();
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, and an empty result array, as from an interrupted
        // request, counts as a denial.
        boolean ok = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        Runnable task = ok ? grantedRunnables.get(requestCode) : deniedRunnables.get(requestCode);
        if (task != null) {
            task.run();
        }
    }
}
