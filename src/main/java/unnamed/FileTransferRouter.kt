/*
 * Routes one file operation by stage. Stage 1 uploads a ByteArray through ElvaDexApi.uploadFile.
 * Every other stage treats the input as a String (a download token) and downloads it on the IO
 * dispatcher through FileDownloadCoroutine stage 0.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class FileTransferRouter(private val client: UploadSession,
        private val stage: Byte) : suspend (Any) -> Any? {

        override suspend fun invoke(input: Any): Any? {
                when (stage.toInt()) {
                        0 -> {
                                // This cast fails with ClassCastException unless the caller passes
                                // a String for this stage.
                                val token: String = input as String
                                client.api
                                return withContext(Dispatchers.IO, FileDownloadCoroutine(token, 0))
                        }
                        1 -> {
                                val bytes: ByteArray = input as ByteArray
                                client.api
                                return ElvaDexApi.uploadFile(bytes)
                        }
                        else -> {
                                val token: String = input as String
                                client.api
                                return withContext(Dispatchers.IO, FileDownloadCoroutine(token, 0))
                        }
                }
        }
}
