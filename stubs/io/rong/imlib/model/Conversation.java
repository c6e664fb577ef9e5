// Stand-in for RongCloud's Conversation: the conversation types, named as they appear in rong:// links.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        CUSTOMER_SERVICE("customer_service");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
