/*
 * Shows one chat conversation as a list and sends typed text into it. onViewCreated reads the
 * arguments, builds the adapter, registers messageListener with the chat manager and fills the
 * list, and onDestroyView unregisters the listener. Every change goes through refresh: an incoming
 * batch that touches this conversation and a message just sent. refresh reloads all messages from
 * the local conversation and scrolls to the end. The adapter shows each message as the sender's
 * nickname above its text.
 */
package com.valviria.learningPlatform.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.valviria.learningPlatform.R;
import com.valviria.learningPlatform.action.ToastAction;
import com.valviria.learningPlatform.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话页（在线客服）：列出会话 conversationId 的消息，发送输入框里的文字。
 * 参数：conversationId、chatType（1 单聊，3 聊天室）、isRoaming（消息都在本地会话里，不另取漫游消息）。
 * 昵称由 EaseIM 的 UserProvider 提供。
 */
public class ChatFragment extends Fragment implements ToastAction {

    /**
     * Peer or room id; incoming messages match it by sender or by recipient, and outgoing ones are
     * addressed to it.
     */
    private String conversationId;
    private int chatType;

    private RecyclerView rv;
    private EditText et_message;
    private BaseQuickAdapter<EMMessage, BaseViewHolder> adapter;

    /** 本会话有新消息（包括自己发出的）时刷新列表 */
    private final EMMessageListener messageListener = messages -> {
        // One matching message is enough, because refresh reloads the whole conversation;
        // returning at the first match schedules only one refresh per batch.
        for (EMMessage message : messages) {
            if (conversationId.equals(message.getTo()) || conversationId.equals(message.getFrom())) {
                // Posting to rv runs the refresh on the UI thread, whatever thread delivered the
                // batch.
                rv.post(this::refresh);
                return;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        conversationId = requireArguments().getString("conversationId");
        chatType = requireArguments().getInt("chatType", 1);

        rv = view.findViewById(R.id.rv);
        et_message = view.findViewById(R.id.et_message);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is assigned before the listener is registered and before the first refresh.
        // refresh returns early while adapter is null, so this order lets the first call fill the
        // list.
        rv.setAdapter(adapter = new BaseQuickAdapter<EMMessage, BaseViewHolder>(R.layout.item_chat_message) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, EMMessage message) {
                helper.setText(R.id.tv_name, nickname(message.getFrom()));
                // A body that is not text, such as an image, shows as empty content.
                helper.setText(R.id.tv_content, message.getBody() instanceof EMTextMessageBody
                        ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
            }
        });
        view.findViewById(R.id.btn_send).setOnClickListener(v -> send());

        // Registered only once the views exist and removed in onDestroyView, so the listener does
        // not outlive the list it posts to.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    private void send() {
        String text = et_message.getText().toString().trim();
        // Input that is blank after trimming sends nothing and leaves the field as it is.
        if (CommonUtil.isNull(text)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, conversationId);
        // Only 3 changes the type to chat room; any other value, including the default 1, keeps
        // the message's default chat type.
        if (chatType == 3) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        // The callback is attached before sendMessage so that a failure can be shown as a toast.
        // Success needs no action, because the list is reloaded right after sending.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                toast("发送失败:" + error);
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // The field is cleared and the list reloaded at once, without waiting for the send result.
        et_message.setText("");
        refresh();
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        // When there is no conversation yet, as before the first message, the list is empty.
        List<EMMessage> messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        adapter.setList(messages);
        if (!messages.isEmpty()) {
            // Skipped on an empty list, where size - 1 would be -1.
            rv.scrollToPosition(messages.size() - 1);
        }
    }

    private String nickname(String username) {
        EaseUser user = EaseIM.getInstance().getUserProvider() == null ? null
                : EaseIM.getInstance().getUserProvider().getUser(username);
        // Falls back to the raw username when there is no user provider, no user for that name, or
        // a nickname that CommonUtil.isNull treats as missing.
        return user == null || CommonUtil.isNull(user.getNickname()) ? username : user.getNickname();
    }
}
