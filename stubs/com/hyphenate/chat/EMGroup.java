// Stand-in for Hyphenate's EMGroup (see EMClient).
package com.hyphenate.chat;

public class EMGroup {
    private final String groupName;

    public EMGroup(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
