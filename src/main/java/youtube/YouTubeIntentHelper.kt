package youtube

/** The home screen's name for the YouTube standalone player's intent factory. */
typealias YouTubeIntentHelper = com.google.android.youtube.player.YouTubeStandalonePlayer
