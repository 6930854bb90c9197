/*
 * Stand-in for the at.huber.youtubeExtractor library, which no registry serves: one extracted
 * stream (its format and absolute address), its format fields (a height of -1 means audio only,
 * an audioBitrate of -1 no audio), and what is known of the video (its id and a title).
 */
package at.huber.youtubeExtractor

class YtFile(val format: Format, val url: String)

class Format(val itag: Int, val height: Int, val audioBitrate: Int, val isDashContainer: Boolean)

class VideoMeta(val videoId: String, val title: String)
