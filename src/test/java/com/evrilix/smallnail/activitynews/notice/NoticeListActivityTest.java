/*
 * Opens the system notice list from the 消息 tab for a freshly logged-in account and checks that it
 * holds one notice, the welcome message.
 */
package com.evrilix.smallnail.activitynews.notice;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {

    @Test
    public void systemNoticeRowListsTheNoticesSentToTheUser() {
        Activity perfect = AppRobot.login("13911300201");
        AppRobot.click(perfect, R.id.tv_per_jump);
        Activity main = AppRobot.follow(perfect);
        AppRobot.click(main, R.id.ll_main_news);
        Activity news = AppRobot.follow(main);
        AppRobot.click(news, R.id.ll_system_gg);
        Activity notices = AppRobot.follow(news);

        RecyclerView list = notices.findViewById(R.id.notice_recycler);
        // A new account is expected to have exactly one notice, so any extra notice fails this
        // wait.
        AppRobot.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_notice_item_con);
        assertEquals("欢迎加入，快去发布第一条动态吧", row.getText().toString());
    }
}
