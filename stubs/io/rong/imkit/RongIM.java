// Stand-in for RongCloud IM / IMKit (io.rong.*), not served on Maven Central: no IM server here; connecting,
// the conversation list, the chat screen and unread counts run over an in-memory store in this process.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * The IM client of this process. Connecting signs in the user the token names; each user's
 * conversations stay in memory until the process ends. Screens open through rong:// links that the
 * app's manifest maps to its activities.
 */
public class RongIM {
    public interface ConversationListBehaviorListener {
        boolean onConversationClick(Context context, View view, UIConversation conversation);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);

        boolean onConversationPortraitClick(Context context, Conversation.ConversationType type, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType type, String targetId);
    }

    private static final RongIM instance = new RongIM();

    private final Map<String, Map<String, UIConversation>> conversationsByUser = new HashMap<>();
    private final List<IUnReadMessageObserver> unreadObservers = new ArrayList<>();
    private final Map<Class<?>, IContainerItemProvider.MessageProvider> templates = new HashMap<>();
    private String currentUserId;
    private RongIMClient.ConnectionStatusListener connectionStatusListener;
    private ConversationListBehaviorListener behaviorListener;

    public static RongIM getInstance() {
        return instance;
    }

    /** The user id is derived from the token, so one token always signs in the same user. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            if (callback != null) callback.onTokenIncorrect();
            return;
        }
        instance.currentUserId = "u" + Integer.toHexString(token.hashCode());
        instance.setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(instance.currentUserId);
        instance.notifyUnreadCount();
    }

    public void disconnect() {
        if (currentUserId == null) return;
        currentUserId = null;
        setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        notifyUnreadCount();
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    private void setStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
        if (connectionStatusListener != null) connectionStatusListener.onChanged(status);
    }

    public void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        behaviorListener = listener;
    }

    /** The chat screen and the list show the message type named by the provider's ProviderTag through it. */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        instance.templates.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> type) {
        return templates.get(type);
    }

    public ConversationListBehaviorListener getConversationListBehaviorListener() {
        return behaviorListener;
    }

    public void startConversationList(Context context) {
        start(context, Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversationlist").build());
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) builder.appendQueryParameter("title", title);
        start(context, builder.build());
    }

    private void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The signed-in user's conversations, most recent first; empty while signed out. */
    public List<UIConversation> getConversationList() {
        List<UIConversation> list = new ArrayList<>(conversations().values());
        Collections.reverse(list);
        return list;
    }

    public List<UIMessage> getMessages(String targetId) {
        UIConversation conversation = conversations().get(targetId);
        return conversation == null ? new ArrayList<>() : conversation.getMessages();
    }

    /** Stores a message the signed-in user sends; false while signed out. */
    public boolean sendMessage(String targetId, String title, MessageContent content) {
        if (currentUserId == null || targetId == null) return false;
        Map<String, UIConversation> conversations = conversations();
        UIConversation conversation = conversations.remove(targetId);
        if (conversation == null) {
            conversation = new UIConversation(targetId, title);
        } else if (title != null) {
            conversation.setUIConversationTitle(title);
        }
        conversation.getMessages().add(new UIMessage(currentUserId, content));
        conversations.put(targetId, conversation);
        return true;
    }

    public void clearMessagesUnreadStatus(String targetId) {
        UIConversation conversation = conversations().get(targetId);
        if (conversation == null || conversation.getUnReadMessageCount() == 0) return;
        conversation.setUnReadMessageCount(0);
        notifyUnreadCount();
    }

    public int getTotalUnreadCount() {
        int count = 0;
        for (UIConversation conversation : conversations().values()) count += conversation.getUnReadMessageCount();
        return count;
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        unreadObservers.add(observer);
        observer.onCountChanged(getTotalUnreadCount());
    }

    private void notifyUnreadCount() {
        int count = getTotalUnreadCount();
        for (IUnReadMessageObserver observer : unreadObservers) observer.onCountChanged(count);
    }

    /** Conversations of the signed-in user in order of last activity, oldest first. */
    private Map<String, UIConversation> conversations() {
        if (currentUserId == null) return new LinkedHashMap<>();
        Map<String, UIConversation> map = conversationsByUser.get(currentUserId);
        if (map == null) conversationsByUser.put(currentUserId, map = new LinkedHashMap<>());
        return map;
    }

    /** Text shown for a message in the list and the chat screen. */
    public static String summary(MessageContent content) {
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        IContainerItemProvider.MessageProvider provider = instance.templates.get(content.getClass());
        if (provider != null) return provider.getContentSummary(content).toString();
        return "[" + content.getClass().getSimpleName() + "]";
    }
}
