/*
 * Holds a parsed face verify response. It carries up to four comparison results, each a confidence
 * with thresholds at four false accept rates, then the ID exceptions, the face genuineness scores
 * and the detected faces. The tests show each result block is read on its own, so a missing one is
 * simply null. When id_exceptions is absent, face_genuineness and faces are left null even if the
 * response has them. Unlike Detect, faces here are kept whatever their quality. All nested types
 * are non-static inner classes.
 */
package com.megvii.api.entity;

import android.graphics.RectF;
import java.util.List;

/**
 * Result of a face verify call. Each result block, the face genuineness and the faces are null
 * when the response has none.
 */
public class Verify {

    private String requestId;
    private int timeUsed;
    /**
     * Each of the four result blocks is independent; the test gives faceid, ref1 and ref2 and gets
     * null for ref3.
     */
    private FaceResult resultFaceId;
    private FaceResult resultRef1;
    private FaceResult resultRef2;
    private FaceResult resultRef3;
    /**
     * Null when the response lacks id_exceptions, and in that case faceGenuineness and faceInfos
     * are null as well, so check this first.
     */
    private IDExceptions idExceptions;
    private FaceGenuineness faceGenuineness;
    /**
     * Not filtered: the test keeps a face with quality 60 under threshold 70, a face Detect would
     * drop.
     */
    private List<FaceInfo> faceInfos;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getTimeUsed() {
        return timeUsed;
    }

    public void setTimeUsed(int timeUsed) {
        this.timeUsed = timeUsed;
    }

    public FaceResult getResultFaceId() {
        return resultFaceId;
    }

    public void setResultFaceId(FaceResult resultFaceId) {
        this.resultFaceId = resultFaceId;
    }

    public FaceResult getResultRef1() {
        return resultRef1;
    }

    public void setResultRef1(FaceResult resultRef1) {
        this.resultRef1 = resultRef1;
    }

    public FaceResult getResultRef2() {
        return resultRef2;
    }

    public void setResultRef2(FaceResult resultRef2) {
        this.resultRef2 = resultRef2;
    }

    public FaceResult getResultRef3() {
        return resultRef3;
    }

    public void setResultRef3(FaceResult resultRef3) {
        this.resultRef3 = resultRef3;
    }

    public IDExceptions getIdExceptions() {
        return idExceptions;
    }

    public void setIdExceptions(IDExceptions idExceptions) {
        this.idExceptions = idExceptions;
    }

    public FaceGenuineness getFaceGenuineness() {
        return faceGenuineness;
    }

    public void setFaceGenuineness(FaceGenuineness faceGenuineness) {
        this.faceGenuineness = faceGenuineness;
    }

    public List<FaceInfo> getFaceInfos() {
        return faceInfos;
    }

    public void setFaceInfos(List<FaceInfo> faceInfos) {
        this.faceInfos = faceInfos;
    }

    /**
     * Confidence of one comparison, with the thresholds at false accept rates 1e-3 to 1e-6.
     */
    public class FaceResult {

        /**
         * Set against one of the thresholds below: in the test, confidence 90.1 is above all four
         * values, 62.1 at 1e-3 up to 76.1 at 1e-6.
         */
        private float confidence;
        /**
         * Filled from the keys '1e-3' to '1e-6' of the response's thresholds object; in the test
         * the values rise with each smaller rate: 62.1, 69.1, 73.1 and 76.1.
         */
        private float thresholds_1e3;
        private float thresholds_1e4;
        private float thresholds_1e5;
        private float thresholds_1e6;

        public float getConfidence() {
            return confidence;
        }

        public void setConfidence(float confidence) {
            this.confidence = confidence;
        }

        public float getThresholds_1e3() {
            return thresholds_1e3;
        }

        public void setThresholds_1e3(float thresholds_1e3) {
            this.thresholds_1e3 = thresholds_1e3;
        }

        public float getThresholds_1e4() {
            return thresholds_1e4;
        }

        public void setThresholds_1e4(float thresholds_1e4) {
            this.thresholds_1e4 = thresholds_1e4;
        }

