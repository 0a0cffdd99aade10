// Stand-in for RongCloud IM / IMKit (io.rong.*), not served on Maven Central: no IM server here; connecting,
// the conversation list, the chat screen and unread counts run over an in-memory store in this process.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;

/** Rows of the conversation list; subclasses may override newView and bindView. */
public class ConversationListAdapter extends BaseAdapter {
    protected final Context mContext;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        mContext = context;
    }

    public void add(UIConversation conversation) {
        items.add(conversation);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(mContext, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Title, unread count when there is one, and the last message. */
    protected void bindView(View view, int position, UIConversation data) {
        UIMessage last = data.getLatestMessage();
        String title = data.getUIConversationTitle() != null ? data.getUIConversationTitle() : data.getConversationTargetId();
        String unread = data.getUnReadMessageCount() > 0 ? " (" + data.getUnReadMessageCount() + ")" : "";
        ((TextView) view).setText(title + unread + "\n" + (last == null ? "" : RongIM.summary(last.getContent())));
    }
}
