// Stand-in for Hyphenate's EMChatManager (see EMClient): conversations kept in memory by id.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    public synchronized EMConversation getConversation(String id, boolean createIfNotExists) {
        if (!conversations.containsKey(id) && createIfNotExists) conversations.put(id, new EMConversation(id));
        return conversations.get(id);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        // Ignores deleteMessages, unlike Hyphenate's SDK, where true also deletes stored messages.
        return conversations.remove(id) != null;
    }
}
