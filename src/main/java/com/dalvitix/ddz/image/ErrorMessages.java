/*
 * Maps numeric result codes to fixed Chinese messages for the user through one switch. Two small
 * string helpers join pipe-separated text and check password length. The codes are grouped by
 * ranges of hundreds and thousands.
 */
package com.dalvitix.ddz.image;

public class ErrorMessages {
	
	public static String getErrorMessage(int code) {
		// Same text as the default branch, so a code that is not listed, such as 404 or 600, gets
		// this message.
		String msg = "未知错误";
		switch (code) {
		case 200:
			msg = "操作成功";
			break;
		case 300:
			msg = "缺少参数";
			break;
		case 400:
			msg = "数据库访问错误";
			break;
		case 401:
			msg = "用户名不存在";
			break;
		case 402:
			msg = "用户名或密码错误";
			break;
		case 403:
			msg = "用户名不同步";
			break;
		case 405:
			msg = "用户没有权限登入";
			break;
		case 406:
			msg = "用户名已被注册";
			break;
		case 407:
			msg = "手机号码格式错误";
			break;
		case 408:
			msg = "用户未通过审核";
			break;
		case 409:
			msg = "登入超时";
			break;
		case 410:
			msg = "图片上传失败";
			break;
		case 411:
			msg = "邀请人不存在";
			break;
		case 412:
			msg = "资料已经存在";
			break;
		case 413:
			msg = "验证码错误";
			break;
		case 414:
			msg = "验证码已失效";
			break;
		case 415:
			msg = "短信获取失败";
			break;
		case 416:
			msg = "短信超过当日限额";
			break;
		case 417:
			msg = "短信发送未知错误";
			break;
		case 500:
			msg = "未知错误，全局错误";
			break;
		// AppInfo.isCode6xx treats the whole 600 range as one group, but only 601 has its own
		// message here.
		case 601:
			msg = "批发商已经被收藏，无需重复收藏";
			break;
		case 701:
			msg = "今日已签到";
			break;

		case 801:
			msg = "订单不能为空";
			break;
		case 802:
			msg = "当前订单状态无法修改订单";
			break;
		case 803:
			msg = "订单不存在";
			break;
		case 804:
			msg = "当前订单状态无法取消";
			break;
		case 805:
			msg = "当前订单已经取消";
			break;
		case 806:
			msg = "当前订单已确认收货";
			break;
		case 807:
			msg = "当前订单状态无法确认收货";
			break;
		case 808:
			msg = "部分成交金额不得大于总成交金额";
			break;
		case 809:
			msg = "当前订单已经评价";
			break;
		case 810:
			msg = "当前订单状态无法评价";
			break;
		case 811:
			msg = "银联支付获取nt失败";
			break;
		case 812:
			msg = "商品已下架";
			break;
			
		case 901:
			msg = "评价的订单不存";
			break;
		case 902:
			msg = "评价的订单未完成";
			break;
		case 903:
			msg = "您已经评价";
			break;
			
		case 1001:
			msg = "原密码错误";
			break;
			
		case 1101:
			msg = "采购报价已评价";
			break;
		case 1102:
			msg = "当前采购状态无法评价";
			break;
			
		case 2001:
			msg = "商品详情为空";
			break;
		case 2002:
			msg = "通过条码未找到基本商品信息";
			break;
		case 2003:
			msg = "商品条码已存在";
			break;
			
		case 2101:
			msg = "当前状态无法确认订单";
			break;
		case 2102:
			msg = "当前状态无法确认发货";
			break;			
		case 2103:
			msg = "当前并非加工状态";
			break;
		case 2104:
			msg = "当前状态无法发货";
			break;
			
		case 2201:
			msg = "不能添加更多了";
			break;
			
		default:
			msg = "未知错误";
			break;
		}

		return msg;

	}
	
	public static String joinPipeSegments(String str) {
		// split takes a regex, so the pipe must be escaped: "a|b||c" splits into a, b, an empty
		// part and c, then joins to "abc".
		String[] ss = str.split("\\|");
		String s1 = "";
		for (String s : ss) {
			s1 += s;
		}
		return s1;
	}
	
	public static boolean isPasswordLengthValid(String uPass) {
		// Counts UTF-16 chars with both bounds inclusive: lengths 6 and 15 pass, 5 and 16 fail; a
		// null string throws.
		return uPass.length() >= 6 && uPass.length() <= 15;
	}

}
