// Stand-in for Baidu push (no registry serves it; it needs Baidu's servers): startWork binds nothing.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
