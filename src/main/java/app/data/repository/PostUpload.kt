/*
 * Builds a multipart request from a PPost and a list of files and submits it to addPost, passing
 * the Wrap<Any> reply on untouched. The three text fields are added first, then one part per file,
 * in list order.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import app.data.resource.Resource
import app.common.arch.AppExecutors
import app.common.arch.NetworkBoundResource
import com.solrolor.tfpaliy.data.entry.Wrap
import com.solrolor.tfpaliy.data.entry.body.PPost
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class PostUpload(
        private val apiRepository: ApiRepository,
        private val post:PPost,
        private val files: List<File>,
        callback: AppExecutors) : NetworkBoundResource<Wrap<Any>, Wrap<Any>>(callback) {
    override fun processResponse(data: Wrap<Any>): Wrap<Any> {
        return checkData(data)
    }

    override fun createCall(): LiveData<Resource<Wrap<Any>>> {
        val builder = MultipartBody.Builder()
        builder.addFormDataPart("postContent", post.postContent)
        builder.addFormDataPart("postName",post.postName)
        // sortId is turned into text by string concatenation, so 3 is sent as "3".
        builder.addFormDataPart("sortId",""+post.sortId)
        // Every file uses the same part name, "files", and keeps its own file name. An empty list
        // sends only the three text parts.
        files.forEach {
            // Each file body is given the media type "multipart/form-data", whatever the file's
            // extension.
            val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), it)
            builder.addFormDataPart("files", it.name, fileBody)
        }
        return apiRepository.service.addPost(builder.build())
    }

    fun checkData(data: Wrap<Any>): Wrap<Any> {
        return data
    }
}
