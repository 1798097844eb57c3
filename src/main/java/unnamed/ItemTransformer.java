/*
 * One function object whose work is fixed by the kind byte: kind 5 reads a notification, kind 8 a
 * user found by the search and kind 9 a group, each from a JSON object; kind 6 builds the logout
 * request.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class ItemTransformer implements g71, RequestAction {
   public final byte kind;

   public ItemTransformer(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object g(Object obj) {
      JsonObject json = (JsonObject) obj;
      switch (this.kind) {
         case 5: {
            long id = Helpers.requireLongId(json);
            String type = json.optString("type", "");
            // Missing numbers stay null rather than 0, so a notification without a sender says so.
            Long fromUserId = json.isNull("from_user_id") ? null : Long.valueOf(json.getLong("from_user_id"));
            String fromUsername = Helpers.optionalString(json, "from_username");
            Long relatedId = json.isNull("related_id") ? null : Long.valueOf(json.getLong("related_id"));
            boolean isRead = false;
            try {
               isRead = json.getBoolean("is_read");
            } catch (Exception ignored) {
            }
            return new MessageEvent(id, type, fromUserId, fromUsername, relatedId, isRead, json.optString("timestamp", ""));
         }
         case 8:
            return FriendParser.parse(json);
         default: {
            long ownerId = 0L;
            try {
               ownerId = json.getLong("owner_id");
            } catch (Exception ignored) {
            }
            int memberCount = 0;
            try {
               memberCount = json.getInt("member_count");
            } catch (Exception ignored) {
            }
            boolean isOwner = false;
            try {
               isOwner = json.getBoolean("is_owner");
            } catch (Exception ignored) {
            }
            return new GroupInfo(Helpers.requireLongId(json), Helpers.requireString(json, "name"), Helpers.optionalString(json, "photo"), ownerId, memberCount, isOwner, json.optString("created_at", ""));
         }
      }
   }

   /** Kind 6: logout is a POST of an empty body. */
   @Override
   public final Request create() {
      return RequestAction.builder(HttpClient.buildRequest("/logout"), null).post(RequestBody.create(new byte[0], null)).build();
   }
}
