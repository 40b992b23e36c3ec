/*
 * Keeps each chapter in two files so that its text and its other fields are stored apart.
 * saveChapterContent writes the text and saveChapterMeta writes the Gson fields; loadChapter
 * rebuilds a chapter only when both files exist and marks it downloaded in memory.
 */
package download

import com.aldator.ellatia.MyApplication
import com.aldator.ellatia.k_db.entity.BookChapter
import com.google.gson.Gson
import java.io.File

/**
 * The files of downloaded chapters, under the app's files dir in "download": a chapter's text in
 * "<id>.txt" and the chapter without its text in "<id>.json".
 */
object DownloadFiles {

    private val gson = Gson()

    /**
     * mkdirs runs on every call, so a write right after it never meets a missing directory.
     */
    private fun dir(): File = File(MyApplication.getInstance().filesDir, "download").apply { mkdirs() }

    private fun metaFile(chapterId: Int): File = File(dir(), "$chapterId.json")

    /** The chapter's text file; it exists once the chapter is downloaded. */
    @JvmStatic
    fun getDownloadChapterFile(chapter: BookChapter): File = File(dir(), "${chapter.id}.txt")

    @JvmStatic
    fun saveChapterContent(chapter: BookChapter) {
        getDownloadChapterFile(chapter).writeText(chapter.content)
    }

    @JvmStatic
    fun saveChapterMeta(chapter: BookChapter) {
        val meta = gson.toJsonTree(chapter).asJsonObject
        // The text is dropped from the JSON because its own file already holds it.
        meta.remove("content")
        metaFile(chapter.id).writeText(meta.toString())
    }

    @JvmStatic
    fun markChapterAsDownloaded(chapter: BookChapter) {
        // Sets only the in-memory flag; nothing is written to disk.
        chapter.isDownload = true
    }

    /** The downloaded chapter with its text, or null when either file is missing. */
    @JvmStatic
    fun loadChapter(chapterId: Int): BookChapter? {
        val meta = metaFile(chapterId)
        val text = File(dir(), "$chapterId.txt")
        if (!meta.exists() || !text.exists()) return null
        val chapter = gson.fromJson(meta.readText(), BookChapter::class.java)
        // The JSON carries no content, so the text file fills it in.
        chapter.content = text.readText()
        markChapterAsDownloaded(chapter)
        return chapter
    }
}
