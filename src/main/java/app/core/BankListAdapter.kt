/*
 * Backs an Android list of banks, filling each row with the bank's name, an optional description
 * and an image fetched over HTTP. getView reuses row bindings and passes each image URL to
 * loadBankImage, which shows a cached bitmap or starts loadImage on the IO dispatcher.
 * ImageViewUpdater decodes the downloaded stream off the main thread, posts the bitmap to the view
 * and stores it in bitmapCache. That cache is written from IO threads and read on the main thread,
 * and Hashtable's synchronized methods make each single access atomic.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import app.binding.BankItemBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ua.com.fenlano.novainfo.data.Bank

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Hashtable

class BankListAdapter(
    private var banks: List<Bank>,
    private val context: Context
) : BaseAdapter() {

    // Кэш для хранения загруженных изображений
    private val bitmapCache = Hashtable<String, Bitmap>()

    override fun getItem(pos: Int): Bank = banks[pos]

    /**
     * Replaces the whole list, and notifyDataSetChanged makes the list call getCount and getView
     * again.
     */
    fun setBanks(newBanks: List<Bank>) {
        banks = newBanks
        notifyDataSetChanged()
    }

    override fun getCount(): Int = banks.size

    override fun getItemId(pos: Int): Long = pos.toLong()

    override fun getView(pos: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row keeps its binding in its tag, so only a new row is inflated.
        val binding = convertView?.tag as BankItemBinding? ?: BankItemBinding.inflate(LayoutInflater.from(context))

        val bank = banks[pos]

        binding.bankName.text = bank.name

        if (bank.descr != null) {
            binding.bankDescr.visibility = View.VISIBLE
            binding.bankDescr.text = bank.descr
        } else {
            binding.bankDescr.visibility = View.GONE
        }


        val bankImg = binding.bankImage
        loadBankImage(bankImg, bank.img)


        // The binding must be stored here so that the next getView for this recycled row can find
        // it.
        binding.root.tag = binding
        return binding.root
    }

    private fun loadBankImage(imageView: ImageView, url: String) {
        // The cache is keyed by URL. On a miss, a reused view is emptied until the download
        // finishes. The view keeps the URL it now shows, so a late download for another bank is
        // not put into it.
        imageView.tag = url
        val cachedBitmap = bitmapCache[url]
        if (cachedBitmap != null) {
            imageView.setImageBitmap(cachedBitmap)
        } else {
            imageView.setImageDrawable(null)
            val valueReady = ImageViewUpdater(imageView, this, url)
            val valueError: (Exception) -> Unit = { ex ->
                AppLog.logException(this@BankListAdapter, "Cannot load image for bank ($url)\n${ex.localizedMessage}")
            }

            loadImage(url, valueReady, valueError)
        }
    }

    private fun loadImage(
        url: String,
        valueReady: ((inputStream: InputStream) -> Unit),
        valueError: ((exception: Exception) -> Unit)
    ) {
        // The IO dispatcher given to launch replaces Main, so the network work runs off the UI
        // thread.
        CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
            var input: InputStream? = null
            try {
                val imageURL = URL(url)
                (imageURL.openConnection() as HttpURLConnection).run {
                    connect()
                    // Only status 200 passes the stream to valueReady, and any other code becomes
                    // an exception for valueError.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        input = inputStream
                        valueReady(input!!)
                    } else {
                        valueError(Exception("Failed to load image. Response code: $responseCode"))
                    }
                }
            } catch (ex: Exception) {
                valueError(ex)
            } finally {
                // The stream is closed once valueReady returns, so the callback must read it fully
                // before it returns.
                input?.close()
            }
        }
    }

    private class ImageViewUpdater(
        private val imageView: ImageView,
        private val adapter: BankListAdapter,
        private val url: String
    ) : (InputStream) -> Unit {

        override fun invoke(inputStream: InputStream) {
            onStreamLoaded(inputStream)
        }

        fun onStreamLoaded(inputStream: InputStream) {
            // Decoding runs on the IO thread, and a null result for data that is not an image
            // leaves the view empty and caches nothing.
            val bmp = BitmapFactory.decodeStream(inputStream)
            if (bmp != null) {
                // Views may only be changed on the UI thread, which is why post is used, and the
                // tag check drops the bitmap if the row now shows another bank.
                imageView.post {
                    if (imageView.tag == url) setBitmapOnView(imageView, bmp)
                }
                // The bitmap is cached even if the view has moved on, so the next row with this
                // URL skips the download.
                adapter.bitmapCache[url] = bmp // Сохранять изображение в кэше
            }
        }

        private fun setBitmapOnView(imageView: ImageView, bitmap: Bitmap) {
            imageView.setImageBitmap(bitmap)
        }
    }
}
