/*
 * Static, stateless helpers that turn a numeric result code into a Chinese user-facing message,
 * join the pieces of a pipe-separated area name, and check a password's length. They share no
 * fields, so calls need no set order.
 */
package com.dalvitix.ddz.utils;

/**
 * 工具类
 * 提供一些工具方法
 */
public class Utils {

    /**
     * 根据结果码获取错误消息，未知的结果码返回“未知错误”
     */
    public static String getErrorMesg(int eventCode)
    {
        // The empty initial value is never returned, because every path through the switch,
        // default included, assigns a message.
        String errorMessage = "";
        // Codes are grouped by range: 801 to 812 cover order states, and 2101 to 2104 cover
        // confirming, processing and shipping states. Gaps such as 404 or 600 are not listed and
        // fall to default, while 500 has its own text, distinct from the default's.
        switch (eventCode)
        {
            case 200:
                errorMessage = "操作成功";
                break;
            case 300:
                errorMessage = "缺少参数";
                break;
            case 400:
                errorMessage = "数据库访问错误";
                break;
            case 401:
                errorMessage = "用户名不存在";
                break;
            case 402:
                errorMessage = "用户名或密码错误";
                break;
            case 403:
                errorMessage = "用户名不同步";
                break;
            case 405:
                errorMessage = "用户没有权限登入";
                break;
            case 406:
                errorMessage = "用户名已被注册";
                break;
            case 407:
                errorMessage = "手机号码格式错误";
                break;
            case 408:
                errorMessage = "用户未通过审核";
                break;
            case 409:
                errorMessage = "登入超时";
                break;
            case 410:
                errorMessage = "图片上传失败";
                break;
            case 411:
                errorMessage = "邀请人不存在";
                break;
            case 412:
                errorMessage = "资料已经存在";
                break;
            case 413:
                errorMessage = "验证码错误";
                break;
            case 414:
                errorMessage = "验证码已失效";
                break;
            case 415:
                errorMessage = "短信获取失败";
                break;
            case 416:
                errorMessage = "短信超过当日限额";
                break;
            case 417:
                errorMessage = "短信发送未知错误";
                break;
            case 500:
                errorMessage = "未知错误，全局错误";
                break;
            case 601:
                errorMessage = "批发商已经被收藏，无需重复收藏";
                break;
            case 701:
                errorMessage = "今日已签到";
                break;
            case 801:
                errorMessage = "订单不能为空";
                break;
            case 802:
                errorMessage = "当前订单状态无法修改订单";
                break;
            case 803:
                errorMessage = "订单不存在";
                break;
            case 804:
                errorMessage = "当前订单状态无法取消";
                break;
            case 805:
                errorMessage = "当前订单已经取消";
                break;
            case 806:
                errorMessage = "当前订单已确认收货";
                break;
            case 807:
                errorMessage = "当前订单状态无法确认收货";
                break;
            case 808:
                errorMessage = "部分成交金额不得大于总成交金额" ;
                break;
            case 809:
                errorMessage = "当前订单已经评价" ;
                break;
            case 810:
                errorMessage = "当前订单状态无法评价" ;
                break;
            case 811:
                errorMessage = "银联支付获取nt失败" ;
                break;
            case 812:
                errorMessage = "商品已下架";
                break;
            case 901:
                errorMessage = "评价的订单不存";
                break;
            case 902:
                errorMessage = "评价的订单未完成";
                break;
            case 903:
                errorMessage = "您已经评价";
                break;
            case 1001:
                errorMessage = "原密码错误";
                break;
            case 1101:
                errorMessage = "采购报价已评价";
                break;
            case 1102:
                errorMessage = "当前采购状态无法评价";
                break;
            case 2001:
                errorMessage = "商品详情为空";
                break;
            case 2002:
                errorMessage = "通过条码未找到基本商品信息";
                break;
            case 2003:
                errorMessage = "商品条码已存在";
                break;
            case 2101:
                errorMessage = "当前状态无法确认订单";
                break;
            case 2102:
                errorMessage = "当前状态无法确认发货";
                break;
            case 2103:
                errorMessage = "当前并非加工状态";
                break;
            case 2104:
                errorMessage = "当前状态无法发货";
                break;
            case 2201:
                errorMessage = "不能添加更多了";
                break;
            // Any unlisted code, such as 0, 404 or a negative value, yields the generic
            // unknown-error text, so the method returns a non-empty string for every int.
            default:
                errorMessage = "未知错误";
                break;
        }
        return errorMessage;
    }

    /**
     * 去除区域 包含的|分割字符
     */
    public static String getPlainArea(String areaName)
    {
        // split takes a regular expression, so the pipe is escaped; an unescaped "|" would match
        // the empty string and split between every character. A null areaName throws
        // NullPointerException.
        String[] strs = areaName.split("\\|");
        String temp = "";
        for (String str:strs)
        {
            // Pieces are joined with nothing between them: "A|B|C" splits into A, B and C and
            // returns "ABC". An input with no pipe comes back unchanged, and "" returns "".
            temp += str;
        }
        return temp;
    }

    /**
     * 密码长度至少 6位 最大 16 位
     */
    public static boolean chekPassLength(String password)
    {
        // Both bounds are inclusive, so lengths 6 and 16 pass while 5 and 17 fail. length() counts
        // UTF-16 units, and a null password throws NullPointerException.
        return ((password.length() >= 6) && (password.length() <= 16));
    }
}
