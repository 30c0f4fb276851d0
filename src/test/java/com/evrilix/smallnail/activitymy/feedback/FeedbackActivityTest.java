/*
 * Opens 意见反馈 from settings. Whitespace-only text must be rejected with 请输入反馈内容, while real text is
 * sent, answered with 感谢您的反馈, and the screen finishes.
 */
package com.evrilix.smallnail.activitymy.feedback;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.ViewRobot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackNeedsTextAndIsSentToServer() {
        Activity perfect = AppRobot.login("13911301101");
        AppRobot.click(perfect, R.id.tv_per_jump);
        Activity main = AppRobot.follow(perfect);
        AppRobot.click(main, R.id.ll_main_my);
        AppRobot.click(main, R.id.ll_my_set);
        Activity set = AppRobot.follow(main);
        ViewRobot.tapLabel(set, "意见反馈");
        Activity feedback = AppRobot.follow(set);

        // Three spaces are refused like empty text, so the emptiness check ignores blank space.
        AppRobot.type(feedback, R.id.et_feed_content, "   ");
        AppRobot.click(feedback, R.id.tv_bass_content);
        AppRobot.waitUntil(() -> ShadowToast.showedToast("请输入反馈内容"));
        AppRobot.type(feedback, R.id.et_feed_content, "希望增加夜间模式");
        AppRobot.click(feedback, R.id.tv_bass_content);
        AppRobot.waitUntil(() -> ShadowToast.showedToast("感谢您的反馈"));
        assertTrue(feedback.isFinishing());
    }
}
