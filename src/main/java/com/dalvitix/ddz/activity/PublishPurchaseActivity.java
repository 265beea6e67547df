/*
 * Gathers a purchase request (spec, quantity, text remark, an optional recorded voice note, image
 * paths handed over in the intent, and a delivery address), uploads the files with QiniuUploader
 * and then submits the order through ApiClient. The address shown and sent comes first from an
 * AddressSelectedEvent received on the bus, then from JSON saved in shared preferences, then from
 * the account's dealer profile. onClick validates the input, fills orderParams and calls
 * publishPurchase, which counts uploads in uploadTotal; the listener classes call onUploadFinished
 * on each success, and the call that makes uploadDone equal uploadTotal closes the dialog and
 * calls submitOrder. While uploads run, a Runnable posted on handler averages progressMap into the
 * progress dialog each second until dismissUploadDialog removes it.
 */
package com.dalvitix.ddz.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.squareup.otto.Subscribe;
import com.dalvitix.ddz.R;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.application.TileApplication;
import com.dalvitix.ddz.entity.AddressItemObj;
import com.dalvitix.ddz.entity.AddressSelectedEvent;
import com.dalvitix.ddz.entity.UserDealerObj;
import com.dalvitix.ddz.image.ErrorMessages;
import com.dalvitix.ddz.upload.QiniuUploader;
import com.dalvitix.ddz.widget.RecordButton;
import com.dalvitix.ddz.widget.RecordCallback;
import com.dalvitix.ddz.widget.VoicePlayer;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PublishPurchaseActivity extends TemplateActivity implements RecordCallback {

    /**
     * Local file paths of the chosen images; initData replaces this list with the one from the
     * intent, and empty entries are skipped when uploading.
     */
    ArrayList<String> imgs = new ArrayList<String>();
    /**
     * Path of the recorded voice note; null or "" means no voice upload is started.
     */
    String voicePath;
    @Bind(R.id.order_confirm_avatar)
    ImageView orderConfirmAvatar;
    @Bind(R.id.order_confirm_namephone)
    TextView orderConfirmNamephone;
    @Bind(R.id.order_confirm_avatar2)
    ImageView orderConfirmAvatar2;
    @Bind(R.id.order_confirm_addr)
    TextView orderConfirmAddr;
    @Bind(R.id.address_line)
    RelativeLayout addressLine;
    @Bind(R.id.publishpurchase_spec)
    EditText publishpurchaseSpec;
    @Bind(R.id.publishpurchase_ordercount)
    EditText publishpurchaseOrdercount;
    @Bind(R.id.textView27)
    TextView textView27;
    @Bind(R.id.shoppingcar_orderitem_voiceplayer)
    VoicePlayer shoppingcarOrderitemVoiceplayer;
    @Bind(R.id.shoppingcar_orderitem_remark_text)
    EditText shoppingcarOrderitemRemarkText;
    @Bind(R.id.shoppingcar_orderitem_voiceinput)
    RecordButton shoppingcarOrderitemVoiceinput;
    @Bind(R.id.shoppingcar_orderitem_delete)
    ImageButton shoppingcarOrderitemDelete;
    @Bind(R.id.shoppingcar_orderitem_line4)
    LinearLayout shoppingcarOrderitemLine4;
    @Bind(R.id.publishpurchase_publish)
    Button publishpurchasePublish;

    /**
     * Holds a JSON-encoded AddressItemObj under the key "address"; when present it takes
     * precedence over the dealer address.
     */
    protected SharedPreferences addressPrefs;
    /**
     * Its "phone" entry supplies the phone shown and sent alongside the dealer address.
     */
    SharedPreferences phonePrefs;
    @Override
    public void initViews() {
        super.initViews();
        // Registering with the bus is what lets addSelectedEvent receive AddressSelectedEvent
        // posts.
        TileApplication.getInstance().getBus().register(this);
        hideAllViews();
        showTitleBarWithBack();
        showStatusText("我要采购");
        phonePrefs = getSharedPreferences("phonepass", Context.MODE_PRIVATE);
        setContentLayout(R.layout.activity_publishpurchase);
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    /**
     * Resets the counters, zeroes every existing progressMap entry, shows the dialog, starts the
     * poller, and then starts one upload per non-empty image path and one for the voice note.
     */
    void publishPurchase(){
        uploadTotal = 0;
        // Old entries are kept but set to 0, so a second publish tap does not start its average
        // from the earlier run's percentages.
        for(int key:progressMap.keySet()){
            progressMap.put(key, 0D);
        }
        uploadDone = 0;
        showUploadDialog();
        // Posted before any upload starts, so the first progress tick comes one second later.
        handler.postDelayed(progressPoller, 1000L);
       for(String key:imgs){
           if(!TextUtils.isEmpty(key)) {
               uploadTotal++;
               // The id returned by uploadFile keys this upload's entry in progressMap, which
               // setItemProgress later updates.
               int itemId = QiniuUploader.uploadFile(new File(key), 0, new PublishPurchaseUploadCallback(this));
               progressMap.put(itemId,0D);
           }
       }

        if(!TextUtils.isEmpty(voicePath)){
            // The voice upload counts toward uploadTotal, so submission waits for it as well.
            uploadTotal++;
            QiniuUploader.uploadFile(new File(voicePath), 1, new PublishPurchaseVoiceUploadCallback(this));
        }

        // nothing to upload, submit right away
        if(uploadTotal==0){
            dismissUploadDialog();
            submitOrder(orderParams);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Requires the starting intent to carry a "data" bundle with an "imgs" string list, as
        // PurchaseActivity sends it.
        Bundle bundle = getIntent().getBundleExtra("data");
        imgs = bundle.getStringArrayList("imgs");
        addressPrefs = getSharedPreferences("address", Context.MODE_PRIVATE);
        // Null when no address was ever saved, which leaves savedAddress null and falls through to
        // the dealer address.
        String json = addressPrefs.getString("address", null);
        if(json!=null){
            savedAddress = JSON.parseObject(json, AddressItemObj.class);
        }
        if(savedAddress!=null){
            // The saved address is shown as "name phone", while the dealer branch below shows
            // "name(phone)" with the phone read from phonePrefs.
            orderConfirmNamephone.setText(savedAddress.getRecName() + " " + savedAddress.getPhone());
            orderConfirmAddr.setText(ErrorMessages.joinPipeSegments(savedAddress.getJoinname())+savedAddress.getAddress());
        }else if(getAccountManager().getUserInfo()!=null && getAccountManager().getUserInfo().getObj().getDealer()!=null){
            UserDealerObj addr = getAccountManager().getUserInfo().getObj().getDealer();
            orderConfirmNamephone.setText(addr.getOuttername() + "(" + phonePrefs.getString("phone", "") + ")");
            orderConfirmAddr.setText(ErrorMessages.joinPipeSegments(addr.getJoinname())+addr.getAddress());
        }
        // Uses request code 1; the first task runs when the storage permission is granted, the
        // second when it is denied.
        requestPermission(1, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                new SetVoiceInputRecorderTask(this), new ShowPublishPermissionDeniedTask(this));
        shoppingcarOrderitemVoiceinput.setRecordListener(this);
        // A view keeps only one click listener, so this replaces the debouncing listener bound
        // earlier; delete taps still reach onClick, now without debouncing.
        shoppingcarOrderitemDelete.setOnClickListener(this);
    }
    @Override
    public void onRecorded(byte[] data, String path) {
        // A null or empty recording is ignored, leaving the record button visible and voicePath
        // unchanged.
        if(data!=null&&data.length>0) {
            voicePath = path;
            shoppingcarOrderitemDelete.setVisibility(View.VISIBLE);
            shoppingcarOrderitemVoiceinput.setVisibility(View.GONE);
            shoppingcarOrderitemVoiceplayer.setVisibility(View.VISIBLE);
            shoppingcarOrderitemVoiceplayer.setDataPath(path);
        }
    }
    AddressItemObj savedAddress;
    AddressItemObj selectedAddress;
    @Subscribe
    public void addSelectedEvent(AddressSelectedEvent event){
        selectedAddress = event.addr;
        orderConfirmNamephone.setText(event.addr.getRecName() + "(" + event.addr.getPhone() + ")");
        orderConfirmAddr.setText(ErrorMessages.joinPipeSegments(event.addr.getJoinname())+event.addr.getAddress());
    }


    /**
     * Runs the progress Runnable on the looper of the thread that creates the activity.
     */
    Handler handler = new Handler();
    Runnable progressPoller = new com.dalvitix.ddz.activity.UploadProgressPoller(this);
    /**
     * Upload percentage per upload, keyed by the id uploadFile returns.
     */
    HashMap<Integer, Double> progressMap = new HashMap<Integer, Double>();
    private ProgressDialog progressDialog;
    /**
     * Does nothing once the dialog is gone, so a tick that runs after dismissal does no harm.
     */
    void updateProgress(int progress) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setProgress(progress);
        }
    }

    private void showUploadDialog() {
        progressDialog = new ProgressDialog(PublishPurchaseActivity.this);
        progressDialog.setMessage("正在上传图片...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        // The range 0..100 matches the average percentage the poller computes.
        progressDialog.setMax(100);
        progressDialog.show();
    }

    /** The progress poller stops with the dialog. */
    private void dismissUploadDialog() {
        handler.removeCallbacks(progressPoller);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Clearing the reference makes later updateProgress calls do nothing until
            // showUploadDialog creates a new dialog.
            progressDialog = null;
        }
    }
    /**
     * Submission happens when uploadDone reaches uploadTotal; publishPurchase resets both.
     */
    int uploadTotal = 0;
    int uploadDone = 0;
    // Shows the average progress of all uploads and reschedules itself every second.
    class UploadProgressPoller implements Runnable {
        @Override
        public void run() {
            double count = 0;
            for (int itemId : progressMap.keySet()) {
                double percent = progressMap.get(itemId).doubleValue();
                count += percent;
            }
            // Two image uploads at 40.0 and 60.0 give count 100.0 and 100.0 / 2 = 50. With
            // uploadTotal 0 the division yields NaN and the cast gives 0, so no exception is
            // thrown.
            int c = (int) (count / uploadTotal);
            updateProgress(c);
            // Reschedules itself every second until the uploads end or one fails.
            handler.postDelayed(progressPoller, 1000L);
        }
    }
    /**
     * Synchronized like addRemarkImage and onUploadFinished, so every write to shared upload state
     * holds the activity's lock.
     */
    public synchronized void setItemProgress(int item, double progress) {
        progressMap.put(item, progress);
    }
    public class UploadGalleryImageListener implements UpCompletionHandler {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            // Success needs both isOK and a 2xx status. Only a success with a non-empty key calls
            // onUploadFinished. A failure shows a toast, closes the dialog and stops the poller;
            // uploadDone stays below uploadTotal, so no submission starts from this path.
            if (info.isOK() && 200 <= info.statusCode && info.statusCode < 300) {
                try {
                    if(!TextUtils.isEmpty(key)) {
                        // Stores the key from the response body rather than the key argument; a
                        // missing "key" field throws and ends in the catch below.
                        addRemarkImage(response.getString("key"));
                        onUploadFinished();
                    }
                } catch (Exception e) {
                    showToast("上传图片失败，原因：服务器未返回图片ID！");
                    dismissUploadDialog();
                }
            } else {
                showToast("上传图片失败" + info.error);
                dismissUploadDialog();
            }
        }
    }
    /**
     * Handles the voice upload: on success its key goes into recordRemark and orderParams before
     * the finished count is incremented.
     */
    public class RemarkImageUploadListener implements UpCompletionHandler {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject response) {
            if (info.isOK() && 200 <= info.statusCode && info.statusCode < 300) {
                try {
                    recordRemark = response.getString("key");
                    orderParams.put("record_remark",recordRemark);
                    onUploadFinished();
                } catch (Exception e) {
                    showToast("上传语音数据失败，原因：服务器未返回语音ID！");
                    dismissUploadDialog();
                }
            } else {
                showToast("上传语音数据失败" + info.error);
                dismissUploadDialog();
            }
        }
    }

    /**
     * Fills the first empty slot of three, so keys are stored in the order the uploads finish, not
     * the order of imgs; a fourth key is dropped.
     */
    public synchronized void addRemarkImage(String img){
        if(TextUtils.isEmpty(remarkImg1)){
            remarkImg1  = img;
        }else if(TextUtils.isEmpty(remarkImg2)){
            remarkImg2  = img;
        }else if(TextUtils.isEmpty(remarkImg3)){
            remarkImg3  = img;
        }
    }

    /**
     * The slots start as "" so submitOrder sends empty strings for slots that no upload filled.
     */
    String  remarkImg1="";
    String remarkImg2="";
    String remarkImg3="";
    String recordRemark="";
    /**
     * With uploadTotal 3, the third call makes uploadDone 3 and submits; because the test is ==,
     * any further call never submits again.
     */
    public synchronized void onUploadFinished() {
        uploadDone++;
        if (uploadDone == uploadTotal) {
            dismissUploadDialog();
            submitOrder(orderParams);
        }
    }

    /**
     * Reused across publish taps; each put overwrites the value from the previous attempt.
     */
    HashMap<String, String> orderParams = new HashMap<String, String>();
    @OnClick({R.id.shoppingcar_orderitem_voiceinput, R.id.publishpurchase_publish, R.id.address_line, R.id.shoppingcar_orderitem_delete})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId()==R.id.publishpurchase_publish){
            // All four fields must be non-empty, including the address texts filled by initData or
            // addSelectedEvent, before anything is uploaded.
            if(TextUtils.isEmpty(publishpurchaseOrdercount.getText())||
                    TextUtils.isEmpty(publishpurchaseSpec.getText())||
                    TextUtils.isEmpty(orderConfirmNamephone.getText())||
                    TextUtils.isEmpty(orderConfirmAddr.getText())){
                showToast("请输入完整信息");
            }else {
                // Address source priority: an address picked through the event, then the saved
                // address, then the dealer profile.
                if(selectedAddress!=null) {
                    orderParams.put("recname", selectedAddress.getRecName());
                    orderParams.put("phone", selectedAddress.getPhone());
                    orderParams.put("zipcode", selectedAddress.getZipCode());
                    orderParams.put("areaid", selectedAddress.getAreaid());
                    orderParams.put("areaname", selectedAddress.getJoinname());
                    orderParams.put("address", selectedAddress.getAddress());
                }else if(savedAddress!=null){
                    orderParams.put("recname",savedAddress.getRecName());
                    orderParams.put("phone",savedAddress.getPhone());
                    orderParams.put("zipcode",savedAddress.getZipCode());
                    orderParams.put("areaid",savedAddress.getAreaid());
                    orderParams.put("areaname",savedAddress.getJoinname());
                    orderParams.put("address",savedAddress.getAddress());
                }else {
                    if (getAccountManager().getUserInfo() == null) {
                        showToast("无法正确获取您的收货地址信息");
                        // Returns before any upload starts, so no dialog or poller is left
                        // running.
                        return;
                    }
                    UserDealerObj addr = getAccountManager().getUserInfo().getObj().getDealer();
                    // With no dealer, no address keys are added and the order still goes ahead
                    // with only the fields set below.
                    if(addr!=null) {
                        orderParams.put("recname", addr.getOuttername());
                        // Falls back to a fixed placeholder when no phone was stored.
                        orderParams.put("phone", phonePrefs.getString("phone","未知"));
                        orderParams.put("zipcode", "");
                        orderParams.put("areaid", addr.getAreaid());
                        orderParams.put("areaname", addr.getJoinname());
                        orderParams.put("address", addr.getAddress());
                    }
                }
                orderParams.put("spec", publishpurchaseSpec.getText().toString());
                orderParams.put("num", publishpurchaseOrdercount.getText().toString());
                orderParams.put("group", TileApplication.clientVersion);
                orderParams.put("token", getAccountManager().getToken());
                orderParams.put("text_remark",shoppingcarOrderitemRemarkText.getText().toString());
                publishPurchase();
            }
        }else if(v.getId()==R.id.address_line){
            // Opens the address-management screen by URI with select=1.
            openUri("tileRetail://manageaddress?select=1");
        }else if(v.getId()==R.id.shoppingcar_orderitem_delete){
            // Setting voicePath to "" makes publishPurchase skip the voice upload, because
            // TextUtils.isEmpty treats it as empty.
            voicePath = "";
            shoppingcarOrderitemDelete.setVisibility(View.GONE);
            shoppingcarOrderitemVoiceinput.setVisibility(View.VISIBLE);
            shoppingcarOrderitemVoiceplayer.setVisibility(View.GONE);
        }
    }
    private void submitOrder(HashMap<String,String> params){
        // The keys are known only now, once every upload has finished.
        params.put("img1_remark", remarkImg1);
        params.put("img2_remark", remarkImg2);
        params.put("img3_remark", remarkImg3);
        params.put("record_remark", recordRemark);
        // The request runs asynchronously; PublishPurchaseCallback receives its result.
        ApiClient.getApiService().addPurchase(params).enqueue(new PublishPurchaseCallback(this));
    }
}
