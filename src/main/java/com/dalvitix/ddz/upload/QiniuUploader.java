/*
 * Starts uploads to Qiniu storage. Each call takes the next id from a shared counter, wraps the
 * file or bytes in an UploadTask, queues it on a worker pool and returns the id at once so later
 * callbacks can be matched to it. Workers then call getInstance for the shared UploadManager and
 * generateFileKey for the object key.
 */
package com.dalvitix.ddz.upload;

import com.qiniu.android.storage.UploadManager;
import com.dalvitix.ddz.application.TileApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 七牛上传器
 */
public class QiniuUploader {
    /**
     * Volatile so that double-checked locking in getInstance cannot hand out a partly built
     * instance.
     */
    private static volatile QiniuUploader instance = null;

    /**
     * Ids start at 0 and are shared by file and byte uploads, so each call gets a distinct id
     * until the int wraps.
     */
    private static AtomicInteger counter = new AtomicInteger();

    // 七牛UploadManager
    UploadManager uploadManager;
    /**
     * At most 20 uploads run at once; further tasks wait in the pool's queue.
     */
    static ExecutorService executor = Executors.newFixedThreadPool(20);

    private QiniuUploader() {
        uploadManager = TileApplication.getUploadManager();
    }

    /**
     * 上传一个文件
     * @param file
     * @param listener
     * @return task id
     */
    public static int uploadFile(File file, int fileType,UploadListener listener) {
        int id = counter.getAndIncrement();
        UploadTask task = new UploadTask(id, fileType, file, listener);
        executor.execute(task);
        return id;
    }

    /**
     * 上传一段数据
     * @param data
     * @param listener
     * @return task id
     */
    public static int uploadBytes(byte[] data, int fileType, UploadListener listener) {
        int id = counter.getAndIncrement();
        UploadTask task = new UploadTask(id, fileType, data, listener);
        executor.execute(task);
        return id;
    }

    //生成指定长度的随机字符串，已使用过的字符不再重复使用
    private static String randomString(int length) {
        //生成的随机字符串
        String str = "";
        //随机的字符串字典，每一次使用过的字符会被删除
        String tmpStr = "0123456789abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ";
        String theChar = "";
        // The index runs from 0 to the current dictionary length minus one, and that length
        // shrinks after each pick.
        for (int i = 0; i < length; i++) {
            //获取本次轮回的字符
            theChar = (String.valueOf(tmpStr.charAt((int) Math.floor(Math.random() * tmpStr.length()))));
            str += theChar;
            //替换本次使用的字符为空字符串,以免再次使用.
            tmpStr = tmpStr.replaceAll(theChar, "");
        }
        return str;
    }

    static QiniuUploader getInstance() {
        if (instance == null) {
            synchronized (QiniuUploader.class) {
                if (instance == null) {
                    instance = new QiniuUploader();
                }
            }
        }
        return instance;
    }

    //生成文件key,格式为:平台_手机号_yyyyMMddhhmmss加8位随机字符串
    static String generateFileKey(){
        // hh is the 12-hour hour, so a time of 14:05:09 gives the time part 020509.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
        return TileApplication.platform+"_"+  TileApplication.getInstance().getPhone()+"_" + simpleDateFormat.format(new Date(System.currentTimeMillis())) + randomString(8);
    }
}
