/*
 * Tests SearchFriendsActivity, the user search opened from the 消息 screen. The first test checks
 * that a blank query only raises a prompt toast and that searching a name returns that one user.
 * Tapping the row then opens the chat screen, and tapping the avatar opens the profile. The second
 * test opens the screen directly and runs five searches with no matches. It checks that the empty
 * text shows and that the saved history keeps the three newest distinct words, newest first.
 */
package com.evrilix.smallnail.activitynews.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.evrilix.smallnail.AppRobot.other;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.AppRobot;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitylogin.EaseChatActivity;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchFriendsActivityTest {

    /** H7: 消息 → the search entry in its title bar → find a user by name, open the chat or the profile. */
    @Test
    public void findsAnyUserByNameAndOpensChatOrProfile() throws Exception {
        Activity main = AppRobot.skipToMain("13911300701");
        JsonObject b = other("13911300702");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppRobot.click(main, R.id.ll_main_news);
        Activity news = AppRobot.follow(main);
        AppRobot.click(news, R.id.ll_system_search);
        SearchFriendsActivity search = AppRobot.follow(news);

        // Two spaces count as empty input and give the same prompt toast as a blank field.
        search("  ", search);
        AppRobot.waitForToast("请输入您想搜索的内容");
        search("用户0702", search);
        RecyclerView list = search.findViewById(R.id.sefri_recycler);
        AppRobot.waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = row(list);
        assertEquals("用户0702", ((TextView) row.findViewById(R.id.tv_sefri_item_name)).getText().toString());

        row.performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals(EaseChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat user id is the other account's data_id prefixed with xiaonail_, and the display
        // name travels as the username extra.
        assertEquals("xiaonail_" + b.get("data_id").getAsString(), chat.getStringExtra("userId"));
        assertEquals("用户0702", chat.getStringExtra("username"));
        // The avatar has its own click target, separate from the row, and opens the profile
        // instead of the chat.
        row.findViewById(R.id.iv_sefri_item_icon).performClick();
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalPagerActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(b.get("data_id").getAsString(), profile.getStringExtra("others_info"));
    }

    @Test
    public void noMatchShowsEmptyTextAndHistoryKeepsThreeNewestFirst() {
        AppRobot.login("13911300703");
        Activity search = AppRobot.start(SearchFriendsActivity.class);
        // Trace of the expected history: 甲 → [甲]; 乙 → [乙,甲]; 丙 → [丙,乙,甲]; 甲 again moves to the
        // front → [甲,丙,乙]; 丁 → [丁,甲,丙], which matches the assertion.
        for (String word : new String[]{"甲", "乙", "丙", "甲", "丁"}) {
            search(word, search);
            // Each search must be stored before the next one starts, so the loop waits until the
            // saved JSON begins with the current word.
            AppRobot.waitUntil(() -> UserHelper.getNewsSearch().startsWith("[{\"content\":\"" + word));
        }
        AppRobot.waitUntil(() -> search.findViewById(R.id.tv_sefri_no).getVisibility() == View.VISIBLE);
        assertEquals("[{\"content\":\"丁\"},{\"content\":\"甲\"},{\"content\":\"丙\"}]", UserHelper.getNewsSearch());
        assertEquals(View.VISIBLE, search.findViewById(R.id.fl_history).getVisibility());
    }

    /**
     * Puts the text in the search field and fires the IME search action, the same path as pressing
     * search on the keyboard.
     */
    private static void search(String text, Activity screen) {
        TextView field = screen.findViewById(R.id.et_sefri_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Lays out the list at 1080×1920 and returns the first row's view, so its holder exists when
     * looked up.
     */
    private static View row(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
