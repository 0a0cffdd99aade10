// Stand-in for RongCloud IM / IMKit (io.rong.*), not served on Maven Central: no IM server here; connecting,
// the conversation list, the chat screen and unread counts run over an in-memory store in this process.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.message.TextMessage;

/** Chat with the target named in the activity's rong:// link: the messages and a text input. */
public class ConversationFragment extends Fragment {
    private String targetId;
    private String title;
    private LinearLayout messageList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = requireActivity().getIntent().getData();
        targetId = data == null ? null : data.getQueryParameter("targetId");
        title = data == null ? null : data.getQueryParameter("title");
        Context context = requireContext();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputBar = new LinearLayout(context);
        EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setEnabled(RongIM.getInstance().getCurrentUserId() != null && targetId != null);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || !RongIM.getInstance().sendMessage(targetId, title, new TextMessage(text))) return;
            input.setText("");
            showMessages();
        });
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        root.addView(inputBar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIM.getInstance().clearMessagesUnreadStatus(targetId);
        showMessages();
    }

    private void showMessages() {
        messageList.removeAllViews();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        List<UIMessage> messages = RongIM.getInstance().getMessages(targetId);
        for (int i = 0; i < messages.size(); i++) {
            UIMessage message = messages.get(i);
            IContainerItemProvider.MessageProvider provider =
                    RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
            if (provider != null) {
                int position = i;
                View card = provider.newView(requireContext(), messageList);
                provider.bindView(card, position, message.getContent(), message);
                card.setOnClickListener(v -> provider.onItemClick(v, position, message.getContent(), message));
                messageList.addView(card);
                continue;
            }
            TextView view = new TextView(requireContext());
            view.setPadding(padding, padding, padding, padding);
            view.setText(RongIM.summary(message.getContent()));
            boolean mine = message.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId());
            view.setGravity(mine ? Gravity.END : Gravity.START);
            messageList.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
