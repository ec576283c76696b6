// Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar), which is not on Maven.
// Only the member the app calls: it builds the same intent the real library builds, which the
// YouTube app (an outside host) answers by playing the video.
package com.google.android.youtube.player

import android.app.Activity
import android.content.Intent

object YouTubeStandalonePlayer {

    @JvmStatic
    fun createVideoIntent(
        activity: Activity,
        developerKey: String,
        videoId: String,
        timeMillis: Int,
        autoplay: Boolean,
        lightboxMode: Boolean
    ): Intent = Intent("com.google.android.youtube.api.StandalonePlayerActivity.START")
        .setPackage("com.google.android.youtube")
        .putExtra("developer_key", developerKey)
        .putExtra("app_package", activity.packageName)
        .putExtra("video_id", videoId)
        .putExtra("start_time_millis", timeMillis)
        .putExtra("autoplay", autoplay)
        .putExtra("lightbox_mode", lightboxMode)
}
