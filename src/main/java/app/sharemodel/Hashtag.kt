package app.sharemodel

import com.facebook.share.model.ShareHashtag

/** Holds the hashtag text until Hashtag(builder) makes the Facebook share hashtag. */
class HashtagBuilder {
    var hashtag: String? = null
}

/** The Facebook share hashtag with the builder's text. */
fun Hashtag(builder: HashtagBuilder): ShareHashtag = ShareHashtag.Builder().setHashtag(builder.hashtag).build()
