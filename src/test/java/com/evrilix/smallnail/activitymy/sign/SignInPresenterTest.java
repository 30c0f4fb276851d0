/*
 * Exercises SignInPresenter against a hand-written view that records what the presenter pushes to
 * it. The first test walks the reply statuses: a first sign-in and the balance query reach the
 * success callbacks, and a repeat sign-in reaches the error callback with the server's message. An
 * expired token then clears the session and starts the login screen without adding an error. The
 * second test swaps the model's API for one aimed at an unreachable address and checks the
 * network-failure message.
 */
package com.evrilix.smallnail.activitymy.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activitylogin.login.LoginActivity;
import com.evrilix.smallnail.bean.my.dime.MyDimeBean;
import com.evrilix.smallnail.bean.my.dime.SingInSuccBean;
import com.evrilix.smallnail.network.NetServerApi;
import com.evrilix.smallnail.network.Retrofit2Helper;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.sign.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a presenter hands a reply's status to its screen, with the real model against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SignInPresenterTest {

    /**
     * Records only the three outputs the tests read: each error message in call order, plus the
     * last balance bean and the last sign-in bean; every other callback does nothing.
     */
    static class FakeView implements SignInContract.IView {
        final List<String> errors = new ArrayList<>();
        MyDimeBean.ResBean dime;
        SingInSuccBean.ResBean signed;

        public void myDimeError(String msg) { errors.add(msg); }
        public void myDimeSucc(MyDimeBean.ResBean bean) { dime = bean; }
        public void lingjCoupSucc(String msg) { }
        public void signInSucc(SingInSuccBean.ResBean bean) { signed = bean; }
        public int getLayoutId() { return 0; }
        public void initView() { }
        public void initData() { }
        public void showLoadingDialog(String content) { }
        public void showLoadingDialog() { }
        public void hideLoadingDialog() { }
    }

    @Test
    public void statusOneReachesTheViewOtherShowsMsgMinusOneLogsOut() {
        AppRobot.login("13910300002");
        FakeView view = new FakeView();
        SignInPresenter presenter = new SignInPresenter(view);

        presenter.signInSucc();
        AppRobot.waitUntil(() -> view.signed != null);
        assertEquals(10, view.signed.getSignCoinNumToday());
        presenter.myDime();
        AppRobot.waitUntil(() -> view.dime != null);
        List<MyDimeBean.ResBean.SignRecordBean> records = view.dime.getSignRecord();
        // The newest sign record, the last in the list, must carry today's date as DateUtil
        // formats it.
        assertEquals(DateUtil.getCurrentYearAndMonthAndDay(), records.get(records.size() - 1).getDate());

        presenter.signInSucc();
        AppRobot.waitUntil(() -> !view.errors.isEmpty());
        assertEquals("今日已签到", view.errors.get(0));

        Application app = RuntimeEnvironment.getApplication();
        // Drains every activity already queued by earlier screens, so the next one read is the one
        // started by the expired-token reply.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        UserHelper.setToken("expired");
        presenter.myDime();
        AppRobot.waitUntil(() -> UserHelper.getToken().isEmpty());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserHelper.getPhone().isEmpty());
        // There is still exactly one error, the repeat sign-in's, so the expired-token reply does
        // not go through myDimeError.
        assertEquals(1, view.errors.size());
    }

    @Test
    public void unreachableServerShowsTheNetworkMessage() {
        FakeView view = new FakeView();
        SignInPresenter presenter = new SignInPresenter(view) {
            @Override
            protected SignInContract.IModel createModel() {
                return new SignInModel() {
                    {
                        // This instance initializer runs after SignInModel's constructor and
                        // replaces its mApi with a client aimed at loopback port 1, where the
                        // connection is expected to fail.
                        mApi = Retrofit2Helper.getInstance().getNormalRetrofit("http://127.0.0.1:1/").create(NetServerApi.class);
                    }
                };
            }
        };
        presenter.signInSucc();
        AppRobot.waitUntil(() -> !view.errors.isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_network), view.errors.get(0));
    }
}
