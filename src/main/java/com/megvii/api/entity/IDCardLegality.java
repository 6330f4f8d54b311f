/*
 * Carries the legality scores of an ID card for both IDCardV1 and IDCardV2 results, together with
 * a threshold and the version that filled it. The tests show version-1 responses spell the keys
 * with spaces, as in 'ID Photo', and version-2 responses with underscores, as in 'ID_Photo'. The
 * parser records which spelling it read in version.
 */
package com.megvii.api.entity;

/**
 * Legality scores of an ID card. Version is the OCR version that filled it (1 or 2); only
 * version 2 gives idPhotoThreshold.
 */
public class IDCardLegality {

    private float edited;
    private float photocopy;
    private float screen;
    private float idPhoto;
    private float temporaryIdPhoto;
    /**
     * Left at the float default 0 for version 1, so read version before comparing idPhoto against
     * it; a V1 score of 0.9 would otherwise pass any check against 0.
     */
    private float idPhotoThreshold;
    private int version;

    public float getEdited() {
        return edited;
    }

    public void setEdited(float edited) {
        this.edited = edited;
    }

    public float getPhotocopy() {
        return photocopy;
    }

    public void setPhotocopy(float photocopy) {
        this.photocopy = photocopy;
    }

    public float getScreen() {
        return screen;
    }

    public void setScreen(float screen) {
        this.screen = screen;
    }

    public float getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(float idPhoto) {
        this.idPhoto = idPhoto;
    }

    public float getTemporaryIdPhoto() {
        return temporaryIdPhoto;
    }

    public void setTemporaryIdPhoto(float temporaryIdPhoto) {
        this.temporaryIdPhoto = temporaryIdPhoto;
    }

    public float getIdPhotoThreshold() {
        return idPhotoThreshold;
    }

    public void setIdPhotoThreshold(float idPhotoThreshold) {
        this.idPhotoThreshold = idPhotoThreshold;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
