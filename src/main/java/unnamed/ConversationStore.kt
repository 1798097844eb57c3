/*
 * The realtime collectors' name for the chat state (ChatState).
 */
package unnamed

typealias ConversationStore = ChatState
