/*
 * Filters a conversation map down to conversations holding messages and orders them newest first.
 */
package com.evrilix.smallnail.huanxin;

import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 环信会话数据
 */
public class SetEasaData {

    /**
     * 有消息的会话，按最后一条消息时间倒序
     */
    public static List<EMConversation> loadConversationList(Map<String, EMConversation> conversations) {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : conversations.values()) {
            // Conversations whose message list is empty are dropped; an empty map yields an empty
            // list.
            if (conversation.getAllMessages().size() != 0) {
                list.add(conversation);
            }
        }
        // b is compared before a, so larger timestamps come first: message times 200 and 100 sort
        // as 200, 100.
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        return list;
    }
}
