// Stand-in for Hyphenate's EMGroupManager (see EMClient): no groups exist here.
package com.hyphenate.chat;

public class EMGroupManager {
    public EMGroup getGroup(String groupId) {
        return null;
    }
}
