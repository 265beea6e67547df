/*
 * Shows the mine tab: the app version name, the dealer's shop name and avatar, and menu rows that
 * route to cart, addresses, password change, profile, feedback and an about page. afterViews fills
 * in the version and requests the service phone. onResume reloads the dealer from the account
 * manager each time, or opens login when no user info is present. The version row starts an update
 * check answered by AppVersionCallback, and showUpdateDialog offers the upgrade, with both buttons
 * getting the same version object.
 */
package com.dalvitix.ddz.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.activity.FeedBackActivity;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.entity.AppVersionObj;
import com.dalvitix.ddz.entity.UserDealerObj;
import com.dalvitix.ddz.widget.DialogBuilder;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class MineFragment extends BaseFragment {
    /**
     * Reassigned from the account on every resume; stays null until a resume finds user info.
     */
    UserDealerObj dealer;
    String servicePhone = "";
    @Bind(R.id.mine_shop_name_tv)
    TextView shopName;
    @Bind(R.id.mine_shop_img_sdv)
    SimpleDraweeView shopImg;
    @Bind(R.id.mine_shop_top_iv)
    SimpleDraweeView shopTopIv;
    @Bind(R.id.main_fragment_version)
    TextView mMainFragmentVersion;

    @Bind(R.id.mine_line_version)
    LinearLayout versionLine;
    @Bind(R.id.mine_service_phone)
    TextView mineServicePhone;
    @Bind(R.id.mine_service_time)
    TextView mineServiceTime;
    @Override
    protected int getLayoutId() {
        return R.layout.mine_fragment_layout;
    }

    /**
     * 显示软件更新提示
     */
    void showUpdateDialog(AppVersionObj versionObj) {
        new DialogBuilder(getContext()).setTitle("发现新版本")
                .setMessage("点点砖有新版本,是否立即升级")
                .setPositiveButton("立即升级",new OpenUpdateUrlClickListener(this, versionObj))
                .setNegativeButton("暂不",new SaveVersionClickListener(this, versionObj)).create().show();
    }

    /**
     * Reads the versionName of this app's package. If the package lookup fails, the stack trace is
     * printed and an empty string is returned.
     */
    final String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getActivity().getPackageManager();
        PackageInfo packInfo = null;
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    public void afterViews(View view) {
        super.afterViews(view);
        // The version text and the service phone request run once per view creation, not on each
        // resume.
        mMainFragmentVersion.setText(getVersionName());
        HashMap<String,String> params=new HashMap<>();
        params.put("group", TileApplication.clientVersion);
        params.put("token",getAccountManager().getToken());
        ApiClient.getApiService().getServicePhone(params).enqueue(new ServicePhoneCallback(this));

    }


    @Override
    @OnClick({R.id.mine_line_aoubt,R.id.mine_line_1,R.id.mine_line_2,R.id.mine_line_3,R.id.mine_shop_top_iv,R.id.mine_shop_img_sdv,
            R.id.mine_shop_name_tv,R.id.mine_line_feedback,R.id.mine_line_version})
    public void onClick(View view) {
        super.onClick(view);
       switch (view.getId()){
           case R.id.mine_line_version://版本升级
               // A loading message is shown before the version request, and AppVersionCallback
               // receives this fragment to handle the reply.
               showLoading("正在检查版本");
               HashMap<String,String> params = new HashMap<>();
               params.put("group", TileApplication.clientVersion);
               params.put("end", "2");
               ApiClient.getApiService().getAppVersion(params).enqueue(new AppVersionCallback(this));

               break;
           case R.id.mine_line_aoubt://设置
              openUri("tileRetail://webview?type=关于"+"&url="+ApiClient.serverUrl("http://203.0.113.10/app/introduce.html"));
               break;
           case R.id.mine_line_1://购物车
              openUri("tileRetail://shoppingcar");
               break;
           case R.id.mine_line_2://管理地址
              openUri("tileRetail://manageaddress");
               break;
           case R.id.mine_line_3://修改密码
              openUri("tileRetail://changepass");
               break;
           case R.id.mine_shop_img_sdv://个人资料
              openUri("tileRetail://profile");
               break;
           case R.id.mine_line_feedback://意见反馈
               startActivity(new Intent(getContext(),FeedBackActivity.class));
               break;
       }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MineFragment");
        // Null user info sends the user to the login screen; otherwise the dealer is read again
        // from the account.
        if (getAccountManager().getUserInfo() != null) {

            dealer = getAccountManager().getUserInfo().getObj().getDealer();
            if (dealer != null) {
                shopName.setText(dealer.getName());
                // Without a head image URL, the avatar keeps whatever it showed before.
                if (dealer.getHeadimg() != null)
                    shopImg.setImageURI(Uri.parse(dealer.getHeadimg()));
            }

        } else {
            openUri("tileRetail://login");
        }

    }
}
