// Stand-in for Hyphenate's EMMessage (see EMClient): a text message with its time.
package com.hyphenate.chat;

public class EMMessage {
    public enum ChatType { Chat, GroupChat, ChatRoom }

    private final String text;
    private final long msgTime = System.currentTimeMillis();

    private EMMessage(String text) {
        this.text = text;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(content);
    }

    public long getMsgTime() {
        return msgTime;
    }

    @Override
    public String toString() {
        return text;
    }
}
