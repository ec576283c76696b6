package app.sharemodel

import android.net.Uri
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent

/** Holds a shared link's parts until LinkContent(builder) makes the Facebook link content. */
class LinkContentBuilder {
    var hashtag: ShareHashtag? = null
    var quote: String? = null
    var contentUrl: Uri? = null
}

/** The Facebook link share content with the builder's link, quote and hashtag. */
fun LinkContent(builder: LinkContentBuilder): ShareLinkContent = ShareLinkContent.Builder()
    .setContentUrl(builder.contentUrl)
    .setQuote(builder.quote)
    .setShareHashtag(builder.hashtag)
    .build()
