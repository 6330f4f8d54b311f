/*
 * Holds a parsed face detect response: its request id, its time used and the faces the parser
 * kept, each with token, quality, threshold, orientation and an edge rectangle. A face whose
 * quality only equals its threshold is dropped, so 70 against 70 does not survive. An empty list
 * means faces came back but none passed, and null means the key was absent; callers must tell the
 * two apart.
 */
package com.megvii.api.entity;

import android.graphics.RectF;
import java.util.List;

/**
 * Result of a face detect call. Faces holds only the faces whose quality is above their own
 * threshold, and is null when the response has no "faces" array.
 */
public class Detect {

    private String requestId;
    private int timeUsed;
    private List<DetectFace> faces;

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

    public List<DetectFace> getFaces() {
        return faces;
    }

    public void setFaces(List<DetectFace> faces) {
        this.faces = faces;
    }

    /**
     * Non-static inner class, so each instance belongs to a Detect and outside code must create it
     * as detect.new DetectFace().
     */
    public class DetectFace {

        private String token;
        private float quality;
        private float qualityThreshold;
        private int orientation;
        /**
         * Edges, not size: a response rect of left 10, top 5, width 30, height 20 becomes
         * RectF(10, 5, 40, 25).
         */
        private RectF rect;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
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
    }
}
