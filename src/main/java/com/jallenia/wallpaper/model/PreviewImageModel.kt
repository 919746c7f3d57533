/*
 * Carries one preview-pager picture across a Parcel: writeToParcel writes wallpaperId, type, url
 * and name in that order, and createFromParcel reads them back in the same order, so the two must
 * change together.
 */
package com.jallenia.wallpaper.model

import android.os.Parcel
import android.os.Parcelable

/** One picture of the preview pager; type 2 wallpaper, 3 group picture. */
data class PreviewImageModel(val wallpaperId: Int, val type: Int, val url: String, val name: String) : Parcelable {
    val id get() = wallpaperId

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(wallpaperId)
        dest.writeInt(type)
        dest.writeString(url)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PreviewImageModel> {
        /**
         * Null strings read back as empty, so url and name are never null after a round trip.
         */
        override fun createFromParcel(source: Parcel) =
            PreviewImageModel(source.readInt(), source.readInt(), source.readString().orEmpty(), source.readString().orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<PreviewImageModel>(size)
    }
}
