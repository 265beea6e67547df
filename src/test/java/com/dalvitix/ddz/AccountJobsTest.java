/*
 * Runs the account flows through their real screens against the backend that BackendTestBase
 * provides. The flows are logging in, the saved-login shortcut, registering, resetting and
 * changing a password, editing the profile, logging out, sending feedback and the splash screen's
 * version check. Each test seeds dealers in backend.store, acts by typing and clicking, then
 * checks the latest toast, the URI of the next screen started and the rows the server holds. The
 * private helpers wrap shared steps: filling the login form, capturing the printed auth code and
 * starting the splash screen until the version check answers.
 */
package com.dalvitix.ddz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.webkit.WebView;

import com.dalvitix.ddz.activity.FeedBackActivity;
import com.dalvitix.ddz.activity.SplashActivity;
import com.dalvitix.ddz.application.TileApplication;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, each run from its screen against the in-process backend. */
public class AccountJobsTest extends BackendTestBase {

    /**
     * Granted before every test, so the screens under test already hold the phone state, camera
     * and storage permissions.
     */
    @Before
    public void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The login form filled in and sent (with no saved password, which would log in by itself). */
    private Activity logInScreen(String phone, String password) throws Exception {
        // Only the password is cleared; the phone field is typed over below, so a saved phone
        // makes no difference.
        app.getSharedPreferences("phonepass", Context.MODE_PRIVATE).edit().putString("pass", "").commit();
        Activity login = open("tileRetail://login");
        type(login, R.id.account_input, phone);
        type(login, R.id.pass_input, password);
        login.findViewById(R.id.login_button).performClick();
        settle();
        return login;
    }

    private static String opened(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call sees only starts
        // since the previous call. null means nothing new was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getDataString();
    }

    private static void clickRight(Activity activity) {
        // The right-hand title text is the submit action on the register, password, profile editor
        // and feedback screens.
        activity.findViewById(R.id.right_text).performClick();
        settle();
    }

    private static Map<String, Object> dealerOnServer(String phone) {
        // Returns the first dealer with that phone; get(0) throws if the server holds none.
        return backend.store.where("dealers", "phone", phone).get(0);
    }

