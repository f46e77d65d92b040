/*
 * Glide model loader that turns a media-store content Uri into a File on local storage. Glide asks
 * handles first, then buildLoadData. The fetcher that buildLoadData returns queries the MediaStore
 * DATA column and reports the path through the callback, either as a File or as a failure.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import java.io.FileNotFoundException

class UriFileLoader(val context: Context) : ModelLoader<Uri, File> {

    override fun buildLoadData(
        uri: Uri,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<File> {
        // The cache key is the Uri alone, so width, height and options do not change it.
        return ModelLoader.LoadData<File>(ObjectKey(uri), UriFileFetcher(uri, context))
    }

    override fun handles(model: Uri): Boolean {
        // Only media-store Uris are accepted.
        return com.bumptech.glide.load.data.mediastore.MediaStoreUtil.isMediaStoreUri(model)
    }

    class Factory(val context: Context) : ModelLoaderFactory<Uri, File> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, File> {
            return UriFileLoader(context)
        }

        override fun teardown() {}
    }

    class UriFileFetcher(
        val uri: Uri,
        val context: Context
    ) : DataFetcher<File> {
        /**
         * Runs synchronously and reads the DATA column of the first row. A null cursor, an empty
         * result or an empty path all end in onLoadFailed with FileNotFoundException. A non-empty
         * path becomes a File without any check that the file exists.
         */
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in File>) {
            var file: File? = null
            val contentResolver = context.contentResolver
            val cursor = contentResolver.query(uri, PROJECTION, null, null, null)
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        val path = cursor.getString(columnIndex)
                        if (!TextUtils.isEmpty(path)) {
                            file = File(path)
                        }
                    }
                } finally {
                    // Closing in finally releases the cursor even when getColumnIndexOrThrow
                    // throws for a missing column.
                    cursor.close()
                }
            }

            if (file == null) {
                callback.onLoadFailed(FileNotFoundException("Failed to find file path for: $uri"))
            } else {
                callback.onDataReady(file)
            }
        }

        /**
         * Nothing to release, since the cursor is already closed when loadData returns.
         */
        override fun cleanup() {}

        override fun cancel() {}

        override fun getDataClass(): Class<File> {
            return File::class.java
        }

        override fun getDataSource(): DataSource {
            return DataSource.LOCAL
        }

        companion object {
            @JvmField
            val PROJECTION: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
        }
    }
}
