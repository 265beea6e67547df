// Stand-in for Baidu push's notification style (no registry serves it): the app only constructs it.
package com.baidu.android.pushservice;

public class BasicPushNotificationBuilder {
}
