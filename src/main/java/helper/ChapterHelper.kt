/*
 * Clears only the in-memory download flag; any files DownloadFiles wrote for the chapter stay on
 * disk.
 */
package helper

import com.aldator.ellatia.k_db.entity.BookChapter

/**
 * Readies a chapter that is new or changed on the server before it is stored: any text
 * downloaded for an earlier version no longer counts.
 */
object ChapterHelper {

    @JvmStatic
    fun prepare(chapter: BookChapter) {
        chapter.isDownload = false
    }
}
