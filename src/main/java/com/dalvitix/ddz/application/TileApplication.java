/*
 * Application subclass that sets up process-wide services in onCreate: Fresco, ApiClient, the
 * crash handler, the default Realm with its migration, the upload manager, Universal Image Loader,
 * GalleryFinal and Logger. It exposes itself through the static getInstance, along with an account
 * manager and an Otto bus that are each created on first request. The chosen area's id and names
 * live in the areainfo shared preferences, with defaults when nothing has been saved. The area
 * lookups reparse the full list from Area.parseArea on every call.
 */
package com.dalvitix.ddz.application;

import android.app.Application;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.persistent.FileRecorder;
import com.dalvitix.ddz.api.ApiClient;
import com.dalvitix.ddz.crash.CrashHandler;
import com.dalvitix.ddz.entity.Area;
import com.dalvitix.ddz.user.AccountManager;
import com.dalvitix.ddz.user.impl.DefaultAccountManager;
import com.dalvitix.ddz.widget.FrescoImageLoader;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

import java.io.IOException;
import java.util.List;

public class TileApplication  extends Application {
    public static String clientVersion = "1";
    public static String platform = "Android";
    /**
     * Assigned at the start of onCreate and null before then.
     */
    private static TileApplication instance = null;
    private AccountManager accountManager = null;
    private com.squareup.otto.Bus bus;
    /**
     * Static and built in onCreate, so getUploadManager returns null until onCreate has run.
     */
    private static UploadManager uploadManager;

