package com.evrilix.smallnail.huanxin;

import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * 单聊页面（EaseChatActivity 中使用），参数为启动聊天页的 intent extras
 */
public class ChatFragment extends EaseChatFragment {
}
