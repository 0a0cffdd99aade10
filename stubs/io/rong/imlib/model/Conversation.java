// Stand-in for RongCloud IM / IMKit (io.rong.*), not served on Maven Central: no IM server here; connecting,
// the conversation list, the chat screen and unread counts run over an in-memory store in this process.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE("private"), GROUP("group"), PUBLIC_SERVICE("public_service"),
        APP_PUBLIC_SERVICE("app_public_service"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
