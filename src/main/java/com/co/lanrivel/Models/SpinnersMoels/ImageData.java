package com.co.lanrivel.Models.SpinnersMoels;

/**
 * One wheel slot: the drawable it shows.
 */
public class ImageData {
    public int mImageRes;

    public ImageData(int imageRes) {
        mImageRes = imageRes;
    }
}
