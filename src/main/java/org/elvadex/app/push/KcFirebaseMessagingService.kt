/*
 * Turns incoming push alerts into notifications and keeps the device token up to date. A message's
 * string map is built from its bundle once, then its "type" key selects either a security text or
 * the default text. Both cases go through one notification routine that checks permission, sets up
 * the channel, builds a tap-to-open notification and posts it under one shared id. On registration
 * the token is saved to private preferences and then passed to the registrar. On unregistration,
 * deletion is queued only when a push session is active and a non-blank token is stored.
 */
package org.elvadex.app.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.launch
import org.elvadex.app.MainActivity
import org.elvadex.app.R
import unnamed.AppState
import unnamed.ArrayMapCompat
import unnamed.ChannelHelper
import unnamed.NotificationBuilder
import unnamed.PermissionChecker
import unnamed.PushMessage
import unnamed.PushSession
import unnamed.PushTokenRegistrar
import unnamed.TokenDeleter

/**
 * FCM veri-uyarısı işleyicisi: uyarının türüne göre genel ya da güvenlik
 * bildirimi gösterir, token kaydını ve silinmesini yönetir.
 */
class KcFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) = onMessageReceived(PushMessage(message))

    fun onMessageReceived(message: PushMessage) {
        Log.d("ElvaDexPush", "push uyarısı geldi (içerik yok, önde=${AppState.inForeground})")
        // Veri haritası ilk kez istenirken paketten kurulur; sistem anahtarları atlanır.
        if (message.data == null) {
            val b = message.bundle
            val map = ArrayMapCompat<String, String>(0)
            for (k in b.keySet()) {
                val v = b.get(k)
                if (v is String && !k.startsWith("google.") && !k.startsWith("gcm.") &&
                    k != "from" && k != "message_type" && k != "collapse_key") {
                    map.put(k, v)
                }
            }
            message.data = map
        }
        // Lookups use this copy. A missing or unknown "type" reaches neither branch and falls
        // through to the generic default text.
        val data = HashMap(message.data)
        // Each security branch returns right away, so a single message never posts both a security
        // and a generic notification.
        if (data["type"] == "root_reset_pending") {
            showSecurityNotification(R.string.notification_root_reset_pending)
            return
        }
        if (data["type"] == "root_reset_cancelled") {
            showSecurityNotification(R.string.notification_root_reset_cancelled)
            return
        }
        showGenericNotification()
    }

    /** Verilen metin kaynağıyla genel bildirimi gösterir. */
    private fun showSecurityNotification(textRes: Int) {
        showGenericNotification(getString(textRes))
    }

    /** Genel bildirim; [text] null ise notification_text kullanılır. Android 13+
     *  üzerinde bildirim izni yoksa hiçbir şey gösterilmez. */
    private fun showGenericNotification(text: String? = null) {
        // This check runs before anything is built, so on API 33+ a denied permission leaves no
        // channel call and no notification. Older versions skip the check entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            PermissionChecker.check(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        // The channel is set up on every post, before the builder below targets the "messages"
        // channel id.
        ChannelHelper.createChannel(this)

        // SINGLE_TOP together with CLEAR_TOP brings an existing MainActivity to the top instead of
        // stacking a new copy.
        val activityIntent = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
        // which is updated in place. Android 12+ requires a mutability flag, here IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val builder = NotificationBuilder(this, "messages")
        builder.notification.icon = R.drawable.ic_notification
        builder.contentTitle = NotificationBuilder.wrap(getString(R.string.app_name))
        builder.contentText = NotificationBuilder.wrap(text ?: getString(R.string.notification_text))
        // On Android 8+ the channel's importance overrides this priority; it only matters on older
        // versions.
        builder.priority = Notification.PRIORITY_HIGH
        builder.category = Notification.CATEGORY_MESSAGE
        // Public visibility shows the full text on the lock screen. That text is always the app
        // name plus a resource string, never push data.
        builder.visibility = Notification.VISIBILITY_PUBLIC
        builder.contentIntent = pendingIntent
        builder.setAutoCancel(true)
        val notification = builder.build()

        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
            .notify(genericNotificationId, notification)
    }

    override fun onNewToken(token: String) = onRegistered(token)

    /** Yeni FCM token'ını saklar ve kayıt işlemini başlatır. */
    override fun onRegistered(token: String) {
        Log.i("ElvaDexPush", "FCM kaydı tamamlandı")
        // apply() updates the in-memory preferences at once and writes to disk later, so a read of
        // the same preferences right afterwards sees the new token.
        getSharedPreferences("elvadex_push", MODE_PRIVATE)
            .edit().putString("fcm_token", token).apply()
        PushTokenRegistrar.sendStoredToken(this)
    }

    /** Saklı yerel token varsa yalnız bu cihazın kaydını silme işini başlatır. */
    override fun onUnregistered(token: String) {
        if (!PushSession.active) return
        val stored = getSharedPreferences("elvadex_push", MODE_PRIVATE)
            .getString("fcm_token", null)
            ?.takeIf { it.isNotEmpty() }
        // takeIf already removes empty strings. isBlank also rejects whitespace-only tokens, which
        // go to the skip log.
        if (stored != null && !stored.isBlank()) {
            // Deletion runs on the registrar's scope, not in this callback. runCatching catches
            // any failure, so a failed delete is silently dropped.
            PushTokenRegistrar.scope.launch {
                runCatching { TokenDeleter.deleteToken(stored) }
            }
        } else {
            Log.i("ElvaDexPush", "yerel token yok, tek cihaz silme atlandı")
        }
    }

    companion object {
        /** Tüm genel bildirimler aynı kimliği paylaşır; yenisi öncekinin yerini alır. */
        private val genericNotificationId = 1001
    }
}
