/*
 * Stand-in for cn.bingoogolapple:bga-banner (the served 2.1.7 lacks this class): the size bounds
 * for decoding a local banner image. The image is decoded no larger than maxWidth x maxHeight;
 * subsampling stops before it would drop below minWidth x minHeight.
 */
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {
    final int maxWidth;
    final int maxHeight;
    final float minWidth;
    final float minHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }
}
