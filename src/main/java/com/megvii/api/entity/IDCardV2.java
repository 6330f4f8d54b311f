/*
 * Holds a parsed version-2 ID card OCR response. Each recognised field is an IDCardOcrStruct
 * carrying its text, logic, quality and corner rectangle, rather than the bare string used in
 * IDCardV1. The card outline and every field rectangle share IDCardOcrRect, whose corners the
 * tests show may come either as nested JSON objects or as JSON text inside a string. The integer
 * side decides whether FrontSide or BackSide is filled. All nested types are non-static inner
 * classes of IDCardV2.
 */
package com.megvii.api.entity;

import android.graphics.Point;

/**
 * Result of a version-2 ID card OCR call. Side is 0 for the front and 1 for the back, and only
 * the matching side is filled.
 */
public class IDCardV2 {

    private String requestId;
    private int timeUsed;
    private int result;
    /**
     * An int, unlike IDCardV1's string side; null-check the matching side object before use
     * instead of trusting this value alone.
     */
    private int side;
    private int completeness;
    /**
     * Outline of the whole card, in the same integer corner type each field's rect uses.
     */
    private IDCardOcrRect cardRect;
    /**
     * When present its version is 2, read from underscored keys such as 'ID_Photo' and
     * 'ID_Photo_Threshold', so idPhotoThreshold is filled here.
     */
    private IDCardLegality legality;
    private FrontSide frontSide;
    private BackSide backSide;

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

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getCompleteness() {
        return completeness;
    }

    public void setCompleteness(int completeness) {
        this.completeness = completeness;
    }

    public IDCardOcrRect getCardRect() {
        return cardRect;
    }

    public void setCardRect(IDCardOcrRect cardRect) {
        this.cardRect = cardRect;
    }

    public IDCardLegality getLegality() {
        return legality;
    }

    public void setLegality(IDCardLegality legality) {
        this.legality = legality;
    }

    public FrontSide getFrontSide() {
        return frontSide;
    }

    public void setFrontSide(FrontSide frontSide) {
        this.frontSide = frontSide;
    }

    public BackSide getBackSide() {
        return backSide;
    }

    public void setBackSide(BackSide backSide) {
        this.backSide = backSide;
    }

    /**
     * Portrait is null when the response has none.
     */
    public class FrontSide {

        /**
         * Every member is a full struct, so the text is one call deeper, for example
         * front.getName().getResult().
         */
        private IDCardOcrStruct address;
        private IDCardOcrStruct birthYear;
        private IDCardOcrStruct birthMonth;
        private IDCardOcrStruct birthDay;
        private IDCardOcrStruct gender;
        private IDCardOcrStruct idcardNumber;
        private IDCardOcrStruct name;
        private IDCardOcrStruct nationality;
        private IDCardOcrStruct portrait;

        public IDCardOcrStruct getAddress() {
            return address;
        }

        public void setAddress(IDCardOcrStruct address) {
            this.address = address;
        }

        public IDCardOcrStruct getBirthYear() {
            return birthYear;
        }

        public void setBirthYear(IDCardOcrStruct birthYear) {
            this.birthYear = birthYear;
        }

        public IDCardOcrStruct getBirthMonth() {
            return birthMonth;
        }

        public void setBirthMonth(IDCardOcrStruct birthMonth) {
            this.birthMonth = birthMonth;
        }

        public IDCardOcrStruct getBirthDay() {
            return birthDay;
        }

        public void setBirthDay(IDCardOcrStruct birthDay) {
            this.birthDay = birthDay;
        }

        public IDCardOcrStruct getGender() {
            return gender;
        }

        public void setGender(IDCardOcrStruct gender) {
            this.gender = gender;
        }

        public IDCardOcrStruct getIdcardNumber() {
            return idcardNumber;
        }

        public void setIdcardNumber(IDCardOcrStruct idcardNumber) {
            this.idcardNumber = idcardNumber;
        }

        public IDCardOcrStruct getName() {
            return name;
        }

        public void setName(IDCardOcrStruct name) {
            this.name = name;
        }

        public IDCardOcrStruct getNationality() {
            return nationality;
        }

        public void setNationality(IDCardOcrStruct nationality) {
            this.nationality = nationality;
        }

        public IDCardOcrStruct getPortrait() {
            return portrait;
        }

        public void setPortrait(IDCardOcrStruct portrait) {
            this.portrait = portrait;
        }
    }

    /**
     * Filled when side is 1. Validity comes as separate start and end fields, where IDCardV1 has a
     * single validDate string.
     */
    public class BackSide {

        private IDCardOcrStruct issuedBy;
        private IDCardOcrStruct validDateStart;
        private IDCardOcrStruct validDateEnd;

        public IDCardOcrStruct getIssuedBy() {
            return issuedBy;
        }

        public void setIssuedBy(IDCardOcrStruct issuedBy) {
            this.issuedBy = issuedBy;
        }

        public IDCardOcrStruct getValidDateStart() {
            return validDateStart;
        }

        public void setValidDateStart(IDCardOcrStruct validDateStart) {
            this.validDateStart = validDateStart;
        }

        public IDCardOcrStruct getValidDateEnd() {
            return validDateEnd;
        }

        public void setValidDateEnd(IDCardOcrStruct validDateEnd) {
            this.validDateEnd = validDateEnd;
        }
    }

    /**
     * One recognised field: its text in result, with its logic, quality and rect.
     */
    public class IDCardOcrStruct {

        /**
         * Carried through unchanged as an int; the tests set it to 1 and expect 1 back.
         */
        private int logic;
        /**
         * Score as sent, such as 99.5 in the tests; no threshold is stored beside it, unlike the
         * Detect faces.
         */
        private float quality;
        /**
         * The recognised text. It shares its name with the top-level status code, so
         * front.getName().getResult() is a name while card.getResult() is a code such as 1001.
         */
        private String result;
        private IDCardOcrRect rect;

        public int getLogic() {
            return logic;
        }

        public void setLogic(int logic) {
            this.logic = logic;
        }

        public float getQuality() {
            return quality;
        }

        public void setQuality(float quality) {
            this.quality = quality;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public IDCardOcrRect getRect() {
            return rect;
        }

        public void setRect(IDCardOcrRect rect) {
            this.rect = rect;
        }
    }

    /**
     * Four integer corners: left and right, bottom and top.
     */
    public class IDCardOcrRect {

        /**
         * The parser accepts each corner either as an object {'x':1,'y':8} or as a string holding
         * that JSON, and both give Point(1, 8).
         */
        private Point lb;
        private Point rb;
        private Point lt;
        private Point rt;

        public Point getLb() {
            return lb;
        }

        public void setLb(Point lb) {
            this.lb = lb;
        }

        public Point getRb() {
            return rb;
        }

        public void setRb(Point rb) {
            this.rb = rb;
        }

        public Point getLt() {
            return lt;
        }

        public void setLt(Point lt) {
            this.lt = lt;
        }

        public Point getRt() {
            return rt;
        }

        public void setRt(Point rt) {
            this.rt = rt;
        }
    }
}
