/*
 * Image loads run through a small builder. with creates a request; load sets a string, Uri or
 * drawable resource as the source; onListener sets a callback; and into starts the load. Drawable
 * resources are set at once. Any other source is looked up in a shared LruCache keyed by its
 * string form. On a miss it is decoded on a four-thread pool and posted back to the view. A shared
 * map from each view to its current key and task lets a new load cancel the old one and drop its
 * late result.
 */
package com.braririo.app.presentation.image_loading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.braririo.old_core.app.presentation.image.ImageRequestListener
import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Loads images into views: `with(context).load(source).into(view)`. Remote images are fetched off
 * the main thread and kept in a small memory cache.
 */
class ImageToolsImpl {

    /**
     * Each call makes a fresh request, so source and listener are never shared between loads.
     */
    fun with(context: Context): ImageRequest = ImageRequest(context)

    class ImageRequest internal constructor(private val context: Context) {

        // All three load overloads write here, and the last call wins.
        private var source: Any? = null
        private var listener: ImageRequestListener? = null

        fun load(url: String?) = apply { source = url }

        fun load(uri: Uri?) = apply { source = uri }

        fun load(@DrawableRes resImg: Int) = apply { source = resImg }

        fun onListener(listener: ImageRequestListener) = apply { this.listener = listener }

        fun cancelRequest(view: View) {
            // Cancels this view's task, with interruption, and forgets it. A view with no running
            // load is left as it is.
            requests.remove(view)?.second?.cancel(true)
        }

        fun into(view: ImageView) {
            cancelRequest(view)
            val model = source
            // A null source, or one whose string form is empty, clears the view and reports a
            // failure with no exception. A null source is reported as an empty string.
            if (model == null || model.toString().isEmpty()) {
                view.setImageDrawable(null)
                listener?.onLoadFailed(null, model ?: "", true)
                return
            }
            if (model is Int) {
                // Resolved on the calling thread. The listener is told only when a drawable came
                // back.
                val drawable = ContextCompat.getDrawable(context, model)
                view.setImageDrawable(drawable)
                drawable?.let { listener?.onResourceReady(it, model) }
                return
            }
            val key = model.toString()
            // A hit is shown at once without starting a task. Loading the same URL string twice
            // decodes it once while the bitmap stays in the cache.
            cache.get(key)?.let {
                show(view, it, model)
                return
            }
            // Clears the previous picture so it is not shown while this load runs.
            view.setImageDrawable(null)
            val appContext = context.applicationContext
            val task = executor.submit {
                // runCatching turns any decode or I/O failure into a failed result, which is
                // reported on the main thread instead of being thrown on the pool.
                val result = runCatching { decode(appContext, model) }
                // The result is posted to the view, so the view and the requests map are touched
                // only on the main thread.
                view.post {
                    // A later request for the same view has replaced this one.
                    if (requests[view]?.first != key) return@post
                    requests.remove(view)
                    val bitmap = result.getOrNull()
                    if (bitmap != null) {
                        // Only decoded bitmaps are cached, so a failed source is fetched again on
                        // its next load.
                        cache.put(key, bitmap)
                        show(view, bitmap, model)
                    } else {
                        listener?.onLoadFailed(result.exceptionOrNull() as? Exception, model, true)
                    }
                }
            }
            // When into runs on the main thread, this entry is stored before any posted callback
            // can run, so the key check above finds it.
            requests[view] = key to task
        }

        private fun show(view: ImageView, bitmap: Bitmap, model: Any) {
            val drawable = BitmapDrawable(view.resources, bitmap)
            view.setImageDrawable(drawable)
            listener?.onResourceReady(drawable, model)
        }

        private fun decode(context: Context, model: Any): Bitmap? {
            // A string source is parsed as a URI. An http or https scheme is fetched through
            // HttpURLConnection. Any other scheme, such as content or file, is opened through the
            // ContentResolver, which gives null when no stream comes back.
            val uri = if (model is Uri) model else Uri.parse(model.toString())
            return when (uri.scheme) {
                "http", "https" -> {
                    val connection = URL(uri.toString()).openConnection() as HttpURLConnection
                    try {
                        // decodeStream returns null for data it cannot decode, and into then
                        // reports a failure with no exception.
                        connection.inputStream.use { BitmapFactory.decodeStream(it) }
                    } finally {
                        // Runs even when reading throws, so the connection is always released.
                        connection.disconnect()
                    }
                }
                else -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
        }
    }

    companion object {
        /**
         * The running load of each view; only touched on the main thread.
         */
        private val requests = WeakHashMap<View, Pair<String, Future<*>>>()
        /**
         * Four threads serve every request in the process. Further loads wait in the pool's
         * unbounded queue.
         */
        private val executor = Executors.newFixedThreadPool(4)
        /**
         * Bounded by total bitmap bytes rather than by count, because sizeOf returns byteCount. At
         * 16 MiB it holds, for example, four 1024×1024 ARGB_8888 bitmaps of 4 MiB each.
         */
        private val cache = object : LruCache<String, Bitmap>(16 * 1024 * 1024) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
        }
    }
}
