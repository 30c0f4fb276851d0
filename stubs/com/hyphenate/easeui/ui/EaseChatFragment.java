// Stand-in for ease-im-kit's com.hyphenate.easeui.ui.EaseChatFragment (absent from the served 3.9.2;
// Hyphenate's native core can't run here and there is no chat server): a message list with an
// input and a send button. Messages go to the conversation ("userId" argument) that the EMClient
// stand-in keeps in memory.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class EaseChatFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        String conversationId = getArguments() == null ? "" : getArguments().getString("userId", "");
        final EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId, true);
        final List<EMMessage> messages = conversation.getAllMessages();
        final ArrayAdapter<EMMessage> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, messages);
        final ListView list = new ListView(context);
        list.setAdapter(adapter);
        final EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            conversation.insertMessage(EMMessage.createTxtSendMessage(text, conversationId));
            adapter.notifyDataSetChanged();
            list.setSelection(messages.size() - 1);
            input.setText("");
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        return root;
    }

    /** Back leaves the chat page. */
    public void onBackPressed() {
        requireActivity().finish();
    }
}
