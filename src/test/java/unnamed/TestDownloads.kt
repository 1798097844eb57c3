package unnamed

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/**
 * The host's MediaStore, which Robolectric does not have: Downloads entries kept in memory, enough
 * for insert and openOutputStream, and for a test to read back what was saved.
 */
class TestDownloads : ContentProvider() {
    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = names.size.toLong() + 1
        names[id] = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "file$id"
        val entry = ContentUris.withAppendedId(uri, id)
        val out = ByteArrayOutputStream()
        contents[id] = out
        shadowOf(context!!.contentResolver).registerOutputStream(entry, out)
        return entry
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DISPLAY_NAME))

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val names = LinkedHashMap<Long, String>()
        private val contents = LinkedHashMap<Long, ByteArrayOutputStream>()

        fun install() {
            names.clear()
            contents.clear()
            Robolectric.setupContentProvider(TestDownloads::class.java, MediaStore.AUTHORITY)
        }

        /** The bytes saved under a display name, or null. */
        fun saved(name: String): ByteArray? = names.entries.firstOrNull { it.value == name }?.let { contents[it.key]?.toByteArray() }
    }
}
