/*
 * Opens a manual PDF by URL and downloads it first when no copy exists in the app's external
 * downloads folder. openFile maps the URL to a flat file name. An existing file opens through a
 * chooser over a FileProvider URI. Otherwise a Fetch download is enqueued, and its completion
 * opens that same path. showLoading gets true before a download and false on its success or
 * failure.
 */
package ru.melrelix.android.presentation_mvvm.garage.manuals

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import java.io.File

class ManualsFileManager(
    private val applicationContext: Context,
    private val showLoading: (Boolean) -> Unit
) {
    /**
     * Null when external storage is unavailable; downloadFile then does nothing and shows no
     * loading.
     */
    private val manualsFolder = applicationContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
    private val fetchConfiguration = FetchConfiguration.Builder(applicationContext).build()

    fun openFile(url: String) {
        val file = File(manualsFolder, getFileNameFromUrl(url))
        if (file.exists()) {
            sendOpenIntent(file)
        } else {
            downloadFile(url)
        }
    }

    private fun sendOpenIntent(file: File) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)

            // The authority is the package name plus ".provider" and must match a declared
            // FileProvider covering this folder; a mismatch throws and is only logged.
            val fileUri = FileProvider.getUriForFile(
                applicationContext,
                applicationContext.packageName + ".provider",
                file
            )

            intent.setDataAndType(fileUri, "application/pdf")

            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY

            val chooser = Intent.createChooser(intent, "Открыть файл")
            // Replaces the chooser's flags with NEW_TASK, which Android requires when starting an
            // activity from a non-activity context.
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(chooser)

        } catch (e: Exception) {
            Log.e("ManualsFileManager", e.stackTraceToString())
        }
    }

    private fun downloadFile(url: String) {
        if (manualsFolder != null) {
            val fileName = getFileNameFromUrl(url)

            showLoading(true)
            fetchFile(fetchConfiguration, manualsFolder, url, fileName, {
                sendOpenIntent(File(manualsFolder, fileName))
                showLoading(false)
            }, {
                showLoading(false)
            })
        }
    }

    private fun fetchFile(fetchConfiguration: FetchConfiguration,
                          downloadPath: File,
                          url: String,
                          fileName: String,
                          loadingCompletedCallback: () -> Unit,
                          loadingFailedCallback: (String) -> Unit
                          ) {
        val fetch = Fetch.getInstance(fetchConfiguration)
        val request = Request(url, "$downloadPath/$fileName")
        request.priority = Priority.HIGH
        request.networkType = NetworkType.ALL
        fetch.enqueue(request, {
            loadingCompletedCallback()
        }, {
            loadingFailedCallback(it.throwable?.message ?: "")
        })
    }

    // Turns the URL into a flat file name usable inside the downloads folder
    private fun getFileNameFromUrl(url: String): String {
        return url.replace('/', '_').replace(':', '_')
    }
}