    /** Runs the click (a request for an auth code) and returns the code the server printed for phone. */
    private static String authCodeSentBy(Runnable click, String phone) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        // The backend prints the code to System.out, so output is captured while the click runs.
        // It is restored in finally even if the click throws.
        System.setOut(new PrintStream(out, true));
        try {
            click.run();
            settle();
        } finally {
            System.setOut(old);
        }
        // From a line such as "auth code for 13900000021: 482913" this returns "482913". The phone
        // is all digits, so it goes into the pattern as is without quoting.
        Matcher m = Pattern.compile("auth code for " + phone + ": (\\d+)").matcher(out.toString());
        assertTrue("no code printed", m.find());
        return m.group(1);
    }

    /**
     * A refused login leaves the user unset and starts nothing. The same screen then accepts the
     * right password, starts the main page on tab 0 and finishes, keeping the phone but not the
     * password.
     */
    @Test
    public void logInRefusesAWrongPasswordAndOpensTheMainPageWithTheRightOne() throws Exception {
        dealer("13900000011", "secret1", "1");
        Activity login = logInScreen("13900000011", "wrong1");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(opened(login));
        assertNull(TileApplication.getInstance().getAccountManager().getUserInfo());

        // Only the password is retyped, so the phone from the failed attempt is reused.
        type(login, R.id.pass_input, "secret1");
        login.findViewById(R.id.login_button).performClick();
        settle();
        assertEquals("tileRetail://mainpage?tab=0", opened(login));
        assertEquals("点点砖建材店", TileApplication.getInstance().getAccountManager().getUserInfo().getObj().getDealer().getOuttername());
        assertTrue(login.isFinishing());
        // the phone is kept for the next time, the password is not
        assertEquals("13900000011", app.getSharedPreferences("phonepass", Context.MODE_PRIVATE).getString("phone", ""));
        assertEquals("", app.getSharedPreferences("phonepass", Context.MODE_PRIVATE).getString("pass", ""));
    }

    /**
     * With phone and password saved, opening the login screen and settling is enough to reach the
     * main page; no button is clicked.
     */
    @Test
    public void savedPhoneAndPasswordLogInByThemselves() throws Exception {
        dealer("13900000012", "secret2", "1");
        app.getSharedPreferences("phonepass", Context.MODE_PRIVATE).edit()
                .putString("phone", "13900000012").putString("pass", "secret2").commit();
        Activity login = open("tileRetail://login");
        settle();
        assertEquals("tileRetail://mainpage?tab=0", opened(login));
    }

    @Test
    public void statusZeroOpensCompleteProfileAndStatusTwoIsUnderReview() throws Exception {
        // The third argument is the dealer's status: "0" leads to completing the profile and "2"
        // is refused as under review. "1", used in the other tests, reaches the main page.
        dealer("13900000013", "secret3", "0");
        dealer("13900000014", "secret4", "2");
        assertEquals("tileRetail://finishprofile", opened(logInScreen("13900000013", "secret3")));

        Activity review = logInScreen("13900000014", "secret4");
        assertEquals("用户正在审核中,请稍后登陆", ShadowToast.getTextOfLatestToast());
        assertNull(opened(review));
    }

    /**
     * The auth code is read from the server's output, so the register form is filled exactly as a
     * user would fill it.
     */
    @Test
    public void registerWithAnAuthCodeThenTheNewUserLogsIn() throws Exception {
        final Activity register = open("tileRetail://register");
        type(register, R.id.register_account_input, "13900000021");
        String code = authCodeSentBy(new Runnable() {
            @Override
            public void run() {
                register.findViewById(R.id.register_buttn).performClick();
            }
        }, "13900000021");
        assertEquals("短信验证码获取成功", ShadowToast.getTextOfLatestToast());
        // the countdown starts at the whole 60 seconds
        assertEquals("60秒后重新获取", text(register, R.id.register_buttn));
        type(register, R.id.register_pass_input, "abc123");
        type(register, R.id.register_verycode_input, code);
        ((CheckBox) register.findViewById(R.id.register_checkBox)).setChecked(true);
        clickRight(register);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", dealerOnServer("13900000021").get("password"));
        Intent login = next();
        assertEquals("tileRetail://login", login.getDataString());
        // the saved phone and password log the new (status "0") user in, on to complete the profile
        Activity loginScreen = start(login);
        settle();
        assertEquals("tileRetail://finishprofile", opened(loginScreen));
    }

    /**
     * The checks come in a fixed order. The code button wants a phone first, then submit checks
     * the password length, then the terms box, and only then does the server judge the code.
     */
    @Test
    public void registerChecksTheFormAndTheServerChecksTheCode() throws Exception {
        final Activity register = open("tileRetail://register");
        register.findViewById(R.id.register_buttn).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        type(register, R.id.register_account_input, "13900000022");
        type(register, R.id.register_pass_input, "abc");
        type(register, R.id.register_verycode_input, "000000");
        clickRight(register);
        assertEquals("格式不正确(6～15位)", ShadowToast.getTextOfLatestToast());

        type(register, R.id.register_pass_input, "abc123");
        clickRight(register);
        assertEquals("请阅读并同意服务条款", ShadowToast.getTextOfLatestToast());

        ((CheckBox) register.findViewById(R.id.register_checkBox)).setChecked(true);
        clickRight(register);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A refused code must not create the dealer.
        assertTrue(backend.store.where("dealers", "phone", "13900000022").isEmpty());
        failing("login", "doRegister", () -> clickRight(register));
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
    }

    /**
     * The legal link opens the web page screen with its title in status_text and the backend's
     * agreement page loaded in the CommonWebView.
     */
    @Test
    public void agreementOpensTheWebPageScreen() throws Exception {
        Activity register = open("tileRetail://register");
        register.findViewById(R.id.legal_text).performClick();
        Activity page = start(next());
        assertEquals("许可服务", text(page, R.id.status_text));
        WebView web = (WebView) page.findViewById(R.id.webview);
        assertEquals(backend.url() + "/app/agreement.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * A failing submit must leave the reset undone, and the same code is then accepted on the
     * second submit. After that, the new password logs in through the login screen that was
     * started, and the old one is refused.
     */
    @Test
    public void forgetPasswordReplacesTheOldOne() throws Exception {
        dealer("13900000031", "oldpass1", "1");
        final Activity forget = open("tileRetail://forgetpass");
        type(forget, R.id.register_account_input, "13900000031");
        String code = authCodeSentBy(new Runnable() {
            @Override
            public void run() {
                forget.findViewById(R.id.register_buttn).performClick();
            }
        }, "13900000031");
        type(forget, R.id.register_verycode_input, code);
        type(forget, R.id.register_pass_input, "newpass1");
        failing("login", "dofindpwd", () -> clickRight(forget));
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        clickRight(forget);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", dealerOnServer("13900000031").get("password"));
        Activity login = start(next());
        settle();
        assertEquals("tileRetail://mainpage?tab=0", opened(login));
        logInScreen("13900000031", "oldpass1");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The length rule applies only to the new password and is checked before the two entries are
     * compared. A refused change leaves the server's password as it was.
     */
    @Test
    public void changePasswordChecksTheOldOneAndTheNewOneWorksAfter() throws Exception {
        dealer("13900000041", "oldpass1", "1");
        logIn("13900000041", "oldpass1");
        Activity change = open("tileRetail://changepass");
        // the 6-15 length is the new password's
        type(change, R.id.changepass_account_input, "oldpass1");
        type(change, R.id.changepass_pass_input, "k9");
        type(change, R.id.changepass_pass_input_repeat, "k9");
        clickRight(change);
        assertEquals("格式不正确（6～15位）", ShadowToast.getTextOfLatestToast());
        assertEquals("oldpass1", dealerOnServer("13900000041").get("password"));

        type(change, R.id.changepass_pass_input, "newpass1");
        type(change, R.id.changepass_pass_input_repeat, "newpass2");
        clickRight(change);
        assertEquals("两次输入的密码不一样", ShadowToast.getTextOfLatestToast());

        type(change, R.id.changepass_account_input, "wrongold");
        // The repeat is retyped to match the new password, so the old password is the only wrong
        // entry.
        type(change, R.id.changepass_pass_input_repeat, "newpass1");
        clickRight(change);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        type(change, R.id.changepass_account_input, "oldpass1");
        clickRight(change);
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", dealerOnServer("13900000041").get("password"));
        Activity login = start(next());
        settle();
        assertEquals("tileRetail://mainpage?tab=0", opened(login));
    }

    /**
     * An unchanged value and an empty one are refused on the screen, and a server error keeps the
     * editor open. Success finishes the editor, and the profile screen, still open, shows the new
     * name at once.
     */
    @Test
    public void editingOneProfileFieldSavesItAndTheProfileShowsIt() throws Exception {
        dealer("13900000061", "secret6", "1");
        logIn("13900000061", "secret6");
        Activity profile = open("tileRetail://profile");
        assertEquals("点点砖建材店", text(profile, R.id.profile_outname));
        profile.findViewById(R.id.profile_ontname_line).performClick();
        Activity editor = start(next());
        assertEquals("点点砖建材店", text(editor, R.id.edit_profile_content));
        clickRight(editor);
        assertEquals("没有变化", ShadowToast.getTextOfLatestToast());
        type(editor, R.id.edit_profile_content, "");
        clickRight(editor);
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());

        // The ampersand checks that the name reaches the server and comes back whole.
        type(editor, R.id.edit_profile_content, "砖&瓦商行");
        failing("dealerInfo", "edit", () -> clickRight(editor));
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        clickRight(editor);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        assertEquals("砖&瓦商行", dealerOnServer("13900000061").get("outtername"));
        assertEquals("砖&瓦商行", text(profile, R.id.profile_outname));
        // the editor opens again with the whole name
        profile.findViewById(R.id.profile_ontname_line).performClick();
        assertEquals("砖&瓦商行", text(start(next()), R.id.edit_profile_content));
    }

    /**
     * Logging out clears the user and empties the token. The login screen it starts does not log
     * in by itself but still shows the phone.
     */
    @Test
    public void logOutFromTheProfileReturnsToLoginWithoutLoggingInAgain() throws Exception {
        dealer("13900000062", "secret6", "1");
        logIn("13900000062", "secret6");
        Activity profile = open("tileRetail://profile");
        profile.findViewById(R.id.profile_logout_btn).performClick();

        assertNull(TileApplication.getInstance().getAccountManager().getUserInfo());
        assertEquals("", TileApplication.getInstance().getAccountManager().getToken());
        Intent login = next();
        assertEquals("tileRetail://login", login.getDataString());
        Activity loginScreen = start(login);
        settle();
        assertNull(opened(loginScreen));
        assertEquals("13900000062", text(loginScreen, R.id.account_input));
    }

    @Test
    public void feedbackIsSentToTheServer() throws Exception {
        dealer("13900000071", "secret7", "1");
        logIn("13900000071", "secret7");
        // FeedBackActivity is built directly from a plain Intent rather than through open.
        Activity feedback = Robolectric.buildActivity(FeedBackActivity.class, new Intent(app, FeedBackActivity.class)).setup().get();
        type(feedback, R.id.feedback_content, "希望多些花色");
        type(feedback, R.id.feedback_contact, "13900000071");
        // a server answering with an error status: the error is shown and the form stays
        failing("service", "feedback", () -> clickRight(feedback));
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        clickRight(feedback);

        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        // The newest feedback row is the last one, so rows left by other sends do not matter.
        assertEquals("希望多些花色", backend.store.table("feedback").get(backend.store.table("feedback").size() - 1).get("message"));
    }

    /** The splash screen started, once the version check has answered. */
    private static Activity splashAnswered() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle();
        // Two more seconds on the main looper let anything the splash screen posted with a delay
        // run before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    /**
     * Covers offering an update, putting it off, offering a later version again and a failed
     * check. Each step starts a fresh splash screen against the same stored version row.
     */
    @Test
    public void aNewerVersionShowsTheUpdateDialogAndNotNowGoesOn() throws Exception {
        backend.store.table("versions").get(0).put("version", "9.9");
        Activity splash = splashAnswered();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(opened(splash));

        // "暂不" is the dialog button that puts the update off.
        clickInDialog("暂不");
        assertEquals("tileRetail://mainpage?tab=0", opened(splash));

        // "not now" keeps this version: the next start goes straight on
        Activity again = splashAnswered();
        assertEquals("tileRetail://mainpage?tab=0", opened(again));

        // a version later than the one put off (9.10 after 9.9) is offered again
        backend.store.table("versions").get(0).put("version", "9.10");
        Activity later = splashAnswered();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(opened(later));

        // a failed check says so and goes on
        Activity[] failed = new Activity[1];
        failing("version", "", () -> failed[0] = splashAnswered());
        assertEquals(SERVER_ERROR, ShadowToast.getTextOfLatestToast());
        assertEquals("tileRetail://mainpage?tab=0", opened(failed[0]));
    }
}
