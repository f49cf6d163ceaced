/*
 * Wraps one image file name, read from the JSON field "image". MapDisplayModelRepository opens
 * each name under media/ in the app assets. The constructor rejects a null name.
 */
package com.selsalio.undergroundmaps.data.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GsonMapImage {

    @SerializedName("image")
    public final String imageName;

    public final String getImageName() {
        return this.imageName;
    }

    public GsonMapImage(String imageName) {
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        this.imageName = imageName;
    }
}