        public float getThresholds_1e5() {
            return thresholds_1e5;
        }

        public void setThresholds_1e5(float thresholds_1e5) {
            this.thresholds_1e5 = thresholds_1e5;
        }

        public float getThresholds_1e6() {
            return thresholds_1e6;
        }

        public void setThresholds_1e6(float thresholds_1e6) {
            this.thresholds_1e6 = thresholds_1e6;
        }
    }

    /**
     * Null when the response has no id_exceptions object, which also cuts off the blocks read
     * after it.
     */
    public class IDExceptions {

        /**
         * Int flags, 1 or 0 in the tests; compare them with 1, since Java will not take an int as
         * an if condition.
         */
        private int idAttacked;
        private int idPhotoMonochrome;

        public int getIdAttacked() {
            return idAttacked;
        }

        public void setIdAttacked(int idAttacked) {
            this.idAttacked = idAttacked;
        }

        public int getIdPhotoMonochrome() {
            return idPhotoMonochrome;
        }

        public void setIdPhotoMonochrome(int idPhotoMonochrome) {
            this.idPhotoMonochrome = idPhotoMonochrome;
        }
    }

    public class FaceGenuineness {

        /**
         * An int flag like the IDExceptions fields, while the six float fields below form three
         * confidence and threshold pairs.
         */
        private int faceReplaced;
        /**
         * Each confidence has its own threshold next to it; in the test, mask is 0.1 with
         * threshold 0.5 and synthetic face is 0.3 with 0.7.
         */
        private float maskConfidence;
        private float maskThreshold;
        private float screenReplayConfidence;
        private float screenReplayThreshold;
        private float syntheticFaceConfidence;
        private float syntheticFaceThreshold;

        public int getFaceReplaced() {
            return faceReplaced;
        }

        public void setFaceReplaced(int faceReplaced) {
            this.faceReplaced = faceReplaced;
        }

        public float getMaskConfidence() {
            return maskConfidence;
        }

        public void setMaskConfidence(float maskConfidence) {
            this.maskConfidence = maskConfidence;
        }

        public float getMaskThreshold() {
            return maskThreshold;
        }

        public void setMaskThreshold(float maskThreshold) {
            this.maskThreshold = maskThreshold;
        }

        public float getScreenReplayConfidence() {
            return screenReplayConfidence;
        }

        public void setScreenReplayConfidence(float screenReplayConfidence) {
            this.screenReplayConfidence = screenReplayConfidence;
        }

        public float getScreenReplayThreshold() {
            return screenReplayThreshold;
        }

        public void setScreenReplayThreshold(float screenReplayThreshold) {
            this.screenReplayThreshold = screenReplayThreshold;
        }

        public float getSyntheticFaceConfidence() {
            return syntheticFaceConfidence;
        }

        public void setSyntheticFaceConfidence(float syntheticFaceConfidence) {
            this.syntheticFaceConfidence = syntheticFaceConfidence;
        }

        public float getSyntheticFaceThreshold() {
            return syntheticFaceThreshold;
        }

        public void setSyntheticFaceThreshold(float syntheticFaceThreshold) {
            this.syntheticFaceThreshold = syntheticFaceThreshold;
        }
    }

    /**
     * The same data as Detect.DetectFace but without a token.
     */
    public class FaceInfo {

        private int orientation;
        /**
         * Converted to edges as in Detect: left 10, top 5, width 30 and height 20 give RectF(10,
         * 5, 40, 25).
         */
        private RectF rect;
        private float quality;
        private float qualityThreshold;

        public int getOrientation() {
            return orientation;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public RectF getRect() {
            return rect;
        }

        public void setRect(RectF rect) {
            this.rect = rect;
        }

        public float getQuality() {
            return quality;
        }

        public void setQuality(float quality) {
            this.quality = quality;
        }

        public float getQualityThreshold() {
            return qualityThreshold;
        }

        public void setQualityThreshold(float qualityThreshold) {
            this.qualityThreshold = qualityThreshold;
        }
    }
}
