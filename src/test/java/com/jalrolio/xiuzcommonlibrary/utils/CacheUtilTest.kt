/*
 * Plain JUnit tests of CacheUtil on a temporary folder. file() writes zero-filled bytes of a given
 * count with a given modification time, creating parent folders as needed. The size and clearing
 * checks read that tree, and the formatting checks use fixed byte counts.
 */
package com.jalrolio.xiuzcommonlibrary.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class CacheUtilTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun file(path: String, bytes: Int, modified: Long): File =
        File(folder.root, path).apply { parentFile.mkdirs(); writeBytes(ByteArray(bytes)); setLastModified(modified) }

    @Test
    fun clearsOnlyFilesOlderThanTheTime() {
        val old = file("a.mp4", 10, 1_000_000L)
        val nestedOld = file("thumbs/b.png", 20, 1_000_000L)
        val fresh = file("c.mp4", 30, 3_000_000L)
        // 10 + 20 + 30 = 60, with the nested file counted.
        assertEquals(60L, CacheUtil.getDirSize(folder.root))

        // With a cutoff of 2,000,000 ms, the two files at 1,000,000 are deleted and counted, the
        // one at 3,000,000 stays, and the root folder itself is kept.
        assertEquals(2, CacheUtil.clearCacheFolder(folder.root, 2_000_000L))
        assertFalse(old.exists())
        assertFalse(nestedOld.exists())
        assertTrue(fresh.exists())
        assertTrue(folder.root.exists())
        assertEquals(30L, CacheUtil.getDirSize(folder.root))
    }

    @Test
    fun formatsSizesInTheirUnit() {
        assertEquals("0B", CacheUtil.formatFileSize(0))
        assertEquals("1023B", CacheUtil.formatFileSize(1023))
        // 1536 / 1024 = 1.5, shown with two decimals; below 1024 the count stays whole bytes.
        assertEquals("1.50KB", CacheUtil.formatFileSize(1536))
        assertEquals("3.00MB", CacheUtil.formatFileSize(3L * 1024 * 1024))
        assertEquals("2.00GB", CacheUtil.formatFileSize(2L * 1024 * 1024 * 1024))
    }
}