    public static TileApplication getInstance() {
        return instance;
    }
    public static UploadManager getUploadManager() {
        return uploadManager;
    }
    /**
     * 区域向上转化为区域名字
     */
    public String getAreaJoinNameById(String areaId){
        // areaId must be a decimal integer string, because a NumberFormatException from parseInt
        // is not caught here. The first area whose id matches decides the result.
        try {
            List<Area> areas= Area.parseArea(this);
            for (Area area:areas){
                if(area.getAreaid()==Integer.parseInt(areaId)){
                    String joinName=area.getJoinname();
                    StringBuilder str=new StringBuilder();
                    if(!TextUtils.isEmpty(joinName)){
                        // Joins the segments without the '|' separators, so "A|B|C" becomes "ABC".
                        // An empty joinname gives "".
                        String [] segments=joinName.split("\\|");
                        for (String string:segments){
                            str.append(string);
                        }
                    }
                    return str.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Also returned when no area matches or when reading the area list throws IOException.
        return "";
    }


    static{
        // Loads the webp native library through Fresco's SoLoaderShim when the class loads. If
        // linking fails, the error is ignored and startup continues without it.
        try {
            com.facebook.common.soloader.SoLoaderShim.loadLibrary("webp");
        }catch (UnsatisfiedLinkError e){

        }
    }

    /**
     * 保存信息到本地
     */
    public void saveAreaInfo(String areaId ,String areaddres,String areaJoinname) {
        // apply writes in the background, and getAreaId and getAreaName read these same keys back.
        getSharedPreferences("areainfo", MODE_PRIVATE)
                .edit()
                .putString("areaid", areaId)
                .putString("areaname", areaddres)
                .putString("areaJoinname", areaJoinname)
                .apply();

    }

    public String getCityNameById(String areaId){
        // Uses the same lookup and areaId rule as getAreaJoinNameById. If the matching area has an
        // empty joinname, the loop carries on and usually ends by returning "".
        try {
            List<Area> areas= Area.parseArea(this);
            for (Area area:areas){
                if(area.getAreaid()==Integer.parseInt(areaId)){
                    String joinName=area.getJoinname();
                    if(!TextUtils.isEmpty(joinName)){
                        String [] segments=joinName.split("\\|");
                        // Returns the second segment, e.g. "A|B|C" gives "B"; a joinname without
                        // '|' (a top-level area) gives its only segment.
                        return segments.length > 1 ? segments[1] : segments[0];
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Created on the first call, using this application, and reused after that.
     */
    public AccountManager getAccountManager() {
        if(accountManager == null) {
            accountManager = new DefaultAccountManager(this);
        }
        return accountManager;
    }
    /**
     * Once created, the same Bus instance is returned to every caller, so all posters and
     * subscribers share it.
     */
    public com.squareup.otto.Bus getBus(){
        if(bus==null){
            bus=new com.squareup.otto.Bus();
        }
        return bus;
    }
    /**
     * Falls back to a built-in name until saveAreaInfo stores one.
     */
    public String getAreaName(){
        return getSharedPreferences("areainfo",MODE_PRIVATE).getString("areaname","宁波");
    }
    public String getDealerUserId(){
        // Assumes a logged-in user: every link must be non-null, or this throws.
        return TileApplication.getInstance().getAccountManager().getUserInfo().getObj().getDealer().getUserid();
    }
    /**
     * Reads from the separate phonepass preferences and returns an empty string when no phone is
     * stored.
     */
    public String getPhone(){
        return getSharedPreferences("phonepass",MODE_PRIVATE).getString("phone","");
    }
    /**
     * Falls back to a built-in id until saveAreaInfo stores one.
     */
    public String getAreaId(){
        return getSharedPreferences("areainfo",MODE_PRIVATE).getString("areaid","3302");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any initializer below runs, so getInstance is non-null from here on.
        instance = this;
        //初始化图片加载
        com.facebook.drawee.backends.pipeline.Fresco.initialize(instance);
        //API接口信息
        ApiClient.init(instance);
        //全局异常捕获
        CrashHandler.getInstance().init(instance);
        //数据库迁移配置
        RealmMigration migration= new ShoppingCarRealmMigration(this);
        //版本4，数据库初始化配置
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder(this).name("tzgTileRetail.realm").schemaVersion(4L).migration(migration).build());
        //上传图片配置
        FileRecorder fileRecorder =null;
        // If the recorder cannot be created, fileRecorder stays null and is passed to the upload
        // configuration that way.
        try{
            fileRecorder=new FileRecorder(getFilesDir().getAbsolutePath());
        }catch (IOException e){
            e.printStackTrace();
        }
        // Names each upload's record with a new random UUID, as UuidKeyGenerator shows.
        UuidKeyGenerator keyGenerator=new UuidKeyGenerator(this);
        // Waits 10 seconds to connect and 60 for the server's response. The zone is whatever
        // ApiClient.zone returns when given zone0.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .responseTimeout(60)  // 服务器响应超时
                .recorder(fileRecorder, keyGenerator)// 文件的文件存放记录器
                .zone(ApiClient.zone(Zone.zone0))
                .build();
        uploadManager = new UploadManager(config);
        // The memory cache is an LRU of 2*1024*1024 = 2,097,152 bytes and the disk cache holds
        // 50*1024*1024 bytes under MD5-hashed names. LIFO loads the most recently requested image
        // first, and loader threads run two steps below normal priority.
        ImageLoaderConfiguration imageLoaderConfiguration=
                new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY-2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2*1024*1024))
                .memoryCacheSize(2*1024*1024)
                .memoryCacheSizePercentage(13)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50*1024*1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(imageLoaderConfiguration);
        //配置信息获取图片功能
        ThemeConfig theme = new ThemeConfig.Builder()
                .build();
        // setCropSquare is called twice and the later false wins, so crops are forced but not held
        // to a square.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(true)
                .setEnableEdit(true)
                .setEnableCrop(true)
                .setEnableRotate(true)
                .setCropSquare(true)
                .setEnablePreview(true)
                .setCropSquare(false)
                .setForceCrop(true)
                .build();
        // GalleryFinal shows its images through this FrescoImageLoader, using the default theme
        // built above.
        FrescoImageLoader imageLoader=new FrescoImageLoader(this);
        CoreConfig coreConfig = new CoreConfig.Builder(this,imageLoader,theme)
                .setFunctionConfig(functionConfig)
                .build();
        GalleryFinal.init(coreConfig);
        Logger.init("applogger")
                .setMethodCount(2)
                .hideThreadInfo()
                .setLogLevel(LogLevel.FULL)
                .setMethodOffset(1);

    }
}
