/*
 * Checks that a topic tag in a home-feed moment becomes exactly one clickable span covering the
 * tag with both hash marks. Clicking that span must start TopicDetailsActivity with the topic
 * name, hash marks removed, as the topic_name extra. Publishing, login and the feed lookup all
 * come from HomeJobsTest helpers.
 */
package com.evrilix.smallnail.activitymy.topicdeta;

import static com.evrilix.smallnail.fragment.home.HomeJobsTest.channel;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.feedRow;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.main;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.publish;
import static com.evrilix.smallnail.fragment.home.HomeJobsTest.user;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.evrilix.smallnail.MainActivity;
import com.evrilix.smallnail.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D8: the #topic# in a moment's text opens that topic. */
@RunWith(RobolectricTestRunner.class)
public class TopicJobsTest {

    @Test
    public void topicInAMomentOpensTheTopic() {
        // The moment is published by one account and then viewed from a different one.
        publish(user("13911000971"), "8", "去看看 #周末街拍# D8 话题动态");
        MainActivity main = main("13911000071");
        TextView text = feedRow(channel(main, "美甲"), "去看看 #周末街拍# D8 话题动态").findViewById(R.id.tv_stree_item_con);
        Spanned s = (Spanned) text.getText();
        ClickableSpan[] spans = s.getSpans(0, s.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals("#周末街拍#", s.subSequence(s.getSpanStart(spans[0]), s.getSpanEnd(spans[0])).toString());
        // onClick is called directly on the span, the same call a tap on the linked text would
        // trigger.
        spans[0].onClick(text);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("周末街拍", next.getStringExtra("topic_name"));
    }
}
