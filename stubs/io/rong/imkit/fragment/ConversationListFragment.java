// Stand-in for RongCloud IM / IMKit (io.rong.*), not served on Maven Central: no IM server here; connecting,
// the conversation list, the chat screen and unread counts run over an in-memory store in this process.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;

/** The signed-in user's conversations below optional header views; a tap opens the chat. */
public class ConversationListFragment extends Fragment {
    private ConversationListAdapter adapter;

    /** The list link, whose query says per conversation type whether to group it (not used here). */
    public void setUri(Uri uri) {
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    public List<View> onAddHeaderView() {
        return new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getContext());
        for (View header : onAddHeaderView()) list.addHeaderView(header);
        adapter = onResolveAdapter(getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            if (!(item instanceof UIConversation)) return;
            UIConversation conversation = (UIConversation) item;
            RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
            if (listener == null || !listener.onConversationClick(getContext(), view, conversation)) {
                RongIM.getInstance().startPrivateChat(getContext(), conversation.getConversationTargetId(),
                        conversation.getUIConversationTitle());
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            RongIM.ConversationListBehaviorListener listener = RongIM.getInstance().getConversationListBehaviorListener();
            return item instanceof UIConversation && listener != null
                    && listener.onConversationLongClick(getContext(), view, (UIConversation) item);
        });
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.clear();
        for (UIConversation conversation : RongIM.getInstance().getConversationList()) adapter.add(conversation);
        adapter.notifyDataSetChanged();
    }
}
